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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.belnolix.nextcricket.Adapter.AdapterNewBatsman;
import com.belnolix.nextcricket.Adapter.AdapterPlayerBowler;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scoring screen for a match. The cached String fields hold numbers that are parsed with
 * Integer.parseInt, so each must hold digits before a delivery is recorded.
 */
public class ScoringDashbordActivity extends AppCompatActivity {
    //Popup
    PopupWindow popupWindow, popupWind;

    //Database
    DatabaseHelper databaseHelper;

    SharedPreferences.Editor editor;

    //List Data
    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    //RadioButton
    RadioButton Player1, Player2;

    TextView Team_Name;

    //Dropdown Variable
    String new_player_name = "", new_player_id, Caught_fielder_name;
    /**
     * Defaults to "0". It changes only in the second innings, but it is written to the dashboard
     * in both innings.
     */
    String R_R_Rate = "0";
    String total_score, match_Id;
    String team_name, batting_team_id;

//List Data
    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> p_list = new ArrayList<>();

    //    Get Player1 Data
    String player1_id1, player1_run, player1_ball, player1_four, player1_six, player1_sr;

    //    Get Player2 Data
    String player2_id, player2_run, player2_ball, player2_four, player2_six, player2_sr;

    //    Get Current Ball
    String current_ball;

    //    Get Bowler Data
    String dash_wicket, total_over, extras, crr;
    String bowler_id, bowler_over, bowler_Run, bowler_current_ball,
            bowler_NoBall, bowler_Wide_Ball, bowler_Economy, bowler_four,
            bowler_six, bowler_maiden, bowler_maiden_status, wicket;

