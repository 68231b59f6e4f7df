package com.belnolix.nextcricket.Activity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen state for one innings. Every count is held as text and parsed on each delivery,
 * so each field read below must already hold digits. Otherwise the parse throws
 * NumberFormatException before any write of that step.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    RadioButton Player1;
    RadioButton Player2;
    

    String overs;
    String match_Id;
    

    /**
     * Starts at "0" and is only reassigned in the second innings. The first innings therefore
     * always writes "0" as ScoreBoard_RRR, and later writes reuse the last computed value.
     */
    String R_R_Rate = "0";
    String batting_team_id;
    /**
     * total_score1 is the figure the second-innings required rate counts down from. total_score is
     * the batting side's running total as read before the current delivery.
     */
    String total_score1, total_score;
    String wicket;
    

    String bowler_id;
    String bowler_over;
    String bowler_current_ball;
    String bowler_NoBall;
    String bowler_Wide_Ball;
    String bowler_four;
    String bowler_six;
    String bowler_Run;
    String bowling_team_id;
    String bowler_maiden;
    String bowler_maiden_status;
    

    String dash_wicket;
    String inning;
    String current_ball;
    String extras;
    String total_over;
    

    /**
     * Player run, ball, four and six fields are parsed with Float.parseFloat and cut to int, so
     * "12" and "12.0" both work and are written back as "12".
     */
    String player1_id1;
    String player1_run;
    String player1_ball;
    String player1_four;
    String player1_six;
    String player1_sr;
    

    String player2_id;
    String player2_run;
    String player2_ball;
    String player2_four;
    String player2_six;
    String player2_sr;
    DatabaseHelper databaseHelper;


    /**
     * Records a wide with ball as the runs taken off it. The batsman's figures stay as they are,
     * and the bowler gets one more run and one more wide. Team extras and total gain runs + 1, and
     * an undo row stores that same runs + 1. Odd runs hand the strike to the other batsman. v is
     * not read.
     */
    private void WideBall(View v, String ball) {
        // Text starting with "wd" only shows a toast, and no figures are written for it.
        if (ball.startsWith("wd")) {
            Toast.makeText(getApplicationContext(),
                    "The given number " + ball + " is Even ",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Any other text must be a plain integer, or parseInt throws before anything is
            // written. A negative odd value has remainder -1, so it still takes the odd-run
            // branch.
            int runs = Integer.parseInt(ball);
            // Even runs keep the striker; odd runs swap the batsmen below
            if (runs % 2 == 0) {
                // The checked radio button marks the striker. Any state other than Player1 checked
                // is treated as Player2 on strike; Player2.isChecked() is never consulted.
                if (Player1.isChecked()) {
                    float player1_sc = Float.parseFloat(player1_run);
                    float player1_bb = Float.parseFloat(player1_ball);
                    float player1_ff = Float.parseFloat(player1_four);
                    float player1_ss = Float.parseFloat(player1_six);
                    // Adding 0 leaves runs, balls, fours and sixes as they were, because a wide is
                    // neither a ball faced nor runs off the bat. Only the float-to-int cut changes
                    // the text.
                    String cc = String.valueOf((int) player1_sc + (0));
                    String bb = String.valueOf((int) player1_bb + (0));
                    String ff = String.valueOf((int) player1_ff + (0));
                    String ss = String.valueOf((int) player1_ss + (0));
                    Cricket_Model cricket_model = new Cricket_Model();
                    cricket_model.Player_ID = player1_id1;
                    cricket_model.Match_Id = match_Id;
                    cricket_model.Player_Score = cc;
                    cricket_model.Player_Ball = bb;
                    cricket_model.Player_Four = ff;
                    cricket_model.Player_Six = ss;
                    // The strike rate goes back unchanged, since balls faced and runs did not
                    // move.
                    cricket_model.Player_StrikRate = player1_sr;
                    cricket_model.Player_Status = "Not Out";
                    cricket_model.ScoreBoard_Inning = inning;
                    Log.e("IDDD", cricket_model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    // The maiden status counter rises by one on every wide, whatever runs were
                    // taken.
                    String bowler_mm = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int bowler_cc = Integer.parseInt(bowler_current_ball);
                    int bbow_cc1 = Integer.parseInt(bowler_Run);
                    // The bowler's ball count stays the same, so a wide does not move the bowler
                    // through the over.
                    bowler_cc = bowler_cc + (0);
                    // Only 1 is added to the bowler's runs, not runs + 1. With ball "2", bowler
                    // runs 17 become 18 while the team total rises by 3.
                    bbow_cc1 = bbow_cc1 + (1);
                    String bowler_player1 = String.valueOf(bowler_cc);
                    String bowler_player2 = String.valueOf(bbow_cc1);
                    String bowler_nwb = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    // Economy is runs per over with balls as sixths of an over. Example: 18 runs,
                    // 3 overs and 2 balls give 18 / 3.333 = 5.40. Float division does not throw,
                    // so 0 overs and 0 balls format as "Infinity", or "NaN" when runs are also 0.
                    String bowler_Eco = String.format("%.2f", (float) bbow_cc1 / ((float) Integer.parseInt(bowler_over) + (float) bowler_cc / 6));
                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_player2;
                    cricket_model1.Bowler_Current_Ball = bowler_player1;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = bowler_nwb;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_Eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = bowler_mm;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                    // Both arms of this check run the same steps on the same fields, so the
                    // outcome does not depend on which arm is taken.
                    if (current_ball == null) {
                        int current_Ball = Integer.parseInt(current_ball) + (0);
                        String current_ball1 = String.valueOf(current_Ball);
                        // The wide penalty of one run plus the runs taken goes to both extras and
                        // the team total. Example: ball "2" with extras 7 and total 50 gives
                        // extras 10 and total 53.
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        // Completed overs plus balls as sixths. Example: 8 overs and 3 balls give
                        // 8.5.
                        float total_Over = f + Float.parseFloat(String.valueOf(current_Ball)) / 6;
                        // Current run rate is total over overs. Example: 53 / 8.5 = 6.235, shown
                        // as "6.24". With 0 overs and 0 balls, the float division yields
                        // "Infinity" rather than an exception.
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        // String.format uses the default locale, so some devices write a comma as
                        // the decimal mark.
                        String CRR1 = String.format("%.2f", CRR);
                        // inning must not be null here. The match is case-insensitive against
                        // "Second Innings".
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            // Runs still needed use total_score as read before this wide, not the
                            // new total_Score. Example: 150 - 100 = 50 runs over 20 - 15.5 = 4.5
                            // overs gives "11.11". With no overs left, it gives "Infinity" or
                            // "NaN".
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current_Ball)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        // Total overs and the current ball are written back unchanged, so the wide
                        // does not advance the innings' ball count.
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model2.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model2.Bating_Total_Score = total_Score1;
                        cricket_model2.ScoreBoard_CRR = CRR1;
                        // The wicket count passes through, since a wide here never records a
                        // dismissal.
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);
                    } else {
                        int current_Ball = Integer.parseInt(current_ball) + (0);
                        String current_ball1 = String.valueOf(current_Ball);
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        float total_Over = f + Float.parseFloat(String.valueOf(current_Ball)) / 6;
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        String CRR1 = String.format("%.2f", CRR);
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current_Ball)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Batting_Team_ID = batting_team_id;
                        cricket_model2.Bating_Total_Over = total_over;
                        cricket_model2.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model2.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model2.Bating_Total_Score = total_Score1;
                        cricket_model2.ScoreBoard_CRR = CRR1;
                        cricket_model2.ScoreBoard_Wicket = dash_wicket;
                        cricket_model2.ScoreBoard_RRR = R_R_Rate;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model2);
                    }

                    // The undo row must hold exactly what was added to extras and total. That is
                    // runs + 1 as extra runs, with "0" for the batsman's run, ball, four and six
                    // and for extra balls, so reversing it takes back only the wide.
                    String var_se = String.valueOf((runs + 1));
                    Cricket_Model cricket_model2 = new Cricket_Model();
                    cricket_model2.Undo_Match_Id = match_Id;
                    cricket_model2.Undo_Bowler_Id = bowler_id;
                    cricket_model2.Undo_Batting_Id = batting_team_id;
                    cricket_model2.Undo_Bowling_Id = bowling_team_id;
                    // The undo row is tied to the batsman on strike when the wide was bowled.
                    cricket_model2.Undo_Player_Id = player1_id1;
                    cricket_model2.Undo_Run = "0";
                    cricket_model2.Undo_Ball = "0";
                    cricket_model2.Undo_Four = "0";
                    cricket_model2.Undo_Six = "0";
                    cricket_model2.Undo_Extra_Run = var_se;
                    cricket_model2.Undo_Extra_Ball = "0";
                    cricket_model2.Undo_Status = "WideBall";
                    cricket_model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model2);

                    // Called only after every write of this delivery, so whatever they read
                    // already includes the wide.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                } else {
                    // Player2 is on strike here. The player1_ local names are reused but hold
                    // Player2's figures.
                    float player1_sc = Float.parseFloat(player2_run);
                    float player1_bb = Float.parseFloat(player2_ball);
                    float player1_ff = Float.parseFloat(player2_four);
                    float player1_ss = Float.parseFloat(player2_six);
                    String cc = String.valueOf((int) player1_sc + (0));
                    String bb = String.valueOf((int) player1_bb + (0));
                    String ff = String.valueOf((int) player1_ff + (0));
                    String ss = String.valueOf((int) player1_ss + (0));
                    Cricket_Model cricket_model = new Cricket_Model();
                    cricket_model.Player_ID = player2_id;
                    cricket_model.Match_Id = match_Id;
                    cricket_model.Player_Score = cc;
                    cricket_model.Player_Ball = bb;
                    cricket_model.Player_Four = ff;
                    cricket_model.Player_Six = ss;
                    cricket_model.Player_StrikRate = player2_sr;
                    cricket_model.Player_Status = "Not Out";
                    cricket_model.ScoreBoard_Inning = inning;
                    Log.e("IDD", cricket_model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    // Same undo figures as the Player1 branch, tied to player2_id. In this branch
                    // the undo row is written before the bowler row.
                    String var_se1 = String.valueOf((runs + 1));
                    Cricket_Model cricket_model2 = new Cricket_Model();
                    cricket_model2.Undo_Match_Id = match_Id;
                    cricket_model2.Undo_Bowler_Id = bowler_id;
                    cricket_model2.Undo_Batting_Id = batting_team_id;
                    cricket_model2.Undo_Bowling_Id = bowling_team_id;
                    cricket_model2.Undo_Player_Id = player2_id;
                    cricket_model2.Undo_Run = "0";
                    cricket_model2.Undo_Ball = "0";
                    cricket_model2.Undo_Four = "0";
                    cricket_model2.Undo_Six = "0";
                    cricket_model2.Undo_Extra_Run = var_se1;
                    cricket_model2.Undo_Extra_Ball = "0";
                    cricket_model2.Undo_Status = "WideBall";
                    cricket_model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model2);

                    String bowler_mm = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int bowler_cc = Integer.parseInt(bowler_current_ball);
                    int bbow_cc1 = Integer.parseInt(bowler_Run);
                    bowler_cc = bowler_cc + (0);
                    bbow_cc1 = bbow_cc1 + (1);
                    String bowler_player1 = String.valueOf(bowler_cc);
                    String bowler_player2 = String.valueOf(bbow_cc1);
                    String bowler_nwb = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    String bowler_Eco = String.format("%.2f", (float) bbow_cc1 / ((float) Integer.parseInt(bowler_over) + (float) bowler_cc / 6));
                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_player2;
                    cricket_model1.Bowler_Current_Ball = bowler_player1;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = bowler_nwb;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_Eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = bowler_mm;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                    // Both arms repeat the same steps as in the Player1 branch, with results kept
                    // in cricket_model3.
                    if (current_ball == null) {
                        int current_Ball = Integer.parseInt(current_ball) + (0);
                        String current_ball1 = String.valueOf(current_Ball);
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        float total_Over = f + Float.parseFloat(String.valueOf(current_Ball)) / 6;
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        String CRR1 = String.format("%.2f", CRR);
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current_Ball)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model3 = new Cricket_Model();
                        cricket_model3.Match_Id = match_Id;
                        cricket_model3.Batting_Team_ID = batting_team_id;
                        cricket_model3.Bating_Total_Over = total_over;
                        cricket_model3.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model3.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model3.Bating_Total_Score = total_Score1;
                        cricket_model3.ScoreBoard_CRR = CRR1;
                        cricket_model3.ScoreBoard_Wicket = dash_wicket;
                        cricket_model3.ScoreBoard_RRR = R_R_Rate;
                        cricket_model3.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                    } else {
                        int current_Ball = Integer.parseInt(current_ball) + (0);
                        String current_ball1 = String.valueOf(current_Ball);
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        float total_Over = f + Float.parseFloat(String.valueOf(current_Ball)) / 6;
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        String CRR1 = String.format("%.2f", CRR);
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current_Ball)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model3 = new Cricket_Model();
                        cricket_model3.Match_Id = match_Id;
                        cricket_model3.Batting_Team_ID = batting_team_id;
                        cricket_model3.Bating_Total_Over = total_over;
                        cricket_model3.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model3.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model3.Bating_Total_Score = total_Score1;
                        cricket_model3.ScoreBoard_CRR = CRR1;
                        cricket_model3.ScoreBoard_Wicket = dash_wicket;
                        cricket_model3.ScoreBoard_RRR = R_R_Rate;
                        cricket_model3.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                    }
                    // No strike change for even runs. The reloads follow the last write, as in the
                    // Player1 branch.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                }
            } else {
                // Odd runs mean the batsmen crossed. The score is still written against the
                // current striker, and only after that is strike passed over.
                if (Player1.isChecked()) {
                    float player1_sc = Float.parseFloat(player1_run);
                    float player1_bb = Float.parseFloat(player1_ball);
                    float player1_ff = Float.parseFloat(player1_four);
                    float player1_ss = Float.parseFloat(player1_six);
                    String cc = String.valueOf((int) player1_sc + (0));
                    String bb = String.valueOf((int) player1_bb + (0));
                    String ff = String.valueOf((int) player1_ff + (0));
                    String ss = String.valueOf((int) player1_ss + (0));
                    Cricket_Model cricket_model = new Cricket_Model();
                    cricket_model.Match_Id = match_Id;
                    cricket_model.Player_ID = player1_id1;
                    cricket_model.Player_Score = cc;
                    cricket_model.Player_Ball = bb;
                    cricket_model.Player_Four = ff;
                    cricket_model.Player_Six = ss;
                    cricket_model.Player_StrikRate = player1_sr;
                    cricket_model.Player_Status = "Not Out";
                    cricket_model.ScoreBoard_Inning = inning;
                    Log.e("IDDD", cricket_model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    // Same undo figures as the even-run case, because the parity of runs only
                    // affects who takes strike next.
                    String var_se2 = String.valueOf((runs + 1));
                    Cricket_Model cricket_model2 = new Cricket_Model();
                    cricket_model2.Undo_Match_Id = match_Id;
                    cricket_model2.Undo_Bowler_Id = bowler_id;
                    cricket_model2.Undo_Batting_Id = batting_team_id;
                    cricket_model2.Undo_Bowling_Id = bowling_team_id;
                    cricket_model2.Undo_Player_Id = player1_id1;
                    cricket_model2.Undo_Run = "0";
                    cricket_model2.Undo_Ball = "0";
                    cricket_model2.Undo_Four = "0";
                    cricket_model2.Undo_Six = "0";
                    cricket_model2.Undo_Extra_Run = var_se2;
                    cricket_model2.Undo_Extra_Ball = "0";
                    cricket_model2.Undo_Status = "WideBall";
                    cricket_model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model2);


                    String bowler_mm = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int bowler_cc = Integer.parseInt(bowler_current_ball);
                    int bbow_cc1 = Integer.parseInt(bowler_Run);
                    bowler_cc = bowler_cc + (0);
                    bbow_cc1 = bbow_cc1 + (1);
                    String bowler_player1 = String.valueOf(bowler_cc);
                    String bowler_player2 = String.valueOf(bbow_cc1);
                    String bowler_nwb = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    String bowler_Eco = String.format("%.2f", (float) bbow_cc1 / ((float) Integer.parseInt(bowler_over) + (float) bowler_cc / 6));
                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_player2;
                    cricket_model1.Bowler_Current_Ball = bowler_player1;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = bowler_nwb;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_Eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = bowler_mm;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                    // Both arms run the same steps and both end by moving strike to Player2.
                    if (current_ball == null) {
                        String current_ball1 = String.valueOf(Integer.parseInt(current_ball) + (0));
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        // In this branch the over fraction comes from bowler_cc, the bowler's
                        // balls read above, not from the innings' current_ball.
                        float total_Over = f + Float.parseFloat(String.valueOf(bowler_cc)) / 6;
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        String CRR1 = String.format("%.2f", CRR);
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(bowler_cc)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model3 = new Cricket_Model();
                        cricket_model3.Batting_Team_ID = batting_team_id;
                        cricket_model3.Match_Id = match_Id;
                        cricket_model3.Bating_Total_Over = total_over;
                        cricket_model3.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model3.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model3.Bating_Total_Score = total_Score1;
                        cricket_model3.ScoreBoard_CRR = CRR1;
                        cricket_model3.ScoreBoard_Wicket = dash_wicket;
                        cricket_model3.ScoreBoard_RRR = R_R_Rate;
                        cricket_model3.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                        // Strike passes to Player2 only after the dashboard write. The reloads
                        // below then run with Player2 checked.
                        Player2.setChecked(true);
                        Player1.setChecked(false);
                    } else {
                        String current_ball1 = String.valueOf(Integer.parseInt(current_ball) + (0));
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        float total_Over = f + Float.parseFloat(String.valueOf(bowler_cc)) / 6;
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        String CRR1 = String.format("%.2f", CRR);
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(bowler_cc)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model3 = new Cricket_Model();
                        cricket_model3.Match_Id = match_Id;
                        cricket_model3.Batting_Team_ID = batting_team_id;
                        cricket_model3.Bating_Total_Over = total_over;
                        cricket_model3.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model3.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model3.Bating_Total_Score = total_Score1;
                        cricket_model3.ScoreBoard_CRR = CRR1;
                        cricket_model3.ScoreBoard_Wicket = dash_wicket;
                        cricket_model3.ScoreBoard_RRR = R_R_Rate;
                        cricket_model3.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                        Player2.setChecked(true);
                        Player1.setChecked(false);
                    }
                    // These run after the strike swap, so the radio buttons already show the new
                    // striker.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                } else {
                    // Player2 was on strike and odd runs were taken, so strike goes back to
                    // Player1 after the writes.
                    float player1_sc = Float.parseFloat(player2_run);
                    float player1_bb = Float.parseFloat(player2_ball);
                    float player1_ff = Float.parseFloat(player2_four);
                    float player1_ss = Float.parseFloat(player2_six);
                    String cc = String.valueOf((int) player1_sc + (0));
                    String bb = String.valueOf((int) player1_bb + (0));
                    String ff = String.valueOf((int) player1_ff + (0));
                    String ss = String.valueOf((int) player1_ss + (0));
                    Cricket_Model cricket_model = new Cricket_Model();
                    cricket_model.Player_ID = player2_id;
                    cricket_model.Match_Id = match_Id;
                    cricket_model.Player_Score = cc;
                    cricket_model.Player_Ball = bb;
                    cricket_model.Player_Four = ff;
                    cricket_model.Player_Six = ss;
                    cricket_model.Player_StrikRate = player2_sr;
                    cricket_model.Player_Status = "Not Out";
                    cricket_model.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    // The undo row is written before the bowler and dashboard rows, the same order
                    // as the even-run Player2 branch.
                    String var_se2 = String.valueOf((runs + 1));
                    Cricket_Model cricket_model2 = new Cricket_Model();
                    cricket_model2.Undo_Match_Id = match_Id;
                    cricket_model2.Undo_Bowler_Id = bowler_id;
                    cricket_model2.Undo_Batting_Id = batting_team_id;
                    cricket_model2.Undo_Bowling_Id = bowling_team_id;
                    cricket_model2.Undo_Player_Id = player2_id;
                    cricket_model2.Undo_Run = "0";
                    cricket_model2.Undo_Ball = "0";
                    cricket_model2.Undo_Four = "0";
                    cricket_model2.Undo_Six = "0";
                    cricket_model2.Undo_Extra_Run = var_se2;
                    cricket_model2.Undo_Extra_Ball = "0";
                    cricket_model2.Undo_Status = "WideBall";
                    cricket_model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model2);

                    String bowler_mm = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                    int bowler_cc = Integer.parseInt(bowler_current_ball);
                    int bbow_cc1 = Integer.parseInt(bowler_Run);
                    bowler_cc = bowler_cc + (0);
                    bbow_cc1 = bbow_cc1 + (1);
                    String bowler_player1 = String.valueOf(bowler_cc);
                    String bowler_player2 = String.valueOf(bbow_cc1);
                    String bowler_nwb = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    String bowler_Eco = String.format("%.2f", (float) bbow_cc1 / ((float) Integer.parseInt(bowler_over) + (float) bowler_cc / 6));
                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Bowler_id = bowler_id;
                    cricket_model1.Bowler_Overs = bowler_over;
                    cricket_model1.Bowler_Run = bowler_player2;
                    cricket_model1.Bowler_Current_Ball = bowler_player1;
                    cricket_model1.Bowler_NoBall = bowler_NoBall;
                    cricket_model1.Bowler_Wide_Ball = bowler_nwb;
                    cricket_model1.Bowler_Wicket = wicket;
                    cricket_model1.Bowler_Economy = bowler_Eco;
                    cricket_model1.Bowler_Four = bowler_four;
                    cricket_model1.Bowler_Six = bowler_six;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Bowler_maiden = bowler_maiden;
                    cricket_model1.Bowler_Maiden_Status = bowler_mm;
                    cricket_model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                    // Both arms run the same steps and both end by moving strike to Player1.
                    if (current_ball == null) {
                        int current_Ball = Integer.parseInt(current_ball) + (0);
                        String current_ball1 = String.valueOf(current_Ball);
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        float total_Over = f + Float.parseFloat(String.valueOf(current_Ball)) / 6;
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        String CRR1 = String.format("%.2f", CRR);
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current_Ball)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model3 = new Cricket_Model();
                        cricket_model3.Match_Id = match_Id;
                        cricket_model3.Batting_Team_ID = batting_team_id;
                        cricket_model3.Bating_Total_Over = total_over;
                        cricket_model3.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model3.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model3.Bating_Total_Score = total_Score1;
                        cricket_model3.ScoreBoard_CRR = CRR1;
                        cricket_model3.ScoreBoard_Wicket = dash_wicket;
                        cricket_model3.ScoreBoard_RRR = R_R_Rate;
                        cricket_model3.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                        // Player1 is checked after the write of this wide, so the next delivery
                        // treats Player1 as striker.
                        Player1.setChecked(true);
                        Player2.setChecked(false);
                    } else {
                        int current_Ball = Integer.parseInt(current_ball) + (0);
                        String current_ball1 = String.valueOf(current_Ball);
                        String extra_Run = String.valueOf(Integer.parseInt(extras) + runs + 1);
                        int total_Score = Integer.parseInt(total_score) + runs + 1;
                        String total_Score1 = String.valueOf(total_Score);
                        float f = Float.parseFloat(total_over);
                        float total_Over = f + Float.parseFloat(String.valueOf(current_Ball)) / 6;
                        float CRR = Float.parseFloat(String.valueOf(total_Score)) / total_Over;
                        String CRR1 = String.format("%.2f", CRR);
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float R_R = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                            float overs_1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current_Ball)) / 6);
                            R_R_Rate = String.format("%.2f", R_R / overs_1);
                        }
                        Cricket_Model cricket_model3 = new Cricket_Model();
                        cricket_model3.Match_Id = match_Id;
                        cricket_model3.Batting_Team_ID = batting_team_id;
                        cricket_model3.Bating_Total_Over = total_over;
                        cricket_model3.ScoreBoard_Current_Ball = current_ball1;
                        cricket_model3.ScoreBoard_Extra_Run = extra_Run;
                        cricket_model3.Bating_Total_Score = total_Score1;
                        cricket_model3.ScoreBoard_CRR = CRR1;
                        cricket_model3.ScoreBoard_Wicket = dash_wicket;
                        cricket_model3.ScoreBoard_RRR = R_R_Rate;
                        cricket_model3.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                        Player1.setChecked(true);
                        Player2.setChecked(false);
                    }
                    // The reloads follow the strike swap and every write of this wide.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                }
            }
        }
    }
}
