package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen for a match. Match, innings, batter and bowler figures are held as decimal
 * strings and parsed on each delivery, so every numeric field must hold integer text or
 * parseInt/parseFloat throws NumberFormatException.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    /**
     * Only the "Second Innings" paths assign this, so outside them the last value (initially "0")
     * is written to the dashboard unchanged.
     */
    String R_R_Rate="0";
    String total_over, total_score,wicket, match_Id;


    DatabaseHelper databaseHelper;

    String inning;
    String overs;
    String total_score1;
    String batting_team_id;
    String bowling_team_id;

    String player1_ball,player1_run,player1_four,player1_six,player1_sr;
    String player2_id,player2_ball,player2_run,player2_four,player2_six,player2_sr;
    String bowler_id,bowler_over,bowler_maiden_status,bowler_maiden,bowler_Run,bowler_current_ball,bowler_Wide_Ball,bowler_NoBall,bowler_six,bowler_four;
    String dash_wicket;
    String current_ball,player1_id1;
    String extras;

    /**
     * The checked button marks the striker: each delivery reads it to pick whose row to update,
     * and sets it again when the strike moves.
     */
    RadioButton Player1,Player2;

    /**
     * Records one leg-bye delivery. The runs in status go to the team total and extras, never to
     * the batter or the bowler, and the ball counts as legal for all three. Data is written to the
     * player, undo, bowler and dashboard tables in that order, then the fields are reloaded.
     */
    private void LagByeBall(View view, String status){
        // A status starting with "lb" only shows a toast; no table is updated, no strike changes
        // and nothing is reloaded.
        if(status.startsWith("lb")){
            Toast toast = Toast.makeText(getApplicationContext(),"The given number "+status+" is Even ",Toast.LENGTH_SHORT);
            toast.show();
        }
        else {
            // Any other status must be a decimal integer or this throws before anything is
            // written.
            int c = Integer.parseInt(status);
            // Even runs, including 0 and negative even values, leave the batters at their ends
            // mid-over. Any other remainder, including -1, takes the odd branch.
            if(c%2==0) {
                // If neither button is checked, this test fails and Player2's row is updated.
                if (Player1.isChecked() == true) {

                    float p1run, p1ball, p1four, p1six;

                    // Parsed as float and cast back to int before storing, so text like "12.7" is
                    // stored as "12".
                    p1run = Float.parseFloat(player1_run);
                    p1ball = Float.parseFloat(player1_ball);
                    p1four = Float.parseFloat(player1_four);
                    p1six = Float.parseFloat(player1_six);


                    p1run = p1run + 0;
                    // A leg bye counts as a ball faced but adds no runs, fours or sixes to the
                    // batter.
                    p1ball = p1ball + 1;
                    p1four = p1four + 0;
                    p1six = p1six + 0;

                    String UpdatePlayer1Run = String.valueOf((int) p1run);
                    String UpdatePlayer1Ball = String.valueOf((int) p1ball);
                    String UpdatePlayer1Four = String.valueOf((int) p1four);
                    String UpdatePlayer1Six = String.valueOf((int) p1six);

                    Cricket_Model model10 = new Cricket_Model();
                    model10.Player_ID = player1_id1;
                    model10.Match_Id = match_Id;
                    model10.Player_Score = UpdatePlayer1Run;
                    model10.Player_Ball = UpdatePlayer1Ball;
                    model10.Player_Four = UpdatePlayer1Four;
                    model10.Player_Six = UpdatePlayer1Six;
                    // The strike rate is stored as it was read; only the ball count moves.
                    model10.Player_StrikRate = player1_sr;
                    model10.Player_Status = "Not Out";

                    model10.ScoreBoard_Inning = inning;
                    Log.e("IDDD",model10.Player_ID);
                    // The batter row is written before the undo row and the bowler and dashboard
                    // rows. Nothing rolls these writes back if a later parse throws.
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(model10);

////////////////////////Undo Table

                    Cricket_Model undoModel2 = new Cricket_Model();
                    // The undo row puts the runs in the extra fields and zeros the batter fields,
                    // so the delivery is kept apart from runs off the bat.
                    undoModel2.Undo_Match_Id = match_Id;
                    undoModel2.Undo_Bowler_Id = bowler_id;
                    undoModel2.Undo_Batting_Id = batting_team_id;
                    undoModel2.Undo_Bowling_Id = bowling_team_id;
                    undoModel2.Undo_Player_Id = player1_id1;
                    undoModel2.Undo_Run = "0";
                    undoModel2.Undo_Ball = "0";
                    undoModel2.Undo_Four = "0";
                    undoModel2.Undo_Six = "0";
                    // For example, status "2" is stored here as Undo_Extra_Run "2" with
                    // Undo_Extra_Ball "1".
                    undoModel2.Undo_Extra_Run = String.valueOf(c);
                    undoModel2.Undo_Extra_Ball = "1";
                    undoModel2.Undo_Status = "LagBye";
                    undoModel2.ScoreBoard_Inning = inning;

                    databaseHelper.Update_TABLE_UNDO_DATA(undoModel2);

////// Bowler Table////

                    if (bowler_current_ball.equalsIgnoreCase("5")) {

                        // "5" means five legal balls are already down, so this ball ends the
                        // bowler's over: overs go up by one and the ball count resets to "0".
                        int bowler_over_integer, bowler_run_integer;

                        bowler_over_integer = Integer.parseInt(bowler_over);
                        bowler_run_integer = Integer.parseInt(bowler_Run);

                        bowler_over_integer = bowler_over_integer + 1;
                        // Leg byes are not charged to the bowler, so the run count is written back
                        // unchanged.
                        bowler_run_integer = bowler_run_integer + 0;


                        String UpdateBowlerOver = String.valueOf(bowler_over_integer);
                        String UpdateBowlerRun = String.valueOf(bowler_run_integer);

                        // integer division
                        float economyRate_bowler = bowler_run_integer / bowler_over_integer;
                        // For example, 25 runs with bowler_over "3" becomes 4 overs; 25 / 4 gives
                        // 6 in ints, stored as "6.00".
                        String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);

                        Cricket_Model model9 = new Cricket_Model();
                        model9.Bowler_id = bowler_id;
                        model9.Match_Id = match_Id;
                        model9.Bowler_Overs = UpdateBowlerOver;
                        model9.Bowler_Run = UpdateBowlerRun;
                        model9.Bowler_Current_Ball = "0";
                        model9.Bowler_NoBall = bowler_NoBall;
                        model9.Bowler_Wide_Ball = bowler_Wide_Ball;
                        model9.Bowler_Wicket = wicket;
                        model9.Bowler_Economy = UpdateBowlerEconomyRate;
                        model9.Bowler_Four = bowler_four;
                        model9.Bowler_Six = bowler_six;
                        model9.Bowler_maiden = bowler_maiden;
                        // The per-over counter in the maiden status starts again at "0" for the
                        // bowler's next over.
                        model9.Bowler_Maiden_Status = "0";
                        model9.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(model9);
                    } else {

                        // Mid-over: only the ball counter and the per-over counter move, and
                        // Bowler_Overs is written back as read.
                        int bowler_current_ball1, bowler_run_integer;

                        bowler_current_ball1 = Integer.parseInt(bowler_current_ball);
                        bowler_run_integer = Integer.parseInt(bowler_Run);

                        bowler_current_ball1 = bowler_current_ball1 + 1;
                        bowler_run_integer = bowler_run_integer + 0;

                        String UpdateBowlerCurrentBall = String.valueOf(bowler_current_ball1);
                        String UpdateBowlerRun = String.valueOf(bowler_run_integer);
                        String UpdateBowlerMaidenStatus;

                        float bowler_over1 = Integer.parseInt(bowler_over);
                        float e;
                        // integer division
                        e = bowler_current_ball1 / 6;

                        // bowler_current_ball1 is at most 5 here when the stored count runs 0 to
                        // 5, so e is 0 and the economy uses completed overs only.
                        bowler_over1 = bowler_over1 + e;

                        float bowler_run_integer1 = Float.parseFloat(UpdateBowlerRun);
                        // Float division: with bowler_over "0" this gives NaN for 0 runs, or
                        // Infinity otherwise, and that text is stored as the economy.
                        float economyRate_bowler = bowler_run_integer1 / bowler_over1;
                        String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);


                        int bowlerID, increment = 1;
                        // Incremented once for every legal ball before the last of the over; the
                        // over-end branch resets it to "0".
                        bowlerID = Integer.parseInt(bowler_maiden_status);
                        bowlerID = bowlerID + increment;

                        UpdateBowlerMaidenStatus = String.valueOf(bowlerID);

                        Cricket_Model model8 = new Cricket_Model();
                        model8.Match_Id = match_Id;
                        model8.Bowler_id = bowler_id;
                        model8.Bowler_Overs = bowler_over;
                        model8.Bowler_Run = UpdateBowlerRun;
                        model8.Bowler_Current_Ball = UpdateBowlerCurrentBall;
                        model8.Bowler_NoBall = bowler_NoBall;
                        model8.Bowler_Wide_Ball = bowler_Wide_Ball;
                        model8.Bowler_Wicket = wicket;
                        model8.Bowler_Economy = UpdateBowlerEconomyRate;
                        model8.Bowler_Four = bowler_four;
                        model8.Bowler_Six = bowler_six;
                        model8.Bowler_maiden = bowler_maiden;
                        model8.Bowler_Maiden_Status = UpdateBowlerMaidenStatus;
                        model8.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(model8);
                    }


                    /////// SCORE_DASHBOARD

                    if (current_ball.equalsIgnoreCase("5")) {

                        // Dashboard: "5" means this is the sixth legal ball of the team's over, so
                        // the over count goes up and the ball count restarts.
                        int over = Integer.parseInt(total_over);
                        int score = Integer.parseInt(total_score);
                        int inc = 1;
                        int runs = 0;

                        over = over + inc;
                        score = score + runs;
                        // Leg-bye runs count toward the team total.
                        score = score + c;
                        float crr_score = Float.parseFloat(String.valueOf(score));
                        float crr_over = Float.parseFloat(String.valueOf(over));

                        // over is at least 1 after the increment, so this float division never
                        // divides by zero. For example, 40 + 2 runs after 5 overs gives "8.40".
                        float crr_rate = crr_score / crr_over;
                        String CRR_RATE = String.format("%.2f", crr_rate);

                        String OverUpdate = String.valueOf(over);
                        String ScoreUpdate = String.valueOf(score);

                        // The same c is added to the running extras, so total and extras rise
                        // together.
                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);


                        // This local hides the field: "0" is written to the dashboard, but the
                        // field current_ball is not changed here.
                        String current_ball = "0";


                        if (inning.equalsIgnoreCase("Second Innings")) {

                            // Required rate = (total_score1 − total_score) / (overs − completed
                            // overs). For example, 150 − 100 with overs "20" and over now 11 gives
                            // 50 / 9 = "5.56".
                            float total_score_inning1, total_score_inning2, overs_main, overs_currnet;

                            total_score_inning1 = Float.parseFloat(total_score1);
                            // The gap uses total_score as read before this ball's runs were added.
                            total_score_inning2 = Float.parseFloat(total_score);


                            overs_main = Float.parseFloat(overs);
                            overs_currnet = Float.parseFloat(total_over);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            overs_main = overs_main - Float.parseFloat(String.valueOf(over));

                            // With no overs left the divisor is 0, and the float division gives
                            // Infinity (or NaN for a gap of 0), which String.format writes as
                            // text.
                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }
                        // In the first innings this is whatever R_R_Rate already holds.
                        String wicket_update_rrr = R_R_Rate;


                        Cricket_Model model7 = new Cricket_Model();

                        model7.Batting_Team_ID = batting_team_id;
                        model7.Match_Id = match_Id;
                        model7.Bating_Total_Over = OverUpdate;
                        model7.ScoreBoard_Current_Ball = current_ball;
                        model7.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model7.Bating_Total_Score = ScoreUpdate;
                        model7.ScoreBoard_CRR = CRR_RATE;
                        // A leg bye takes no wicket, so the wicket count is written back as read.
                        model7.ScoreBoard_Wicket = dash_wicket;
                        model7.ScoreBoard_RRR = wicket_update_rrr;
                        model7.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model7);


                        // Even runs leave the batters at their ends, and the new over is bowled
                        // from the other end, so the strike passes to the other batter.
                        if (Player1.isChecked() == true) {
                            Player1.setChecked(false);
                            Player2.setChecked(true);

                        } else if (Player2.isChecked() == true) {
                            Player2.setChecked(false);
                            Player1.setChecked(true);
                        }

                        // Called after the dashboard write, once per completed over, with the view
                        // passed through.
                        SelectBowlerPopUp(view);


                    } else if (current_ball == null) {

                        int ball = Integer.parseInt(current_ball);
                        int score = Integer.parseInt(total_score);
                        int bal = 1;
                        int runs = 0;
                        ball = ball + bal;
                        score = score + runs;
                        score = score + c;                               // Extra Run

                        String BallUpdate = String.valueOf(ball);
                        String ScoreUpdate = String.valueOf(score);
                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                        float crr_score = Float.parseFloat(String.valueOf(score));

                        float crr1 = Float.parseFloat(String.valueOf(ball));
                        float crr2 = Float.parseFloat(total_over);
                        float crr3 = crr1 / 6;
                        crr3 = crr3 + crr2;
                        float crr_rate = crr_score / crr3;


                        String CRR_RATE = String.format("%.2f", crr_rate);


                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float total_score_inning1, total_score_inning2, overs_main;

                            total_score_inning1 = Float.parseFloat(total_score1);

                            total_score_inning2 = Float.parseFloat(total_score);

                            overs_main = Float.parseFloat(overs);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            float current_ball_over = Float.parseFloat(total_over);
                            float current_ball_input = Float.parseFloat(String.valueOf(ball));
                            float balls_per_over, d;
                            balls_per_over = 6.0F;
                            d = current_ball_input / balls_per_over;
                            current_ball_over = current_ball_over + d;

                            overs_main = overs_main - current_ball_over;

                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }

                        String wicket_update_rrr = R_R_Rate;


                        ////////// UPDATE

                        Cricket_Model model6 = new Cricket_Model();
                        model6.Batting_Team_ID = batting_team_id;
                        model6.Match_Id = match_Id;
                        model6.Bating_Total_Over = total_over;
                        model6.ScoreBoard_Current_Ball = BallUpdate;
                        model6.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model6.Bating_Total_Score = ScoreUpdate;
                        model6.ScoreBoard_CRR = CRR_RATE;
                        model6.ScoreBoard_Wicket = dash_wicket;
                        model6.ScoreBoard_RRR = wicket_update_rrr;
                        model6.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model6);


                    } else {
                        // Mid-over: the ball count goes up and the over count is written back as
                        // read.
                        int ball = Integer.parseInt(current_ball);
                        int score = Integer.parseInt(total_score);

                        int bal = 1;
                        int runs = 0;
                        // For example, current_ball "2" becomes 3 and is stored as "3".
                        ball = ball + bal;
                        score = score + runs;
                        score = score + c;


                        String BallUpdate = String.valueOf(ball);
                        String ScoreUpdate = String.valueOf(score);

                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);


                        float crr_score = Float.parseFloat(String.valueOf(score));

                        float crr1 = Float.parseFloat(String.valueOf(ball));
                        float crr2 = Float.parseFloat(total_over);
                        float crr3 = crr1 / 6;
                        crr3 = crr3 + crr2;
                        // Overs as a fraction: total_over "3" and ball 3 give 3.5. With
                        // total_score 30 and c 2 that is 32 / 3.5 = "9.14". ball is at least 1, so
                        // the divisor is never 0.
                        float crr_rate = crr_score / crr3;


                        String CRR_RATE = String.format("%.2f", crr_rate);


                        ////// RRR

                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float total_score_inning1, total_score_inning2, overs_main;

                            total_score_inning1 = Float.parseFloat(total_score1);

                            total_score_inning2 = Float.parseFloat(total_score);

                            overs_main = Float.parseFloat(overs);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            float current_ball_over = Float.parseFloat(total_over);
                            float current_ball_input = Float.parseFloat(String.valueOf(ball));
                            float balls_per_over, d;
                            balls_per_over = 6.0F;
                            d = current_ball_input / balls_per_over;
                            // For example, total_over "10" and ball 3 give 10.5 overs used. With
                            // overs "20" and a gap of 50, that is 50 / 9.5 = "5.26".
                            current_ball_over = current_ball_over + d;

                            overs_main = overs_main - current_ball_over;

                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }

                        String wicket_update_rrr = R_R_Rate;

                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = BallUpdate;
                        model5.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model5.Bating_Total_Score = ScoreUpdate;
                        model5.ScoreBoard_CRR = CRR_RATE;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = wicket_update_rrr;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                    }


                    /////// Players


                    GetPlayerData();


                    // Dash Board

                    GetDashBordData();

                    // Bowler Data

                    GetBowlerData();


                } else {

                    // Same steps as the Player1 branch, applied to player2's row.
                    float p1run, p1ball, p1four, p1six;

                    p1run = Float.parseFloat(player2_run);
                    p1ball = Float.parseFloat(player2_ball);
                    p1four = Float.parseFloat(player2_four);
                    p1six = Float.parseFloat(player2_six);


                    p1run = p1run + 0;
                    p1ball = p1ball + 1;
                    p1four = p1four + 0;
                    p1six = p1six + 0;

                    String UpdatePlayer1Run = String.valueOf((int) p1run);
                    String UpdatePlayer1Ball = String.valueOf((int) p1ball);
                    String UpdatePlayer1Four = String.valueOf((int) p1four);
                    String UpdatePlayer1Six = String.valueOf((int) p1six);

                    Cricket_Model model10 = new Cricket_Model();
                    model10.Player_ID = player2_id;
                    model10.Match_Id = match_Id;
                    model10.Player_Score = UpdatePlayer1Run;
                    model10.Player_Ball = UpdatePlayer1Ball;
                    model10.Player_Four = UpdatePlayer1Four;
                    model10.Player_Six = UpdatePlayer1Six;
                    model10.Player_StrikRate = player2_sr;
                    model10.Player_Status = "Not Out";


                    model10.ScoreBoard_Inning = inning;
                    Log.e("IDD",model10.Player_ID);
                    // Player2's row is written first, before the undo, bowler and dashboard rows.
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(model10);


                    Cricket_Model undoModel2 = new Cricket_Model();
                    undoModel2.Undo_Match_Id = match_Id;
                    undoModel2.Undo_Bowler_Id = bowler_id;
                    undoModel2.Undo_Batting_Id = batting_team_id;
                    undoModel2.Undo_Bowling_Id = bowling_team_id;
                    undoModel2.Undo_Player_Id = player2_id;
                    undoModel2.Undo_Run = "0";
                    undoModel2.Undo_Ball = "0";
                    undoModel2.Undo_Four = "0";
                    undoModel2.Undo_Six = "0";
                    undoModel2.Undo_Extra_Run = String.valueOf(c);
                    undoModel2.Undo_Extra_Ball = "1";
                    undoModel2.Undo_Status = "LagBye";
                    undoModel2.ScoreBoard_Inning = inning;

                    // The undo row names player2_id as the batter on strike for this delivery.
                    databaseHelper.Update_TABLE_UNDO_DATA(undoModel2);

////// Bowler Table////

                    if (bowler_current_ball.equalsIgnoreCase("5")) {

                        // Bowler over complete: overs + 1, runs unchanged, ball count and maiden
                        // status reset to "0".
                        int bowler_over_integer, bowler_run_integer;

                        bowler_over_integer = Integer.parseInt(bowler_over);
                        bowler_run_integer = Integer.parseInt(bowler_Run);

                        bowler_over_integer = bowler_over_integer + 1;
                        bowler_run_integer = bowler_run_integer + 0;


                        String UpdateBowlerOver = String.valueOf(bowler_over_integer);
                        String UpdateBowlerRun = String.valueOf(bowler_run_integer);

                        // integer division
                        float economyRate_bowler = bowler_run_integer / bowler_over_integer;
                        String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);

                        Cricket_Model model9 = new Cricket_Model();
                        model9.Bowler_id = bowler_id;
                        model9.Match_Id = match_Id;
                        model9.Bowler_Overs = UpdateBowlerOver;
                        model9.Bowler_Run = UpdateBowlerRun;
                        model9.Bowler_Current_Ball = "0";
                        model9.Bowler_NoBall = bowler_NoBall;
                        model9.Bowler_Wide_Ball = bowler_Wide_Ball;
                        model9.Bowler_Wicket = wicket;
                        model9.Bowler_Economy = UpdateBowlerEconomyRate;
                        model9.Bowler_Four = bowler_four;
                        model9.Bowler_Six = bowler_six;
                        model9.Bowler_maiden = bowler_maiden;
                        model9.Bowler_Maiden_Status = "0";
                        model9.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(model9);
                    } else {

                        // Mid-over bowler update: the ball and per-over counters go up, and the
                        // economy is taken over completed overs only.
                        int bowler_current_ball1, bowler_run_integer;

                        bowler_current_ball1 = Integer.parseInt(bowler_current_ball);
                        bowler_run_integer = Integer.parseInt(bowler_Run);

                        bowler_current_ball1 = bowler_current_ball1 + 1;
                        bowler_run_integer = bowler_run_integer + 0;

                        String UpdateBowlerCurrentBall = String.valueOf(bowler_current_ball1);
                        String UpdateBowlerRun = String.valueOf(bowler_run_integer);
                        String UpdateBowlerMaidenStatus;

                        float bowler_over1 = Integer.parseInt(bowler_over);
                        float e;
                        // integer division
                        e = bowler_current_ball1 / 6;

                        bowler_over1 = bowler_over1 + e;

                        float bowler_run_integer1 = Float.parseFloat(UpdateBowlerRun);
                        float economyRate_bowler = bowler_run_integer1 / bowler_over1;
                        String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);

                        int bowlerID, increment = 1;
                        bowlerID = Integer.parseInt(bowler_maiden_status);
                        bowlerID = bowlerID + increment;

                        UpdateBowlerMaidenStatus = String.valueOf(bowlerID);

                        Cricket_Model model8 = new Cricket_Model();
                        model8.Match_Id = match_Id;
                        model8.Bowler_id = bowler_id;
                        model8.Bowler_Overs = bowler_over;
                        model8.Bowler_Run = UpdateBowlerRun;
                        model8.Bowler_Current_Ball = UpdateBowlerCurrentBall;
                        model8.Bowler_NoBall = bowler_NoBall;
                        model8.Bowler_Wide_Ball = bowler_Wide_Ball;
                        model8.Bowler_Wicket = wicket;
                        model8.Bowler_Economy = UpdateBowlerEconomyRate;
                        model8.Bowler_Four = bowler_four;
                        model8.Bowler_Six = bowler_six;
                        model8.Bowler_maiden = bowler_maiden;
                        model8.Bowler_Maiden_Status = UpdateBowlerMaidenStatus;
                        model8.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(model8);
                    }


                    /////// SCORE_DASHBOARD

                    if (current_ball.equalsIgnoreCase("5")) {

                        // Sixth legal ball: team over + 1, ball reset, extras and total each get
                        // c.
                        int over = Integer.parseInt(total_over);
                        int score = Integer.parseInt(total_score);
                        int inc = 1;
                        int runs = 0;

                        over = over + inc;
                        score = score + runs;
                        score = score + c;


                        float crr_score = Float.parseFloat(String.valueOf(score));
                        float crr_over = Float.parseFloat(String.valueOf(over));

                        float crr_rate = crr_score / crr_over;
                        String CRR_RATE = String.format("%.2f", crr_rate);


                        String OverUpdate = String.valueOf(over);
                        String ScoreUpdate = String.valueOf(score);
                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                        String current_ball = "0";

                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float total_score_inning1, total_score_inning2, overs_main, overs_currnet;

                            total_score_inning1 = Float.parseFloat(total_score1);
                            total_score_inning2 = Float.parseFloat(total_score);


                            overs_main = Float.parseFloat(overs);
                            overs_currnet = Float.parseFloat(total_over);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            overs_main = overs_main - Float.parseFloat(String.valueOf(over));

                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }
                        String wicket_update_rrr = R_R_Rate;


                        Cricket_Model model7 = new Cricket_Model();

                        model7.Batting_Team_ID = batting_team_id;
                        model7.Match_Id = match_Id;
                        model7.Bating_Total_Over = OverUpdate;
                        model7.ScoreBoard_Current_Ball = current_ball;
                        model7.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model7.Bating_Total_Score = ScoreUpdate;
                        model7.ScoreBoard_CRR = CRR_RATE;
                        model7.ScoreBoard_Wicket = dash_wicket;
                        model7.ScoreBoard_RRR = wicket_update_rrr;
                        model7.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model7);

                        // Even runs on the last ball: the end change hands the strike to the other
                        // batter.
                        if (Player1.isChecked() == true) {
                            Player1.setChecked(false);
                            Player2.setChecked(true);

                        } else if (Player2.isChecked() == true) {
                            Player2.setChecked(false);
                            Player1.setChecked(true);
                        }
                        SelectBowlerPopUp(view);

                    } else if (current_ball == null) {

                        int ball = Integer.parseInt(current_ball);
                        int score = Integer.parseInt(total_score);
                        int bal = 1;
                        int runs = 0;
                        ball = ball + bal;
                        score = score + runs;
                        score = score + c;                               // Extra Run

                        String BallUpdate = String.valueOf(ball);
                        String ScoreUpdate = String.valueOf(score);
                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                        float crr_score = Float.parseFloat(String.valueOf(score));

                        float crr1 = Float.parseFloat(String.valueOf(ball));
                        float crr2 = Float.parseFloat(total_over);
                        float crr3 = crr1 / 6;
                        crr3 = crr3 + crr2;
                        float crr_rate = crr_score / crr3;


                        String CRR_RATE = String.format("%.2f", crr_rate);

                        //////// RRR

                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float total_score_inning1, total_score_inning2, overs_main;

                            total_score_inning1 = Float.parseFloat(total_score1);

                            total_score_inning2 = Float.parseFloat(total_score);

                            overs_main = Float.parseFloat(overs);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            float current_ball_over = Float.parseFloat(total_over);
                            float current_ball_input = Float.parseFloat(String.valueOf(ball));
                            float balls_per_over, d;
                            balls_per_over = 6.0F;
                            d = current_ball_input / balls_per_over;
                            current_ball_over = current_ball_over + d;

                            overs_main = overs_main - current_ball_over;

                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }

                        String wicket_update_rrr = R_R_Rate;


                        ////////// UPDATE


                        Cricket_Model model6 = new Cricket_Model();
                        model6.Batting_Team_ID = batting_team_id;
                        model6.Match_Id = match_Id;
                        model6.Bating_Total_Over = total_over;
                        model6.ScoreBoard_Current_Ball = BallUpdate;
                        model6.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model6.Bating_Total_Score = ScoreUpdate;
                        model6.ScoreBoard_CRR = CRR_RATE;
                        model6.ScoreBoard_Wicket = dash_wicket;
                        model6.ScoreBoard_RRR = wicket_update_rrr;
                        model6.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model6);


                    } else {
                        // Mid-over with even runs: the strike stays with Player2, so neither
                        // button changes.
                        int ball = Integer.parseInt(current_ball);
                        int score = Integer.parseInt(total_score);

                        int bal = 1;
                        int runs = 0;
                        ball = ball + bal;
                        score = score + runs;
                        score = score + c;

                        String BallUpdate = String.valueOf(ball);
                        String ScoreUpdate = String.valueOf(score);
                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                        float crr_score = Float.parseFloat(String.valueOf(score));

                        float crr1 = Float.parseFloat(String.valueOf(ball));
                        float crr2 = Float.parseFloat(total_over);
                        float crr3 = crr1 / 6;
                        crr3 = crr3 + crr2;
                        float crr_rate = crr_score / crr3;


                        String CRR_RATE = String.format("%.2f", crr_rate);


                        ////// RRR

                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float total_score_inning1, total_score_inning2, overs_main;

                            total_score_inning1 = Float.parseFloat(total_score1);

                            total_score_inning2 = Float.parseFloat(total_score);

                            overs_main = Float.parseFloat(overs);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            float current_ball_over = Float.parseFloat(total_over);
                            float current_ball_input = Float.parseFloat(String.valueOf(ball));
                            float balls_per_over, d;
                            balls_per_over = 6.0F;
                            d = current_ball_input / balls_per_over;
                            current_ball_over = current_ball_over + d;

                            overs_main = overs_main - current_ball_over;

                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }

                        String wicket_update_rrr = R_R_Rate;

                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = BallUpdate;
                        model5.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model5.Bating_Total_Score = ScoreUpdate;
                        model5.ScoreBoard_CRR = CRR_RATE;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = wicket_update_rrr;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                    }


                    /////// Players

                    GetPlayerData();


                    // Dash Board

                    GetDashBordData();

                    // Bowler Data

                    GetBowlerData();

                }
            }
            else{
                // Odd runs: the batters cross, so strike moves mid-over, and at the end of the
                // over the end change cancels the cross.
                if (Player1.isChecked() == true) {

                    float p1run, p1ball, p1four, p1six;

                    p1run = Float.parseFloat(player1_run);
                    p1ball = Float.parseFloat(player1_ball);
                    p1four = Float.parseFloat(player1_four);
                    p1six = Float.parseFloat(player1_six);


                    p1run = p1run + 0;
                    p1ball = p1ball + 1;
                    p1four = p1four + 0;
                    p1six = p1six + 0;

                    String UpdatePlayer1Run = String.valueOf((int) p1run);
                    String UpdatePlayer1Ball = String.valueOf((int) p1ball);
                    String UpdatePlayer1Four = String.valueOf((int) p1four);
                    String UpdatePlayer1Six = String.valueOf((int) p1six);

                    Cricket_Model model10 = new Cricket_Model();
                    model10.Player_ID = player1_id1;
                    model10.Match_Id = match_Id;
                    model10.Player_Score = UpdatePlayer1Run;
                    model10.Player_Ball = UpdatePlayer1Ball;
                    model10.Player_Four = UpdatePlayer1Four;
                    model10.Player_Six = UpdatePlayer1Six;
                    model10.Player_StrikRate = player1_sr;
                    model10.Player_Status = "Not Out";

                    model10.ScoreBoard_Inning = inning;
                    Log.e("IDDD",model10.Player_ID);
                    // Same batter update as the even branch: ball + 1, no runs.
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(model10);

////////////////////////Undo Table

                    Cricket_Model undoModel2 = new Cricket_Model();
                    undoModel2.Undo_Match_Id = match_Id;
                    undoModel2.Undo_Bowler_Id = bowler_id;
                    undoModel2.Undo_Batting_Id = batting_team_id;
                    undoModel2.Undo_Bowling_Id = bowling_team_id;
                    undoModel2.Undo_Player_Id = player1_id1;
                    undoModel2.Undo_Run = "0";
                    undoModel2.Undo_Ball = "0";
                    undoModel2.Undo_Four = "0";
                    undoModel2.Undo_Six = "0";
                    undoModel2.Undo_Extra_Run = String.valueOf(c);
                    undoModel2.Undo_Extra_Ball = "1";
                    undoModel2.Undo_Status = "LagBye";
                    undoModel2.ScoreBoard_Inning = inning;

                    databaseHelper.Update_TABLE_UNDO_DATA(undoModel2);

////// Bowler Table////

                    if (bowler_current_ball.equalsIgnoreCase("5")) {

                        int bowler_over_integer, bowler_run_integer;

                        bowler_over_integer = Integer.parseInt(bowler_over);
                        bowler_run_integer = Integer.parseInt(bowler_Run);

                        bowler_over_integer = bowler_over_integer + 1;
                        bowler_run_integer = bowler_run_integer + 0;


                        String UpdateBowlerOver = String.valueOf(bowler_over_integer);
                        String UpdateBowlerRun = String.valueOf(bowler_run_integer);

                        // integer division
                        float economyRate_bowler = bowler_run_integer / bowler_over_integer;
                        String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);

                        Cricket_Model model9 = new Cricket_Model();
                        model9.Bowler_id = bowler_id;
                        model9.Match_Id = match_Id;
                        model9.Bowler_Overs = UpdateBowlerOver;
                        model9.Bowler_Run = UpdateBowlerRun;
                        model9.Bowler_Current_Ball = "0";
                        model9.Bowler_NoBall = bowler_NoBall;
                        model9.Bowler_Wide_Ball = bowler_Wide_Ball;
                        model9.Bowler_Wicket = wicket;
                        model9.Bowler_Economy = UpdateBowlerEconomyRate;
                        model9.Bowler_Four = bowler_four;
                        model9.Bowler_Six = bowler_six;
                        model9.Bowler_maiden = bowler_maiden;
                        model9.Bowler_Maiden_Status = "0";
                        model9.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(model9);
                    } else {

                        int bowler_current_ball1, bowler_run_integer;

                        bowler_current_ball1 = Integer.parseInt(bowler_current_ball);
                        bowler_run_integer = Integer.parseInt(bowler_Run);

                        bowler_current_ball1 = bowler_current_ball1 + 1;
                        bowler_run_integer = bowler_run_integer + 0;

                        String UpdateBowlerCurrentBall = String.valueOf(bowler_current_ball1);
                        String UpdateBowlerRun = String.valueOf(bowler_run_integer);
                        String UpdateBowlerMaidenStatus;

                        float bowler_over1 = Integer.parseInt(bowler_over);
                        float e;
                        // integer division
                        e = bowler_current_ball1 / 6;

                        bowler_over1 = bowler_over1 + e;

                        float bowler_run_integer1 = Float.parseFloat(UpdateBowlerRun);
                        float economyRate_bowler = bowler_run_integer1 / bowler_over1;
                        String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);


                        int bowlerID, increment = 1;
                        bowlerID = Integer.parseInt(bowler_maiden_status);
                        bowlerID = bowlerID + increment;

                        UpdateBowlerMaidenStatus = String.valueOf(bowlerID);

                        Cricket_Model model8 = new Cricket_Model();
                        model8.Match_Id = match_Id;
                        model8.Bowler_id = bowler_id;
                        model8.Bowler_Overs = bowler_over;
                        model8.Bowler_Run = UpdateBowlerRun;
                        model8.Bowler_Current_Ball = UpdateBowlerCurrentBall;
                        model8.Bowler_NoBall = bowler_NoBall;
                        model8.Bowler_Wide_Ball = bowler_Wide_Ball;
                        model8.Bowler_Wicket = wicket;
                        model8.Bowler_Economy = UpdateBowlerEconomyRate;
                        model8.Bowler_Four = bowler_four;
                        model8.Bowler_Six = bowler_six;
                        model8.Bowler_maiden = bowler_maiden;
                        model8.Bowler_Maiden_Status = UpdateBowlerMaidenStatus;
                        model8.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(model8);
                    }


                    /////// SCORE_DASHBOARD

                    if (current_ball.equalsIgnoreCase("5")) {

                        // Sixth legal ball with odd runs: the over closes the same way as in the
                        // even branch.
                        int over = Integer.parseInt(total_over);
                        int score = Integer.parseInt(total_score);
                        int inc = 1;
                        int runs = 0;

                        over = over + inc;
                        score = score + runs;
                        score = score + c;
                        float crr_score = Float.parseFloat(String.valueOf(score));
                        float crr_over = Float.parseFloat(String.valueOf(over));

                        float crr_rate = crr_score / crr_over;
                        String CRR_RATE = String.format("%.2f", crr_rate);

                        String OverUpdate = String.valueOf(over);
                        String ScoreUpdate = String.valueOf(score);

                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);


                        // A local that hides the field; only the stored dashboard row gets "0".
                        String current_ball = "0";


                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float total_score_inning1, total_score_inning2, overs_main, overs_currnet;

                            total_score_inning1 = Float.parseFloat(total_score1);
                            total_score_inning2 = Float.parseFloat(total_score);


                            overs_main = Float.parseFloat(overs);
                            overs_currnet = Float.parseFloat(total_over);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            overs_main = overs_main - Float.parseFloat(String.valueOf(over));

                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }
                        String wicket_update_rrr = R_R_Rate;


                        Cricket_Model model7 = new Cricket_Model();

                        model7.Match_Id = match_Id;
                        model7.Batting_Team_ID = batting_team_id;
                        model7.Bating_Total_Over = OverUpdate;
                        model7.ScoreBoard_Current_Ball = current_ball;
                        model7.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model7.Bating_Total_Score = ScoreUpdate;
                        model7.ScoreBoard_CRR = CRR_RATE;
                        model7.ScoreBoard_Wicket = dash_wicket;
                        model7.ScoreBoard_RRR = wicket_update_rrr;
                        model7.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model7);


                        // Odd runs on the last ball of the over: the striker keeps the strike
                        if (Player1.isChecked() == true) {
                            Player2.setChecked(false);
                            Player1.setChecked(true);

                        } else if (Player2.isChecked() == true) {
                            Player1.setChecked(false);
                            Player2.setChecked(true);
                        }

                        SelectBowlerPopUp(view);


                    } else if (current_ball == null) {

                        int ball = Integer.parseInt(current_ball);
                        int score = Integer.parseInt(total_score);
                        int bal = 1;
                        int runs = 0;
                        ball = ball + bal;
                        score = score + runs;
                        score = score + c;                              // Extra Run

                        String BallUpdate = String.valueOf(ball);
                        String ScoreUpdate = String.valueOf(score);
                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                        float crr_score = Float.parseFloat(String.valueOf(score));

                        float crr1 = Float.parseFloat(String.valueOf(ball));
                        float crr2 = Float.parseFloat(total_over);
                        float crr3 = crr1 / 6;
                        crr3 = crr3 + crr2;
                        float crr_rate = crr_score / crr3;


                        String CRR_RATE = String.format("%.2f", crr_rate);


                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float total_score_inning1, total_score_inning2, overs_main;

                            total_score_inning1 = Float.parseFloat(total_score1);

                            total_score_inning2 = Float.parseFloat(total_score);

                            overs_main = Float.parseFloat(overs);

                            total_score_inning1 = total_score_inning1 - total_score_inning2;
                            float current_ball_over = Float.parseFloat(total_over);
                            float current_ball_input = Float.parseFloat(String.valueOf(ball));
                            float balls_per_over, d;
                            balls_per_over = 6.0F;
                            d = current_ball_input / balls_per_over;
                            current_ball_over = current_ball_over + d;

                            overs_main = overs_main - current_ball_over;

                            float rrr1 = total_score_inning1 / overs_main;
                            R_R_Rate = String.format("%.2f", rrr1);
                        }

                        String wicket_update_rrr = R_R_Rate;


                        ////////// UPDATE


                        Cricket_Model model6 = new Cricket_Model();
                        model6.Match_Id = match_Id;
                        model6.Batting_Team_ID = batting_team_id;
                        model6.Bating_Total_Over = total_over;
                        model6.ScoreBoard_Current_Ball = BallUpdate;
                        model6.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model6.Bating_Total_Score = ScoreUpdate;
                        model6.ScoreBoard_CRR = CRR_RATE;
                        model6.ScoreBoard_Wicket = dash_wicket;
                        model6.ScoreBoard_RRR = wicket_update_rrr;
                        model6.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model6);

                        Player2.setChecked(true);
                        Player1.setChecked(false);

                    } else {
                        // Mid-over with odd runs from Player1 on strike.
                        int ball = Integer.parseInt(current_ball);
                        int score = Integer.parseInt(total_score);

                        int bal = 1;
                        int runs = 0;
                        // For example, current_ball "4" becomes 5, so the next ball takes the
                        // over-end branch.
                        ball = ball + bal;
                        score = score + runs;
                        score = score + c;

                        String BallUpdate = String.valueOf(ball);
                        String ScoreUpdate = String.valueOf(score);
                        String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                        float crr_score = Float.parseFloat(String.valueOf(score));

                        float crr1 = Float.parseFloat(String.valueOf(ball));
                        float crr2 = Float.parseFloat(total_over);
                        float crr3 = crr1 / 6;
                        crr3 = crr3 + crr2;
                        float crr_rate = crr_score / crr3;


                        String CRR_RATE = String.format("%.2f", crr_rate);

                        // This model sets no ScoreBoard_RRR and the branch computes no required
                        // rate.
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Match_Id = match_Id;
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = BallUpdate;
                        model5.ScoreBoard_Extra_Run = ExtraRunUpdate;
                        model5.Bating_Total_Score = ScoreUpdate;
                        model5.ScoreBoard_CRR = CRR_RATE;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);

                        // Odd runs mid-over: the batters crossed, so the strike passes to Player2.
                        Player2.setChecked(true);
                        Player1.setChecked(false);
                    }


                    /////// Players


                    GetPlayerData();


                    // Dash Board

                    GetDashBordData();

                    // Bowler Data

                    GetBowlerData();

                } else  {
                // Odd runs with Player2 on strike. This branch is also taken when neither button
                // is checked.
                float p1run, p1ball, p1four, p1six;

                p1run = Float.parseFloat(player2_run);
                p1ball = Float.parseFloat(player2_ball);
                p1four = Float.parseFloat(player2_four);
                p1six = Float.parseFloat(player2_six);


                p1run = p1run + 0;
                p1ball = p1ball + 1;
                p1four = p1four + 0;
                p1six = p1six + 0;

                String UpdatePlayer1Run = String.valueOf((int) p1run);
                String UpdatePlayer1Ball = String.valueOf((int) p1ball);
                String UpdatePlayer1Four = String.valueOf((int) p1four);
                String UpdatePlayer1Six = String.valueOf((int) p1six);

                Cricket_Model model10 = new Cricket_Model();
                model10.Player_ID = player2_id;
                model10.Match_Id = match_Id;
                model10.Player_Score = UpdatePlayer1Run;
                model10.Player_Ball = UpdatePlayer1Ball;
                model10.Player_Four = UpdatePlayer1Four;
                model10.Player_Six = UpdatePlayer1Six;
                model10.Player_StrikRate = player2_sr;
                model10.Player_Status = "Not Out";


                model10.ScoreBoard_Inning = inning;
                Log.e("IDD",model10.Player_ID);
                // Player2's row gets the ball faced; the runs stay out of the batter's score.
                databaseHelper.Update_TABLE_TEAM_SCORING_One(model10);


                Cricket_Model undoModel2 = new Cricket_Model();
                undoModel2.Undo_Match_Id = match_Id;
                undoModel2.Undo_Bowler_Id = bowler_id;
                undoModel2.Undo_Batting_Id = batting_team_id;
                undoModel2.Undo_Bowling_Id = bowling_team_id;
                undoModel2.Undo_Player_Id = player2_id;
                undoModel2.Undo_Run = "0";
                undoModel2.Undo_Ball = "0";
                undoModel2.Undo_Four = "0";
                undoModel2.Undo_Six = "0";
                undoModel2.Undo_Extra_Run = String.valueOf(c);
                undoModel2.Undo_Extra_Ball = "1";
                undoModel2.Undo_Status = "LagBye";
                undoModel2.ScoreBoard_Inning = inning;

                // The undo row names player2_id with the runs as extras.
                databaseHelper.Update_TABLE_UNDO_DATA(undoModel2);

////// Bowler Table////

                if (bowler_current_ball.equalsIgnoreCase("5")) {

                    // Bowler over complete: overs + 1, runs unchanged, counters reset to "0".
                    int bowler_over_integer, bowler_run_integer;

                    bowler_over_integer = Integer.parseInt(bowler_over);
                    bowler_run_integer = Integer.parseInt(bowler_Run);

                    bowler_over_integer = bowler_over_integer + 1;
                    bowler_run_integer = bowler_run_integer + 0;


                    String UpdateBowlerOver = String.valueOf(bowler_over_integer);
                    String UpdateBowlerRun = String.valueOf(bowler_run_integer);

                    // integer division
                    float economyRate_bowler = bowler_run_integer / bowler_over_integer;
                    String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);

                    Cricket_Model model9 = new Cricket_Model();
                    model9.Bowler_id = bowler_id;
                    model9.Match_Id = match_Id;
                    model9.Bowler_Overs = UpdateBowlerOver;
                    model9.Bowler_Run = UpdateBowlerRun;
                    model9.Bowler_Current_Ball = "0";
                    model9.Bowler_NoBall = bowler_NoBall;
                    model9.Bowler_Wide_Ball = bowler_Wide_Ball;
                    model9.Bowler_Wicket = wicket;
                    model9.Bowler_Economy = UpdateBowlerEconomyRate;
                    model9.Bowler_Four = bowler_four;
                    model9.Bowler_Six = bowler_six;
                    model9.Bowler_maiden = bowler_maiden;
                    model9.Bowler_Maiden_Status = "0";
                    model9.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(model9);
                } else {

                    // Mid-over bowler update, the same as the other branches.
                    int bowler_current_ball1, bowler_run_integer;

                    bowler_current_ball1 = Integer.parseInt(bowler_current_ball);
                    bowler_run_integer = Integer.parseInt(bowler_Run);

                    bowler_current_ball1 = bowler_current_ball1 + 1;
                    bowler_run_integer = bowler_run_integer + 0;

                    String UpdateBowlerCurrentBall = String.valueOf(bowler_current_ball1);
                    String UpdateBowlerRun = String.valueOf(bowler_run_integer);
                    String UpdateBowlerMaidenStatus;

                    float bowler_over1 = Integer.parseInt(bowler_over);
                    float e;
                    // integer division
                    e = bowler_current_ball1 / 6;

                    bowler_over1 = bowler_over1 + e;

                    float bowler_run_integer1 = Float.parseFloat(UpdateBowlerRun);
                    float economyRate_bowler = bowler_run_integer1 / bowler_over1;
                    String UpdateBowlerEconomyRate = String.format("%.2f", economyRate_bowler);

                    int bowlerID, increment = 1;
                    bowlerID = Integer.parseInt(bowler_maiden_status);
                    bowlerID = bowlerID + increment;

                    UpdateBowlerMaidenStatus = String.valueOf(bowlerID);

                    Cricket_Model model8 = new Cricket_Model();
                    model8.Match_Id = match_Id;
                    model8.Bowler_id = bowler_id;
                    model8.Bowler_Overs = bowler_over;
                    model8.Bowler_Run = UpdateBowlerRun;
                    model8.Bowler_Current_Ball = UpdateBowlerCurrentBall;
                    model8.Bowler_NoBall = bowler_NoBall;
                    model8.Bowler_Wide_Ball = bowler_Wide_Ball;
                    model8.Bowler_Wicket = wicket;
                    model8.Bowler_Economy = UpdateBowlerEconomyRate;
                    model8.Bowler_Four = bowler_four;
                    model8.Bowler_Six = bowler_six;
                    model8.Bowler_maiden = bowler_maiden;
                    model8.Bowler_Maiden_Status = UpdateBowlerMaidenStatus;
                    model8.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(model8);
                }


                /////// SCORE_DASHBOARD

                if (current_ball.equalsIgnoreCase("5")) {

                    // Sixth legal ball with odd runs and Player2 on strike.
                    int over = Integer.parseInt(total_over);
                    int score = Integer.parseInt(total_score);
                    int inc = 1;
                    int runs = 0;

                    over = over + inc;
                    score = score + runs;
                    score = score + c;


                    float crr_score = Float.parseFloat(String.valueOf(score));
                    float crr_over = Float.parseFloat(String.valueOf(over));

                    float crr_rate = crr_score / crr_over;
                    String CRR_RATE = String.format("%.2f", crr_rate);


                    String OverUpdate = String.valueOf(over);
                    String ScoreUpdate = String.valueOf(score);
                    String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                    String current_ball = "0";

                    if (inning.equalsIgnoreCase("Second Innings")) {

                        float total_score_inning1, total_score_inning2, overs_main, overs_currnet;

                        total_score_inning1 = Float.parseFloat(total_score1);
                        total_score_inning2 = Float.parseFloat(total_score);


                        overs_main = Float.parseFloat(overs);
                        overs_currnet = Float.parseFloat(total_over);

                        total_score_inning1 = total_score_inning1 - total_score_inning2;
                        overs_main = overs_main - Float.parseFloat(String.valueOf(over));

                        float rrr1 = total_score_inning1 / overs_main;
                        // Same required-rate formula as the other over-end branches: gap over the
                        // overs left after this over.
                        R_R_Rate = String.format("%.2f", rrr1);
                    }
                    String wicket_update_rrr = R_R_Rate;


                    Cricket_Model model7 = new Cricket_Model();

                    model7.Batting_Team_ID = batting_team_id;
                    model7.Match_Id = match_Id;
                    model7.Bating_Total_Over = OverUpdate;
                    model7.ScoreBoard_Current_Ball = current_ball;
                    model7.ScoreBoard_Extra_Run = ExtraRunUpdate;
                    model7.Bating_Total_Score = ScoreUpdate;
                    model7.ScoreBoard_CRR = CRR_RATE;
                    model7.ScoreBoard_Wicket = dash_wicket;
                    model7.ScoreBoard_RRR = wicket_update_rrr;
                    model7.ScoreBoard_Inning = inning;

                    // Odd runs on the last ball of the over: the striker keeps the strike
                    if (Player1.isChecked() == true) {
                        Player2.setChecked(false);
                        Player1.setChecked(true);

                    } else if (Player2.isChecked() == true) {
                        Player1.setChecked(false);
                        Player2.setChecked(true);
                    }
                    // The dashboard row is written after the strike buttons are set. The model was
                    // filled before, so the order does not change what is stored.
                    databaseHelper.Update_SCORE_DASHBORD(model7);
                    // A new bowler is picked once the over's writes are done.
                    SelectBowlerPopUp(view);

                } else if (current_ball == null) {

                    int ball = Integer.parseInt(current_ball);
                    int score = Integer.parseInt(total_score);
                    int bal = 1;
                    int runs = 0;
                    ball = ball + bal;
                    score = score + runs;
                    score = score + c;                               // Extra Run

                    String BallUpdate = String.valueOf(ball);
                    String ScoreUpdate = String.valueOf(score);
                    String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                    float crr_score = Float.parseFloat(String.valueOf(score));

                    float crr1 = Float.parseFloat(String.valueOf(ball));
                    float crr2 = Float.parseFloat(total_over);
                    float crr3 = crr1 / 6;
                    crr3 = crr3 + crr2;
                    float crr_rate = crr_score / crr3;


                    String CRR_RATE = String.format("%.2f", crr_rate);

                    //////// RRR

                    if (inning.equalsIgnoreCase("Second Innings")) {

                        float total_score_inning1, total_score_inning2, overs_main;

                        total_score_inning1 = Float.parseFloat(total_score1);

                        total_score_inning2 = Float.parseFloat(total_score);

                        overs_main = Float.parseFloat(overs);

                        total_score_inning1 = total_score_inning1 - total_score_inning2;
                        float current_ball_over = Float.parseFloat(total_over);
                        float current_ball_input = Float.parseFloat(String.valueOf(ball));
                        float balls_per_over, d;
                        balls_per_over = 6.0F;
                        d = current_ball_input / balls_per_over;
                        current_ball_over = current_ball_over + d;

                        overs_main = overs_main - current_ball_over;

                        float rrr1 = total_score_inning1 / overs_main;
                        R_R_Rate = String.format("%.2f", rrr1);
                    }

                    String wicket_update_rrr = R_R_Rate;


                    ////////// UPDATE


                    Cricket_Model model6 = new Cricket_Model();
                    model6.Match_Id = match_Id;
                    model6.Batting_Team_ID = batting_team_id;
                    model6.Bating_Total_Over = total_over;
                    model6.ScoreBoard_Current_Ball = BallUpdate;
                    model6.ScoreBoard_Extra_Run = ExtraRunUpdate;
                    model6.Bating_Total_Score = ScoreUpdate;
                    model6.ScoreBoard_CRR = CRR_RATE;
                    model6.ScoreBoard_Wicket = dash_wicket;
                    model6.ScoreBoard_RRR = wicket_update_rrr;
                    model6.ScoreBoard_Inning = inning;
                    databaseHelper.Update_SCORE_DASHBORD(model6);

                    Player1.setChecked(true);
                    Player2.setChecked(false);

                } else {
                    // Mid-over with odd runs from Player2 on strike.
                    int ball = Integer.parseInt(current_ball);
                    int score = Integer.parseInt(total_score);

                    int bal = 1;
                    int runs = 0;
                    ball = ball + bal;
                    score = score + runs;
                    score = score + c;

                    String BallUpdate = String.valueOf(ball);
                    String ScoreUpdate = String.valueOf(score);
                    String ExtraRunUpdate = String.valueOf(Integer.parseInt(extras) + c);

                    float crr_score = Float.parseFloat(String.valueOf(score));

                    float crr1 = Float.parseFloat(String.valueOf(ball));
                    float crr2 = Float.parseFloat(total_over);
                    float crr3 = crr1 / 6;
                    crr3 = crr3 + crr2;
                    float crr_rate = crr_score / crr3;


                    String CRR_RATE = String.format("%.2f", crr_rate);


                    ////// RRR

                    if (inning.equalsIgnoreCase("Second Innings")) {

                        float total_score_inning1, total_score_inning2, overs_main;

                        total_score_inning1 = Float.parseFloat(total_score1);

                        total_score_inning2 = Float.parseFloat(total_score);

                        overs_main = Float.parseFloat(overs);

                        total_score_inning1 = total_score_inning1 - total_score_inning2;
                        float current_ball_over = Float.parseFloat(total_over);
                        float current_ball_input = Float.parseFloat(String.valueOf(ball));
                        float balls_per_over, d;
                        balls_per_over = 6.0F;
                        d = current_ball_input / balls_per_over;
                        current_ball_over = current_ball_over + d;

                        overs_main = overs_main - current_ball_over;

                        float rrr1 = total_score_inning1 / overs_main;
                        // Same fractional-over required rate as in the Player1 branches.
                        R_R_Rate = String.format("%.2f", rrr1);
                    }

                    String wicket_update_rrr = R_R_Rate;

                    Cricket_Model model5 = new Cricket_Model();
                    model5.Match_Id = match_Id;
                    model5.Batting_Team_ID = batting_team_id;
                    model5.Bating_Total_Over = total_over;
                    model5.ScoreBoard_Current_Ball = BallUpdate;
                    model5.ScoreBoard_Extra_Run = ExtraRunUpdate;
                    model5.Bating_Total_Score = ScoreUpdate;
                    model5.ScoreBoard_CRR = CRR_RATE;
                    model5.ScoreBoard_Wicket = dash_wicket;
                    model5.ScoreBoard_RRR = wicket_update_rrr;
                    model5.ScoreBoard_Inning = inning;
                    databaseHelper.Update_SCORE_DASHBORD(model5);
                    // Odd runs mid-over: the batters crossed, so the strike passes to Player1.
                    Player1.setChecked(true);
                    Player2.setChecked(false);
                }


                /////// Players


                GetPlayerData();


                // Dash Board

                GetDashBordData();

                // Bowler Data

                GetBowlerData();

            }

            }
        }
    }

}
