package com.belnolix.nextcricket.Activity;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

public class ScoringDashbordActivity extends AppCompatActivity {

    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    RadioButton Player1, Player2;

    TextView Team_Name;

    String batting_team_id;

    /**
     * Counts are kept as strings and parsed with Integer.parseInt or Float.parseFloat when a ball
     * is recorded, so each must hold a plain number.
     */
    String bowler_Economy;
    String bowler_NoBall;
    String bowler_Run;
    String bowler_Wide_Ball;
    String bowler_current_ball;
    String bowler_four;
    String bowler_id;
    String bowler_maiden;
    String bowler_maiden_status;
    String bowler_over;
    String bowler_six;

    String crr;
    String current_ball;
    String dash_wicket;

    DatabaseHelper databaseHelper;

    SharedPreferences.Editor editor;

    String extras;
    String inning;
    String match_Id;
    String new_player_id;
    String overs;

    String player1_ball;
    String player1_four;
    String player1_id1;
    String player1_run;
    String player1_six;
    String player1_sr;

    String player2_ball;
    String player2_four;
    String player2_id;
    String player2_run;
    String player2_six;
    String player2_sr;

    PopupWindow popupWindow;

    String team_name;
    String total_over;
    String total_score;
    String total_score1;
    String wicket;

    /**
     * Starts empty rather than at the prompt text, so the "New Batsman Name" check only rejects
     * once the spinner has reported that entry.
     */
    String new_player_name = "";

    /**
     * Written to the dashboard as "0" until a second-innings ball inside an over computes a value.
     */
    String R_R_Rate = "0";

    List<Cricket_Model> p_list = new ArrayList<Cricket_Model>();

    // Retired hurt popup: replaces the selected batsman with a new one and records the ball

    private void RetiredHurtPopUp(final View v) {
        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.bowled_pop_up,
                    (ViewGroup) findViewById(R.id.bowled_popup_layout));
            // Focusable full-screen popup: it takes all touches and the back key dismisses it.
            popupWindow = new PopupWindow(layout, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);

            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

            Spinner pop_up = (Spinner) layout.findViewById(R.id.bowled_popup);
            Button btn_submit = (Button) layout.findViewById(R.id.bowled_submit);
            Button btn_undo = (Button) layout.findViewById(R.id.bowled_undo);


