/*
 * Shows the bowling figures of one team for one innings of a match. onCreate reads the bowling
 * team id (stored in Batting_id), the match id and the innings from the Intent. GetBowlerData then
 * queries the bowling table by match and innings and keeps rows whose team_id equals that id,
 * ignoring case. Each kept row becomes a Cricket_Model shown through AdapterBowlerScoreboard. list
 * is cleared at the start of each load, and the cursor is closed once all rows are read.
 */
package com.belnolix.nextcricket.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.belnolix.nextcricket.Adapter.AdapterBowlerScoreboard;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class BowlerDashboardActivity extends AppCompatActivity {
RecyclerView recyclerView;
DatabaseHelper databaseHelper;
    AdapterBowlerScoreboard adapter;
    List<Cricket_Model> list=new ArrayList<>();
    /**
     * Scratch values for the current cursor row; each is overwritten by every matching row.
     */
    String bowler_name,bowler_id,bowler_over,bowler_Run,wicket,bowler_maiden,bowler_current_ball,bowler_four,bowler_six,
            bowler_NoBall,bowler_Wide_Ball,bowler_Economy,bowler_intent_id,bowler_team_id,bowler_max_over;
String Batting_id,Match_Id,inning,team_id,player1_id1,team_name,bowling_team_id;
String new_bowler_name,new_bowler_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bowler_deshbaord);
        getSupportActionBar().setTitle("Bowler Scoreboard");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        recyclerView=(RecyclerView)findViewById(R.id.bl_list);

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        // The bowling team id lands in Batting_id, and GetBowlerData compares it against each
        // row's team_id.
        Batting_id = intent.getStringExtra("Bowling_id");
        Match_Id = intent.getStringExtra("match_Id");
        inning=intent.getStringExtra("inning");
        databaseHelper=new DatabaseHelper(this);
GetBowlerData();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up arrow behaves as Back and closes this screen.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void GetBowlerData(){

        list.clear();

        Cursor res = databaseHelper.getAll_TABLE_TEAM_BOWLINGee(Match_Id,inning);
        while (res.moveToNext()) {

            bowler_team_id = res.getString(res.getColumnIndex("team_id"));

            // Rows of other teams are skipped; if none match, no adapter is set and the list stays
            // empty.
            if (Batting_id.equalsIgnoreCase(bowler_team_id)){

                bowler_id = res.getString(res.getColumnIndex("player_id"));
                bowler_name = res.getString(res.getColumnIndex("bowler_name"));
                bowler_current_ball = res.getString(res.getColumnIndex("Current_ball"));
                bowler_over = res.getString(res.getColumnIndex("overs"));
                wicket= res.getString(res.getColumnIndex("wicket"));
                bowler_NoBall = res.getString(res.getColumnIndex("no_ball"));
                bowler_Run = res.getString(res.getColumnIndex("run"));
                bowler_Wide_Ball = res.getString(res.getColumnIndex("wide_ball"));
                bowler_maiden = res.getString(res.getColumnIndex("maiden"));
                bowler_Economy = res.getString(res.getColumnIndex("economy"));
                bowler_max_over = res.getString(res.getColumnIndex("max_over"));
                bowler_team_id = res.getString(res.getColumnIndex("team_id"));
                bowler_four=res.getString(res.getColumnIndex("four"));
                bowler_six=res.getString(res.getColumnIndex("six"));

                // The twelve arguments are positional and differ from the ten-argument overload
                // used for batsmen, so their order must follow that constructor's parameters.
                list.add(new Cricket_Model(bowler_id,bowler_name,bowler_current_ball,bowler_over,
                        wicket,bowler_NoBall,bowler_Run,bowler_Wide_Ball,bowler_maiden,bowler_Economy,bowler_max_over,bowler_team_id));
                // Rebuilding the adapter on each match leaves the RecyclerView showing every row
                // collected so far.
                adapter = new AdapterBowlerScoreboard(this, list);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }

       }
        // Closing releases the cursor after the loop has read every row.
        res.close();
    }
}
