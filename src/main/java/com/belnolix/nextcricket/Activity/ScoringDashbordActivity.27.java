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

// Holds the bowled pop-up: it inflates the layout, fills the player drop-down, and saves
// the batsman's scoring and the bowler's figures when a batsman is dismissed.
public  class ScoringDashbordActivity extends AppCompatActivity {

    /**
     * The editor writes the current batsmen's ids under the Batsman1_id and Batsman2_id keys.
     */
    SharedPreferences.Editor editor;
    DatabaseHelper databaseHelper;
 
    String bowler_current_ball,overs;
    TextView Team_Name;
    AdapterPlayerBowler AdapterPlayerBowllingBatting;
    List<Cricket_Model> p_list = new ArrayList<>();

    /**
     * Totals and counts are held as strings and parsed on every save. total_score1 minus
     * total_score gives the runs still needed.
     */
    String team_name, total_score, crr, wicket, extras, total_over, batting_team_id,player1_id1, match_Id, inning, total_score1;
    String dash_wicket;

    String bowler_name, bowler_id, bowler_over, bowler_maiden, bowler_Run, bowler_four, bowler_six, bowler_NoBall, bowler_Wide_Ball, bowler_Economy, bowler_maiden_status;


    PopupWindow popupWindow;

    RadioButton Player1, Player2;
    String player1_run, player1_ball, player1_four, player1_six, player1_sr;
    String player2_run, player2_ball, player2_four, player2_six, player2_sr, player2_id;


    String current_ball;

    String new_player_name = "", new_player_id;
    /**
     * R_R_Rate starts at "0" and keeps the last computed value between taps. Outside the second
     * innings it is written to the dashboard unchanged.
     */
    String R_R_Rate = "0";
 
    /**
     * This builds the bowled pop-up over v. On save, it marks the checked batsman as bowled by the
     * current bowler and adds one wicket to the bowler and to the team. It then advances the ball,
     * or closes the over, and inserts the chosen new batsman.
     */
    private void BowledPopUp(final View v) {

        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.bowled_pop_up, (ViewGroup) findViewById(R.id.bowled_popup_layout));

            // The pop-up fills the screen and is focusable, so it takes key and touch input while
            // it is shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            Spinner spinner = (Spinner) popupView.findViewById(R.id.bowled_popup);
            Button save = (Button) popupView.findViewById(R.id.bowled_submit);
            Button undo = (Button) popupView.findViewById(R.id.bowled_undo);

