/*
 * Loads the saved matches once in onCreate, before the adapter is attached, so MatchFixAdapter
 * receives an already filled list. Nothing reloads it while the screen stays open.
 */
package com.belnolix.nextcricket.Activity;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnolix.nextcricket.Adapter.MatchFixAdapter;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The fixtures list: every match saved for later, shown by MatchFixAdapter.
 */
public class MatchFixActivity extends AppCompatActivity {

    List<Cricket_Model> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_fix);

        RecyclerView recyclerView = findViewById(R.id.match_fix_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        GetDataBase();
        recyclerView.setAdapter(new MatchFixAdapter(this, list));
    }

    /**
     * Fills list with the matches whose status is "later", in the order they were stored.
     */
    private void GetDataBase() {
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        Cursor cursor = databaseHelper.getAll_Match_Detail_Name();
        while (cursor.moveToNext()) {
            // The comparison ignores case, so "LATER" also counts. A NULL status makes Column
            // return null, and calling equalsIgnoreCase on it then throws.
            if (Column(cursor, "match_status").equalsIgnoreCase("later")) {
                // Arguments reach the constructor by position, so their order must match its
                // parameters.
                list.add(new Cricket_Model(Column(cursor, "id"), Column(cursor, "tournament_name"),
                        Column(cursor, "batting_team_name"), Column(cursor, "bowling_team_name"),
                        Column(cursor, "batting_team_id"), Column(cursor, "bowling_team_id"),
                        Column(cursor, "date_time"), Column(cursor, "toss_win"), Column(cursor, "venue"),
                        Column(cursor, "match_type"), Column(cursor, "overs"), Column(cursor, "match_status"),
                        Column(cursor, "toss_win_id"), Column(cursor, "wining_status"), Column(cursor, "mom")));
            }
        }
        cursor.close();
        databaseHelper.close();
    }

    /**
     * Looks up the index by name on every call. For a name the cursor lacks, getColumnIndex gives
     * -1, and getString then fails.
     */
    private static String Column(Cursor cursor, String name) {
        return cursor.getString(cursor.getColumnIndex(name));
    }
}
