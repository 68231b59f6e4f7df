package com.belnolix.nextcricket.Activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioButton;
import android.widget.TextView;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scoring screen that loads player lists from the database for dropdowns and shows the bowler's
 * figures and both batsmen's scores. It also writes recomputed strike rates back.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    TextView Player1_Score, Player2_Score, Bowler_Name, Bowler_Over;
    RadioButton Player1, Player2;
    String match_Id, inning, team_id, team_name, player1_intent_id, player2_intent_id, player1_id, player2_id,
            player1_id1, player1_name, player2_name, player1_run, player1_ball, player1_status, player2_status,
            player2_run, player2_ball, player1_four, player1_six, player1_sr, player2_four, player2_six, player2_sr,
            batting_team_id, bowling_team_id, bowler_team_id, bowler_id, bowler_name, bowler_current_ball,
            bowler_over, wicket;

    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> list3 = new ArrayList<>();
    List<Cricket_Model> p_list = new ArrayList<>();
    List<Cricket_Model> list_mom = new ArrayList<>();
    List<Cricket_Model> bowler_list = new ArrayList<>();


    DatabaseHelper databaseHelper;
    SharedPreferences sharedPreferences;


    private void Getdatabase() {
        list.clear();
        // The entry at index 0 is the dropdown prompt, so real players start at index 1. Only the
        // bowling team's playing-XI players are listed.
        list.add(0, new Cricket_Model("0", "0", "Fielder Name", "dd"));
        Cursor cursor = databaseHelper.getAll_Player_Name();
        while (cursor.moveToNext()) {
            String Teamid = cursor.getString(cursor.getColumnIndex("team_id"));
            if (Teamid.equalsIgnoreCase(bowling_team_id)){
                String Palyer_XI = cursor.getString(cursor.getColumnIndex("player_XI"));
                if (Palyer_XI.equalsIgnoreCase("YES")) {
                    String team_id = cursor.getString(cursor
                            .getColumnIndex("team_id"));
                    String p_ID = cursor.getString(cursor
                            .getColumnIndex("id"));
                    String p_name = cursor.getString(cursor
                            .getColumnIndex("player_name"));
                    byte[] p_image = cursor.getBlob(cursor
                            .getColumnIndex("player_image"));

                    list.add(new Cricket_Model(team_id, p_ID, p_name, p_image, Palyer_XI));
                }
            }
        }
        cursor.close();
    }

    private void Getdatabase2() {
        list3.clear();
        // Takes the same rows as the fielder list, the bowling team's playing XI, under a bowler
        // prompt at index 0.
        list3.add(0, new Cricket_Model("0", "0", "Bowler Name", "dd"));
        Cursor cursor = databaseHelper.getAll_Player_Name();
        while (cursor.moveToNext()) {
            String Teamid = cursor.getString(cursor.getColumnIndex("team_id"));
            if (Teamid.equalsIgnoreCase(bowling_team_id)){
                String Palyer_XI = cursor.getString(cursor.getColumnIndex("player_XI"));
                if (Palyer_XI.equalsIgnoreCase("YES")) {
                    String team_id = cursor.getString(cursor
                            .getColumnIndex("team_id"));
                    String p_ID = cursor.getString(cursor
                            .getColumnIndex("id"));
                    String p_name = cursor.getString(cursor
                            .getColumnIndex("player_name"));
                    byte[] p_image = cursor.getBlob(cursor
                            .getColumnIndex("player_image"));

                    list3.add(new Cricket_Model(team_id, p_ID, p_name, p_image, Palyer_XI));
                }
            }
        }
        cursor.close();
    }


    private void GetdatabaseMOM() {
        list_mom.clear();
        // Unlike the fielder and bowler lists, this one takes the playing XI of both teams.
        list_mom.add(0, new Cricket_Model("0", "0", "Player Name", "dd"));
        Cursor cursor = databaseHelper.getAll_Player_Name();
        while (cursor.moveToNext()) {
            String Teamid = cursor.getString(cursor.getColumnIndex("team_id"));
            if (Teamid.equalsIgnoreCase(bowling_team_id) || Teamid.equalsIgnoreCase(batting_team_id)) {
                String Palyer_XI = cursor.getString(cursor.getColumnIndex("player_XI"));
                if (Palyer_XI.equalsIgnoreCase("YES")) {
                    String team_id = cursor.getString(cursor
                            .getColumnIndex("team_id"));
                    String p_ID = cursor.getString(cursor
                            .getColumnIndex("id"));
                    String p_name = cursor.getString(cursor
                            .getColumnIndex("player_name"));
                    byte[] p_image = cursor.getBlob(cursor
                            .getColumnIndex("player_image"));

                    list_mom.add(new Cricket_Model(team_id, p_ID, p_name, p_image, Palyer_XI));
                }
            }
        }
        cursor.close();
    }


    private void GetBowlerData() {
        // With no bowler saved, the empty id is passed to the query as it is.
        String saved_bowler_id = sharedPreferences.getString("Bowler_id", "");
        Cursor cursor = databaseHelper.getAll_TABLE_TEAM_BOWLING(saved_bowler_id, inning);
        // Each row overwrites the same fields and labels, so when several rows come back, the last
        // one is what stays shown.
        while (cursor.moveToNext()) {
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
            bowler_team_id = cursor.getString(cursor.getColumnIndex("team_id"));
            bowler_four = cursor.getString(cursor.getColumnIndex("four"));
            bowler_six = cursor.getString(cursor.getColumnIndex("six"));
            bowler_maiden_status = cursor.getString(cursor.getColumnIndex("maiden_status"));
            Bowler_Name.setText(bowler_name);
            // Shows runs conceded over wickets, then completed overs and balls of the current
            // over. For example, 24 runs, 2 wickets, 3 overs and 4 balls reads "24/2" above
            // "(3.4)".
            Bowler_Over.setText(bowler_Run + "/" + wicket + "\n" + "(" + bowler_over + "." + bowler_current_ball + ")");
        }
        cursor.close();
    }

    /**
     * Appends one id-only model per bowler row of this match and inning. bowler_list is not
     * cleared here, so each call adds those rows again.
     */
    private void GetBowlerDataAll() {
        Cursor cursor = databaseHelper.getAll_TABLE_TEAM_BOWLINGee(match_Id, inning);
        while (cursor.moveToNext()) {
            String Bowler_id = cursor.getString(cursor.getColumnIndex("player_id"));
            bowler_list.add(new Cricket_Model(Bowler_id));
        }
        cursor.close();
    }

    /**
     * These are filled by GetBowlerData from the saved bowler's row for this inning.
     */
    String bowler_NoBall, bowler_Run, bowler_Wide_Ball, bowler_maiden, bowler_Economy, bowler_max_over;
    String bowler_maiden_status, bowler_four, bowler_six;

    private void GetPlayerDataDropDown() {
        p_list.clear();
        Cursor cursor = databaseHelper.getAll_TABLE_TEAM_SCORING();
        // The prompt goes in first, so the batting team's playing-XI players start at index 1.
        p_list.add(0, new Cricket_Model("0", "0", "New Batsman Name", "dd"));
        while (cursor.moveToNext()) {
            // This assigns the activity's team_id field, so after the loop it holds the team id of
            // the last row read, whichever team that was.
            team_id = cursor.getString(cursor.getColumnIndex("team_id"));

            if (team_id.equalsIgnoreCase(batting_team_id)) {
                String Palyer_XI = cursor.getString(cursor.getColumnIndex("player_XI"));
                if (Palyer_XI.equalsIgnoreCase("YES")) {

                    String p_ID = cursor.getString(cursor
                            .getColumnIndex("id"));
                    String p_name = cursor.getString(cursor
                            .getColumnIndex("player_name"));
                    byte[] p_image = cursor.getBlob(cursor
                            .getColumnIndex("player_image"));

                    p_list.add(new Cricket_Model(team_id, p_ID, p_name, p_image, Palyer_XI));

                }
            }
        }
        cursor.close();
    }


    private void GetPlayerData() {
        Cursor cursor = databaseHelper.getAll_TABLE_TEAM_SCORINGw(match_Id, inning);
        // Ids of the two batsmen saved in preferences. They are empty when nothing is saved, and
        // then no row matches.
        player1_intent_id = sharedPreferences.getString("Batsman1_id", "");
        player2_intent_id = sharedPreferences.getString("Batsman2_id", "");
        while (cursor.moveToNext()) {
            player1_id = cursor.getString(cursor.getColumnIndex("player_id"));
            // Rows are matched against the two batsman ids saved in preferences. If both saved ids
            // are equal, only this first branch runs for that row. Rows for any other player are
            // passed over.
            if (player1_id.equalsIgnoreCase(player1_intent_id)) {
                player1_id1 = cursor.getString(cursor.getColumnIndex("player_id"));
                player1_name = cursor.getString(cursor.getColumnIndex("player_name"));
                team_name = cursor.getString(cursor.getColumnIndex("team_name"));
                player1_run = cursor.getString(cursor.getColumnIndex("total_score"));
                player1_ball = cursor.getString(cursor.getColumnIndex("total_ball"));
                player1_status = cursor.getString(cursor.getColumnIndex("player_status"));
                player1_four = cursor.getString(cursor.getColumnIndex("player_four"));
                player1_six = cursor.getString(cursor.getColumnIndex("player_six"));
                player1_sr = cursor.getString(cursor.getColumnIndex("player_sr"));
                team_id = cursor.getString(cursor.getColumnIndex("Team_id"));
                Player1.setText(player1_name);


                // Both counts are stored as text. A value that is not a number makes parseFloat
                // throw, and a null one throws a NullPointerException. For example, 30 runs from
                // 24 balls gives 30 / 24 * 100 = 125, shown as "125.00".
                float a = Float.parseFloat(player1_run);
                float b = Float.parseFloat(player1_ball);
                // a batsman who has faced no ball yet has a strike rate of 0
                float result_strike_rate = b == 0 ? 0f : (a / b) * 100;
                // The same rounded string is both saved and shown, so the stored strike rate is
                // recomputed here rather than taken from player_sr. String.format uses the default
                // locale, so the decimal separator may be a comma.
                String result_strike_rate_decimal = String.format("%.2f", result_strike_rate);
                Cricket_Model cricket_model = new Cricket_Model();

                cricket_model.Player_ID = player1_id;
                cricket_model.Match_Id = match_Id;
                cricket_model.Player_StrikRate = result_strike_rate_decimal;
                cricket_model.Player_Status = player1_status;
                cricket_model.Player_Score = player1_run;
                cricket_model.Player_Ball = player1_ball;
                cricket_model.Player_Four = player1_four;
                cricket_model.Player_Six = player1_six;
                cricket_model.ScoreBoard_Inning = inning;

                databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);
                Player1_Score.setText(player1_run + "(" + player1_ball + ")\n" + result_strike_rate_decimal);
            } else if (player1_id.equalsIgnoreCase(player2_intent_id)) {
                player2_id = cursor.getString(cursor.getColumnIndex("player_id"));
                player2_name = cursor.getString(cursor.getColumnIndex("player_name"));
                team_name = cursor.getString(cursor.getColumnIndex("team_name"));
                player2_run = cursor.getString(cursor.getColumnIndex("total_score"));
                player2_ball = cursor.getString(cursor.getColumnIndex("total_ball"));
                player2_status = cursor.getString(cursor.getColumnIndex("player_status"));
                player2_four = cursor.getString(cursor.getColumnIndex("player_four"));
                player2_six = cursor.getString(cursor.getColumnIndex("player_six"));
                player2_sr = cursor.getString(cursor.getColumnIndex("player_sr"));
                team_id = cursor.getString(cursor.getColumnIndex("Team_id"));
                Player2.setText(player2_name);


                float a = Float.parseFloat(player2_run);
                float b = Float.parseFloat(player2_ball);
                // a batsman who has faced no ball yet has a strike rate of 0
                float result_strike_rate = b == 0 ? 0f : (a / b) * 100;
                String result_strike_rate_decimal = String.format("%.2f", result_strike_rate);
                Cricket_Model cricket_model = new Cricket_Model();

                cricket_model.Player_ID = player2_id;
                cricket_model.Match_Id = match_Id;
                cricket_model.Player_StrikRate = result_strike_rate_decimal;
                cricket_model.Player_Status = player2_status;
                cricket_model.Player_Score = player2_run;
                cricket_model.Player_Ball = player2_ball;
                cricket_model.Player_Four = player2_four;
                cricket_model.Player_Six = player2_six;
                cricket_model.ScoreBoard_Inning = inning;

                databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);
                Player2_Score.setText(player2_run + "(" + player2_ball + ")\n" + result_strike_rate_decimal);
            }
        }
        cursor.close();


    }


}
