/*
 * Shows the second-innings scorecard of a match, with batting and bowling rows read from the
 * database, and can share that scorecard as a one-page PDF. onCreateView reads the match id,
 * innings, team ids and summary strings that other screens saved in the "myprefe" preferences,
 * then fills two lists through GetPlayerData and GetBowlerData. The share menu action calls
 * Share_bil, which renders the on-screen scroll view to a bitmap and writes it to a PDF file. It
 * then sends that file through a FileProvider content URI. selectedFilePath is shared between
 * these two steps: it holds the PDF's location, or null if writing failed.
 */
package com.belnolix.nextcricket.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.pdf.PdfWriter;
import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Adapter.AdapterBatingScoreboard;
import com.belnolix.nextcricket.Adapter.AdapterBowlerScoreboard;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class TieMatch2ndFragment extends Fragment {
    RecyclerView recyclerView1,recyclerView2;
    View view;
    DatabaseHelper databaseHelper;
    String team_id, Match_id, player1_id, player1_name, player1_run, player1_ball, player1_status, player1_four, player1_six, player1_sr,team_name;
    /**
     * Batting rows for recyclerView1; it is cleared at the start of each load so repeated loads do
     * not duplicate rows.
     */
    List<Cricket_Model> list = new ArrayList<>();
    /**
     * Bowling rows for recyclerView2; it is cleared the same way in GetBowlerData.
     */
    List<Cricket_Model> list1 = new ArrayList<>();
    AdapterBatingScoreboard adapter;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Team_id1 is the team batting in this innings and filters the batting rows; Team_id2 is the
     * team that batted first and filters the bowling rows, since that side bowls now.
     */
    String Team_id1, Team_id2, inning,Team_Name,extra,total,status;
    TextView Total,Extra,Status;
    //bowler

    String bowler_id, bowler_name, bowler_current_ball, bowler_over, wicket, bowler_NoBall, bowler_Run, bowler_Wide_Ball, bowler_maiden, bowler_Economy, bowler_max_over,bowler_team_id,bowler_four,bowler_six;

    AdapterBowlerScoreboard adapter2;
    Bitmap bitmap;
    String selectedFilePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_team_first, container, false);
        recyclerView1 = (RecyclerView) view.findViewById(R.id.li1);
        recyclerView2 = (RecyclerView) view.findViewById(R.id.li2);
        Extra=(TextView)view.findViewById(R.id.extra);
        Total=(TextView)view.findViewById(R.id.total);
        Status=(TextView)view.findViewById(R.id.status);
        setHasOptionsMenu(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(mLayoutManager);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(mLayoutManager2);
        sharedPreferences = getActivity().getSharedPreferences("myprefe", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        Team_Name=sharedPreferences.getString("team2st","");
        // The keys are crossed on purpose: the id saved as the second-innings batting side selects
        // batting rows, and the first-innings batting side's id selects bowlers.
        Team_id1=sharedPreferences.getString("batting_team_id2st", "");
        Team_id2=sharedPreferences.getString("batting_team_id1st", "");
        Match_id=sharedPreferences.getString("match_id","");
        status=sharedPreferences.getString("Status","");
        extra=sharedPreferences.getString("Extra2st","");
        total=sharedPreferences.getString("Total2st","");
        // All values default to an empty string, so if nothing was saved, the labels read "Total :
        // " and the queries run with an empty match id and innings.
        inning=sharedPreferences.getString("inning2st","");
        databaseHelper=new DatabaseHelper(getActivity());
        Extra.setText("Extra : "+extra);
        Total.setText("Total : "+total);
        Status.setText("Status : "+status);
        // Both loaders need databaseHelper, Match_id, inning and the team ids, so they must run
        // after the assignments above.
        GetPlayerData();
        GetBowlerData();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.activity_main_actions, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.action_share:
                // The PDF is written synchronously before the intent is built. If writing fails,
                // the exception is printed and no chooser opens.
                Share_bil();
                // Share_bil sets this to null when writing fails; returning true still consumes
                // the click, but no share sheet opens.
                if (selectedFilePath == null) {
                    return true;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                // The authority must match a FileProvider declared for this package; otherwise
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(selectedFilePath));
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                // Lets the receiving app read the content URI without holding storage permission
                // itself.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Share image using"));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    private void Share_bil() {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout v = (LinearLayout) inflater.inflate(R.layout.fragment_team_first, null);
        v.setDrawingCacheEnabled(true);

        // Captures the scroll view as it is currently laid out on screen, so the PDF shows exactly
        // what the user sees.
        bitmap = getBitmapFromView(view.findViewById(R.id.scroll));
        // The name is built from the team name and innings, so sharing the same innings again
        // overwrites the file; for example "Lions" and "2" give path + "Lions2.pdf".
        selectedFilePath=MainActivity.path+Team_Name+inning+".pdf";
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image myImg = Image.getInstance(stream.toByteArray());
            // Building the Document from the image makes the page exactly the size of the captured
            // bitmap.
            Document document = new Document(myImg);
            PdfWriter pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(selectedFilePath));
            document.open();
            // Scales the image to the page width minus the default side margins; for a
            // 1080-pixel-wide capture, (1080 - 36 - 36) / 1080 * 100 ≈ 93.3 percent.
            myImg.scalePercent(
                    (document.getPageSize().getWidth()
                            - document.leftMargin()
                            - document.rightMargin() - 0)
                            / myImg.getWidth() * 100);
            myImg.setAlignment(5);
            document.add(myImg);
            // Closing the document flushes the PDF and closes the FileOutputStream that PdfWriter
            // was given.
            document.close();
        } catch (Exception e) {
            e.printStackTrace();
            selectedFilePath = null;
        }

    }
    /**
     * Draws any view onto a new bitmap of the view's current size; the view must already be laid
     * out, because a zero width or height makes createBitmap throw.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // The background, or plain white, is painted first so the view draws on an opaque base;
        // JPEG keeps no alpha channel.
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }
    /**
     * Turns each scoring row for this match and innings into a batting model, keeping only rows
     * whose Team_id matches Team_id1 without regard to case.
     */
    private void GetPlayerData() {
        list.clear();
        Cursor cursor=databaseHelper.getAll_TABLE_TEAM_SCORINGw(Match_id,inning);
        while (cursor.moveToNext())
        {
            team_id=cursor.getString(cursor.getColumnIndex("Team_id"));
            // Both innings may share the query result, so rows from the other team are skipped
            // here.
            if(Team_id1.equalsIgnoreCase(team_id)){
            player1_id=cursor.getString(cursor.getColumnIndex("player_id"));
            player1_name=cursor.getString(cursor.getColumnIndex("player_name"));
            team_name=cursor.getString(cursor.getColumnIndex("team_name"));
            player1_run=cursor.getString(cursor.getColumnIndex("total_score"));
            player1_ball=cursor.getString(cursor.getColumnIndex("total_ball"));
            player1_status=cursor.getString(cursor.getColumnIndex("player_status"));
            player1_four=cursor.getString(cursor.getColumnIndex("player_four"));
            player1_six=cursor.getString(cursor.getColumnIndex("player_six"));
            player1_sr=cursor.getString(cursor.getColumnIndex("player_sr"));
            team_id=cursor.getString(cursor.getColumnIndex("Team_id"));

            list.add(new Cricket_Model(player1_run,player1_sr,player1_name,player1_ball,player1_id,
                    player1_six,player1_four,player1_status,team_name,team_id));
            // The adapter is rebuilt and attached for every matching row, so if no row matches,
            // recyclerView1 never receives an adapter.
            adapter = new AdapterBatingScoreboard(getActivity(),list);

            recyclerView1.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
    }
        cursor.close();
    }
    /**
     * Builds the bowling list the same way: rows come from the bowling table for this match and
     * innings, filtered by team_id against Team_id2.
     */
    private void GetBowlerData() {
        list1.clear();
        Cursor cursor=databaseHelper.getAll_TABLE_TEAM_BOWLINGee(Match_id,inning);
        while (cursor.moveToNext()) {
            bowler_team_id=cursor.getString(cursor.getColumnIndex("team_id"));
            // Keeps only bowlers from the side that batted first; other bowlers in the result are
            // ignored.
            if(Team_id2.equalsIgnoreCase(bowler_team_id)){
            bowler_id = cursor.getString(cursor.getColumnIndex("player_id"));
            bowler_name = cursor.getString(cursor.getColumnIndex("bowler_name"));
            bowler_current_ball = cursor.getString(cursor.getColumnIndex("Current_ball"));
            bowler_over = cursor.getString(cursor.getColumnIndex("overs"));
            wicket = cursor.getString(cursor.getColumnIndex("wicket"));
            bowler_NoBall = cursor.getString(cursor.getColumnIndex("no_ball"));
            bowler_Run = cursor.getString(cursor.getColumnIndex("run"));
            bowler_Wide_Ball = cursor.getString(cursor.getColumnIndex("wide_ball"));
            bowler_maiden = cursor.getString(cursor.getColumnIndex("maiden"));
            bowler_Economy = cursor.getString(cursor.getColumnIndex("economy"));
            bowler_max_over = cursor.getString(cursor.getColumnIndex("max_over"));
            bowler_team_id=cursor.getString(cursor.getColumnIndex("team_id"));
            bowler_four=cursor.getString(cursor.getColumnIndex("four"));
            bowler_six=cursor.getString(cursor.getColumnIndex("six"));

            list1.add(new Cricket_Model(bowler_id, bowler_name, bowler_current_ball, bowler_over, wicket, bowler_NoBall, bowler_Run, bowler_Wide_Ball, bowler_maiden, bowler_Economy, bowler_max_over,bowler_team_id));
            // As with batting, the adapter is attached only once a matching row is found.
            adapter2 = new AdapterBowlerScoreboard(getActivity(), list1);

            recyclerView2.setAdapter(adapter2);
            adapter2.notifyDataSetChanged();
        }
    }
        cursor.close();
    }
}
