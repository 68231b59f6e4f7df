/*
 * Shows the scorecard of one innings. onCreateView reads the match id, inning, team ids and
 * summary strings from the "myprefe" preferences. GetPlayerData and GetBowlerData then query
 * DatabaseHelper for that match and inning, keep only rows of the batting and bowling team ids,
 * and fill two RecyclerViews. The share action runs Share_bil, which draws the on-screen scroll
 * view into a bitmap and writes it as a one-page PDF under MainActivity.path; the file is then
 * offered to a chooser through a FileProvider URI. Sharing relies on onCreateView having set view,
 * Team_Name and inning.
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

public class TeamThirdFragment extends Fragment {

    /**
     * Per-row scratch values: GetPlayerData overwrites them for every matching cursor row, so
     * after loading they hold only the last batting row.
     */
    String player1_id,player1_name,player1_run,player1_ball,player1_status,player1_four,player1_six,player1_sr,team_id,team_name;
    String extra,total,status;
    TextView Extra,Total,Status;
    /**
     * Scratch values for bowling rows, overwritten per matching row in GetBowlerData in the same
     * way.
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
     * Batting side id, read from key "batting_team_id3"; GetPlayerData keeps scoring rows whose
     * Team_id equals it, ignoring case.
     */
    String Team_id1;
    /**
     * Bowling side id, read from key "batting_team_id4"; GetBowlerData filters bowling rows by it.
     */
    String Team_id2;
    /**
     * Passed to both queries and appended to the PDF file name.
     */
    String inning;
    /**
     * Suffixes of the "myprefe" keys of the side batting and the side bowling in this innings.
     */
    String batting = "3", bowling = "4";
    /**
     * Root of the inflated layout, kept so Share_bil can find the scroll view after onCreateView
     * returns.
     */
    View view;

    /**
     * list backs the batting adapter and list1 the bowling adapter; each is cleared at the start
     * of its load.
     */
    List<Cricket_Model> list=new ArrayList<>();
    List<Cricket_Model> list1=new ArrayList<>();
    public TeamThirdFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_team_first, container, false);
        recyclerView1=(RecyclerView)view.findViewById(R.id.li1);
        recyclerView2=(RecyclerView)view.findViewById(R.id.li2);
        Extra=(TextView)view.findViewById(R.id.extra);
        Total=(TextView)view.findViewById(R.id.total);
        Status=(TextView)view.findViewById(R.id.status);

        // Without this, onCreateOptionsMenu is not called and the share item never appears.
        setHasOptionsMenu(true);

        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1=new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(layoutManager1);
        // Mode 0 is Context.MODE_PRIVATE. Keys are built from the suffixes, e.g. "Total" + "3"
        // gives "Total3". A missing key yields "", so a team filter then matches only rows whose
        // team id is empty.
        sharedPreferences=getActivity().getSharedPreferences("myprefe",0);
        editor=sharedPreferences.edit();
        Team_Name = sharedPreferences.getString("team" + batting,"");
        Team_id1 = sharedPreferences.getString("batting_team_id" + batting,"");
        Team_id2 = sharedPreferences.getString("batting_team_id" + bowling,"");
        Match_id = sharedPreferences.getString("match_id","");
        status = sharedPreferences.getString("Status","");
        extra = sharedPreferences.getString("Extra" + batting,"");
        total = sharedPreferences.getString("Total" + batting,"");
        inning = sharedPreferences.getString("inning" + batting,"");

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
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // Share_bil clears selectedFilePath when writing the PDF failed, so nothing is
                // shared then.
                if (selectedFilePath == null)
                    return true;
                // The authority is the package name plus ".fileprovider"; getUriForFile throws
                // IllegalArgumentException when no provider with that authority covers the file's
                // path.
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(selectedFilePath));
                shareIntent.setType("*/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM,uri);
                // Lets the app picked in the chooser read the content URI.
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
        // This captures this tab's own view with id scroll, not the layout inflated just above.
        bitmap = getBitmapFromView(view.findViewById(R.id.scroll));
        // Team name and inning are joined with no separator, e.g. "Lions" and "2" give path +
        // "Lions2.pdf"; sharing the same innings again overwrites that file.
        selectedFilePath = MainActivity.path+Team_Name+inning+".pdf";

        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image jpg = Image.getInstance(stream.toByteArray());

            // Using the image as the page rectangle makes the page as large as the bitmap, in
            // points, with iText's default 36-point margins.
            Document doc = new Document(jpg);
            PdfWriter.getInstance(doc, new FileOutputStream(selectedFilePath));
            doc.open();
            // For a 1080-pixel-wide bitmap the page is 1080 wide, documentWidth is 1008, and
            // scaler is 1008 / 1080 * 100 ≈ 93.3, so the image fits between the margins.
            float documentWidth = doc.getPageSize().getWidth() - doc.leftMargin() - doc.rightMargin();
            float scaler = ((documentWidth - 0) / jpg.getWidth()) * 100;
            jpg.scalePercent(scaler);
            jpg.setAlignment(5);
            doc.add(jpg);
            // close finishes the PDF; until then the file is incomplete.
            doc.close();
        } catch (Exception e) {
            // Failures are logged and the path is cleared, so the share chooser does not open.
            e.printStackTrace();
            selectedFilePath = null;
        }
    }

    /**
     * Draws the view at its laid-out size into an ARGB_8888 bitmap. Its background, or white when
     * it has none, is painted first, so transparent areas come out white in the JPEG.
     * Bitmap.createBitmap throws IllegalArgumentException for zero width or height, so the view
     * must already be laid out.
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
     * Each row of the match and inning whose Team_id equals Team_id1 becomes a Cricket_Model from
     * the batting constructor. The adapter is rebuilt and set again for every matching row, so it
     * ends up wrapping the full list. When no row matches, recyclerView1 gets no adapter and shows
     * nothing.
     */
    private void GetPlayerData()
    {
        list.clear();
        Cursor cursor=databaseHelper.getAll_TABLE_TEAM_SCORINGw(Match_id,inning);
        while (cursor.moveToNext()){
            team_id=cursor.getString(cursor.getColumnIndex("Team_id"));
            // A null Team_id in the row makes equalsIgnoreCase false, so that row is skipped.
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
     * Works like GetPlayerData, but keeps rows whose team_id equals Team_id2 and uses the
     * twelve-argument bowling constructor of Cricket_Model.
     */
    private void GetBowlerData()
    {
        list1.clear();
        Cursor cursor=databaseHelper.getAll_TABLE_TEAM_BOWLINGee(Match_id,inning);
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
