package com.belnolix.nextcricket.Fragments;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnolix.nextcricket.Adapter.LoadHistoryAdapter;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the match history: every finished match, newest first, through LoadHistoryAdapter.
 */
public class HomeFragment extends Fragment {

    /**
     * The innings labels as the score rows store them, in the group order of the six-innings
     * Cricket_Model constructor.
     */
    private static final String[] INNINGS = {"First Inning", "Second Innings", "Third Innings",
            "Fourth Innings", "Match Tie 1st Innings", "Match Tie 2st Innings"};
    /**
     * The score row columns in the order of one innings group of that constructor.
     */
    private static final String[] COLUMNS = {"batting_team_name", "batting_team_id", "team_first_total_score",
            "team_full_total_over", "team_first_total_over", "team_extra", "team_CRR", "team_RRR", "team_inning",
            "team_wicket", "team_toss_win", "team_current_over", "bowling_team_name"};

    RecyclerView recyclerView;
    LoadHistoryAdapter adapter;
    DatabaseHelper databaseHelper;
    /**
     * One match summary per finished match, newest first.
     */
    List<Cricket_Model> list = new ArrayList<>();
    /**
     * One six-innings score entry per finished match, in the same order as list.
     */
    List<Cricket_Model> list1 = new ArrayList<>();
    /**
     * One wrapper per finished match, each referring to the whole of list and list1.
     */
    List<Cricket_Model> list_both = new ArrayList<>();

    /**
     * The system recreates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Reloads the list each time the home screen comes back, e.g. after a match has ended.
     */
    @Override
    public void onResume() {
        super.onResume();
        recyclerView = (RecyclerView) getView().findViewById(R.id.history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        databaseHelper = new DatabaseHelper(getActivity());
        GetDataBase();
        adapter = new LoadHistoryAdapter(getActivity(), list_both);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Rebuilds the three lists from the matches whose status is "Finish". The rows come oldest
     * first, so they are read from the last one back.
     */
    private void GetDataBase() {
        list.clear();
        list1.clear();
        list_both.clear();

        Cursor cursor = databaseHelper.getAll_Match_Detail_Name();
        for (boolean row = cursor.moveToLast(); row; row = cursor.moveToPrevious()) {
            if (Column(cursor, "match_status").equalsIgnoreCase("Finish")) {
                String match_id = Column(cursor, "id");
                list.add(new Cricket_Model(match_id, Column(cursor, "tournament_name"), Column(cursor, "batting_team_name"),
                        Column(cursor, "bowling_team_name"), Column(cursor, "batting_team_id"), Column(cursor, "bowling_team_id"),
                        Column(cursor, "date_time"), Column(cursor, "toss_win"), Column(cursor, "venue"), Column(cursor, "match_type"),
                        Column(cursor, "overs"), Column(cursor, "match_status"), Column(cursor, "toss_win_id"),
                        Column(cursor, "wining_status"), Column(cursor, "mom")));
                list1.add(GetDashBordData(match_id));
                list_both.add(new Cricket_Model(list, list1));
            }
        }
        cursor.close();
    }

    /**
     * Builds the six-innings score entry of a match from its score rows. Innings with no row stay
     * as empty strings; if an innings has several rows, the last one is kept.
     */
    private Cricket_Model GetDashBordData(String match_id) {
        String[][] s = new String[INNINGS.length][COLUMNS.length];
        for (String[] innings : s) {
            Arrays.fill(innings, "");
        }
        Cursor cursor3 = databaseHelper.getAll_SCORE_DASHBORD(match_id);
        while (cursor3.moveToNext()) {
            String team_inning = Column(cursor3, "team_inning");
            for (int i = 0; i < INNINGS.length; i++) {
                if (team_inning.equalsIgnoreCase(INNINGS[i])) {
                    for (int c = 0; c < COLUMNS.length; c++) {
                        s[i][c] = Column(cursor3, COLUMNS[c]);
                    }
                }
            }
        }
        cursor3.close();

        return new Cricket_Model(
                s[0][0], s[0][1], s[0][2], s[0][3], s[0][4], s[0][5], s[0][6], s[0][7], s[0][8], s[0][9], s[0][10], s[0][11], s[0][12],
                s[1][0], s[1][1], s[1][2], s[1][3], s[1][4], s[1][5], s[1][6], s[1][7], s[1][8], s[1][9], s[1][10], s[1][11], s[1][12],
                s[2][0], s[2][1], s[2][2], s[2][3], s[2][4], s[2][5], s[2][6], s[2][7], s[2][8], s[2][9], s[2][10], s[2][11], s[2][12],
                s[3][0], s[3][1], s[3][2], s[3][3], s[3][4], s[3][5], s[3][6], s[3][7], s[3][8], s[3][9], s[3][10], s[3][11], s[3][12],
                s[4][0], s[4][1], s[4][2], s[4][3], s[4][4], s[4][5], s[4][6], s[4][7], s[4][8], s[4][9], s[4][10], s[4][11], s[4][12],
                s[5][0], s[5][1], s[5][2], s[5][3], s[5][4], s[5][5], s[5][6], s[5][7], s[5][8], s[5][9], s[5][10], s[5][11], s[5][12]);
    }

    private static String Column(Cursor cursor, String name) {
        return cursor.getString(cursor.getColumnIndex(name));
    }
}
