package com.belnolix.nextcricket.Activity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

public class ScoringDashbordActivity extends AppCompatActivity {

    DatabaseHelper databaseHelper;
    /**
     * Player1 and Player2 mark which batsman is on strike. ByeBall reads and flips their checked
     * state to follow the batsmen's ends.
     */
    RadioButton Player1, Player2;
    String match_Id, batting_team_id, bowling_team_id, inning, bowler_id;
    /**
     * Counters and totals are kept as strings and parsed each time they are used. Each one has to
     * hold a number for the parse calls in ByeBall to succeed. R_R_Rate starts at "0" and is
     * overwritten only in the second innings.
     */
    String total_score, wicket, overs, R_R_Rate = "0", total_over, current_ball, dash_wicket, extras, total_score1;
    String bowler_maiden, bowler_current_ball, bowler_over, bowler_four, bowler_six, bowler_maiden_status;
    String player2_run, player2_ball, player2_four, player2_six, player2_sr, player2_id,
            player1_id1, player1_run, player1_ball, player1_four, player1_six, player1_sr,
            bowler_Run, bowler_NoBall, bowler_Wide_Ball;

    /**
     * Records a delivery from which str bye runs were taken. The striker is charged a ball but no
     * runs. The bowler's ball count advances with no runs against him. The team's extras and total
     * both grow by the bye count, and an undo row is written for every delivery. The body is four
     * near-identical blocks, split by whether the count is even and by which radio button marks
     * the striker, so a change to one block has to be repeated in the other three.
     */
    private void ByeBall(View v, String str) {

        // str must not be null, because startsWith is called on it before any other check. A value
        // starting with "b" only shows a toast: nothing is parsed and no row is written.
        if (str.startsWith("b")) {
            Toast.makeText(getApplicationContext(), "The given number " + str + " is Even ", Toast.LENGTH_SHORT).show();
        } else {
            // Any other value has to be a plain decimal integer. Otherwise parseInt throws
            // NumberFormatException here, before any table has been updated, so a bad value leaves
            // the stored state as it was.
            int num = Integer.parseInt(str);

            // Parity decides whether the batsmen end up swapping ends. Java's remainder keeps the
            // sign of the dividend, so -3 gives -1 and is handled as odd, while -2 gives 0 and is
            // handled as even.
            if (num % 2 == 0) {
                // Player1 and Player2 mark the striker. If neither is checked, the else branch
                // runs and the delivery is recorded against player2_id.
                if (Player1.isChecked()) {
                    float f1 = Float.parseFloat(player1_run);
                    float f2 = Float.parseFloat(player1_ball);
                    float f3 = Float.parseFloat(player1_four);
                    float f4 = Float.parseFloat(player1_six);

                    // Counts are read through Float so stored values such as "12.0" still parse,
                    // and the cast drops any fraction. Only the ball count rises, because byes are
                    // not credited to the batsman; runs, fours and sixes are written back
                    // unchanged.
                    int sum1 = (int) f1 + 0;
                    String sum_1 = String.valueOf(sum1);
                    int sum2 = (int) f2 + 1;
                    String sum_2 = String.valueOf(sum2);
                    int sum3 = (int) f3 + 0;
                    String sum_3 = String.valueOf(sum3);
                    int sum4 = (int) f4 + 0;
                    String sum_4 = String.valueOf(sum4);

                    Cricket_Model cricket_model = new Cricket_Model();
                    cricket_model.Player_ID = player1_id1;
                    cricket_model.Match_Id = match_Id;
                    cricket_model.Player_Score = sum_1;
                    cricket_model.Player_Ball = sum_2;
                    cricket_model.Player_Four = sum_3;
                    cricket_model.Player_Six = sum_4;
                    cricket_model.Player_StrikRate = player1_sr;
                    // The striker's status is set to "Not Out" on every bye delivery, whatever was
                    // stored before.
                    cricket_model.Player_Status = "Not Out";
                    cricket_model.ScoreBoard_Inning = inning;
                    Log.e("IDDD",cricket_model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    // The undo row records the byes as extra runs plus one extra ball, with zero
                    // batsman runs, balls, fours and sixes. It is tagged "ByeBall" so it can be
                    // told apart from other kinds of delivery.
                    Cricket_Model cricket_model24 = new Cricket_Model();
                    cricket_model24.Undo_Match_Id = match_Id;
                    cricket_model24.Undo_Bowler_Id = bowler_id;
                    cricket_model24.Undo_Batting_Id = batting_team_id;
                    cricket_model24.Undo_Bowling_Id = bowling_team_id;
                    cricket_model24.Undo_Player_Id = player1_id1;
                    cricket_model24.Undo_Run = "0";
                    cricket_model24.Undo_Ball = "0";
                    cricket_model24.Undo_Four = "0";
                    cricket_model24.Undo_Six = "0";
                    cricket_model24.Undo_Extra_Run = String.valueOf(num);
                    cricket_model24.Undo_Extra_Ball = "1";
                    cricket_model24.Undo_Status = "ByeBall";
                    cricket_model24.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model24);

                    // Ball counters run from "0" to "5", so "5" means this delivery completes the
                    // bowler's over. The test is an exact string match, so the counter must be
                    // stored as bare digits. A value such as "05" takes the mid-over branch and
                    // the counter is written as 6.
                    if (bowler_current_ball.equalsIgnoreCase("5")) {

                        int run_f1 = Integer.parseInt(bowler_over);
                        int run_f2 = Integer.parseInt(bowler_Run);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        // Byes are not charged to the bowler, so his run tally is written back
                        // unchanged.
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        // At the end of an over, economy divides by completed overs including the
                        // one just finished. For example, 18 runs with bowler_over "2" gives 18 /
                        // 3 = "6.00". run_s1 is at least 1 whenever bowler_over is non-negative,
                        // so this divisor is never zero.
                        float value_ovvver = run_s2 / run_s1;
                        String economy = String.format("%.2f", value_ovvver);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_Overs = run_s_1;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = "0";
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        // The maiden status goes back to "0" when the over ends. Mid-over it rises
                        // by one on each bye delivery.
                        cricket_model2.Bowler_Maiden_Status = "0";
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    } else {

                        int run_f1 = Integer.parseInt(bowler_current_ball);
                        int run_f2 = Integer.parseInt(bowler_Run);
                        int run_f3 = Integer.parseInt(bowler_over);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        // Mid-over, run_s1 is at most 5 for stored counters "0" to "4", so ovver
                        // is 0 and the economy divisor is bowler_over alone. For example, 14 runs
                        // after 2 completed overs gives "7.00". With bowler_over "0" the divisor
                        // is zero, and float division yields Infinity or NaN, which String.format
                        // prints without throwing.
                        int ovver = run_s1 / 6;
                        int totals = ovver + run_f3;
                        float value_ovvver = run_s2 / (float) totals;
                        String economy = String.format("%.2f", value_ovvver);
                        // This delivery adds nothing to the bowler's runs, so it raises the maiden
                        // status by one.
                        int dfg = Integer.parseInt(bowler_maiden_status);
                        int dfhg1 = dfg + 1;
                        String anythang22 = String.valueOf(dfhg1);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Bowler_Overs = bowler_over;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = run_s_1;
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        cricket_model2.Bowler_Maiden_Status = anythang22;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    }

                    // The team's ball counter is checked on its own, apart from the bowler's. If
                    // the two are out of step, they roll over on different deliveries.
                    if (current_ball.equalsIgnoreCase("5")) {

                        int banan1 = Integer.parseInt(total_over);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        // Bye runs go into both extras and the team total, so num is added to
                        // each.
                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);


                        float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                        // At the end of an over, the run rate is the total over completed overs.
                        // If total_over was "5", the over just finished makes 6, and 48 runs gives
                        // 48 / 6 = "8.00".
                        float ratess = run_balls1 / anyth;
                        // String.format uses the device's default locale. In a locale with a
                        // decimal comma the stored rate reads like "8,00", not "8.00".
                        String rate = String.format("%.2f", ratess);


                        // Only the second innings recomputes the required rate. In any other
                        // innings R_R_Rate keeps whatever it already holds and that value is
                        // written to the scoreboard. It is "0" unless an earlier second-innings
                        // delivery on this activity set it.
                        if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            // The required rate is runs still needed over overs left. With
                            // total_score1 150, total_score 100, overs 20 and 10 overs now
                            // completed, 50 / 10 gives "5.00". When no overs remain the divisor is
                            // zero, and the float result is formatted as Infinity or NaN instead
                            // of throwing.
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            Float.parseFloat(total_over);
                            float jg = overrr - Float.parseFloat(String.valueOf(anyth));
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                        }

                        Cricket_Model cricket_model1 = new Cricket_Model();
                        cricket_model1.Batting_Team_ID = batting_team_id;
                        cricket_model1.Match_Id = match_Id;
                        cricket_model1.Bating_Total_Over = ban1;
                        cricket_model1.ScoreBoard_Current_Ball = "0";
                        cricket_model1.ScoreBoard_Extra_Run = ban111;
                        cricket_model1.Bating_Total_Score = anything;
                        cricket_model1.ScoreBoard_CRR = rate;
                        cricket_model1.ScoreBoard_Wicket = dash_wicket;
                        cricket_model1.ScoreBoard_RRR = R_R_Rate;
                        cricket_model1.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model1);

                        // An even bye count leaves the batsmen at the same ends. Strike changes
                        // here only because the over has ended and the other batsman faces the
                        // next ball.
                        if (Player1.isChecked()) {
                            Player1.setChecked(false);
                            Player2.setChecked(true);
                        } else if (Player2.isChecked()) {
                            Player2.setChecked(false);
                            Player1.setChecked(true);
                        }
                        // The new-bowler prompt opens after the scoreboard row is written and
                        // before the three reloads below.
                        SelectBowlerPopUp(v);

                    } else {

                        int banan1 = Integer.parseInt(current_ball);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);


                        if(ban1.equalsIgnoreCase(null)){

                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                            if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            float jhg = 0 / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                            }
                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            cricket_model3.ScoreBoard_Current_Ball = "0";
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);

                        }else {

                            // Mid-over, the run rate counts the balls of the current over as
                            // sixths. For example, 28 runs with total_over 3 on ball 3 gives 28 /
                            // 3.5 = "8.00".
                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                              if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            // Overs left include the partial over as sixths. With overs 20,
                            // total_over 10 and ball 3, 9.5 overs remain, so 50 runs needed gives
                            // "5.26".
                            float jhg = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                            }

                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            // Within the over only the ball counter advances; the total-over value
                            // is written back as read. An even count here keeps the same striker,
                            // so the radio buttons are left alone.
                            cricket_model3.ScoreBoard_Current_Ball = ban1;
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                        }
                    }
                    // These run only after every table for this delivery has been written. At the
                    // end of an over they also run after the bowler prompt has been opened.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                } else {

                    // Mirrors the Player1 even-count block but writes to player2_id. The same
                    // rules for balls, runs, the undo row and both ball counters apply.
                    float f1 = Float.parseFloat(player2_run);
                    float f2 = Float.parseFloat(player2_ball);
                    float f3 = Float.parseFloat(player2_four);
                    float f4 = Float.parseFloat(player2_six);

                    int sum1 = (int) f1 + 0;
                    String sum_1 = String.valueOf(sum1);
                    int sum2 = (int) f2 + 1;
                    String sum_2 = String.valueOf(sum2);
                    int sum3 = (int) f3 + 0;
                    String sum_3 = String.valueOf(sum3);
                    int sum4 = (int) f4 + 0;
                    String sum_4 = String.valueOf(sum4);

                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Player_ID = player2_id;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Player_Score = sum_1;
                    cricket_model1.Player_Ball = sum_2;
                    cricket_model1.Player_Four = sum_3;
                    cricket_model1.Player_Six = sum_4;
                    cricket_model1.Player_StrikRate = player2_sr;
                    cricket_model1.Player_Status = "Not Out";
                    cricket_model1.ScoreBoard_Inning = inning;
                    Log.e("IDD",cricket_model1.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                    Cricket_Model cricket_model24 = new Cricket_Model();
                    cricket_model24.Undo_Match_Id = match_Id;
                    cricket_model24.Undo_Bowler_Id = bowler_id;
                    cricket_model24.Undo_Batting_Id = batting_team_id;
                    cricket_model24.Undo_Bowling_Id = bowling_team_id;
                    cricket_model24.Undo_Player_Id = player2_id;
                    cricket_model24.Undo_Run = "0";
                    cricket_model24.Undo_Ball = "0";
                    cricket_model24.Undo_Four = "0";
                    cricket_model24.Undo_Six = "0";
                    cricket_model24.Undo_Extra_Run = String.valueOf(num);
                    cricket_model24.Undo_Extra_Ball = "1";
                    cricket_model24.Undo_Status = "ByeBall";
                    cricket_model24.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model24);

                    // Same bowler end-of-over roll-over as the Player1 block: overs +1, ball
                    // counter back to "0", maiden status reset.
                    if (bowler_current_ball.equalsIgnoreCase("5")) {

                        int run_f1 = Integer.parseInt(bowler_over);
                        int run_f2 = Integer.parseInt(bowler_Run);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        float value_ovvver = run_s2 / run_s1;
                        String economy = String.format("%.2f", value_ovvver);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_Overs = run_s_1;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = "0";
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        cricket_model2.Bowler_Maiden_Status = "0";
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    } else {

                        int run_f1 = Integer.parseInt(bowler_current_ball);
                        int run_f2 = Integer.parseInt(bowler_Run);
                        int run_f3 = Integer.parseInt(bowler_over);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        int ovver = run_s1 / 6;
                        int totals = ovver + run_f3;
                        float value_ovvver = run_s2 / (float) totals;
                        String economy = String.format("%.2f", value_ovvver);
                        int dgh = Integer.parseInt(bowler_maiden_status);
                        int dgh1 = dgh + 1;
                        int  anything = dgh1;
                        String anythang = String.valueOf(anything);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Bowler_Overs = bowler_over;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = run_s_1;
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        cricket_model2.Bowler_Maiden_Status = anythang;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    }

                    // Same team end-of-over handling as the Player1 block: overs +1, ball counter
                    // "0", then a strike change and the bowler prompt.
                    if (current_ball.equalsIgnoreCase("5")) {

                        int banan1 = Integer.parseInt(total_over);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);


                        float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                        float ratess = run_balls1 / anyth;
                        String rate = String.format("%.2f", ratess);
                        if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            Float.parseFloat(total_over);
                            float jg = overrr - Float.parseFloat(String.valueOf(anyth));
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                        }

                        Cricket_Model cricket_model1 = new Cricket_Model();
                        cricket_model1.Match_Id = match_Id;
                        cricket_model1.Batting_Team_ID = batting_team_id;
                        cricket_model1.Bating_Total_Over = ban1;
                        cricket_model1.ScoreBoard_Current_Ball = "0";
                        cricket_model1.ScoreBoard_Extra_Run = ban111;
                        cricket_model1.Bating_Total_Score = anything;
                        cricket_model1.ScoreBoard_CRR = rate;
                        cricket_model1.ScoreBoard_Wicket = dash_wicket;
                        cricket_model1.ScoreBoard_RRR = R_R_Rate;
                        cricket_model1.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model1);
                        // The even count keeps the ends, so the swap here comes only from the new
                        // over starting.
                        if (Player1.isChecked()) {
                            Player1.setChecked(false);
                            Player2.setChecked(true);
                        } else if (Player2.isChecked()) {
                            Player2.setChecked(false);
                            Player1.setChecked(true);
                        }
                        SelectBowlerPopUp(v);

                    } else {

                        // Mid-over path: only the team ball counter moves, and with an even count
                        // the striker stays as checked.
                        int banan1 = Integer.parseInt(current_ball);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);

                        if(ban1.equalsIgnoreCase(null)){

                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                            if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            float jhg = 0 / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                            }
                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            cricket_model3.ScoreBoard_Current_Ball = "0";
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);

                        }else {

                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                            if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            float jhg = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                            }

                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            cricket_model3.ScoreBoard_Current_Ball = ban1;
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                        }

                    }
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                }
            } else {
                // Odd bye count: the batsmen cross. Unlike the even blocks, the radio buttons are
                // set in the mid-over path as well as at the end of the over.
                if (Player1.isChecked()) {
                    float f1 = Float.parseFloat(player1_run);
                    float f2 = Float.parseFloat(player1_ball);
                    float f3 = Float.parseFloat(player1_four);
                    float f4 = Float.parseFloat(player1_six);

                    int sum1 = (int) f1 + 0;
                    String sum_1 = String.valueOf(sum1);
                    int sum2 = (int) f2 + 1;
                    String sum_2 = String.valueOf(sum2);
                    int sum3 = (int) f3 + 0;
                    String sum_3 = String.valueOf(sum3);
                    int sum4 = (int) f4 + 0;
                    String sum_4 = String.valueOf(sum4);

                    Cricket_Model cricket_model = new Cricket_Model();
                    cricket_model.Match_Id = match_Id;
                    cricket_model.Player_ID = player1_id1;
                    cricket_model.Player_Score = sum_1;
                    cricket_model.Player_Ball = sum_2;
                    cricket_model.Player_Four = sum_3;
                    cricket_model.Player_Six = sum_4;
                    cricket_model.Player_StrikRate = player1_sr;
                    cricket_model.Player_Status = "Not Out";
                    cricket_model.ScoreBoard_Inning = inning;
                    Log.e("IDDD",cricket_model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                    Cricket_Model cricket_model24 = new Cricket_Model();
                    cricket_model24.Undo_Match_Id = match_Id;
                    cricket_model24.Undo_Bowler_Id = bowler_id;
                    cricket_model24.Undo_Batting_Id = batting_team_id;
                    cricket_model24.Undo_Bowling_Id = bowling_team_id;
                    cricket_model24.Undo_Player_Id = player1_id1;
                    cricket_model24.Undo_Run = "0";
                    cricket_model24.Undo_Ball = "0";
                    cricket_model24.Undo_Four = "0";
                    cricket_model24.Undo_Six = "0";
                    cricket_model24.Undo_Extra_Run = String.valueOf(num);
                    cricket_model24.Undo_Extra_Ball = "1";
                    cricket_model24.Undo_Status = "ByeBall";
                    cricket_model24.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model24);

                    // Bowler handling is identical to the even blocks, because the parity of the
                    // byes has no effect on the bowler's figures.
                    if (bowler_current_ball.equalsIgnoreCase("5")) {

                        int run_f1 = Integer.parseInt(bowler_over);
                        int run_f2 = Integer.parseInt(bowler_Run);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        float value_ovvver = run_s2 / run_s1;
                        String economy = String.format("%.2f", value_ovvver);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_Overs = run_s_1;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = "0";
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        cricket_model2.Bowler_Maiden_Status = "0";
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    } else {

                        int run_f1 = Integer.parseInt(bowler_current_ball);
                        int run_f2 = Integer.parseInt(bowler_Run);
                        int run_f3 = Integer.parseInt(bowler_over);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        int ovver = run_s1 / 6;
                        int totals = ovver + run_f3;
                        float value_ovvver = run_s2 / (float) totals;
                        String economy = String.format("%.2f", value_ovvver);
                        int dfg = Integer.parseInt(bowler_maiden_status);
                        int dfhg = dfg + 1;
                        String anythang22 = String.valueOf(dfhg);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Bowler_Overs = bowler_over;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = run_s_1;
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        cricket_model2.Bowler_Maiden_Status = anythang22;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    }

                    if (current_ball.equalsIgnoreCase("5")) {

                        // Team totals, extras and run rates are computed exactly as in the even
                        // blocks; only the strike handling that follows differs.
                        int banan1 = Integer.parseInt(total_over);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);


                        float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                        float ratess = run_balls1 / anyth;
                        String rate = String.format("%.2f", ratess);

                        if(inning.equalsIgnoreCase("Second Innings")) {
                        float score = Float.parseFloat(total_score1);
                        float total_score111 = Float.parseFloat(total_score);
                        float tt = score - total_score111;
                        float overrr = Float.parseFloat(overs);
                        Float.parseFloat(total_over);
                        float jg = overrr - Float.parseFloat(String.valueOf(anyth));
                        float rrrr = tt / jg;
                        R_R_Rate = String.format("%.2f", rrrr);
                        }
                        Cricket_Model cricket_model1 = new Cricket_Model();
                        cricket_model1.Match_Id = match_Id;
                        cricket_model1.Batting_Team_ID = batting_team_id;
                        cricket_model1.Bating_Total_Over = ban1;
                        cricket_model1.ScoreBoard_Current_Ball = "0";
                        cricket_model1.ScoreBoard_Extra_Run = ban111;
                        cricket_model1.Bating_Total_Score = anything;
                        cricket_model1.ScoreBoard_CRR = rate;
                        cricket_model1.ScoreBoard_Wicket = dash_wicket;
                        cricket_model1.ScoreBoard_RRR = R_R_Rate;
                        cricket_model1.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model1);

                        // odd runs on the last ball of the over: the striker stays the same
                        if (Player1.isChecked()) {
                            Player2.setChecked(false);
                            Player1.setChecked(true);
                        } else if (Player2.isChecked()) {
                            Player1.setChecked(false);
                            Player2.setChecked(true);
                        }
                        // The bowler prompt opens once the striker for the next over has been
                        // settled.
                        SelectBowlerPopUp(v);

                    } else {

                        // Mid-over path for an odd count: the ball counter moves on and strike
                        // then passes to Player2.
                        int banan1 = Integer.parseInt(current_ball);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);


                        if(ban1.equalsIgnoreCase(null)){

                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                            if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            float jhg = 0 / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                            }
                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            cricket_model3.ScoreBoard_Current_Ball = "0";
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                            Player2.setChecked(true);
                            Player1.setChecked(false);

                        }else {
                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                            if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            float jhg = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                              }

                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            cricket_model3.ScoreBoard_Current_Ball = ban1;
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                            // odd runs within the over: strike passes to the other batsman
                            Player2.setChecked(true);
                            Player1.setChecked(false);
                        }

                    }
                    // Runs after all writes for the Player1 odd-count delivery, whichever of the
                    // over paths was taken.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                }
                 else {
                    // Odd-count block for player2. It also runs when neither radio button is
                    // checked, so an unset striker is treated as player2.
                    float f1 = Float.parseFloat(player2_run);
                    float f2 = Float.parseFloat(player2_ball);
                    float f3 = Float.parseFloat(player2_four);
                    float f4 = Float.parseFloat(player2_six);

                    int sum1 = (int) f1 + 0;
                    String sum_1 = String.valueOf(sum1);
                    int sum2 = (int) f2 + 1;
                    String sum_2 = String.valueOf(sum2);
                    int sum3 = (int) f3 + 0;
                    String sum_3 = String.valueOf(sum3);
                    int sum4 = (int) f4 + 0;
                    String sum_4 = String.valueOf(sum4);

                    Cricket_Model cricket_model1 = new Cricket_Model();
                    cricket_model1.Player_ID = player2_id;
                    cricket_model1.Match_Id = match_Id;
                    cricket_model1.Player_Score = sum_1;
                    cricket_model1.Player_Ball = sum_2;
                    cricket_model1.Player_Four = sum_3;
                    cricket_model1.Player_Six = sum_4;
                    cricket_model1.Player_StrikRate = player2_sr;
                    cricket_model1.Player_Status = "Not Out";
                    cricket_model1.ScoreBoard_Inning = inning;
                    Log.e("IDD",cricket_model1.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                    Cricket_Model cricket_model24 = new Cricket_Model();
                    cricket_model24.Undo_Match_Id = match_Id;
                    cricket_model24.Undo_Bowler_Id = bowler_id;
                    cricket_model24.Undo_Batting_Id = batting_team_id;
                    cricket_model24.Undo_Bowling_Id = bowling_team_id;
                    cricket_model24.Undo_Player_Id = player2_id;
                    cricket_model24.Undo_Run = "0";
                    cricket_model24.Undo_Ball = "0";
                    cricket_model24.Undo_Four = "0";
                    cricket_model24.Undo_Six = "0";
                    cricket_model24.Undo_Extra_Run = String.valueOf(num);
                    cricket_model24.Undo_Extra_Ball = "1";
                    cricket_model24.Undo_Status = "ByeBall";
                    cricket_model24.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(cricket_model24);

                    // Same bowler end-of-over roll-over as the other three blocks.
                    if (bowler_current_ball.equalsIgnoreCase("5")) {

                        int run_f1 = Integer.parseInt(bowler_over);
                        int run_f2 = Integer.parseInt(bowler_Run);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        float value_ovvver = run_s2 / run_s1;
                        String economy = String.format("%.2f", value_ovvver);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_Overs = run_s_1;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = "0";
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        cricket_model2.Bowler_Maiden_Status = "0";
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    } else {

                        int run_f1 = Integer.parseInt(bowler_current_ball);
                        int run_f2 = Integer.parseInt(bowler_Run);
                        int run_f3 = Integer.parseInt(bowler_over);

                        int run_s1 = run_f1 + 1;
                        String run_s_1 = String.valueOf(run_s1);
                        int run_s2 = run_f2 + 0;
                        String run_s_2 = String.valueOf(run_s2);
                        int ovver = run_s1 / 6;
                        int totals = ovver + run_f3;
                        float value_ovvver = run_s2 / (float) totals;
                        String economy = String.format("%.2f", value_ovvver);
                        int dfg = Integer.parseInt(bowler_maiden_status);
                        int dfhg2 = dfg + 1;
                        String anythang2 = String.valueOf(dfhg2);

                        Cricket_Model cricket_model2 = new Cricket_Model();
                        cricket_model2.Match_Id = match_Id;
                        cricket_model2.Bowler_id = bowler_id;
                        cricket_model2.Bowler_Overs = bowler_over;
                        cricket_model2.Bowler_Run = run_s_2;
                        cricket_model2.Bowler_Current_Ball = run_s_1;
                        cricket_model2.Bowler_NoBall = bowler_NoBall;
                        cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                        cricket_model2.Bowler_Wicket = wicket;
                        cricket_model2.Bowler_Economy = economy;
                        cricket_model2.Bowler_Four = bowler_four;
                        cricket_model2.Bowler_Six = bowler_six;
                        cricket_model2.Bowler_maiden = bowler_maiden;
                        cricket_model2.Bowler_Maiden_Status = anythang2;
                        cricket_model2.ScoreBoard_Inning = inning;
                        databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                    }

                    if (current_ball.equalsIgnoreCase("5")) {

                        int banan1 = Integer.parseInt(total_over);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);


                        float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                        float ratess = run_balls1 / anyth;
                        String rate = String.format("%.2f", ratess);

                        if(inning.equalsIgnoreCase("Second Innings")) {
                        float score = Float.parseFloat(total_score1);
                        float total_score111 = Float.parseFloat(total_score);
                        float tt = score - total_score111;
                        float overrr = Float.parseFloat(overs);
                        float current_overerrr = Float.parseFloat(total_over);
                        float jhg = Float.parseFloat(String.valueOf(anyth)) / 6;
                        float jg = overrr - (current_overerrr + jhg);
                        float rrrr = tt / jg;
                        R_R_Rate = String.format("%.2f", rrrr);
                        }
                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Match_Id = match_Id;
                        cricket_model.Batting_Team_ID = batting_team_id;
                        cricket_model.Bating_Total_Over = ban1;
                        cricket_model.ScoreBoard_Current_Ball = "0";
                        cricket_model.ScoreBoard_Extra_Run = ban111;
                        cricket_model.Bating_Total_Score = anything;
                        cricket_model.ScoreBoard_CRR = rate;
                        cricket_model.ScoreBoard_Wicket = dash_wicket;
                        cricket_model.ScoreBoard_RRR = R_R_Rate;
                        cricket_model.ScoreBoard_Inning = inning;

                        // odd runs on the last ball of the over: the striker stays the same
                        if (Player1.isChecked()) {
                            Player2.setChecked(false);
                            Player1.setChecked(true);
                        } else if (Player2.isChecked()) {
                            Player1.setChecked(false);
                            Player2.setChecked(true);
                        }
                        // Here the radio buttons are set before the scoreboard row is written, the
                        // reverse of the other blocks. None of the fields set on cricket_model
                        // refers to the striker, so the order does not change what is stored.
                        databaseHelper.Update_SCORE_DASHBORD(cricket_model);

                        SelectBowlerPopUp(v);

                    } else {


                        // Mid-over path for player2 with an odd count: the ball counter moves on
                        // and strike passes to Player1.
                        int banan1 = Integer.parseInt(current_ball);
                        int anyth = banan1 + 1;
                        String ban1 = String.valueOf(anyth);

                        int banan = Integer.parseInt(extras);
                        int ban11 = banan + num;
                        String ban111 = String.valueOf(ban11);

                        int banan2 = Integer.parseInt(total_score);
                        int anythi = banan2 + num;
                        String anything = String.valueOf(anythi);


                        if(ban1.equalsIgnoreCase(null)){

                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                            if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            float jhg = 0 / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                            }
                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            cricket_model3.ScoreBoard_Current_Ball = "0";
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                            Player1.setChecked(true);
                            Player2.setChecked(false);

                        }else {

                            float run_overs = Float.parseFloat(total_over);
                            float run_balls = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float run_rate = run_overs + run_balls;
                            float run_balls1 = Float.parseFloat(String.valueOf(anythi));
                            float ratess = run_balls1 / run_rate;
                            String rate = String.format("%.2f", ratess);

                            if(inning.equalsIgnoreCase("Second Innings")) {
                            float score = Float.parseFloat(total_score1);
                            float total_score111 = Float.parseFloat(total_score);
                            float tt = score - total_score111;
                            float overrr = Float.parseFloat(overs);
                            float current_overerrr = Float.parseFloat(total_over);
                            float jhg = Float.parseFloat(String.valueOf(anyth)) / 6;
                            float jg = overrr - (current_overerrr + jhg);
                            float rrrr = tt / jg;
                            R_R_Rate = String.format("%.2f", rrrr);
                            }

                            Cricket_Model cricket_model3 = new Cricket_Model();
                            cricket_model3.Match_Id = match_Id;
                            cricket_model3.Batting_Team_ID = batting_team_id;
                            cricket_model3.Bating_Total_Over = total_over;
                            cricket_model3.ScoreBoard_Current_Ball = ban1;
                            cricket_model3.ScoreBoard_Extra_Run = ban111;
                            cricket_model3.Bating_Total_Score = anything;
                            cricket_model3.ScoreBoard_CRR = rate;
                            cricket_model3.ScoreBoard_Wicket = dash_wicket;
                            cricket_model3.ScoreBoard_RRR = R_R_Rate;
                            cricket_model3.ScoreBoard_Inning = inning;
                            databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
                            // odd runs within the over: strike passes to the other batsman
                            Player1.setChecked(true);
                            Player2.setChecked(false);
                        }

                    }
                    // Runs after all writes for the player2 odd-count delivery, whichever of the
                    // over paths was taken.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                }
            }
        }

    }
}
