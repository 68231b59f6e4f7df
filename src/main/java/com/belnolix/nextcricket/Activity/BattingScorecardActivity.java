/*
 * Shows the batting scorecard of one team for one innings of a match. onCreate reads the batting
 * team id, match id and innings from the launching Intent and creates the DatabaseHelper.
 * GetPlayerData then queries the scoring table by match and innings and keeps only rows whose
 * Team_id equals the batting team id, ignoring case. Each kept row becomes a Cricket_Model in
 * list, which backs the RecyclerView through AdapterBatingScoreboard. The extras must be read
 * before GetPlayerData runs, since both the query and the filter use them.
 */
package com.belnolix.nextcricket.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;

import com.belnolix.nextcricket.Adapter.AdapterBatingScoreboard;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class BattingScorecardActivity extends AppCompatActivity {
RecyclerView recyclerView;
DatabaseHelper databaseHelper;
/**
 * Per-row scratch values that GetPlayerData overwrites on every cursor row, so after the loop they
 * hold the last row read.
 */
String team_id,Match_id ,inning,player1_name,player1_run,player1_status,team_name;
    String player1_ball, player1_six, player1_four, player1_sr;
    List<Cricket_Model> list = new ArrayList<>();
    AdapterBatingScoreboard adapter;
    String Batting_id,player1_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_batting_scorcard);
        getSupportActionBar().setTitle("Batsman Scoreboard");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.bs_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        Intent intent = getIntent();
        // Keys must match the ones the caller puts in the Intent; note the lowercase m in
        // "match_Id".
        Batting_id = intent.getStringExtra("Batting_id");
        Match_id = intent.getStringExtra("match_Id");
        inning = intent.getStringExtra("inning");

        databaseHelper = new DatabaseHelper(this);
        GetPlayerData();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The action bar Up arrow acts as Back and closes this screen.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void GetPlayerData() {
        // Clearing first stops rows from an earlier load from being shown twice if this method
        // runs again.
        list.clear();


        Cursor res = databaseHelper.getAll_TABLE_TEAM_SCORINGw(Match_id,inning);

        while (res.moveToNext()) {

            team_id = res.getString(res.getColumnIndex("Team_id"));

            // The query filters only by match and innings, so rows of other teams are skipped
            // here; if no row matches, no adapter is ever set and the list shows nothing.
            if (Batting_id.equalsIgnoreCase(team_id)) {


                player1_id = res.getString(res.getColumnIndex("player_id"));
                player1_name = res.getString(res.getColumnIndex("player_name"));
                team_name = res.getString(res.getColumnIndex("team_name"));
                player1_run = res.getString(res.getColumnIndex("total_score"));
                player1_ball = res.getString(res.getColumnIndex("total_ball"));
                player1_status = res.getString(res.getColumnIndex("player_status"));
                player1_four = res.getString(res.getColumnIndex("player_four"));
                player1_six = res.getString(res.getColumnIndex("player_six"));
                player1_sr = res.getString(res.getColumnIndex("player_sr"));
                team_id = res.getString(res.getColumnIndex("Team_id"));


                list.add(new Cricket_Model(player1_run, player1_sr, player1_name, player1_ball, player1_id, player1_six, player1_four, player1_status, team_name, team_id));
                // A new adapter is built on every kept row over the same list, so the view always
                // reflects all rows gathered so far.
                adapter = new AdapterBatingScoreboard(BattingScorecardActivity.this, list);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
        res.close();
    }
}
