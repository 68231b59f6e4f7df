/*
 * Shows the matches whose stored status is Live and lets the user reopen or discard them. On
 * creation GetDataBase reads every match detail row and keeps the Live ones in list. For each of
 * those it calls GetDashBordData, which reads that match's innings scores into list1 and rebuilds
 * the adapter over list_both. Tapping a row looks up the saved resume state for that match, copies
 * its team, batsman, bowler and match ids into the mypref SharedPreferences, and opens
 * ScoringDashbordActivity. Swiping a row left removes it from both lists and the adapter and
 * deletes the match detail by id.
 */
package com.belnolix.nextcricket.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MenuItem;
import android.view.View;

import com.belnolix.nextcricket.Adapter.ResumeMatchAdapter;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;
import com.belnolix.nextcricket.Utils.RecyclerItemClickListener;
import com.belnolix.nextcricket.Utils.RecyclerItemTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for its own RecyclerItemTouchHelper, so onSwiped below receives the left
 * swipes made on resume rows.
 */
public class ResumeMatchActivity extends AppCompatActivity implements RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {

    RecyclerView recyclerView;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    public static String path;
    /**
     * match_id is overwritten for every Live row in GetDataBase. The MATCH_RESUME_ fields hold the
     * last resume row read during a tap and keep their values between taps.
     */
    String match_id,MATCH_RESUME_ID,MATCH_RESUME_MATCH_ID,MATCH_RESUME_BAT_TEAM_ID,MATCH_RESUME_BALL_TEAM_ID,MATCH_RESUME_BOWLER_ID;

    ResumeMatchAdapter adapter;
    /**
     * One summary per Live match, in the order the match detail cursor returns them; the click and
     * swipe handlers index it by row position.
     */
    List<Cricket_Model> list = new ArrayList<>();
    /**
     * Innings scores are appended in the same loop step as list, so entry i here and entry i in
     * list belong to the same match.
     */
    List<Cricket_Model> list1 = new ArrayList<>();
    /**
     * One wrapper per Live match, each holding references to the same list and list1, so its size
     * tracks list; this is the list the adapter binds.
     */
    List<Cricket_Model> list_both = new ArrayList<>();