            // Called before the adapter is built, since the adapter and the selection listener
            // both read p_list by position.
            GetPlayerDataDropDown();

            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, p_list);
            pop_up.setAdapter(AdapterPlayerBowllingBatting);

            pop_up.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Name and id are taken from the same index so they always refer to one
                    // player.
                    new_player_name = p_list.get(i).getPlayer_Name();
                    new_player_id = p_list.get(i).getPlayer_ID();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            btn_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The prompt row is matched by its text, case-insensitively; choosing it
                    // writes nothing and leaves the popup open.
                    if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    } else {

                        Cricket_Model cricket_model;

                        // The checked radio button decides which batsman retires. If neither is
                        // checked, nothing is written but the popup still closes.
                        if (Player1.isChecked()) {
                            // The stored id now points at the incoming batsman so later scoring
                            // credits the right player.
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();


                            // The outgoing batsman keeps his runs, balls, fours, sixes and strike
                            // rate but his status goes back to "yet to bat".
                            cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player1_id1;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player1_sr;
                            cricket_model.Player_Status = "yet to bat";
                            cricket_model.Player_Score = player1_run;
                            cricket_model.Player_Ball = player1_ball;
                            cricket_model.Player_Four = player1_four;
                            cricket_model.Player_Six = player1_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                            // A current ball of "5" means this retirement is the sixth ball, so
                            // the over closes here. Otherwise the ball count just advances within
                            // the over.
                            if (current_ball.equalsIgnoreCase("5")) {
                                String bowl_over = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                // The retirement counts as a wicket twice, once on the bowler's
                                // row through wicket and once on the team's dashboard through
                                // dash_wicket.
                                String bowl_wicket = String.valueOf(Integer.parseInt(wicket) + 1);

                                cricket_model = new Cricket_Model();
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Bowler_id = bowler_id;
                                cricket_model.Bowler_Overs = bowl_over;
                                cricket_model.Bowler_Run = bowler_Run;
                                cricket_model.Bowler_Current_Ball = "0";
                                cricket_model.Bowler_NoBall = bowler_NoBall;
                                cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model.Bowler_Wicket = bowl_wicket;
                                cricket_model.Bowler_Economy = bowler_Economy;
                                cricket_model.Bowler_Four = bowler_four;
                                cricket_model.Bowler_Six = bowler_six;
                                cricket_model.Bowler_maiden = bowler_maiden;
                                cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                String wicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // Closing the over moves total_over up one and resets the ball to
                                // "0", e.g. over "3" ball "5" becomes over "4" ball "0".
                                String over = String.valueOf(Integer.parseInt(total_over) + 1);
                                cricket_model = new Cricket_Model();
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Bating_Total_Over = over;
                                cricket_model.ScoreBoard_Current_Ball = "0";
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = wicket;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                // This branch does not recompute R_R_Rate; the dashboard gets
                                // whatever value was last stored in the field.
                                cricket_model.ScoreBoard_RRR = R_R_Rate;

                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);


                                // The next bowler is asked for before strike moves; the remaining
                                // batsman takes strike for the new over.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(false);
                                Player2.setChecked(true);

                            } else {

                                // Inside the over only the bowler's ball count moves; his overs
                                // stay unchanged.
                                String wickets = String.valueOf(Integer.parseInt(wicket) + 1);
                                String BowlerBall = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                                cricket_model = new Cricket_Model();
                                cricket_model.Bowler_id = bowler_id;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Bowler_Overs = bowler_over;
                                cricket_model.Bowler_Run = bowler_Run;
                                cricket_model.Bowler_Current_Ball = BowlerBall;
                                cricket_model.Bowler_NoBall = bowler_NoBall;
                                cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model.Bowler_Wicket = wickets;
                                cricket_model.Bowler_Economy = bowler_Economy;
                                cricket_model.Bowler_Four = bowler_four;
                                cricket_model.Bowler_Six = bowler_six;
                                cricket_model.Bowler_maiden = bowler_maiden;
                                cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);

                                String dash_wicket1 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // The dashboard ball count moves with the bowler's, e.g. "2"
                                // becomes "3"; total_over is written unchanged.
                                String current_ball1 = String.valueOf(Integer.parseInt(current_ball) + 1);

                                // Required rate is only worked out in the second innings and only
                                // for a ball inside an over.
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // Rate is (total_score1 - total_score) / overs left. Overs
                                    // left counts balls as sixths, e.g. overs 20, total_over 10,
                                    // current_ball1 3 gives 20 - 10.5 = 9.5; 150 - 100 = 50 gives
                                    // "5.26".
                                    float First_inn_run = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                                    float Remaining_Over = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(current_ball1)) / 6));

                                    float Required_Run_Rate = (First_inn_run / Remaining_Over);
                                    // String.format without a Locale uses the device's default, so
                                    // the decimal separator may not be a dot.
                                    R_R_Rate = String.format("%.2f", Required_Run_Rate);

                                }


                                cricket_model = new Cricket_Model();
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Bating_Total_Over = total_over;
                                cricket_model.ScoreBoard_Current_Ball = current_ball1;
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = dash_wicket1;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                cricket_model.ScoreBoard_RRR = R_R_Rate;

                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);


                            }

                            // The incoming batsman gets a fresh row with all figures "0" and
                            // status "Not Out", written after the ball is recorded.
                            cricket_model = new Cricket_Model();
                            cricket_model.Player_Name = new_player_name;
                            cricket_model.Team_ID = batting_team_id;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Team_Name = team_name;
                            cricket_model.Player_Score = "0";
                            cricket_model.Player_Ball = "0";
                            cricket_model.Player_Status = "Not Out";
                            cricket_model.Player_Four = "0";
                            cricket_model.Player_Six = "0";
                            cricket_model.Player_StrikRate = "0";
                            cricket_model.Player_ID = new_player_id;
                            cricket_model.ScoreBoard_Inning = inning;

                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model);


                        } else if (Player2.isChecked()) {
                            // Same sequence as the first batsman, keyed on "Batsman2_id" and
                            // player2's figures.
                            editor.putString("Batsman2_id", new_player_id);
                            editor.commit();
                            editor.apply();


                            cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player2_id;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player2_sr;
                            cricket_model.Player_Status = "yet to bat";
                            cricket_model.Player_Score = player2_run;
                            cricket_model.Player_Ball = player2_ball;
                            cricket_model.Player_Four = player2_four;
                            cricket_model.Player_Six = player2_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                            // Sixth ball for the second batsman: same over-closing writes as
                            // above.
                            if (current_ball.equalsIgnoreCase("5")) {
                                String bowl_over = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                String bowl_wicket = String.valueOf(Integer.parseInt(wicket) + 1);

                                cricket_model = new Cricket_Model();
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Bowler_id = bowler_id;
                                cricket_model.Bowler_Overs = bowl_over;
                                cricket_model.Bowler_Run = bowler_Run;
                                cricket_model.Bowler_Current_Ball = "0";
                                cricket_model.Bowler_NoBall = bowler_NoBall;
                                cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model.Bowler_Wicket = bowl_wicket;
                                cricket_model.Bowler_Economy = bowler_Economy;
                                cricket_model.Bowler_Four = bowler_four;
                                cricket_model.Bowler_Six = bowler_six;
                                cricket_model.Bowler_maiden = bowler_maiden;
                                cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                String wickets = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String over = String.valueOf(Integer.parseInt(total_over) + 1);
                                cricket_model = new Cricket_Model();
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Bating_Total_Over = over;
                                cricket_model.ScoreBoard_Current_Ball = "0";
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = wickets;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                cricket_model.ScoreBoard_RRR = R_R_Rate;

                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);

                                // After the over, strike passes to Player1, the mirror of the
                                // first batsman's case.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(true);
                                Player2.setChecked(false);
                            } else {

                                String wickets = String.valueOf(Integer.parseInt(wicket) + 1);
                                String BowlerBall = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                                cricket_model = new Cricket_Model();
                                cricket_model.Bowler_id = bowler_id;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Bowler_Overs = bowler_over;
                                cricket_model.Bowler_Run = bowler_Run;
                                cricket_model.Bowler_Current_Ball = BowlerBall;
                                cricket_model.Bowler_NoBall = bowler_NoBall;
                                cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model.Bowler_Wicket = wickets;
                                cricket_model.Bowler_Economy = bowler_Economy;
                                cricket_model.Bowler_Four = bowler_four;
                                cricket_model.Bowler_Six = bowler_six;
                                cricket_model.Bowler_maiden = bowler_maiden;
                                cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);

                                String dash_wicket1 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String current_ball1 = String.valueOf(Integer.parseInt(current_ball) + 1);


                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // Same required-rate formula as for the first batsman.
                                    float First_inn_run = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                                    float Remaining_Over = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(current_ball1)) / 6));

                                    float Required_Run_Rate = (First_inn_run / Remaining_Over);
                                    R_R_Rate = String.format("%.2f", Required_Run_Rate);
                                }


                                cricket_model = new Cricket_Model();
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Bating_Total_Over = total_over;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.ScoreBoard_Current_Ball = current_ball1;
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = dash_wicket1;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                cricket_model.ScoreBoard_RRR = R_R_Rate;

                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);

                            }

                            cricket_model = new Cricket_Model();
                            cricket_model.Player_Name = new_player_name;
                            cricket_model.Team_ID = batting_team_id;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Team_Name = team_name;
                            cricket_model.Player_Score = "0";
                            cricket_model.Player_Ball = "0";
                            cricket_model.Player_Status = "Not Out";
                            cricket_model.Player_Four = "0";
                            cricket_model.Player_Six = "0";
                            cricket_model.Player_StrikRate = "0";
                            cricket_model.Player_ID = new_player_id;
                            cricket_model.ScoreBoard_Inning = inning;

                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model);
                        }

                        // Reached only after a real batsman was chosen.
                        popupWindow.dismiss();
                    }

                    // These reloads run after every submit click, including one rejected at the
                    // prompt check.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();

                }
            });


            btn_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes without writing anything.
                    popupWindow.dismiss();
                }
            });

        } catch (Exception e) {
            // This catch covers only building the popup. Code in the listeners runs later, so a
            // NumberFormatException from a non-numeric count there is not caught here.
            e.printStackTrace();
        }
    }

}
