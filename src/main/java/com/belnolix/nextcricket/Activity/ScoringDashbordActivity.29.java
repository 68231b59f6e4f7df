package com.belnolix.nextcricket.Activity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Toast;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen whose match, innings, batter and bowler state is held as numeric text. Each
 * delivery handler parses these strings, adds the delivery to them and writes the new values back
 * through databaseHelper.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    /**
     * Every field used in arithmetic here must hold integer text (decimal text for the over
     * counts) when a handler runs. Integer.parseInt and Float.parseFloat throw on null, empty or
     * non-numeric text. A throw aborts the handler partway, so rows already written stay updated.
     */
    String match_Id, inning, total_over, current_ball, extras, total_score, wicket, batting_team_id, overs,
            bowling_team_id, total_score1,dash_wicket,player1_id1,player2_id, bowler_id, bowler_Run, bowler_NoBall, bowler_Wide_Ball,
            bowler_four, bowler_six, bowler_maiden, bowler_over, bowler_current_ball,
            player1_four, bowler_maiden_status, player2_sr, player2_run, player2_ball, player2_four, player2_six, player1_sr, player1_run, player1_ball, player1_six;
    /**
     * Starts at "0" and is only reassigned during the second innings. Every scoreboard write sends
     * whatever it holds, so a first-innings write sends "0" or the last value computed in this
     * activity.
     */
    String R_R_Rate = "0";
    PopupWindow popupWind;
    DatabaseHelper databaseHelper;

    RadioButton Player1, Player2;


    /**
     * Records a no-ball where the batter scores runs_str off the bat. Those runs go to the
     * striker. The team total, the extras and the bowler each receive runs + 1. No ball is added
     * to any ball count. Even runs keep the strike; odd runs swap the Player1/Player2 selection.
     */
    private void NoneNoBall(View v, String runs_str) {
        // Input starting with "b" only shows a toast and returns. Nothing is written and the popup
        // stays open.
        if (runs_str.startsWith("b")) {
            Toast.makeText(getApplicationContext(), "The given number " + runs_str + " is Even ", Toast.LENGTH_SHORT).show();
        } else {
            // Any other input must be a plain integer, or NumberFormatException is thrown before
            // anything is written.
            int runs = Integer.parseInt(runs_str);
            // Even runs (0, 2, 4, 6) leave the striker unchanged. The odd branch below ends by
            // moving the check to the other batter.
            if (runs % 2 == 0) {

                // The checked radio button picks the striker. If Player1 is unchecked, Player2 is
                // treated as the striker whatever its own state.
                if (Player1.isChecked()) {

                    // 4 and 6 also bump the boundary counters. Every other run value only adds
                    // runs.
                    if(runs == 4){

                        int p_run = Integer.parseInt(player1_run);
                        float p_ball = Float.parseFloat(player1_ball);
                        float p_four = Float.parseFloat(player1_four);
                        float p_six = Float.parseFloat(player1_six);

                        String f_P_Run = String.valueOf(p_run+ runs);
                        // The ball count is written back unchanged (the + 0), so this delivery
                        // adds no ball faced. The value goes through float and is cast back to
                        // int, so a stored fraction is truncated.
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 1);
                        String f_P_Six = String.valueOf((int)p_six + 0);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player1_id1;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        // The strike rate is passed through as loaded. It is not recalculated from
                        // the new runs and balls.
                        cricket_model.Player_StrikRate = player1_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        // The batter row is written first. Anything thrown in the undo, bowler or
                        // scoreboard steps below leaves this write in place.
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    }else if(runs == 6){

                        int p_run = Integer.parseInt(player1_run);
                        float p_ball = Float.parseFloat(player1_ball);
                        float p_four = Float.parseFloat(player1_four);
                        float p_six = Float.parseFloat(player1_six);


                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 1);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player1_id1;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player1_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    }else {


                        int p_run = Integer.parseInt(player1_run);
                        float p_ball = Float.parseFloat(player1_ball);
                        float p_four = Float.parseFloat(player1_four);
                        float p_six = Float.parseFloat(player1_six);

                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 0);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player1_id1;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player1_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);


                    }


                    // The undo extra holds the whole cost of the delivery, runs + 1. Example: runs
                    // 4 gives "5". Run, ball, four and six are stored as "0" because the entry is
                    // keyed by status "NoneNoBall".
                    String f_Undo_Extra = String.valueOf(runs+1);

                    Cricket_Model undo = new Cricket_Model();
                    undo.Undo_Match_Id = match_Id;
                    undo.Undo_Bowler_Id = bowler_id;
                    undo.Undo_Batting_Id = batting_team_id;
                    undo.Undo_Bowling_Id = bowling_team_id;
                    undo.Undo_Player_Id = player1_id1;
                    // Whatever reads the "NoneNoBall" entry gets the batter's runs only through
                    // Undo_Extra_Run. The undo run field is zero.
                    undo.Undo_Run = "0";
                    undo.Undo_Ball = "0";
                    undo.Undo_Four = "0";
                    undo.Undo_Six = "0";
                    undo.Undo_Extra_Run = f_Undo_Extra;
                    undo.Undo_Extra_Ball = "0";
                    undo.Undo_Status = "NoneNoBall";
                    undo.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(undo);

                    // The maiden status counter is incremented on every call, whatever the runs.
                    String maiden_status = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int b_current_ball = Integer.parseInt(bowler_current_ball);
                    int b_run = Integer.parseInt(bowler_Run);

                    // The bowler's ball count is not advanced. Only the runs grow, by the batter's
                    // runs plus one. Example: 10 conceded and runs 4 gives 15.
                    int total_cBall = b_current_ball + 0;
                    int total_cRun = b_run + runs+ 1;
                    String bowler_crnt = String.valueOf(total_cBall);
                    String bowler_run = String.valueOf(total_cRun);
                    // The value written to Bowler_Wide_Ball is the loaded wide count plus one.
                    // Bowler_NoBall is written back as loaded.
                    String b_NoBall = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    // total_cBall / 6 is integer division, so the partial over adds nothing to the
                    // divisor. Example: 15 runs, 2 overs, 4 balls gives 15 / (2 + 0) = "7.50".
                    // With 0 overs the float divisor is 0.0, and the result formats as "Infinity"
                    // (or "NaN" when runs are also 0). %.2f uses the default locale, so the
                    // decimal separator can be a comma.
                    String bowler_eco = String.format("%.2f", total_cRun / ((float)Integer.parseInt(bowler_over)+(total_cBall / 6)));

                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_run;
                    cricket_model1.Bowler_Current_Ball = bowler_crnt;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = b_NoBall;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    // Maiden count, fours, sixes and wickets are passed through as loaded. Only
                    // runs, economy, maiden status and the wide field change.
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = maiden_status;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);


                    // Both branches of this check compute and write the same scoreboard values.
                    // Integer.parseInt(null) throws NumberFormatException.
                    if (current_ball == null) {

                        int s_current_ball = Integer.parseInt(current_ball);

                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);

                        int s_Extra = Integer.parseInt(extras);
                        // Extras and the team total both grow by runs + 1. Example: extras 6 and
                        // total 80 with runs 2 become 9 and 83.
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        // Float division here, unlike the bowler economy, so balls count as a
                        // fraction of an over. Example: 3 balls gives 0.5.
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        // The current run rate is the new total over overs played. Example: 83
                        // runs at 9 overs and 3 balls gives 83 / 9.5 = "8.74". At 0 overs and 0
                        // balls the divisor is 0, and the result formats as "Infinity".
                        String crr = String.format("%.2f", (nw_Score / new_over));

                        String inningg = inning;

                        // The match is only treated as a chase when inning equals "Second
                        // Innings", compared ignoring case. A null inning throws
                        // NullPointerException here.
                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            // The required rate uses total_score as loaded, before this delivery's
                            // runs + 1. total_score1 is read as the figure to reach.
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            // Overs left is the allotted overs minus overs played, with the
                            // partial over as a fraction. Example: 20 allotted at 10 overs 3 balls
                            // leaves 9.5.
                            float over_remain = Total_Over - (c_Over + c_ball);
                            // Example: 150 to reach, 100 scored, 9.5 overs left gives 50 / 9.5 =
                            // "5.26". Zero overs left formats as "Infinity" or "NaN". The result
                            // is kept in the field, so the next first-innings write still carries
                            // it.
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Match_Id = match_Id;
                        // The over count and wicket count are written as loaded. A no-ball does
                        // not advance the over.
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        // The score dashboard is the last write. Batter, undo and bowler rows are
                        // already stored by this point.
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);


                    } else {

                        int s_current_ball = Integer.parseInt(current_ball);

                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);
                        int s_Extra = Integer.parseInt(extras);
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        String crr = String.format("%.2f", (nw_Score / new_over));

                        String inningg = inning;

                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            float over_remain = Total_Over - (c_Over + c_ball);
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }
                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);

                    }

                    // Reload after all writes so the screen and these fields show the stored
                    // values. This handler never assigns the run and ball fields itself.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                    // The popup closes only when every step above completes. An exception leaves
                    // it open.
                    popupWind.dismiss();



                } else {

                    // Player2 path. Same rules as the Player1 path, with player2_* values and
                    // player2_id in the undo entry.
                    if(runs == 4){

                        int p_run = Integer.parseInt(player2_run);
                        float p_ball = Float.parseFloat(player2_ball);
                        float p_four = Float.parseFloat(player2_four);
                        float p_six = Float.parseFloat(player2_six);


                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 1);
                        String f_P_Six = String.valueOf((int)p_six + 0);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player2_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player2_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    }else if(runs == 6){
                        int p_run = Integer.parseInt(player2_run);
                        float p_ball = Float.parseFloat(player2_ball);
                        float p_four = Float.parseFloat(player2_four);
                        float p_six = Float.parseFloat(player2_six);


                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 1);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player2_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player2_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    }else {


                        int p_run = Integer.parseInt(player2_run);
                        float p_ball = Float.parseFloat(player2_ball);
                        float p_four = Float.parseFloat(player2_four);
                        float p_six = Float.parseFloat(player2_six);

                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 0);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player2_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player2_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);



                    }





                    // Same undo entry as the Player1 path, keyed to player2_id. Example: runs 2
                    // gives an extra of "3".
                    String f_Undo_Extra = String.valueOf(runs+1);

                    Cricket_Model undo = new Cricket_Model();
                    undo.Undo_Match_Id = match_Id;
                    undo.Undo_Bowler_Id = bowler_id;
                    undo.Undo_Batting_Id = batting_team_id;
                    undo.Undo_Bowling_Id = bowling_team_id;
                    undo.Undo_Player_Id = player2_id;
                    undo.Undo_Run = "0";
                    undo.Undo_Ball = "0";
                    undo.Undo_Four = "0";
                    undo.Undo_Six = "0";
                    undo.Undo_Extra_Run = f_Undo_Extra;
                    undo.Undo_Extra_Ball = "0";
                    undo.Undo_Status = "NoneNoBall";
                    undo.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(undo);

                    // Same bowler update as the Player1 path: runs + 1 conceded, no ball added,
                    // maiden status + 1.
                    String maiden_status = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int b_current_ball = Integer.parseInt(bowler_current_ball);
                    int b_run = Integer.parseInt(bowler_Run);

                    int total_cBall = b_current_ball + 0;
                    int total_cRun = b_run + runs+ 1;
                    String bowler_crnt = String.valueOf(total_cBall);
                    String bowler_run = String.valueOf(total_cRun);
                    String b_NoBall = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    // Same integer-division economy as the Player1 path. Example: 9 runs, 1 over,
                    // 5 balls gives 9 / 1.0 = "9.00".
                    String bowler_eco = String.format("%.2f", total_cRun / ((float)Integer.parseInt(bowler_over)+(total_cBall / 6)));

                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_run;
                    cricket_model1.Bowler_Current_Ball = bowler_crnt;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = b_NoBall;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = maiden_status;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);


                    // Both branches again compute identical scoreboard values, with no strike
                    // change in this even-runs path.
                    if (current_ball == null) {

                        int s_current_ball = Integer.parseInt(current_ball);
                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);
                        int s_Extra = Integer.parseInt(extras);
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        String crr = String.format("%.2f", (nw_Score / new_over));


                        String inningg = inning;

                        // The required rate is computed only for "Second Innings"
                        // (case-insensitive), from the score before this delivery.
                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            float over_remain = Total_Over - (c_Over + c_ball);
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);


                    } else {

                        int s_current_ball = Integer.parseInt(current_ball);
                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);
                        int s_Extra = Integer.parseInt(extras);
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        String crr = String.format("%.2f", (nw_Score / new_over));

                        String inningg = inning;

                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            float over_remain = Total_Over - (c_Over + c_ball);
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);


                    }

                    // Reload, then close the popup. The Player2 selection stays checked because
                    // the runs are even.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                    popupWind.dismiss();
                }
            } else {

                // Odd runs (1, 3, 5 and so on). The bookkeeping matches the even path, and each
                // scoreboard branch ends by handing the strike to the other batter.
                if (Player1.isChecked()) {

                    // A 4 or 6 is even, so in this odd-runs path the four and six branches cannot
                    // run. Only the plain-runs branch applies.
                    if (runs == 4) {

                        int p_run = Integer.parseInt(player1_run);
                        float p_ball = Float.parseFloat(player1_ball);
                        float p_four = Float.parseFloat(player1_four);
                        float p_six = Float.parseFloat(player1_six);

                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 1);
                        String f_P_Six = String.valueOf((int)p_six + 0);




                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player1_id1;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player1_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    } else if (runs == 6){

                        int p_run = Integer.parseInt(player1_run);
                        float p_ball = Float.parseFloat(player1_ball);
                        float p_four = Float.parseFloat(player1_four);
                        float p_six = Float.parseFloat(player1_six);

                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 1);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player1_id1;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player1_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    } else {

                        int p_run = Integer.parseInt(player1_run);
                        float p_ball = Float.parseFloat(player1_ball);
                        float p_four = Float.parseFloat(player1_four);
                        float p_six = Float.parseFloat(player1_six);

                        String f_P_Run = String.valueOf(p_run+runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 0);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player1_id1;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player1_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);


                    }



                    // Example: runs 1 gives an undo extra of "2". The entry is keyed to
                    // player1_id1 as the striker before the swap.
                    String f_Undo_Extra = String.valueOf(runs+1);

                    Cricket_Model undo = new Cricket_Model();
                    undo.Undo_Match_Id = match_Id;
                    undo.Undo_Bowler_Id = bowler_id;
                    undo.Undo_Batting_Id = batting_team_id;
                    undo.Undo_Bowling_Id = bowling_team_id;
                    undo.Undo_Player_Id = player1_id1;
                    undo.Undo_Run = "0";
                    undo.Undo_Ball = "0";
                    undo.Undo_Four = "0";
                    undo.Undo_Six = "0";
                    undo.Undo_Extra_Run = f_Undo_Extra;
                    undo.Undo_Extra_Ball = "0";
                    undo.Undo_Status = "NoneNoBall";
                    undo.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(undo);

                    String maiden_status = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int b_current_ball = Integer.parseInt(bowler_current_ball);
                    int b_run = Integer.parseInt(bowler_Run);

                    int total_cBall = b_current_ball + 0;
                    // Example: 20 conceded and runs 3 gives 24. The ball count stays the same.
                    int total_cRun = b_run + runs+ 1;
                    String bowler_crnt = String.valueOf(total_cBall);
                    String bowler_run = String.valueOf(total_cRun);
                    String b_NoBall = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    String bowler_eco = String.format("%.2f", total_cRun / ((float)Integer.parseInt(bowler_over)+(total_cBall / 6)));

                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_run;
                    cricket_model1.Bowler_Current_Ball = bowler_crnt;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = b_NoBall;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = maiden_status;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);


                    if (current_ball == null) {


                        int s_current_ball = Integer.parseInt(current_ball);
                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);
                        int s_Extra = Integer.parseInt(extras);
                        // Example: extras 4 and total 60 with runs 1 become 6 and 62.
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        String crr = String.format("%.2f", (nw_Score / new_over));


                        String inningg = inning;

                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            float over_remain = Total_Over - (c_Over + c_ball);
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }


                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);

                        // Odd runs move the strike: Player2 becomes the checked striker. This
                        // happens after the scoreboard write, so the stored rows still name
                        // Player1 as the batter who scored.
                        Player2.setChecked(true);
                        Player1.setChecked(false);

                    } else {

                        int s_current_ball = Integer.parseInt(current_ball);
                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);
                        int s_Extra = Integer.parseInt(extras);
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        String crr = String.format("%.2f", (nw_Score / new_over));

                        String inningg = inning;

                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            float over_remain = Total_Over - (c_Over + c_ball);
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);

                        // Same strike change as the other branch. Both scoreboard branches end
                        // with Player2 on strike.
                        Player2.setChecked(true);
                        Player1.setChecked(false);

                    }

                    // Reloads run after the strike change, so the refreshed screen shows Player2
                    // selected.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                    popupWind.dismiss();

                } else {

                    // Player2 on strike with odd runs. Same rules, ending with Player1 checked.
                    if (runs == 4 ){

                        int p_run = Integer.parseInt(player2_run);
                        float p_ball = Float.parseFloat(player2_ball);
                        float p_four = Float.parseFloat(player2_four);
                        float p_six = Float.parseFloat(player2_six);

                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 1);
                        String f_P_Six = String.valueOf((int)p_six + 0);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_ID = player2_id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player2_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    }else if(runs == 6){

                        int p_run = Integer.parseInt(player2_run);
                        float p_ball = Float.parseFloat(player2_ball);
                        float p_four = Float.parseFloat(player2_four);
                        float p_six = Float.parseFloat(player2_six);

                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 1);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player2_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player2_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    }else {

                        int p_run = Integer.parseInt(player2_run);
                        float p_ball = Float.parseFloat(player2_ball);
                        float p_four = Float.parseFloat(player2_four);
                        float p_six = Float.parseFloat(player2_six);

                        String f_P_Run = String.valueOf(p_run + runs);
                        String f_P_Ball = String.valueOf((int)p_ball + 0);
                        String f_P_Four = String.valueOf((int)p_four + 0);
                        String f_P_Six = String.valueOf((int)p_six + 0);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Player_ID = player2_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Player_Score = f_P_Run;
                        cricket_model.Player_Ball = f_P_Ball;
                        cricket_model.Player_Four = f_P_Four;
                        cricket_model.Player_Six = f_P_Six;
                        cricket_model.Player_StrikRate = player2_sr;
                        cricket_model.Player_Status = "Not Out";
                        cricket_model.ScoreBoard_Inning = inning;
                        Log.e("IDDD", cricket_model.Player_ID);
                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);


                    }






                    // Example: runs 5 gives an undo extra of "6", keyed to player2_id.
                    String f_Undo_Extra = String.valueOf(runs+1);

                    Cricket_Model undo = new Cricket_Model();
                    undo.Undo_Match_Id = match_Id;
                    undo.Undo_Bowler_Id = bowler_id;
                    undo.Undo_Batting_Id = batting_team_id;
                    undo.Undo_Bowling_Id = bowling_team_id;
                    undo.Undo_Player_Id = player2_id;
                    undo.Undo_Run = "0";
                    undo.Undo_Ball = "0";
                    undo.Undo_Four = "0";
                    undo.Undo_Six = "0";
                    undo.Undo_Extra_Run = f_Undo_Extra;
                    undo.Undo_Extra_Ball = "0";
                    undo.Undo_Status = "NoneNoBall";
                    undo.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(undo);

                    String maiden_status = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int b_current_ball = Integer.parseInt(bowler_current_ball);
                    int b_run = Integer.parseInt(bowler_Run);

                    int total_cBall = b_current_ball + 0;
                    // Example: 30 conceded and runs 5 gives 36.
                    int total_cRun = b_run + runs + 1;
                    String bowler_crnt = String.valueOf(total_cBall);
                    String bowler_run = String.valueOf(total_cRun);
                    String b_NoBall = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    String bowler_eco = String.format("%.2f", total_cRun / ((float)Integer.parseInt(bowler_over)+(total_cBall / 6)));

                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_run;
                    cricket_model1.Bowler_Current_Ball = bowler_crnt;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = b_NoBall;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = maiden_status;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);


                    if (current_ball == null) {

                        int s_current_ball = Integer.parseInt(current_ball);
                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);
                        int s_Extra = Integer.parseInt(extras);
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        // Example: a total of 120 with runs 3 becomes 124, and extras grow by 4.
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        String crr = String.format("%.2f", (nw_Score / new_over));


                        String inningg = inning;

                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            float over_remain = Total_Over - (c_Over + c_ball);
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);

                        // Odd runs hand the strike back: Player1 becomes checked after this
                        // branch's scoreboard write.
                        Player1.setChecked(true);
                        Player2.setChecked(false);

                    } else {

                        int s_current_ball = Integer.parseInt(current_ball);
                        int total_Currnt_Ball = s_current_ball + 0;
                        String score_current_ball = String.valueOf(total_Currnt_Ball);
                        int s_Extra = Integer.parseInt(extras);
                        int total_Extra = s_Extra + runs + 1;
                        String score_new_extra_run = String.valueOf(total_Extra);
                        int s_Total = Integer.parseInt(total_score);
                        int total_new_Score = s_Total + runs + 1;
                        String score_new_Score = String.valueOf(total_new_Score);
                        float c_ball = (float) total_Currnt_Ball / 6;
                        float current_over = Float.parseFloat(total_over);
                        float new_over = current_over + c_ball;

                        float nw_Score = Float.parseFloat(String.valueOf(total_new_Score));

                        String crr = String.format("%.2f", (nw_Score / new_over));
                        String inningg = inning;

                        if (inningg.equalsIgnoreCase("Second Innings")) {

                            float Require_Run = Float.parseFloat(total_score1);
                            float Score_Run = Float.parseFloat(total_score);
                            float Require_Run_Rate = Require_Run - Score_Run;
                            float Total_Over = Float.parseFloat(overs);
                            float c_Over = Float.parseFloat(total_over);
                            float over_remain = Total_Over - (c_Over + c_ball);
                            R_R_Rate = String.format("%.2f", (Require_Run_Rate / over_remain));


                        }

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = score_current_ball;
                        cricket_model2.ScoreBoard_Extra_Run = score_new_extra_run;
                        cricket_model2.Bating_Total_Score = score_new_Score;
                        cricket_model2.ScoreBoard_CRR = crr;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);

                        // Same strike change as the other branch. Both scoreboard branches end
                        // with Player1 on strike.
                        Player1.setChecked(true);
                        Player2.setChecked(false);

                    }

                    // Reload and close the popup once the strike is swapped. Any exception above
                    // skips these calls.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                    popupWind.dismiss();

                }
            }
        }
    }


}
