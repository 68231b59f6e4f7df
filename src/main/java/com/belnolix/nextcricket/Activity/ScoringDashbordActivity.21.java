package com.belnolix.nextcricket.Activity;

import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.belnolix.nextcricket.Adapter.AdapterPlayerBowler;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scoring screen for a match in progress. Scores are held in String fields and parsed with
 * Integer.parseInt or Float.parseFloat at each use, so a null or non-numeric value throws at that
 * point.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    RadioButton Player1, Player2;
    TextView Team_Name;
    DatabaseHelper databaseHelper;
    SharedPreferences.Editor editor;


    /**
     * new_player_name starts as "" and new_player_id as null. They are only set once the spinner
     * reports a selection.
     */
    String new_player_id, new_player_name = "";
    String overs, extras, wicket, crr;
    String total_score, total_score1;
    /**
     * Starts at "0" and keeps the last value computed in the second innings. Writes that do not
     * recompute it store this previous value again.
     */
    String R_R_Rate = "0";
    String match_Id, total_over;
    String current_ball, dash_wicket, batting_team_id;
    String bowler_Run, bowler_four, bowler_six, bowler_Wide_Ball, bowler_NoBall, bowler_current_ball, bowler_Economy, bowler_over, bowler_id, bowler_maiden_status, bowler_maiden;
    String player1_run, player1_sr, player1_id1, player1_four, player1_six, player1_ball;
    String player2_run, player2_sr, player2_id, player2_four, player2_six, player2_ball;
    String team_name, inning;


    List<Cricket_Model> p_list = new ArrayList<>();

    AdapterPlayerBowler AdapterPlayerBowllingBatting;
    PopupWindow popupWindow;

    // Shows the retired-out popup: the user picks a replacement batsman and the scores are saved.
    private void RetiredOutPopUp(final View v) {
        try {
            //get a reference to the already created main layout
            ViewGroup mainLayout = (ViewGroup) findViewById(R.id.bowled_popup_layout);

            //inflate the bowled_pop_up layout
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Because mainLayout is passed as the root, a non-null mainLayout gets the inflated
            // views attached and is itself returned. If it is null, the new layout's root view is
            // returned.
            View customView = layoutInflater.inflate(R.layout.bowled_pop_up, mainLayout);

            // create the popup window
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            boolean focusable = true;
            // MATCH_PARENT on both sides makes the popup cover the screen. Being focusable, it
            // takes touches and the back key until dismissed.
            popupWindow = new PopupWindow(customView, width, height, focusable);

            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

            Spinner drop_menu = (Spinner) customView.findViewById(R.id.bowled_popup);

            Button bowled_submit = (Button) customView.findViewById(R.id.bowled_submit);
            Button bowled_undo = (Button) customView.findViewById(R.id.bowled_undo);

            GetPlayerDataDropDown();
            // Creating adapter for spinner
            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, p_list);
            // The spinner position is used as an index into p_list, so the adapter must show items
            // in the same order as p_list.
            drop_menu.setAdapter(AdapterPlayerBowllingBatting);


            // Spinner click listener
            drop_menu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // On selecting a spinner item
                    new_player_name = p_list.get(i).getPlayer_Name();
                    new_player_id = p_list.get(i).getPlayer_ID();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            bowled_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submission is refused only while the selected name equals this placeholder
                    // text. The popup then stays open.
                    if (new_player_name.equalsIgnoreCase("New Batsman Name")) {

                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();

                    } else {
                        // If neither radio button is checked, nothing is written and the popup is
                        // still dismissed.
                        if (Player1.isChecked()) {

                            {
                                // Stores the replacement's id under the first batsman's key, so
                                // that slot now refers to the new player.
                                editor.putString("Batsman1_id", new_player_id);
                                editor.commit();
                                editor.apply();
                                Cricket_Model score_table_player1 = new Cricket_Model();
                                score_table_player1.Player_ID = player1_id1;
                                score_table_player1.Match_Id = match_Id;
                                score_table_player1.Player_StrikRate = player1_sr;
                                score_table_player1.Player_Status = "Retired out";
                                score_table_player1.Player_Score = player1_run;
                                score_table_player1.Player_Ball = player1_ball;
                                score_table_player1.Player_Four = player1_four;
                                score_table_player1.Player_Six = player1_six;
                                score_table_player1.ScoreBoard_Inning = inning;

                                // Closes the outgoing batsman's row with status "Retired out". His
                                // runs, balls, boundaries and strike rate are written back
                                // unchanged.
                                databaseHelper.Update_TABLE_TEAM_SCORING_One(score_table_player1);


                                // Ball "5" means this dismissal uses the last ball of the over.
                                // The bowler's overs and the team's overs each go up by one, and
                                // both ball counters reset to "0". For example, over 3 ball 5
                                // becomes over 4 ball 0.
                                if (current_ball.equalsIgnoreCase("5")) {

                                    String overs_model = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                    // A retired out is counted as a wicket in the bowler's wicket
                                    // figure and, below, in the team's wicket count.
                                    String wicket_model = String.valueOf(Integer.parseInt(wicket) + 1);

                                    Cricket_Model score_bowling = new Cricket_Model();
                                    score_bowling.Match_Id = match_Id;
                                    score_bowling.Bowler_id = bowler_id;
                                    score_bowling.Bowler_Overs = overs_model;
                                    score_bowling.Bowler_Run = bowler_Run;
                                    score_bowling.Bowler_Current_Ball = "0";
                                    score_bowling.Bowler_NoBall = bowler_NoBall;
                                    score_bowling.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    score_bowling.Bowler_Wicket = wicket_model;
                                    score_bowling.Bowler_Economy = bowler_Economy;
                                    score_bowling.Bowler_Four = bowler_four;
                                    score_bowling.Bowler_Six = bowler_six;
                                    score_bowling.Bowler_maiden = bowler_maiden;
                                    score_bowling.Bowler_Maiden_Status = bowler_maiden_status;
                                    score_bowling.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_TABLE_TEAM_BOWLING(score_bowling);

                                    String dash_wicket_model = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String over_model = String.valueOf(Integer.parseInt(total_over) + 1);
                                    Cricket_Model score_dash = new Cricket_Model();
                                    score_dash.Match_Id = match_Id;
                                    score_dash.Batting_Team_ID = batting_team_id;
                                    score_dash.Bating_Total_Over = over_model;
                                    score_dash.ScoreBoard_Current_Ball = "0";
                                    score_dash.ScoreBoard_Extra_Run = extras;
                                    score_dash.ScoreBoard_Wicket = dash_wicket_model;
                                    score_dash.Bating_Total_Score = total_score;
                                    score_dash.ScoreBoard_CRR = crr;
                                    // At the end of an over the required rate is not recomputed.
                                    // The last stored value is written.
                                    score_dash.ScoreBoard_RRR = R_R_Rate;
                                    score_dash.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(score_dash);
                                    // A new over needs a new bowler. Strike passes to the other
                                    // batsman, so the radio selection flips.
                                    SelectBowlerPopUp(v);
                                    Player1.setChecked(false);
                                    Player2.setChecked(true);
                                } else {

                                    String wicket_model = String.valueOf(Integer.parseInt(wicket) + 1);
                                    // Mid-over, only the ball counters advance by one. Overs stay
                                    // as they were.
                                    String bowler_ball_model = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);
                                    Cricket_Model score_bowling = new Cricket_Model();
                                    score_bowling.Bowler_id = bowler_id;
                                    score_bowling.Match_Id = match_Id;
                                    score_bowling.Bowler_Overs = bowler_over;
                                    score_bowling.Bowler_Run = bowler_Run;
                                    score_bowling.Bowler_Current_Ball = bowler_ball_model;
                                    score_bowling.Bowler_NoBall = bowler_NoBall;
                                    score_bowling.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    score_bowling.Bowler_Wicket = wicket_model;
                                    score_bowling.Bowler_Economy = bowler_Economy;
                                    score_bowling.Bowler_Four = bowler_four;
                                    score_bowling.Bowler_Six = bowler_six;
                                    score_bowling.Bowler_maiden = bowler_maiden;
                                    score_bowling.Bowler_Maiden_Status = bowler_maiden_status;
                                    score_bowling.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(score_bowling);

                                    String dash_wicket_model = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String ball_model = String.valueOf(Integer.parseInt(current_ball) + 1);
                                    // A required run rate exists only in the second innings.
                                    // total_score1 is taken as the figure to reach, and
                                    // total_score as the runs so far.
                                    if (inning.equalsIgnoreCase("Second Innings")) {
                                        float total = Float.parseFloat(total_score1) - Float.parseFloat(total_score);

                                        // Converts overs plus balls into fractional overs. For
                                        // example, 10 overs and 3 balls gives 10 + 3/6 = 10.5.
                                        float total_ball = Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(ball_model)) / 6);

                                        float OVERRR = Float.parseFloat(overs);

                                        // For example, with 20 overs in the innings and 10.5
                                        // bowled, 9.5 overs remain. A 50-run gap then gives 50 /
                                        // 9.5 = 5.26.
                                        float remaining = OVERRR - total_ball;

                                        // This is float division, so a remaining value of 0 gives
                                        // Infinity or NaN rather than an exception, and
                                        // String.format writes that text.
                                        float RRR = total / remaining;

                                        R_R_Rate = String.format("%.2f", RRR);
                                    }
                                    Cricket_Model score_dash = new Cricket_Model();
                                    score_dash.Batting_Team_ID = batting_team_id;
                                    score_dash.Match_Id = match_Id;
                                    score_dash.Bating_Total_Over = total_over;
                                    score_dash.ScoreBoard_Current_Ball = ball_model;
                                    score_dash.ScoreBoard_Extra_Run = extras;
                                    score_dash.ScoreBoard_Wicket = dash_wicket_model;
                                    score_dash.Bating_Total_Score = total_score;
                                    score_dash.ScoreBoard_CRR = crr;
                                    score_dash.ScoreBoard_RRR = R_R_Rate;
                                    score_dash.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(score_dash);
                                }
                                // The replacement enters with zeroed figures and status "Not Out".
                                // This insert runs after the bowler and dashboard writes, in both
                                // the end-of-over and mid-over paths.
                                Cricket_Model score_table = new Cricket_Model();
                                score_table.Player_Name = new_player_name;
                                score_table.Team_ID = batting_team_id;
                                score_table.Match_Id = match_Id;
                                score_table.Team_Name = team_name;
                                score_table.Player_Score = "0";
                                score_table.Player_Ball = "0";
                                score_table.Player_Status = "Not Out";
                                score_table.Player_Four = "0";
                                score_table.Player_Six = "0";
                                score_table.Player_StrikRate = "0";
                                score_table.Player_ID = new_player_id;
                                score_table.ScoreBoard_Inning = inning;

                                databaseHelper.INSERT_TABLE_TEAM_SCORING(score_table);
                            }

                        } else if (Player2.isChecked()) {

                            {
                                // Same as the first batsman's path, but it replaces the second
                                // slot and reads the player2_ fields.
                                editor.putString("Batsman2_id", new_player_id);
                                editor.commit();
                                editor.apply();
                                Cricket_Model score_table_player1 = new Cricket_Model();
                                score_table_player1.Player_ID = player2_id;
                                score_table_player1.Match_Id = match_Id;
                                score_table_player1.Player_StrikRate = player2_sr;
                                score_table_player1.Player_Status = "Retired out";
                                score_table_player1.Player_Score = player2_run;
                                score_table_player1.Player_Ball = player2_ball;
                                score_table_player1.Player_Four = player2_four;
                                score_table_player1.Player_Six = player2_six;
                                score_table_player1.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_SCORING_One(score_table_player1);


                                // Ball "5" closes the over, as in the first batsman's path.
                                if (current_ball.equalsIgnoreCase("5")) {

                                    String overs_model = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                    String wicket_model = String.valueOf(Integer.parseInt(wicket) + 1);

                                    Cricket_Model score_bowling = new Cricket_Model();
                                    score_bowling.Match_Id = match_Id;
                                    score_bowling.Bowler_id = bowler_id;
                                    score_bowling.Bowler_Overs = overs_model;
                                    score_bowling.Bowler_Run = bowler_Run;
                                    score_bowling.Bowler_Current_Ball = "0";
                                    score_bowling.Bowler_NoBall = bowler_NoBall;
                                    score_bowling.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    score_bowling.Bowler_Wicket = wicket_model;
                                    score_bowling.Bowler_Economy = bowler_Economy;
                                    score_bowling.Bowler_Four = bowler_four;
                                    score_bowling.Bowler_Six = bowler_six;
                                    score_bowling.Bowler_maiden = bowler_maiden;
                                    score_bowling.Bowler_Maiden_Status = bowler_maiden_status;
                                    score_bowling.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_TABLE_TEAM_BOWLING(score_bowling);

                                    String dash_wicket_model = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String over_model = String.valueOf(Integer.parseInt(total_over) + 1);
                                    Cricket_Model score_dash = new Cricket_Model();
                                    score_dash.Match_Id = match_Id;
                                    score_dash.Batting_Team_ID = batting_team_id;
                                    score_dash.Bating_Total_Over = over_model;
                                    score_dash.ScoreBoard_Current_Ball = "0";
                                    score_dash.ScoreBoard_Extra_Run = extras;
                                    score_dash.ScoreBoard_Wicket = dash_wicket_model;
                                    score_dash.Bating_Total_Score = total_score;
                                    score_dash.ScoreBoard_CRR = crr;
                                    score_dash.ScoreBoard_RRR = R_R_Rate;
                                    score_dash.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(score_dash);
                                    // After the over, strike moves back to the first batsman.
                                    SelectBowlerPopUp(v);
                                    Player1.setChecked(true);
                                    Player2.setChecked(false);
                                } else {

                                    String wicket_model = String.valueOf(Integer.parseInt(wicket) + 1);
                                    String bowler_ball_model = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);
                                    Cricket_Model score_bowling = new Cricket_Model();
                                    score_bowling.Bowler_id = bowler_id;
                                    score_bowling.Match_Id = match_Id;
                                    score_bowling.Bowler_Overs = bowler_over;
                                    score_bowling.Bowler_Run = bowler_Run;
                                    score_bowling.Bowler_Current_Ball = bowler_ball_model;
                                    score_bowling.Bowler_NoBall = bowler_NoBall;
                                    score_bowling.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    score_bowling.Bowler_Wicket = wicket_model;
                                    score_bowling.Bowler_Economy = bowler_Economy;
                                    score_bowling.Bowler_Four = bowler_four;
                                    score_bowling.Bowler_Six = bowler_six;
                                    score_bowling.Bowler_maiden = bowler_maiden;
                                    score_bowling.Bowler_Maiden_Status = bowler_maiden_status;
                                    score_bowling.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(score_bowling);

                                    String dash_wicket_model = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String ball_model = String.valueOf(Integer.parseInt(current_ball) + 1);
                                    // Same required-rate calculation as for the first batsman,
                                    // also limited to the second innings.
                                    if (inning.equalsIgnoreCase("Second Innings")) {
                                        float total = Float.parseFloat(total_score1) - Float.parseFloat(total_score);

                                        float total_ball = Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(ball_model)) / 6);

                                        float OVERRR = Float.parseFloat(overs);

                                        float remaining = OVERRR - total_ball;

                                        float RRR = total / remaining;

                                        R_R_Rate = String.format("%.2f", RRR);
                                    }
                                    Cricket_Model score_dash = new Cricket_Model();
                                    score_dash.Batting_Team_ID = batting_team_id;
                                    score_dash.Match_Id = match_Id;
                                    score_dash.Bating_Total_Over = total_over;
                                    score_dash.ScoreBoard_Current_Ball = ball_model;
                                    score_dash.ScoreBoard_Extra_Run = extras;
                                    score_dash.ScoreBoard_Wicket = dash_wicket_model;
                                    score_dash.Bating_Total_Score = total_score;
                                    score_dash.ScoreBoard_CRR = crr;
                                    score_dash.ScoreBoard_RRR = R_R_Rate;
                                    score_dash.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(score_dash);
                                }
                                Cricket_Model score_table = new Cricket_Model();
                                score_table.Player_Name = new_player_name;
                                score_table.Team_ID = batting_team_id;
                                score_table.Match_Id = match_Id;
                                score_table.Team_Name = team_name;
                                score_table.Player_Score = "0";
                                score_table.Player_Ball = "0";
                                score_table.Player_Status = "Not Out";
                                score_table.Player_Four = "0";
                                score_table.Player_Six = "0";
                                score_table.Player_StrikRate = "0";
                                score_table.Player_ID = new_player_id;
                                score_table.ScoreBoard_Inning = inning;

                                databaseHelper.INSERT_TABLE_TEAM_SCORING(score_table);
                            }

                        }



                        // Reached only after a valid selection, so the placeholder case keeps the
                        // popup showing.
                        popupWindow.dismiss();
                    }


                    // These reloads run after every submit press, including a refused one. They
                    // must come after the database writes so the fields and dropdown reflect the
                    // retirement.
                    GetPlayerData();

                    GetDashBordData();

                    GetBowlerData();

                    // Refreshes the dropdown source after the new batsman has been inserted.
                    GetPlayerDataDropDown();

                }
            });

            bowled_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the popup without writing anything.
                    popupWindow.dismiss();
                }
            });

        } catch (Exception e) {
            // This catch covers only building and showing the popup. Exceptions thrown later
            // inside the click or selection listeners are not caught here.
            e.printStackTrace();
        }


    }

}
