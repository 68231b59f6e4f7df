/*
 * Shows the batting and bowling scorecards of one innings, using the match id, team ids, inning
 * and totals that earlier screens saved in the "myprefe" preferences under keys ending in the
 * batting and bowling suffixes. onCreateView reads those values first, then fills one RecyclerView
 * with the batting side's player rows and the other with the bowling side's bowler rows from
 * DatabaseHelper. The share action draws the scorecard's scroll view into a bitmap, writes it as a
 * one-image PDF with iText, and hands the file to other apps through a FileProvider content URI.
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
import android.print.PrintDocumentAdapter;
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
import android.widget.Toast;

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

public class TeamFirstFragment extends Fragment {

    String Team_Name;
    PrintDocumentAdapter pda;
    Bitmap bitmap;
    RecyclerView recyclerView1, recyclerView2;
    AdapterBatingScoreboard adapter;
    AdapterBowlerScoreboard adapter2;
    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> list1 = new ArrayList<>();
    View view;
    TextView Extra, Total, Status;
    String Team_id1;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    DatabaseHelper databaseHelper;
    String Match_id;
    /**
     * Read from preferences in onCreateView: extra, total and status are only shown as text, while
     * inning1 picks which innings' rows the queries return and is part of the shared PDF's name.
     */
    String extra, total, status, inning1;

    /**
     * Working fields reused for each cursor row; once loading ends they hold only the last
     * matching row's values.
     */
    String player1_id, player1_name, player1_run, player1_ball, player1_four, player1_six, player1_sr;
    String player1_status, team_id;
    String team_name;
    String bowler_name, bowler_over, bowler_maiden, bowler_max_over;
    String bowler_Economy, wicket, bowler_id, bowler_NoBall, bowler_Run, bowler_Wide_Ball, bowler_team_id;
    String bowler_six, bowler_four;
    String bowler_current_ball;
    String Team_id2;
    String selectedFilePath;
    /**
     * Suffixes of the "myprefe" keys of the side batting and the side bowling in this innings.
     */
    String batting = "1", bowling = "2";

    public TeamFirstFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_team_first, container, false);
        recyclerView1 = (RecyclerView) view.findViewById(R.id.li1);
        recyclerView2 = (RecyclerView) view.findViewById(R.id.li2);
        Extra = (TextView) view.findViewById(R.id.extra);
        Total = (TextView) view.findViewById(R.id.total);
        Status = (TextView) view.findViewById(R.id.status);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(layoutManager);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // called, so the share action would not appear.
        setHasOptionsMenu(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(layoutManager2);

        // These reads must come before GetPlayerData and GetBowlerData, which filter by Match_id,
        // inning1, Team_id1 and Team_id2; any missing key comes back as an empty string.
        sharedPreferences = getActivity().getSharedPreferences("myprefe", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        Team_Name = sharedPreferences.getString("team" + batting, "");
        Team_id1 = sharedPreferences.getString("batting_team_id" + batting, "");
        // The bowling side's id is stored under the batting_team_id key with the bowling suffix,
        // which with the default suffixes is "batting_team_id2".
        Team_id2 = sharedPreferences.getString("batting_team_id" + bowling, "");
        Match_id = sharedPreferences.getString("match_id", "");
        status = sharedPreferences.getString("Status", "");
        extra = sharedPreferences.getString("Extra" + batting, "");
        total = sharedPreferences.getString("Total" + batting, "");
        inning1 = sharedPreferences.getString("inning" + batting, "");
        databaseHelper = new DatabaseHelper(getActivity());


        Extra.setText("Extra : " + extra);
        Total.setText("Total : " + total);
        Status.setText("Status : " + status);
        GetPlayerData();
        GetBowlerData();

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Inflate the menu; this adds items to the action bar if it is present.
        inflater.inflate(R.menu.activity_main_actions, menu);
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_share) {

            // Share_bil must run first because it assigns selectedFilePath, which getUriForFile reads
            // on the next lines.
            Share_bil();
            if (selectedFilePath == null) {
                Toast.makeText(getActivity(), "Could not create the scorecard file", Toast.LENGTH_SHORT).show();
                return true;
            }
            // ACTION_SEND with a stream extra and a wildcard type lets the chooser offer any app
            // that accepts a file; the read-permission flag lets the chosen app open the content
            // URI without access to this app's storage.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            // The authority, the package name plus ".fileprovider", has to match a provider
            // declared for this app, and the file must lie under one of its shared paths for
            // getUriForFile to build the URI.
            Uri screenshotUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(selectedFilePath));
            sharingIntent.setType("*/*");
            sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(sharingIntent, "Share image using"));

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void Share_bil() {

        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.fragment_team_first, null);
        layout.setDrawingCacheEnabled(true);
        // The view is this tab's own scroll, not the inflated copy above, so it must be laid out
        // with a non-zero size.
        View view = this.view.findViewById(R.id.scroll);
        bitmap = getBitmapFromView(view);
        // For example, team "TeamA" and inning "1" give MainActivity.path + "TeamA1.pdf". The path
        // is set before writing and cleared if writing fails.
        selectedFilePath = MainActivity.path+Team_Name+inning1+".pdf";
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 100 gives the least JPEG loss; JPEG has no alpha channel, which is why
            // getBitmapFromView paints an opaque background first.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            Image image = Image.getInstance(stream.toByteArray());
            // Passing the image as the page size makes the single page exactly as large as the
            // image, with iText's default margins of 36 on each side.
            com.itextpdf.text.Document document = new com.itextpdf.text.Document(image);
            // step 2
            PdfWriter.getInstance(document, new FileOutputStream(selectedFilePath));
            // step 3
            document.open();
            // Fits the image to the width between the margins: if the image is 1080 wide the page
            // is 1080 wide too, so (1080 - 36 - 36) / 1080 * 100 gives about 93.3 percent.
            float scaler = ((document.getPageSize().getWidth() - document.leftMargin() - document.rightMargin() - 0) / image.getWidth()) * 100; // 0 means you have no indentation. If you have any, change it.
            image.scalePercent(scaler);
            image.setAlignment(Image.ALIGN_MIDDLE | Image.TEXTWRAP);
            // step 5
            document.add(image);
            // step 6
            document.close();
        } catch (Exception e) {
            // Any failure is logged and the path is cleared, so the share does not go ahead.
            e.printStackTrace();
            selectedFilePath = null;
        }
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap of its current size: its background drawable, or
     * plain white when it has none, goes down first, and the view's own content is drawn over it.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }


    private void GetPlayerData() {
        // Clearing first means a repeated call rebuilds the list instead of adding the same rows
        // again.
        list.clear();
        // The query returns rows for this match and innings only; the team check below keeps those
        // of the batting side.
        Cursor cursor = databaseHelper.getAll_TABLE_TEAM_SCORINGw(Match_id, inning1);
        while (cursor.moveToNext()) {
            team_id = cursor.getString(cursor.getColumnIndex("Team_id"));
            // Team_id1 is the receiver, so a null team_id in a row simply fails the match instead
            // of throwing.
            if (Team_id1.equalsIgnoreCase(team_id)) {

                player1_id = cursor.getString(cursor.getColumnIndex("player_id"));
                player1_name = cursor.getString(cursor.getColumnIndex("player_name"));
                team_name = cursor.getString(cursor.getColumnIndex("team_name"));
                player1_run = cursor.getString(cursor.getColumnIndex("total_score"));
                player1_ball = cursor.getString(cursor.getColumnIndex("total_ball"));
                player1_status = cursor.getString(cursor.getColumnIndex("player_status"));
                player1_four = cursor.getString(cursor.getColumnIndex("player_four"));
                player1_six = cursor.getString(cursor.getColumnIndex("player_six"));
                player1_sr = cursor.getString(cursor.getColumnIndex("player_sr"));
                team_id = cursor.getString(cursor.getColumnIndex("Team_id"));

                list.add(new Cricket_Model(player1_run, player1_sr, player1_name, player1_ball, player1_id, player1_six, player1_four, player1_status, team_name, team_id));
                // The adapter is recreated and attached on each matching row, so after the loop it
                // shows the whole list; if no row matches, no adapter is set in this call.
                adapter = new AdapterBatingScoreboard(getActivity(), list);
                recyclerView1.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
        cursor.close();

    }

    private void GetBowlerData() {
        list1.clear();
        // Same pattern as GetPlayerData, but the rows kept are those whose team_id equals
        // Team_id2, the side bowling in this innings, and they go to the second RecyclerView.
        Cursor cursor1 = databaseHelper.getAll_TABLE_TEAM_BOWLINGee(Match_id, inning1);
        while (cursor1.moveToNext()) {
            bowler_team_id = cursor1.getString(cursor1.getColumnIndex("team_id"));
            if (Team_id2.equalsIgnoreCase(bowler_team_id)) {
                bowler_id = cursor1.getString(cursor1.getColumnIndex("player_id"));
                bowler_name = cursor1.getString(cursor1.getColumnIndex("bowler_name"));

                bowler_current_ball = cursor1.getString(cursor1.getColumnIndex("Current_ball"));
                bowler_over = cursor1.getString(cursor1.getColumnIndex("overs"));
                wicket = cursor1.getString(cursor1.getColumnIndex("wicket"));
                bowler_NoBall = cursor1.getString(cursor1.getColumnIndex("no_ball"));
                bowler_Run = cursor1.getString(cursor1.getColumnIndex("run"));
                bowler_Wide_Ball = cursor1.getString(cursor1.getColumnIndex("wide_ball"));
                bowler_maiden = cursor1.getString(cursor1.getColumnIndex("maiden"));
                bowler_Economy = cursor1.getString(cursor1.getColumnIndex("economy"));
                bowler_max_over = cursor1.getString(cursor1.getColumnIndex("max_over"));
                bowler_team_id = cursor1.getString(cursor1.getColumnIndex("team_id"));
                bowler_four = cursor1.getString(cursor1.getColumnIndex("four"));
                bowler_six = cursor1.getString(cursor1.getColumnIndex("six"));


                list1.add(new Cricket_Model(bowler_id, bowler_name, bowler_current_ball, bowler_over, wicket, bowler_NoBall,
                        bowler_Run, bowler_Wide_Ball, bowler_maiden, bowler_Economy, bowler_max_over, bowler_team_id));
                adapter2 = new AdapterBowlerScoreboard(getActivity(), list1);
                recyclerView2.setAdapter(adapter2);
                adapter2.notifyDataSetChanged();
            }
        }
        cursor1.close();

    }
}
