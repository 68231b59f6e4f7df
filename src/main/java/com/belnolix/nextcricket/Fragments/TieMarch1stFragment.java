/*
 * Shows one innings scorecard from the fixed "1st"-suffixed preference keys. onCreateView reads
 * the match id, inning and team ids from "myprefe". GetPlayerData and GetBowlerData then query
 * DatabaseHelper for that match and inning, keep rows of the batting and bowling team ids, and
 * fill the two RecyclerViews. The share item makes Share_bil draw the visible scroll view into a
 * bitmap and write it as a one-page PDF under MainActivity.path. onOptionsItemSelected then offers
 * that file through a FileProvider chooser. Sharing relies on onCreateView having set view,
 * Team_Name and inning1.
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

public class TieMarch1stFragment extends Fragment {

    /**
     * Scratch values reassigned for each matching scoring row, so after loading only the last
     * batting row's values remain.
     */
    String player1_id,player1_name,player1_run,player1_ball,player1_status,player1_four,player1_six,player1_sr,team_id,team_name;
    String extra,total,status;
    TextView Extra,Total,Status;
    /**
     * Scratch values reassigned for each matching bowling row in GetBowlerData.
     */
    String bowler_id,bowler_name,bowler_current_ball,bowler_over,wicket,bowler_NoBall,bowler_Run,bowler_Wide_Ball,bowler_maiden,bowler_Economy,bowler_max_over,bowler_team_id,
            bowler_four,bowler_six;
    RecyclerView recyclerView1,recyclerView2;
    AdapterBatingScoreboard adapter;
    AdapterBowlerScoreboard adapter2;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    DatabaseHelper databaseHelper;
    String Match_id;
    String Team_Name;
    /**
     * Batting side id from key "batting_team_id1st"; scoring rows are kept when their Team_id
     * equals it, ignoring case.
     */
    String Team_id1;
    /**
     * Bowling side id from key "batting_team_id2st", used to filter bowling rows.
     */
    String Team_id2;
    /**
     * Inning value used by both queries and appended to the PDF file name.
     */
    String inning1;
    /**
     * Kept so Share_bil can reach the scroll view after onCreateView has returned.
     */
    View view;
    /**
     * Adapter data: list for batters, list1 for bowlers; each load clears its list first, so
     * reloading does not duplicate rows.
     */
    List<Cricket_Model> list=new ArrayList<>();
    List<Cricket_Model> list1=new ArrayList<>();
    public TieMarch1stFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_team_first, container, false);
        recyclerView1=(RecyclerView)view.findViewById(R.id.li1);
        recyclerView2=(RecyclerView)view.findViewById(R.id.li2);
        Extra=(TextView)view.findViewById(R.id.extra);
        Total=(TextView)view.findViewById(R.id.total);
        Status=(TextView)view.findViewById(R.id.status);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(layoutManager);

        // Needed for onCreateOptionsMenu to be called, so the share item appears.
        setHasOptionsMenu(true);

        LinearLayoutManager layoutManager1=new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(layoutManager1);
        // Mode 0 is Context.MODE_PRIVATE. Any missing key reads as "", so a team filter then keeps
        // only rows with an empty team id, and the labels show an empty value.
        sharedPreferences=getActivity().getSharedPreferences("myprefe",0);
        editor=sharedPreferences.edit();
        Team_Name = sharedPreferences.getString("team1st","");
        Team_id1 = sharedPreferences.getString("batting_team_id1st","");
        Team_id2 = sharedPreferences.getString("batting_team_id2st","");
        Match_id = sharedPreferences.getString("match_id","");
        // "Status" carries no innings suffix, so every innings shows the same stored value.
        status = sharedPreferences.getString("Status","");
        extra = sharedPreferences.getString("Extra1st","");
        total = sharedPreferences.getString("Total1st","");
        inning1 = sharedPreferences.getString("inning1st","");

        databaseHelper=new DatabaseHelper(getActivity());
        Extra.setText("Extra :"+" "+extra);
        Total.setText("Total :"+" "+total);
        Status.setText("Status :"+" "+status);
        GetPlayerData();
        GetBowlerData();


        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {
        inflater.inflate(R.menu.activity_main_actions, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }
    String selectedFilePath;
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.action_share:
                Share_bil();
                // selectedFilePath is set to null by Share_bil if the PDF could not be written.
                if (selectedFilePath == null) {
                    return true;
                }
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // getUriForFile throws IllegalArgumentException unless a provider with authority
                // package name + ".fileprovider" covers the file's directory.
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(selectedFilePath));
                shareIntent.setType("*/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                // Grants the receiving app read access to the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Share image using"));
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    Bitmap bitmap;
    private void Share_bil() {

        LayoutInflater inflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout main = (LinearLayout) inflater.inflate(R.layout.fragment_team_first, null);
        main.setDrawingCacheEnabled(true);
        // This captures this tab's own view with id scroll, not the freshly inflated layout above.
        bitmap = getBitmapFromView(view.findViewById(R.id.scroll));
        // Name and inning are concatenated directly, e.g. "Tigers" and "1" give path +
        // "Tigers1.pdf"; a repeat share overwrites it.
        selectedFilePath = MainActivity.path+Team_Name+inning1+".pdf";

        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is encoded as JPEG at quality 100 into memory, and iText parses those
            // bytes back into an Image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image jpg = Image.getInstance(stream.toByteArray());

            // The image doubles as the page size, so the page matches the bitmap's dimensions in
            // points, with iText's default 36-point margins.
            Document doc = new Document(jpg);
            PdfWriter.getInstance(doc, new FileOutputStream(selectedFilePath));
            doc.open();
            // For a 720-pixel-wide bitmap: page width 720, documentWidth 720 − 72 = 648, scaler
            // 648 / 720 * 100 = 90, so the image spans exactly the area between the margins.
            float documentWidth = doc.getPageSize().getWidth() - doc.leftMargin() - doc.rightMargin();
            float scaler = ((documentWidth - 0) / jpg.getWidth()) * 100;
            jpg.scalePercent(scaler);
            jpg.setAlignment(5);
            doc.add(jpg);
            // The PDF is only complete once close has run.
            doc.close();
        } catch (Exception e) {
            // The path is cleared so the caller does not open the share chooser.
            e.printStackTrace();
            selectedFilePath = null;
        }
    }

    /**
     * Paints the view's background, or white when it has none, then the view itself into an
     * ARGB_8888 bitmap of its current size. A view not yet laid out has zero size, and
     * Bitmap.createBitmap then throws IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(),
                view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null)
            bgDrawable.draw(canvas);
        else
            canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Walks the scoring rows for Match_id and inning1, turning each row whose Team_id matches
     * Team_id1 into a batting Cricket_Model. The adapter is recreated and reattached after every
     * addition, so the final one wraps the whole list. With no matching row, recyclerView1 keeps
     * no adapter and stays empty.
     */
    private void GetPlayerData()
    {
        list.clear();
        Cursor cursor=databaseHelper.getAll_TABLE_TEAM_SCORINGw(Match_id,inning1);
        while (cursor.moveToNext()){
            team_id=cursor.getString(cursor.getColumnIndex("Team_id"));
            // A null Team_id from the cursor compares false and the row is skipped.
            if(Team_id1.equalsIgnoreCase(team_id)){
                player1_id=cursor.getString(cursor.getColumnIndex("player_id"));
                player1_name=cursor.getString(cursor.getColumnIndex("player_name"));
                team_name=cursor.getString(cursor.getColumnIndex("team_name"));
                player1_run=cursor.getString(cursor.getColumnIndex("total_score"));
                player1_ball =cursor.getString(cursor.getColumnIndex("total_ball"));
                player1_status=cursor.getString(cursor.getColumnIndex("player_status"));
                player1_four = cursor.getString(cursor.getColumnIndex("player_four"));
                player1_six =  cursor.getString(cursor.getColumnIndex("player_six"));
                player1_sr = cursor.getString(cursor.getColumnIndex("player_sr"));
                team_id=cursor.getString(cursor.getColumnIndex("Team_id"));
                Cricket_Model model=new Cricket_Model(player1_run,player1_sr,player1_name,player1_ball,player1_id,player1_six,player1_four,player1_status,team_name,team_id);
                list.add(model);
                adapter=new AdapterBatingScoreboard(getActivity(),list);
                recyclerView1.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }


        }
        cursor.close();
    }

    /**
     * Same pattern for bowling rows, matched on team_id against Team_id2 and built with the
     * twelve-argument bowling constructor.
     */
    private void GetBowlerData()
    {
        list1.clear();
        Cursor cursor=databaseHelper.getAll_TABLE_TEAM_BOWLINGee(Match_id,inning1);
        while (cursor.moveToNext()){
            bowler_team_id =cursor.getString(cursor.getColumnIndex("team_id"));
            if(Team_id2.equalsIgnoreCase(bowler_team_id)){
                bowler_id =cursor.getString(cursor.getColumnIndex("player_id"));
                bowler_name =cursor.getString(cursor.getColumnIndex("bowler_name"));
                bowler_current_ball =cursor.getString(cursor.getColumnIndex("Current_ball"));
                bowler_over =cursor.getString(cursor.getColumnIndex("overs"));
                wicket =cursor.getString(cursor.getColumnIndex("wicket"));
                bowler_NoBall =cursor.getString(cursor.getColumnIndex("no_ball"));
                bowler_Run =cursor.getString(cursor.getColumnIndex("run"));
                bowler_Wide_Ball =cursor.getString(cursor.getColumnIndex("wide_ball"));
                bowler_maiden =cursor.getString(cursor.getColumnIndex("maiden"));
                bowler_Economy =cursor.getString(cursor.getColumnIndex("economy"));
                bowler_max_over =cursor.getString(cursor.getColumnIndex("max_over"));
                bowler_team_id =cursor.getString(cursor.getColumnIndex("team_id"));
                bowler_four =cursor.getString(cursor.getColumnIndex("four"));
                bowler_six =cursor.getString(cursor.getColumnIndex("six"));
                Cricket_Model model=new Cricket_Model(bowler_id,bowler_name,bowler_current_ball,bowler_over,wicket,bowler_NoBall,bowler_Run,bowler_Wide_Ball,bowler_maiden,bowler_Economy,bowler_max_over,bowler_team_id);
                list1.add(model);
                adapter2=new AdapterBowlerScoreboard(getActivity(),list1);
                recyclerView2.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
            }


        }
        cursor.close();
    }


}