    /**
     * overs is the innings length used as the total in the required-rate formula. The last-ball
     * branches declare a local with the same name that hides it.
     */
    String inning, total_score1, overs;
    /**
     * Records a run out on a wide ball. It marks the striking batsman out, updates bowler and
     * dashboard totals, and inserts the chosen new batsman with zero figures.
     */
    private void WideBallRunOut(final View v){
        // Closes the popup that opened this one before showing the run-out form. This call sits
        // outside the try, so popupWind must already be assigned.
        popupWind.dismiss();
        try {
            //Popup Variable
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.
                    inflate(R.layout.run_out_popup, (ViewGroup) findViewById(R.id.run_out_popup_layout));
            // Full-screen, focusable popup, so touches outside it do not reach the dashboard.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

            //Initialization
            Spinner run_out_new_player = (Spinner) popupView.findViewById(R.id.run_out_new_player);
            Spinner run_out_fielder_name = (Spinner) popupView.findViewById(R.id.run_out_fielder_name);
            Button run_out_submit = (Button) popupView.findViewById(R.id.run_out_submit);
            Button run_out_undo = (Button) popupView.findViewById(R.id.run_out_undo);
            final EditText score = (EditText) popupView.findViewById(R.id.run_out_score);

            GetPlayerDataDropDown();
            Getdatabase();
            run_out_new_player.setAdapter(new AdapterNewBatsman(this, p_list));
            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(this, list);
            run_out_fielder_name.setAdapter(AdapterPlayerBowllingBatting);

            run_out_new_player.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Both lists are indexed by spinner position. They must stay in the same order
                    // as the adapters built over them.
                    new_player_name = p_list.get(position).getPlayer_Name();
                    new_player_id = p_list.get(position).getPlayer_ID();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            run_out_fielder_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Caught_fielder_name is set only here, so it stays unset until the fielder
                    // spinner reports a selection.
                    Caught_fielder_name = list.get(position).getPlayer_Name();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            run_out_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Rejects an empty score and the placeholder entries, which are matched by
                    // label text with case ignored. The labels shown in the lists must match these
                    // strings.
                    if(score.getText().toString().equalsIgnoreCase("")){
                        Snackbar.make(v, "Enter Score", Snackbar.LENGTH_SHORT).show();
                    }else if(new_player_name.equalsIgnoreCase("New Batsman Name")){
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    }else if(Caught_fielder_name.equalsIgnoreCase("Fielder Name")){
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    }else {
                        String run_score = score.getText().toString();

                        // The checked radio button picks which batsman is out. If neither is
                        // checked, nothing is written and only the popup closes.
                        if(Player1.isChecked()){
                            // The new batsman takes over the dismissed player's slot, so later
                            // reads of Batsman1_id return the replacement.
                            editor.putString("Batsman1_id",new_player_id);
                            editor.commit();
                            editor.apply();

                            String player_1_run = String.valueOf(Integer.parseInt(player1_run)+Integer.parseInt(run_score));
                            Cricket_Model cricket_model;
                            cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player1_id1;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player1_sr;
                            cricket_model.Player_Status = "run out " + Caught_fielder_name;
                            cricket_model.Player_Score = player1_run;
                            cricket_model.Player_Ball = player1_ball;
                            cricket_model.Player_Four = player1_four;
                            cricket_model.Player_Six = player1_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                            //Last ball of the over
                            if(current_ball.equalsIgnoreCase("5")){
                                String bowler_run = String.valueOf(Integer.parseInt(bowler_Run)+Integer.parseInt(run_score)+1);
                                String bowler_ball = String.valueOf(Integer.parseInt(bowler_Wide_Ball)+1);
                                Cricket_Model cricket_model1;
                                cricket_model1 = new Cricket_Model();
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Bowler_Overs = bowler_over;
                                cricket_model1.Bowler_Run = bowler_run;
                                // Ball counter resets to zero because the over is complete.
                                cricket_model1.Bowler_Current_Ball = "0";
                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_ball;
                                cricket_model1.Bowler_Wicket = wicket;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                                String updatewicket = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                // The over total moves up by one and the dashboard ball resets to
                                // zero to start the next over.
                                String overs = String.valueOf(Integer.parseInt(total_over)+1);
                                String score_extra_run = String.valueOf(Integer.parseInt(extras)+1);
                                String score_t_score = String.valueOf(Integer.parseInt(total_score)+1);

                                Cricket_Model cricket_model_1 = new Cricket_Model();
                                cricket_model_1.Match_Id = match_Id;
                                cricket_model_1.Batting_Team_ID = batting_team_id;
                                cricket_model_1.Bating_Total_Over = overs;
                                cricket_model_1.ScoreBoard_Current_Ball = "0";
                                cricket_model_1.ScoreBoard_Extra_Run = score_extra_run;
                                cricket_model_1.ScoreBoard_Wicket = updatewicket;
                                cricket_model_1.Bating_Total_Score = score_t_score;
                                cricket_model_1.ScoreBoard_CRR = crr;
                                cricket_model_1.ScoreBoard_RRR = R_R_Rate;
                                cricket_model_1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model_1);

                                // After the last ball a new bowler must be chosen, and strike
                                // passes to the other batsman.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(false);
                                Player2.setChecked(true);
                            }else {
                                // The bowler is charged the runs taken plus one for the wide.
                                // Example: bowler_Run 20 and run_score 2 give 23. The wide count
                                // goes up by one.
                                String bowler_run = String.valueOf(Integer.parseInt(bowler_Run)+Integer.parseInt(run_score)+1);
                                String bowler_ball = String.valueOf(Integer.parseInt(bowler_Wide_Ball)+1);

                                Cricket_Model cricket_model1;
                                cricket_model1 = new Cricket_Model();
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_Overs = bowler_over;
                                cricket_model1.Bowler_Run = bowler_run;
                                cricket_model1.Bowler_Current_Ball = bowler_current_ball;
                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_ball;
                                cricket_model1.Bowler_Wicket = wicket;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);


                                String updatewicket = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                // A wide is not a legal delivery, so the ball count within the
                                // over stays where it was.
                                String updateBall = String.valueOf(Integer.parseInt(current_ball)+0);
                                // Team total gains the runs taken plus one for the wide. Example:
                                // 100 + 2 + 1 = 103. Extras grow the same way on the next line.
                                String update_score = String.valueOf(Integer.parseInt(total_score)+Integer.parseInt(run_score)+1);
                                String score_extra_run = String.valueOf(Integer.parseInt(extras)+Integer.parseInt(run_score)+1);

                                // Required rate is recalculated only in the second innings.
                                // Otherwise R_R_Rate keeps its last value and is written back
                                // unchanged. Example: total_score1 150, total_score 100, overs 20,
                                // total_over 15, ball 3 gives 50 / (20 - 15.5) = 11.11.
                                if(inning.equalsIgnoreCase("Second Innings")){
                                    float r_r_r;
                                    // This is float division, so a zero denominator does not
                                    // throw. It produces Infinity or NaN, and that text is what
                                    // gets stored.
                                    r_r_r = (Float.parseFloat(total_score1) - Float.parseFloat(total_score)) /
                                            (Float.parseFloat(overs) - (Float.parseFloat(total_over) +
                                                    Float.parseFloat(String.valueOf(updateBall))/6));

                                    // String.format uses the default locale, so the decimal
                                    // separator may be a comma on some devices.
                                    R_R_Rate = String.format("%.2f", r_r_r);
                                }


                                Cricket_Model cricket_model_1 = new Cricket_Model();
                                cricket_model_1.Batting_Team_ID = batting_team_id;
                                cricket_model_1.Bating_Total_Over = total_over;
                                cricket_model_1.Match_Id = match_Id;
                                cricket_model_1.ScoreBoard_Current_Ball = updateBall;
                                cricket_model_1.ScoreBoard_Extra_Run = score_extra_run;
                                cricket_model_1.ScoreBoard_Wicket = updatewicket;
                                cricket_model_1.Bating_Total_Score = update_score;
                                cricket_model_1.ScoreBoard_CRR = crr;
                                cricket_model_1.ScoreBoard_RRR = R_R_Rate;
                                cricket_model_1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model_1);
                            }
                            //Add new Batsman to team scoring table
                            Cricket_Model cricket_model_2 = new Cricket_Model();
                            cricket_model_2.Player_Name = new_player_name;
                            cricket_model_2.Team_ID = batting_team_id;
                            cricket_model_2.Match_Id = match_Id;
                            cricket_model_2.Team_Name = team_name;
                            // The incoming batsman starts with all counters at zero and status
                            // "Not Out" in the same innings.
                            cricket_model_2.Player_Score = "0";
                            cricket_model_2.Player_Ball = "0";
                            cricket_model_2.Player_Status = "Not Out";
                            cricket_model_2.Player_Four = "0";
                            cricket_model_2.Player_Six = "0";
                            cricket_model_2.Player_StrikRate = "0";
                            cricket_model_2.Player_ID = new_player_id;
                            cricket_model_2.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model_2);

                        }else if(Player2.isChecked()){
                            // The replacement batsman is stored in the second batsman's slot.
                            editor.putString("Batsman2_id",new_player_id);
                            editor.commit();
                            editor.apply();

                            String player_2_run = String.valueOf(Integer.parseInt(player2_run)+Integer.parseInt(run_score));
                            Cricket_Model cricket_model;
                            cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player2_id;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player2_sr;
                            cricket_model.Player_Status = "run out " + Caught_fielder_name;
                            cricket_model.Player_Score = player2_run;
                            cricket_model.Player_Ball = player2_ball;
                            cricket_model.Player_Four = player2_four;
                            cricket_model.Player_Six = player2_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);


                            //Last ball of the over
                            if(current_ball.equalsIgnoreCase("5")){
                                // The bowler's over count goes up by one as the over closes.
                                String bowler_over_count = String.valueOf(Integer.parseInt(bowler_over)+1);
                                Cricket_Model cricket_model1;
                                cricket_model1 = new Cricket_Model();
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Bowler_Overs = bowler_over_count;
                                cricket_model1.Bowler_Run = bowler_Run;
                                cricket_model1.Bowler_Current_Ball = "0";
                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model1.Bowler_Wicket = wicket;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);



                                String updatewicket = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                String overs = String.valueOf(Integer.parseInt(total_over)+1);
                                String score_extra_run = String.valueOf(Integer.parseInt(extras)+1);
                                String score_t_score = String.valueOf(Integer.parseInt(total_score)+1);

                                Cricket_Model cricket_model_1 = new Cricket_Model();
                                cricket_model_1.Match_Id = match_Id;
                                cricket_model_1.Batting_Team_ID = batting_team_id;
                                cricket_model_1.Bating_Total_Over = overs;
                                cricket_model_1.ScoreBoard_Current_Ball = "0";
                                cricket_model_1.ScoreBoard_Extra_Run = score_extra_run;
                                cricket_model_1.ScoreBoard_Wicket = updatewicket;
                                cricket_model_1.Bating_Total_Score = score_t_score;
                                cricket_model_1.ScoreBoard_CRR = crr;
                                cricket_model_1.ScoreBoard_RRR = R_R_Rate;
                                cricket_model_1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model_1);

                                // Strike passes back to the first batsman after the over ends.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(true);
                                Player2.setChecked(false);
                            }else {
                                // Same charge as the first batsman's wide branch: the wide count
                                // goes up by one, and runs grow by the runs taken plus one.
                                String bowler_ball = String.valueOf(Integer.parseInt(bowler_Wide_Ball)+1);
                                String bowler_run = String.valueOf(Integer.parseInt(bowler_Run)+Integer.parseInt(run_score)+1);
                                Cricket_Model cricket_model1;
                                cricket_model1 = new Cricket_Model();
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Bowler_Overs = bowler_over;
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_Run = bowler_run;
                                cricket_model1.Bowler_Current_Ball = bowler_current_ball;
                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_ball;
                                cricket_model1.Bowler_Wicket = wicket;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);


                                String updatewicket = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                // The ball count is unchanged because a wide does not count as a
                                // legal delivery.
                                String updateBall = String.valueOf(Integer.parseInt(current_ball)+0);
                                String update_score = String.valueOf(Integer.parseInt(total_score)+Integer.parseInt(run_score)+1);
                                String score_extra_run = String.valueOf(Integer.parseInt(extras)+Integer.parseInt(run_score)+1);

                                // Second-innings required rate, using the same formula and edge
                                // cases as the first batsman's branch.
                                if(inning.equalsIgnoreCase("Second Innings")){
                                    float r_r_r;
                                    r_r_r = (Float.parseFloat(total_score1) - Float.parseFloat(total_score)) /
                                            (Float.parseFloat(overs) - (Float.parseFloat(total_over) +
                                                    Float.parseFloat(String.valueOf(updateBall))/6));

                                    R_R_Rate = String.format("%.2f", r_r_r);
                                }



                                Cricket_Model cricket_model_1 = new Cricket_Model();
                                cricket_model_1.Batting_Team_ID = batting_team_id;
                                cricket_model_1.Match_Id = match_Id;
                                cricket_model_1.Bating_Total_Over = total_over;
                                cricket_model_1.ScoreBoard_Current_Ball = updateBall;
                                cricket_model_1.ScoreBoard_Extra_Run = score_extra_run;
                                cricket_model_1.ScoreBoard_Wicket = updatewicket;
                                cricket_model_1.Bating_Total_Score = update_score;
                                cricket_model_1.ScoreBoard_CRR = crr;
                                cricket_model_1.ScoreBoard_RRR = R_R_Rate;
                                cricket_model_1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model_1);
                            }
                            //Add new Batsman to team scoring table
                            Cricket_Model cricket_model_2 = new Cricket_Model();
                            cricket_model_2.Player_Name = new_player_name;
                            cricket_model_2.Team_ID = batting_team_id;
                            cricket_model_2.Match_Id = match_Id;
                            cricket_model_2.Team_Name = team_name;
                            cricket_model_2.Player_Score = "0";
                            cricket_model_2.Player_Ball = "0";
                            cricket_model_2.Player_Status = "Not Out";
                            cricket_model_2.Player_Four = "0";
                            cricket_model_2.Player_Six = "0";
                            cricket_model_2.Player_StrikRate = "0";
                            cricket_model_2.Player_ID = new_player_id;
                            cricket_model_2.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model_2);
                    }
                        popupWindow.dismiss();
                }GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
            }
            });

            run_out_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the form without writing anything.
                    popupWindow.dismiss();
                }
            });
            }catch (Exception e){
                e.printStackTrace();
            }
    }
}
