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
import com.belnolix.nextcricket.Adapter.AdapterNewBatsman;
import com.belnolix.nextcricket.Adapter.AdapterPlayerBowler;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class ScoringDashbordActivity extends AppCompatActivity {

    TextView Team_Name;
    String team_name;
    String total_score;
    String Caught_fielder_name;
    String wicket;
    String total_over;

    PopupWindow popupWindow;
    AdapterPlayerBowler AdapterPlayerBowllingBatting;
    RadioButton Player1, Player2;
    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> p_list = new ArrayList<>();
    /**
     * Starts empty, not null, so the placeholder check on submit can call equalsIgnoreCase before
     * any spinner selection.
     */
    String new_player_name = "";
    String new_player_id;
    String player1_ball;
    String player1_sr;
    String player1_four;
    String player1_six;
    String player1_run;
    String player2_run;
    String player2_ball;
    String player2_id;
    String player2_four;
    String player2_six;
    String player2_sr;
    String player1_id1;
    String current_ball;
    String bowler_id;
    String bowler_over;
    String bowler_Run;
    String bowler_current_ball;
    String bowler_NoBall;
    String bowler_Wide_Ball;

    String bowler_maiden_status;

    String crr;
    String bowler_Economy;
    String bowler_four;
    String bowler_six;
    String bowler_maiden;
    String batting_team_id;
    String bowler_name;
    String dash_wicket;
    String extras;
    String overs;
    String match_Id;

    /**
     * In the second innings this is taken as the figure the batting side's total_score is measured
     * against when the required rate is worked out.
     */
    String total_score1;

    /**
     * Kept between calls so every scoreboard update reuses the last required run rate. It starts
     * at "0", and only a mid-over wicket in the second innings recomputes it.
     */
    String R_R_Rate = "0";

    String inning;

    SharedPreferences.Editor editor;

    DatabaseHelper databaseHelper;

    /**
     * Shows the caught-out popup, which records the dismissal, updates batsman,
     * bowler and scoreboard rows, and inserts the incoming batsman.
     */
    private void CaughtPopUp(final View v) {
        // This try only covers building and showing the popup. Exceptions thrown later inside the
        // click or selection listeners run outside it and are not caught here.
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.caught_pop_up, (ViewGroup) findViewById(R.id.caught_popup_layout));

            // The last argument makes the popup focusable, so its spinners and buttons take input
            // over the full-screen window.
            popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);


            final Spinner caught_new_player = (Spinner) customView.findViewById(R.id.caught_new_player);
            final Spinner caught_name = (Spinner) customView.findViewById(R.id.caught_name);
            Button caught_submit = (Button) customView.findViewById(R.id.caught_submit);
            Button caught_undo = (Button) customView.findViewById(R.id.caught_undo);

            this.GetPlayerDataDropDown();
            this.Getdatabase();


            AdapterNewBatsman adapterNewBatsman = new AdapterNewBatsman(this, p_list);
            caught_new_player.setAdapter(adapterNewBatsman);

            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(this, list);
            caught_name.setAdapter(AdapterPlayerBowllingBatting);

            caught_new_player.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position and list are read together. p_list must match the adapter's data,
                    // or the selected name and id will belong to different rows.
                    new_player_name = p_list.get(position).getPlayer_Name();
                    new_player_id = p_list.get(position).getPlayer_ID();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            caught_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    Caught_fielder_name = list.get(position).getPlayer_Name();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            caught_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "New Batsman Name" is treated as the unselected placeholder. Submitting with
                    // it only shows the Snackbar: nothing is written and the popup stays open.
                    if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();

                    } else {
                        // Player1 and Player2 say which batsman was caught. If neither is checked,
                        // nothing is recorded, but the popup is still dismissed and the data
                        // reloaded.
                        if (Player1.isChecked()) {

                            // The incoming batsman takes over the dismissed player's slot, so
                            // later scoring for Batsman1 goes to the new player.
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();


                            Cricket_Model cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player1_id1;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player1_sr;
                            // Standard scorecard form, for example "c Smith b Jones", which names
                            // the catcher first and then the bowler.
                            cricket_model.Player_Status = "c " + Caught_fielder_name + " b " + bowler_name;
                            cricket_model.Player_Score = player1_run;
                            cricket_model.Player_Ball = player1_ball;
                            cricket_model.Player_Four = player1_four;
                            cricket_model.Player_Six = player1_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);


                            // A ball count of "5" before this delivery means the catch is the
                            // sixth legal ball and ends the over. This is an exact string match,
                            // so "05" or " 5" take the mid-over branch.
                            if (current_ball.equalsIgnoreCase("5")) {

                                // Over-ending wicket: the bowler's completed overs go up by one
                                // and the ball count resets. For example, bowler_over "3" becomes
                                // "4" and the current ball becomes "0". Runs, extras and the
                                // maiden fields are written back unchanged, since a catch adds no
                                // runs.
                                String after_wicket = ((Integer.parseInt(bowler_over)) + 1) + "";
                                String total_wicket = ((Integer.parseInt(wicket)) + 1) + "";

                                Cricket_Model cricket_model1 = new Cricket_Model();
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Bowler_Overs = after_wicket;
                                cricket_model1.Bowler_Run = bowler_Run;
                                cricket_model1.Bowler_Current_Ball = "0";
                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model1.Bowler_Wicket = total_wicket;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                                // Despite its name, after_over_score holds the team wicket count.
                                // dash_wicket "4" becomes "5". The total score is written back as
                                // it was.
                                String after_over_score = ((Integer.parseInt(dash_wicket)) + 1) + "";
                                // A local variable shadows the field here, so the field must be
                                // named explicitly. Total overs "9" becomes "10".
                                String total_over = ((Integer.parseInt(ScoringDashbordActivity.this.total_over)) + 1) + "";

                                Cricket_Model cricket_model2 = new Cricket_Model();
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Batting_Team_ID = batting_team_id;
                                cricket_model2.Bating_Total_Over = total_over;
                                cricket_model2.ScoreBoard_Current_Ball = "0";
                                cricket_model2.ScoreBoard_Extra_Run = extras;
                                cricket_model2.ScoreBoard_Wicket = after_over_score;
                                cricket_model2.Bating_Total_Score = total_score;
                                cricket_model2.ScoreBoard_CRR = crr;
                                // At the end of an over the required rate is not recomputed, and
                                // the value stored earlier is written again.
                                cricket_model2.ScoreBoard_RRR = R_R_Rate;
                                cricket_model2.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model2);

                                // Prompts for the next over's bowler. The radio switch then puts
                                // the other batsman on strike, following the change of ends at the
                                // end of an over.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(false);
                                Player2.setChecked(true);


                            } else {

                                // Mid-over wicket: only the bowler's ball count and wicket tally
                                // go up. Completed overs stay as they were.
                                String total_wicket = ((Integer.parseInt(wicket)) + 1) + "";
                                String after_wicket = ((Integer.parseInt(bowler_current_ball)) + 1) + "";

                                Cricket_Model cricket_model2 = new Cricket_Model();
                                cricket_model2.Bowler_id = bowler_id;
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Bowler_Overs = bowler_over;
                                cricket_model2.Bowler_Run = bowler_Run;
                                cricket_model2.Bowler_Current_Ball = after_wicket;
                                cricket_model2.Bowler_NoBall = bowler_NoBall;
                                cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model2.Bowler_Wicket = total_wicket;
                                cricket_model2.Bowler_Economy = bowler_Economy;
                                cricket_model2.Bowler_Four = bowler_four;
                                cricket_model2.Bowler_Six = bowler_six;
                                cricket_model2.Bowler_maiden = bowler_maiden;
                                cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model2.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                String after_over_score = ((Integer.parseInt(dash_wicket)) + 1) + "";
                                // Ball number within the over once this delivery counts, for
                                // example "2" becomes "3". The team's completed overs stay
                                // unchanged.
                                String plus_ball = ((Integer.parseInt(current_ball)) + 1) + "";
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // Runs still needed = total_score1 − total_score. Overs left =
                                    // overs − (completed overs + balls/6). For example, 150 − 80 =
                                    // 70 runs with 20 − (10 + 3/6) = 9.5 overs left gives 70 / 9.5
                                    // = "7.37".
                                    Float players_score = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                                    Float overs_tot_hai = Float.parseFloat(overs) - (Float.parseFloat(total_over)+ Float.parseFloat(plus_ball+"")/6);
                                    Float RRR = ((players_score) / (overs_tot_hai));
                                    // This formats with the default locale, so the decimal
                                    // separator can be a comma. The value is stored as text.
                                    R_R_Rate = (String.format("%.2f", RRR) + "");
                                }
                                Cricket_Model dashboard_model = new Cricket_Model();
                                dashboard_model.Batting_Team_ID = batting_team_id;
                                dashboard_model.Match_Id = match_Id;
                                dashboard_model.Bating_Total_Over = total_over;
                                dashboard_model.ScoreBoard_Current_Ball = plus_ball + "";
                                dashboard_model.ScoreBoard_Extra_Run = extras;
                                dashboard_model.ScoreBoard_Wicket = after_over_score;
                                dashboard_model.Bating_Total_Score = total_score;
                                dashboard_model.ScoreBoard_CRR = crr;
                                dashboard_model.ScoreBoard_RRR = R_R_Rate;
                                dashboard_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(dashboard_model);

                            }
                            // The incoming batsman's row starts at zero with status "Not Out". It
                            // is inserted only after the dismissed player's row and the bowling
                            // and scoreboard rows are updated, on both the over-ending and
                            // mid-over paths.
                            Cricket_Model cricket_model1 = new Cricket_Model();
                            cricket_model1.Player_Name = new_player_name;
                            cricket_model1.Team_ID = batting_team_id;
                            cricket_model1.Match_Id = match_Id;
                            cricket_model1.Team_Name = team_name;
                            cricket_model1.Player_Score = "0";
                            cricket_model1.Player_Ball = "0";
                            cricket_model1.Player_Status = "Not Out";
                            cricket_model1.Player_Four = "0";
                            cricket_model1.Player_Six = "0";
                            cricket_model1.Player_StrikRate = "0";
                            cricket_model1.Player_ID = new_player_id;
                            cricket_model1.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model1);

                        } else if (Player2.isChecked()) {
                            // Mirror of the Player1 path, applied to the second batsman's slot, id
                            // and figures.
                            editor.putString("Batsman2_id", new_player_id);
                            editor.commit();
                            editor.apply();

                            Cricket_Model cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player2_id;
                            cricket_model.Player_StrikRate = player2_sr;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_Status = "c " + Caught_fielder_name + " b " + bowler_name;
                            cricket_model.Player_Score = player2_run;
                            cricket_model.Player_Ball = player2_ball;
                            cricket_model.Player_Four = player2_four;
                            cricket_model.Player_Six = player2_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);


                            // Same sixth-ball test as for Player1. On an over-ending wicket,
                            // strike moves back to Player1.
                            if (current_ball.equalsIgnoreCase("5")) {

                                String after_wicket = ((Integer.parseInt(bowler_over)) + 1) + "";
                                String total_wicket = ((Integer.parseInt(wicket)) + 1) + "";

                                Cricket_Model cricket_model1 = new Cricket_Model();
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Bowler_Overs = after_wicket;
                                cricket_model1.Bowler_Run = bowler_Run;
                                cricket_model1.Bowler_Current_Ball = "0";
                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model1.Bowler_Wicket = total_wicket;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);


                                String after_over_score = ((Integer.parseInt(dash_wicket)) + 1) + "";
                                String total_over = ((Integer.parseInt(ScoringDashbordActivity.this.total_over)) + 1) + "";
                                Cricket_Model cricket_model2 = new Cricket_Model();
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Batting_Team_ID = batting_team_id;
                                cricket_model2.Bating_Total_Over = total_over;
                                cricket_model2.ScoreBoard_Current_Ball = "0";
                                cricket_model2.ScoreBoard_Extra_Run = extras;
                                cricket_model2.ScoreBoard_Wicket = after_over_score;
                                cricket_model2.Bating_Total_Score = total_score;
                                cricket_model2.ScoreBoard_CRR = crr;
                                cricket_model2.ScoreBoard_RRR = R_R_Rate;
                                cricket_model2.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model2);

                                // After the new bowler is prompted, Player1 is checked, so the
                                // surviving batsman faces the next over.
                                SelectBowlerPopUp(v);
                                Player2.setChecked(false);
                                Player1.setChecked(true);

                            } else {

                                String total_wicket = ((Integer.parseInt(wicket)) + 1) + "";
                                String after_wicket = ((Integer.parseInt(bowler_current_ball)) + 1) + "";
                                Cricket_Model cricket_model2 = new Cricket_Model();
                                cricket_model2.Bowler_id = bowler_id;
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Bowler_Overs = bowler_over;
                                cricket_model2.Bowler_Run = bowler_Run;
                                cricket_model2.Bowler_Current_Ball = after_wicket;
                                cricket_model2.Bowler_NoBall = bowler_NoBall;
                                cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model2.Bowler_Wicket = total_wicket;
                                cricket_model2.Bowler_Economy = bowler_Economy;
                                cricket_model2.Bowler_Four = bowler_four;
                                cricket_model2.Bowler_Six = bowler_six;
                                cricket_model2.Bowler_maiden = bowler_maiden;
                                cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model2.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                String after_over_score = ((Integer.parseInt(dash_wicket)) + 1) + "";
                                String plus_ball = ((Integer.parseInt(current_ball)) + 1) + "";
                                // Same required-rate formula as the Player1 path, using the ball
                                // count after this delivery.
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    Float players_score = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                                    Float overs_tot_hai = Float.parseFloat(overs) - (Float.parseFloat(total_over)+ Float.parseFloat(plus_ball+"")/6);
                                    Float RRR = ((players_score) / (overs_tot_hai));
                                    R_R_Rate = (String.format("%.2f", RRR)) + "";
                                }
                                Cricket_Model dashboard_model = new Cricket_Model();
                                dashboard_model.Batting_Team_ID = batting_team_id;
                                dashboard_model.Match_Id = match_Id;
                                dashboard_model.Bating_Total_Over = total_over;
                                dashboard_model.ScoreBoard_Current_Ball = plus_ball + "";
                                dashboard_model.ScoreBoard_Extra_Run = extras;
                                dashboard_model.ScoreBoard_Wicket = after_over_score;
                                dashboard_model.Bating_Total_Score = total_score;
                                dashboard_model.ScoreBoard_CRR = crr;
                                dashboard_model.ScoreBoard_RRR = R_R_Rate;
                                dashboard_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(dashboard_model);

                            }
                            Cricket_Model cricket_model1 = new Cricket_Model();
                            cricket_model1.Player_Name = new_player_name;
                            cricket_model1.Team_ID = batting_team_id;
                            cricket_model1.Match_Id = match_Id;
                            cricket_model1.Team_Name = team_name;
                            cricket_model1.Player_Score = "0";
                            cricket_model1.Player_Ball = "0";
                            cricket_model1.Player_Status = "Not Out";
                            cricket_model1.Player_Four = "0";
                            cricket_model1.Player_Six = "0";
                            cricket_model1.Player_StrikRate = "0";
                            cricket_model1.Player_ID = new_player_id;
                            cricket_model1.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model1);

                        }
                        // Dismissed only after a batsman was chosen. The placeholder path keeps
                        // the popup open so a selection can be made.
                        popupWindow.dismiss();
                    }

                    // Runs on every submit, including the placeholder case, so the lists and
                    // dashboard fields reflect whatever was written. They also feed the next
                    // wicket's calculations.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();

                }
            });

            caught_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