    DatabaseHelper databaseHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_match);

        recyclerView = findViewById(R.id.resume_list);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Resume Match");

        // The editor is kept for the whole activity; the click handler stages the resume ids on it
        // and writes them just before starting the scoring screen.
        sharedPreferences=getSharedPreferences("mypref",MODE_PRIVATE);
        editor=sharedPreferences.edit();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        databaseHelper = new DatabaseHelper(this);

        // Data is loaded before the swipe and click helpers are attached. If no match is Live,
        // GetDashBordData never runs, no adapter is ever set and the list stays empty.
        GetDataBase();


        // swipe left to delete a live match
        RecyclerItemTouchHelper itemTouchHelperCallback = new RecyclerItemTouchHelper(0, ItemTouchHelper.LEFT, this);
        // Attaching routes left swipes on this RecyclerView to onSwiped through the callback built
        // above.
        new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(recyclerView);

        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {

                // The tapped position indexes list directly, so list has to stay in step with the
                // adapter rows.
                String match_ID = list.get(postion).getMatch_Id();


                Cursor cursor1 = databaseHelper.getAll_TABLE_MATCH_RESUME(match_ID);
                // Each resume row overwrites the fields, so with several rows for a match the last
                // one wins. With none, the fields keep what an earlier tap left, or null on the
                // first tap.
                while (cursor1.moveToNext()) {

                    MATCH_RESUME_ID = cursor1.getString(cursor1.getColumnIndex("id"));
                    MATCH_RESUME_MATCH_ID = cursor1.getString(cursor1.getColumnIndex("match_id"));
                    MATCH_RESUME_BAT_TEAM_ID = cursor1.getString(cursor1.getColumnIndex("bat_team_id"));
                    MATCH_RESUME_BALL_TEAM_ID = cursor1.getString(cursor1.getColumnIndex("ball_team_id"));
                    MATCH_RESUME_BOWLER_ID = cursor1.getString(cursor1.getColumnIndex("bowler_id"));
                    // Batsman ids go straight to the editor, while the other ids are held in
                    // fields and put only after the cursor is closed.
                    editor.putString("Batsman1_id", cursor1.getString(cursor1.getColumnIndex("p_one_id")));
                    editor.putString("Batsman2_id", cursor1.getString(cursor1.getColumnIndex("p_two_id")));

                }

                cursor1.close();

                Intent intent;
                intent = new Intent(getApplicationContext(), ScoringDashbordActivity.class);
                editor.putString("Bowler_id", MATCH_RESUME_BOWLER_ID);
                editor.putString("Betting_team_id", MATCH_RESUME_BAT_TEAM_ID);
                editor.putString("bowling_team_id", MATCH_RESUME_BALL_TEAM_ID);
                editor.putString("match_id", MATCH_RESUME_MATCH_ID);
                // match_type comes from the detail summary in list, not from the resume row.
                editor.putString("match_type", list.get(postion).getMatch_type());
                // apply updates the in-memory preferences at once; commit then writes them
                // synchronously, so the values are stored before startActivity runs.
                editor.apply();
                editor.commit();

                startActivity(intent);


            }
        }));
    }


    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {

        // Only rows bound by ResumeMatchAdapter's holder are handled; any other swiped view is
        // left alone.
        if (viewHolder instanceof ResumeMatchAdapter.MyViewHolder) {

            // The id is read before the entry is removed, because removal shifts every later entry
            // down by one.
            String match_Id = list.get(position).getMatch_Id();

            // The adapter row is removed first, then the match is deleted from the database by id.
            // list and list1 lose the same entry, so the rows left bind and open their own matches.
            list.remove(position);
            list1.remove(position);
            adapter.removeItem(viewHolder.getAdapterPosition());
            databaseHelper.delete_TABLE_MATCH_DETAIL(match_Id);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The action bar up arrow, enabled in onCreate, behaves like the back button;
            // returning true marks the event as handled.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void GetDataBase() {

        // Clearing first keeps a repeat call from appending duplicate entries.
        list.clear();
        list1.clear();
        list_both.clear();


        Cricket_Model model;

        Cursor cursor = databaseHelper.getAll_Match_Detail_Name();
        while (cursor.moveToNext()) {

            String match_status = cursor.getString(cursor.getColumnIndex("match_status"));
            // Only rows whose match_status equals Live, ignoring case, are shown; for example Live
            // or LIVE pass and any other status is skipped.
            if(match_status.equalsIgnoreCase("Live")) {

                // The id is stored in the field match_id and passed on, so after the loop the
                // field holds the last Live match's id.
                match_id = cursor.getString(cursor.getColumnIndex("id"));
                String tournament_name = cursor.getString(cursor.getColumnIndex("tournament_name"));
                String betting_team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                String bowling_team_name = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                String betting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                String bowling_team_id = cursor.getString(cursor.getColumnIndex("bowling_team_id"));
                String date_time = cursor.getString(cursor.getColumnIndex("date_time"));
                String toss_win = cursor.getString(cursor.getColumnIndex("toss_win"));
                String venue = cursor.getString(cursor.getColumnIndex("venue"));
                String match_type = cursor.getString(cursor.getColumnIndex("match_type"));
                String overs = cursor.getString(cursor.getColumnIndex("overs"));
                String live_status = cursor.getString(cursor.getColumnIndex("match_status"));
                String toss_win_id = cursor.getString(cursor.getColumnIndex("toss_win_id"));
                String wining_status = cursor.getString(cursor.getColumnIndex("wining_status"));
                String mom = cursor.getString(cursor.getColumnIndex("mom"));

                model = new Cricket_Model(match_id, tournament_name, betting_team_name, bowling_team_name,
                        betting_team_id, bowling_team_id, date_time, toss_win, venue, match_type,
                        overs, live_status, toss_win_id, wining_status, mom);
                list.add(model);
                // Called inside the loop so list1 gets its entry in the same step as list.
                GetDashBordData(match_id);
            }
        }
        cursor.close();

    }




    /**
     * Reads the score dashboard rows for one match, splits them by innings label into two sets of
     * locals, appends one combined innings model to list1, then rebuilds the adapter.
     */
    private void GetDashBordData(String match_id) {

        // Every local starts as an empty string, so an innings with no row reaches the model as
        // empty strings rather than null. For example, a match still in its first innings yields a
        // model whose second-innings values are all empty.
        String bowling_team_name_1 ="";
        String batting_team_name_1="";
        String batting_team_id_1 ="";
        String team_first_total_score_1="";
        String team_full_total_over_1="";//overs per team
        String team_first_total_over_1="";
        String team_extra_1="";
        String team_CRR_1="";
        String team_RRR_1="";
        String team_inning_1="";
        String team_wicket_1="";
        String team_toss_win_1="";
        String team_current_over_1="";

        String bowling_team_name_2 ="";
        String batting_team_name_2="";
        String batting_team_id_2 ="";
        String team_first_total_score_2="";
        String team_full_total_over_2="";
        String team_first_total_over_2="";
        String team_extra_2="";
        String team_CRR_2="";
        String team_RRR_2="";
        String team_inning_2="";
        String team_wicket_2="";
        String team_toss_win_2="";
        String team_current_over_2="";


        Cursor cursor3 = databaseHelper.getAll_SCORE_DASHBORD(match_id);
        while (cursor3.moveToNext()) {
            String team_inning = cursor3.getString(cursor3.getColumnIndex("team_inning"));

            // Labels are matched, ignoring case, against exactly First Inning and Second Innings.
            // A row with any other label is ignored, and several rows with the same label leave
            // the last one's values.
            if (team_inning.equalsIgnoreCase("First Inning")) {
                batting_team_name_1 = cursor3.getString(cursor3.getColumnIndex("batting_team_name"));
                bowling_team_name_1 = cursor3.getString(cursor3.getColumnIndex("bowling_team_name"));
                batting_team_id_1 = cursor3.getString(cursor3.getColumnIndex("batting_team_id"));
                team_first_total_score_1 = cursor3.getString(cursor3.getColumnIndex("team_first_total_score"));
                team_first_total_over_1 = cursor3.getString(cursor3.getColumnIndex("team_first_total_over"));
                team_full_total_over_1 = cursor3.getString(cursor3.getColumnIndex("team_full_total_over"));
                team_inning_1 = cursor3.getString(cursor3.getColumnIndex("team_inning"));
                team_toss_win_1 = cursor3.getString(cursor3.getColumnIndex("team_toss_win"));
                team_extra_1 = cursor3.getString(cursor3.getColumnIndex("team_extra"));
                team_CRR_1 = cursor3.getString(cursor3.getColumnIndex("team_CRR"));
                team_RRR_1 = cursor3.getString(cursor3.getColumnIndex("team_RRR"));
                team_wicket_1 = cursor3.getString(cursor3.getColumnIndex("team_wicket"));
                team_current_over_1 = cursor3.getString(cursor3.getColumnIndex("team_current_over"));


            } else if (team_inning.equalsIgnoreCase("Second Innings")) {
                batting_team_name_2 = cursor3.getString(cursor3.getColumnIndex("batting_team_name"));
                bowling_team_name_2 = cursor3.getString(cursor3.getColumnIndex("bowling_team_name"));
                batting_team_id_2 = cursor3.getString(cursor3.getColumnIndex("batting_team_id"));
                team_first_total_score_2 = cursor3.getString(cursor3.getColumnIndex("team_first_total_score"));
                team_full_total_over_2 = cursor3.getString(cursor3.getColumnIndex("team_full_total_over"));
                team_first_total_over_2 = cursor3.getString(cursor3.getColumnIndex("team_first_total_over"));
                team_inning_2 = cursor3.getString(cursor3.getColumnIndex("team_inning"));
                team_toss_win_2 = cursor3.getString(cursor3.getColumnIndex("team_toss_win"));
                team_extra_2 = cursor3.getString(cursor3.getColumnIndex("team_extra"));
                team_CRR_2 = cursor3.getString(cursor3.getColumnIndex("team_CRR"));
                team_RRR_2 = cursor3.getString(cursor3.getColumnIndex("team_RRR"));
                team_wicket_2 = cursor3.getString(cursor3.getColumnIndex("team_wicket"));
                team_current_over_2 = cursor3.getString(cursor3.getColumnIndex("team_current_over"));
            }
        }



        // Each innings is passed as thirteen values in the same order, ending with its bowling
        // team name.
        Cricket_Model model1= new Cricket_Model(batting_team_name_1, batting_team_id_1,team_first_total_score_1,team_full_total_over_1, team_first_total_over_1,
                team_extra_1, team_CRR_1, team_RRR_1, team_inning_1, team_wicket_1, team_toss_win_1, team_current_over_1,bowling_team_name_1,
                batting_team_name_2, batting_team_id_2,team_first_total_score_2,team_full_total_over_2, team_first_total_over_2, team_extra_2,
                team_CRR_2, team_RRR_2, team_inning_2, team_wicket_2, team_toss_win_2, team_current_over_2, bowling_team_name_2);

        list1.add(model1);

        // The wrapper holds the whole of list and list1, not just this match's entries, so every
        // entry of list_both refers to the same two lists.
        Cricket_Model model3= new Cricket_Model(list,list1);

        list_both.add(model3);

        // A new adapter is built and attached for every Live match; the one still attached when
        // GetDataBase finishes wraps list_both with one entry per Live match.
        adapter = new ResumeMatchAdapter(this, list_both);
        recyclerView.setAdapter(adapter);


        adapter.notifyDataSetChanged();

        cursor3.close();

    }

}