            // p_list must be filled before the adapter is built, because the selection listener
            // indexes it by position.
            GetPlayerDataDropDown();
            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, p_list);
            spinner.setAdapter(AdapterPlayerBowllingBatting);


            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner also reports its initial selection when it is first laid out, so
                    // new_player_name holds the first entry even if the user never touches the
                    // drop-down.
                    int i = position;
                    new_player_name = p_list.get(i).getPlayer_Name();
                    new_player_id = p_list.get(i).getPlayer_ID();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {


                }
            });


            // The surrounding try only covers building the pop-up. Anything thrown later inside
            // this listener, such as a NumberFormatException from the Integer.parseInt and
            // Float.parseFloat calls on the string fields, is not caught there.
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Saving is refused while the drop-down entry with this exact name is
                    // selected. The Snackbar is anchored to the view that opened the pop-up.
                    if (new_player_name.equalsIgnoreCase("New Batsman Name")) {

                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();

                    } else {

                        // The checked radio button decides which batsman is recorded as out. If
                        // neither is checked, nothing is written, but the pop-up still closes
                        // below.
                        if (Player1.isChecked()) {

                            // The new batsman's id replaces the dismissed one under the
                            // Batsman1_id key, so later reads of this key see the incoming player.
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();

                            Cricket_Model cricket_model1 = new Cricket_Model();

                            cricket_model1.Player_ID = player1_id1;
                            cricket_model1.Match_Id = match_Id;
                            cricket_model1.Player_StrikRate = player1_sr;
                            // The dismissal is stored as "b " plus the bowler's name. The
                            // batsman's runs, balls and rate are written as they were before this
                            // ball.
                            cricket_model1.Player_Status = "b " + bowler_name;
                            cricket_model1.Player_Score = player1_run;
                            cricket_model1.Player_Ball = player1_ball;
                            cricket_model1.Player_Four = player1_four;
                            cricket_model1.Player_Six = player1_six;
                            cricket_model1.ScoreBoard_Inning = inning;

                            // The batsman is updated first, and only then the bowler and the
                            // dashboard.
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);


                            // Ball numbers are zero-based, so "5" means this wicket falls on the
                            // sixth legal ball and ends the over. The over count goes up by one
                            // and the ball counter goes back to "0"; for example, bowler_over "3"
                            // becomes "4".
                            if (current_ball.equalsIgnoreCase("5")) {

                                String bowler_current_ball2 = String.valueOf(Integer.parseInt(bowler_over) + 1);

                                // The bowler's wicket total comes from the wicket field; the
                                // team's total comes separately from dash_wicket.
                                String bowler_wicket_w = String.valueOf(Integer.parseInt(wicket) + 1);

                                Cricket_Model cricket_model2 = new Cricket_Model();

                                cricket_model2.Bowler_id = bowler_id;
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Bowler_Overs = bowler_current_ball2;
                                cricket_model2.Bowler_Run = bowler_Run;
                                cricket_model2.Bowler_Current_Ball = "0";
                                cricket_model2.Bowler_NoBall = bowler_NoBall;
                                cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model2.Bowler_Wicket = bowler_wicket_w;
                                cricket_model2.Bowler_Economy = bowler_Economy;
                                cricket_model2.Bowler_Four = bowler_four;
                                cricket_model2.Bowler_Six = bowler_six;
                                cricket_model2.Bowler_maiden = bowler_maiden;
                                cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model2.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                // The team's wicket count goes up by one for this dismissal.
                                String dashboard_wicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);

                                //Calculate R.R Rate
                                String dash_board_current_ball = String.valueOf(Integer.parseInt(current_ball) + 1);

                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    float target_run = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                                    // Required rate is runs still needed over the overs left, with
                                    // the ball just bowled counted in sixths of an over. For
                                    // example, with overs 20, total_over 10, current_ball 2 and
                                    // totals 150 and 100, that is 50 / (20 - (10 + 3/6)) = 50 /
                                    // 9.5, formatted as "5.26". On the sixth ball, 6/6 adds a
                                    // whole over.
                                    float remaining_overs = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(dash_board_current_ball)) / 6));
                                    // This is float division, so zero overs left gives Infinity or
                                    // NaN rather than throwing.
                                    float req_run_rate = target_run / remaining_overs;
                                    R_R_Rate = String.format("%.2f", req_run_rate);
                                }

                                // When the over closes, the team's over count goes up by one and
                                // its ball counter is reset to "0". Runs, extras and CRR are
                                // written unchanged.
                                String dashboard_total_over = String.valueOf(Integer.parseInt(total_over) + 1);
                                Cricket_Model cricket_model3 = new Cricket_Model();
                                cricket_model3.Match_Id = match_Id;
                                cricket_model3.Batting_Team_ID = batting_team_id;
                                cricket_model3.Bating_Total_Over = dashboard_total_over;
                                cricket_model3.ScoreBoard_Current_Ball = "0";
                                cricket_model3.ScoreBoard_Extra_Run = extras;
                                cricket_model3.ScoreBoard_Wicket = dashboard_wicket;
                                cricket_model3.Bating_Total_Score = total_score;
                                cricket_model3.ScoreBoard_CRR = crr;
                                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                cricket_model3.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                                // After an over ends, the bowler pop-up opens and the checked
                                // batsman flips to the other radio button. Player1 here is the end
                                // the new batsman has just filled.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(false);
                                Player2.setChecked(true);

                            } else {

                                String bowler_wicket_w = String.valueOf(Integer.parseInt(wicket) + 1);

                                // Mid-over, only the bowler's ball counter moves on by one, and
                                // the over count stays as it is.
                                String bowler_current_ball1 = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);
                                String current_maiden = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);

                                Cricket_Model cricket_model2 = new Cricket_Model();

                                cricket_model2.Bowler_id = bowler_id;
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Bowler_Overs = bowler_over;
                                cricket_model2.Bowler_Run = bowler_Run;
                                cricket_model2.Bowler_Current_Ball = bowler_current_ball1;
                                cricket_model2.Bowler_NoBall = bowler_NoBall;
                                cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model2.Bowler_Wicket = bowler_wicket_w;
                                cricket_model2.Bowler_Economy = bowler_Economy;
                                cricket_model2.Bowler_Four = bowler_four;
                                cricket_model2.Bowler_Six = bowler_six;
                                cricket_model2.Bowler_maiden = bowler_maiden;
                                cricket_model2.Bowler_Maiden_Status = current_maiden;
                                cricket_model2.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                String dashboard_wicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // This counts the ball just bowled. For example, current_ball "2"
                                // becomes "3" and is stored as the dashboard's current ball.
                                String dash_board_current_ball = String.valueOf(Integer.parseInt(current_ball) + 1);

                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    float target_run = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                                    float remaining_overs = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(dash_board_current_ball)) / 6));
                                    float req_run_rate = target_run / remaining_overs;
                                    R_R_Rate = String.format("%.2f", req_run_rate);
                                }
                                Cricket_Model cricket_model3 = new Cricket_Model();
                                cricket_model3.Match_Id = match_Id;
                                cricket_model3.Batting_Team_ID = batting_team_id;
                                cricket_model3.Bating_Total_Over = total_over;
                                cricket_model3.ScoreBoard_Current_Ball = dash_board_current_ball;
                                cricket_model3.ScoreBoard_Extra_Run = extras;
                                cricket_model3.ScoreBoard_Wicket = dashboard_wicket;
                                cricket_model3.Bating_Total_Score = total_score;
                                cricket_model3.ScoreBoard_CRR = crr;
                                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                cricket_model3.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);

                            }
                            // Insert New Batsman Detail

                            Cricket_Model cricket_model6 = new Cricket_Model();

                            // The incoming batsman is inserted with zero figures and "Not Out"
                            // status for this match, team and innings.
                            cricket_model6.Player_Name = new_player_name;
                            cricket_model6.Team_ID = batting_team_id;
                            cricket_model6.Match_Id = match_Id;
                            cricket_model6.Team_Name = team_name;
                            cricket_model6.Player_Score = "0";
                            cricket_model6.Player_Ball = "0";
                            cricket_model6.Player_Status = "Not Out";
                            cricket_model6.Player_Four = "0";
                            cricket_model6.Player_Six = "0";
                            cricket_model6.Player_StrikRate = "0";
                            cricket_model6.Player_ID = new_player_id;
                            cricket_model6.ScoreBoard_Inning = inning;
                           databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model6);


                        } else if (Player2.isChecked()) {

                            // The new batsman's id replaces the dismissed second batsman under the
                            // Batsman2_id key.
                            editor.putString("Batsman2_id", new_player_id);
                            editor.commit();
                            editor.apply();

                            Cricket_Model cricket_model1 = new Cricket_Model();

                            cricket_model1.Player_ID = player2_id;
                            cricket_model1.Match_Id = match_Id;
                            cricket_model1.Player_StrikRate = player2_sr;
                            cricket_model1.Player_Status = "b " + bowler_name;
                            cricket_model1.Player_Score = player2_run;
                            cricket_model1.Player_Ball = player2_ball;
                            cricket_model1.Player_Four = player2_four;
                            cricket_model1.Player_Six = player2_six;
                            cricket_model1.ScoreBoard_Inning = inning;

                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                            // This is the same over-end rule as for Player1: ball "5" is the sixth
                            // ball.
                            if (current_ball.equalsIgnoreCase("5")) {

                                //Over count increase 1 of bowler
                                String bowler_current_ball2 = String.valueOf(Integer.parseInt(bowler_over) + 1);


                                //wicket count increase 1 of bowler
                                String bowler_wicket_w = String.valueOf(Integer.parseInt(wicket) + 1);


                                Cricket_Model cricket_model2 = new Cricket_Model();

                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Bowler_id = bowler_id;
                                cricket_model2.Bowler_Overs = bowler_current_ball2;
                                cricket_model2.Bowler_Run = bowler_Run;
                                cricket_model2.Bowler_Current_Ball = "0";
                                cricket_model2.Bowler_NoBall = bowler_NoBall;
                                cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model2.Bowler_Wicket = bowler_wicket_w;
                                cricket_model2.Bowler_Economy = bowler_Economy;
                                cricket_model2.Bowler_Four = bowler_four;
                                cricket_model2.Bowler_Six = bowler_six;
                                cricket_model2.Bowler_maiden = bowler_maiden;
                                cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model2.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                String dashboard_wicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);

                                String dashboard_total_over = String.valueOf(Integer.parseInt(total_over) + 1);
                                Cricket_Model cricket_model3 = new Cricket_Model();
                                cricket_model3.Match_Id = match_Id;
                                cricket_model3.Batting_Team_ID = batting_team_id;
                                cricket_model3.Bating_Total_Over = dashboard_total_over;
                                cricket_model3.ScoreBoard_Current_Ball = "0";
                                cricket_model3.ScoreBoard_Extra_Run = extras;
                                cricket_model3.ScoreBoard_Wicket = dashboard_wicket;
                                cricket_model3.Bating_Total_Score = total_score;
                                cricket_model3.ScoreBoard_CRR = crr;
                                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                cricket_model3.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                                // After the over, the checked batsman switches back to Player1,
                                // and the bowler pop-up opens.
                                SelectBowlerPopUp(v);
                                Player2.setChecked(false);
                                Player1.setChecked(true);
                            } else {
                                String bowler_wicket_w = String.valueOf(Integer.parseInt(wicket) + 1);
                                String bowler_current_ball1 = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                                Cricket_Model cricket_model2 = new Cricket_Model();

                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Bowler_id = bowler_id;
                                cricket_model2.Bowler_Overs = bowler_over;
                                cricket_model2.Bowler_Run = bowler_Run;
                                cricket_model2.Bowler_Current_Ball = bowler_current_ball1;
                                cricket_model2.Bowler_NoBall = bowler_NoBall;
                                cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model2.Bowler_Wicket = bowler_wicket_w;
                                cricket_model2.Bowler_Economy = bowler_Economy;
                                cricket_model2.Bowler_Four = bowler_four;
                                cricket_model2.Bowler_Six = bowler_six;
                                cricket_model2.Bowler_maiden = bowler_maiden;
                                cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model2.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                String dashboard_wicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);

                                String dash_board_current_ball = String.valueOf(Integer.parseInt(current_ball) + 1);

                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    float target_run = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                                    float remaining_overs = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(dash_board_current_ball)) / 6));
                                    float req_run_rate = target_run / remaining_overs;
                                    R_R_Rate = String.format("%.2f", req_run_rate);
                                }

                                Cricket_Model cricket_model3 = new Cricket_Model();
                                cricket_model3.Match_Id = match_Id;
                                cricket_model3.Batting_Team_ID = batting_team_id;
                                cricket_model3.Bating_Total_Over = total_over;
                                cricket_model3.ScoreBoard_Current_Ball = dash_board_current_ball;
                                cricket_model3.ScoreBoard_Extra_Run = extras;
                                cricket_model3.ScoreBoard_Wicket = dashboard_wicket;
                                cricket_model3.Bating_Total_Score = total_score;
                                cricket_model3.ScoreBoard_CRR = crr;
                                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                cricket_model3.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);

                            }
                            // Insert New Batsman Detail

                            Cricket_Model cricket_model6 = new Cricket_Model();

                            cricket_model6.Player_Name = new_player_name;
                            cricket_model6.Team_ID = batting_team_id;
                            cricket_model6.Match_Id = match_Id;
                            cricket_model6.Team_Name = team_name;
                            cricket_model6.Player_Score = "0";
                            cricket_model6.Player_Ball = "0";
                            cricket_model6.Player_Status = "Not Out";
                            cricket_model6.Player_Four = "0";
                            cricket_model6.Player_Six = "0";
                            cricket_model6.Player_StrikRate = "0";
                            cricket_model6.Player_ID = new_player_id;
                            cricket_model6.ScoreBoard_Inning = inning;

                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model6);


                        }

                        // The pop-up closes only after a real batsman was chosen; while the
                        // placeholder is selected, it stays open.
                        popupWindow.dismiss();

                    }

                    // These reloads run on every tap of save, including refused ones, so the
                    // fields read by the next tap come from the latest calls.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
                }
            });

            undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Undo only closes the pop-up, and nothing is written.
                    popupWindow.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
