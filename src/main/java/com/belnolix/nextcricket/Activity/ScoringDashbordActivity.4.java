package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen for a match. Every counter is kept as a decimal string read back from
 * DatabaseHelper and is parsed, changed and written back on each delivery.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    /**
     * Bowler, team and innings counters. A value that is not numeric makes the parse calls in the
     * handlers throw NumberFormatException.
     */
    String bowler_Wide_Ball,bowler_NoBall,bowler_id,bowler_maiden,bowler_Run,bowler_current_ball,bowler_over,
            bowler_six,bowler_four,bowler_maiden_status,batting_team_id,bowling_team_id,
            extras,total_score,current_ball,total_over,wicket,inning,match_Id;

    /**
     * Counters for the two batters. The checked radio button decides which set a delivery changes.
     */
    String player1_run,player1_ball,player1_four,player1_six,player1_id1,player1_sr;
    String player2_run,player2_ball,player2_six,player2_four,player2_sr,player2_id;

    RadioButton Player1,Player2;

    DatabaseHelper databaseHelper;
    /**
     * R_R_Rate is a field, so it keeps its last value between deliveries. Outside the second
     * innings it is written to the dashboard without being recomputed, so it stays "0".
     */
    String total_score1,overs,dash_wicket,R_R_Rate="0";



    /**
     * Records a six for the batter on strike: +6 runs, +1 ball and +1 six for the batter; an undo
     * row; the bowler's figures; and the team dashboard. It then reloads all three from the
     * database.
     */
    private void  ButtonSix(View v) {
        // Player1 checked means Player1 is on strike. Every other state, including neither button
        // checked, takes the Player2 branch.
        if (Player1.isChecked() == true) {
            float totalRun = Float.parseFloat(player1_run);
            float totalBall = Float.parseFloat(player1_ball);
            float totalFour = Float.parseFloat(player1_four);
            float totalsix = Float.parseFloat(player1_six);
            // Counters are parsed as float and cast back to int before adding, so "12" is stored
            // as "18".
            String rRun = String.valueOf((int) totalRun + 6);
            String rball = String.valueOf((int) totalBall + 1);
            // Adding 0 leaves the four count as it was, because a six is not a four.
            String rFour = String.valueOf((int) totalFour + 0);
            String rsix = String.valueOf((int) totalsix + 1);

            Cricket_Model model1 = new Cricket_Model();
            model1.Player_ID = player1_id1;
            model1.Match_Id = match_Id;
            model1.Player_Score = rRun;
            model1.Player_Ball = rball;
            model1.Player_Four = rFour;
            model1.Player_Six = rsix;
            // The stored strike rate is passed through as is; it is not recomputed for this ball.
            model1.Player_StrikRate = player1_sr;
            model1.Player_Status = "Not Out";
            model1.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_TEAM_SCORING_One(model1);


            // The undo row holds only this delivery's deltas (6 runs, 1 ball, 1 six, no extras),
            // so an undo can subtract exactly these amounts.
            Cricket_Model model2 = new Cricket_Model();
            model2.Undo_Match_Id = match_Id;
            model2.Undo_Bowler_Id = bowler_id;
            model2.Undo_Batting_Id = batting_team_id;
            model2.Undo_Bowling_Id = bowling_team_id;
            model2.Undo_Player_Id = player1_id1;
            model2.Undo_Run = "6";
            model2.Undo_Ball = "1";
            model2.Undo_Four = "0";
            model2.Undo_Six = "1";
            model2.Undo_Extra_Run = "0";
            model2.Undo_Extra_Ball = "0";
            model2.Undo_Status = "run";
            model2.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(model2);


            // Sixth ball of the bowler's over: the over is completed
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                // The bowler's ball counter is tracked apart from the team's, so the bowler's over
                // can end on a different tap than the team's.
                int b_over = Integer.parseInt(bowler_over);
                int b_run = Integer.parseInt(bowler_Run);

                int addsix = Integer.parseInt(bowler_six);
                String add_six = String.valueOf(addsix + 1);

                b_over = b_over + 1;
                b_run = b_run + 6;
                String Bover = String.valueOf(b_over);
                String Brun = String.valueOf(b_run);

                // Economy here is runs per completed over. For example, 18 runs in 3 overs becomes
                // 24 in 4, giving "6.00". Bover is at least 1 after the increment.
                float I_wicket = Float.parseFloat(Brun) / Float.parseFloat(Bover);
                String Icast_wicket = String.format("%.2f", I_wicket);
                Cricket_Model model6 = new Cricket_Model();
                model6.Bowler_id = bowler_id;
                model6.Match_Id = match_Id;
                model6.Bowler_Overs = Bover;
                model6.Bowler_Run = Brun;
                model6.Bowler_Current_Ball = "0";
                model6.Bowler_NoBall = bowler_NoBall;
                model6.Bowler_Wide_Ball = bowler_Wide_Ball;
                model6.Bowler_Wicket = wicket;
                model6.Bowler_Economy = Icast_wicket;
                model6.Bowler_Four = bowler_four;
                model6.Bowler_Six = add_six;
                model6.Bowler_maiden = bowler_maiden;
                // The maiden counter restarts with each new over for the bowler.
                model6.Bowler_Maiden_Status = "0";
                model6.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model6);
            }


            else {
                // Mid-over ball for the bowler: the ball count goes up and the completed overs
                // stay the same.
                int b_ball = Integer.parseInt(bowler_current_ball);
                int b_run = Integer.parseInt(bowler_Run);


                int addsix = Integer.parseInt(bowler_six);
                int b_over = Integer.parseInt(bowler_over);

                b_ball = b_ball + 1;
                b_run = b_run + 6;
                String Bball = String.valueOf(b_ball);
                String Brun = String.valueOf(b_run);
                String add_six = String.valueOf(addsix + 1);


                int balls = b_ball;
                int overs = b_over;
                // Economy counts part overs as balls/6. For example, 20 runs after 2 overs and 3
                // balls gives 20 / 2.5 = "8.00". balls is at least 1 here, so the divisor is never
                // 0.
                float I_wicket = b_run / (overs + (balls / 6f));

                String Icast_wicket = String.format("%.2f", I_wicket);

                // The maiden counter goes up by one for each ball in this branch and is reset to
                // "0" when the bowler's over ends.
                String maiden_over = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);


                Cricket_Model model2 = new Cricket_Model();
                model2.Match_Id = match_Id;
                model2.Bowler_id = bowler_id;
                // The bowler's completed overs are unchanged until the sixth ball.
                model2.Bowler_Overs = bowler_over;
                model2.Bowler_Run = Brun;
                model2.Bowler_Current_Ball = Bball;
                model2.Bowler_NoBall = bowler_NoBall;
                model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                model2.Bowler_Wicket = wicket;
                model2.Bowler_Economy = Icast_wicket;
                model2.Bowler_Four = bowler_four;
                model2.Bowler_Six = add_six;
                model2.Bowler_maiden = bowler_maiden;
                model2.Bowler_Maiden_Status = maiden_over;
                model2.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model2);
            }

            // Sixth ball of the team's over: rotate strike and choose the next bowler
            if (current_ball.equalsIgnoreCase("5")) {
                // total_over must be whole-number text, because Integer.parseInt throws on "4.0".
                // The mid-over branches write back the original total_over string for this reason.
                int totalover = Integer.parseInt(total_over);
                int totalscore = Integer.parseInt(total_score);
                int extra = Integer.parseInt(extras);

                String add_over = String.valueOf(totalover + 1);
                String add_extra = String.valueOf(extra + 0);
                String add_score = String.valueOf((int) (totalscore + 6));

                float crr_score = Float.parseFloat(add_score);
                float crr_over = Float.parseFloat(add_over);
                // Current run rate at an over boundary. For example, 48 runs after 8 overs gives
                // "6.00". crr_over is at least 1.
                float crr = (crr_score / crr_over);


                // The required rate is worked out only when the innings text matches "Second
                // Innings", ignoring case. It is (total_score1 - total_score) / (overs - new over
                // count). For example, (150 - 100) / (20 - 10) = "5.00". If no overs remain, the
                // float division gives Infinity or NaN, and that text is stored.
                if (inning.equalsIgnoreCase("Second Innings")) {

                    float final_score = Float.parseFloat(total_score1);
                    float current_score = Float.parseFloat(total_score);
                    float rrr_total_run = final_score - current_score;
                    float final_over = Float.parseFloat(overs);
                    float total_over1 = Float.parseFloat(total_over);
                    float rrr_total_over = final_over - crr_over;
                    R_R_Rate = String.format("%.2f", rrr_total_run / rrr_total_over);
                }

                String Icast_crr = String.format("%.2f", crr);

                Cricket_Model model4 = new Cricket_Model();
                model4.Match_Id = match_Id;
                model4.Batting_Team_ID = batting_team_id;
                model4.Bating_Total_Over = add_over;
                // The team ball counter goes back to "0" for the next over.
                model4.ScoreBoard_Current_Ball = "0";
                model4.ScoreBoard_Extra_Run = add_extra;
                model4.Bating_Total_Score = add_score;
                model4.ScoreBoard_CRR = Icast_crr;
                // This delivery adds no wicket, so the wicket count passes through.
                model4.ScoreBoard_Wicket = dash_wicket;
                model4.ScoreBoard_RRR = R_R_Rate;
                model4.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model4);


                // The over has ended, so strike swaps to the other batter. If neither button is
                // checked, nothing changes.
                if (Player1.isChecked() == true) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                } else if (Player2.isChecked() == true) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }
                // The bowler chooser opens only after the bowler and dashboard rows have been
                // written for the finished over.
                SelectBowlerPopUp(v);

            }
            else if(current_ball == null){
                int currentBall = Integer.parseInt(current_ball);
                float totalover = Float.parseFloat(total_over);
                int totalscore = Integer.parseInt(total_score);
                int extra = Integer.parseInt(extras);

                currentBall = currentBall + 1;

                String add_over = String.valueOf(totalover);
                String add_currentBall= String.valueOf(currentBall);
                String add_extra = String.valueOf(extra + 0);
                String add_score = String.valueOf((int)
                        (totalscore + 6));

                float crr_score = Float.parseFloat(add_score);
                float crr_over = Float.parseFloat(add_over);
                float crr_ball = Float.parseFloat(add_currentBall);
                float ball = (crr_ball / 6);
                float crr = (crr_score / (crr_over + ball));

                if (inning.equalsIgnoreCase("Second Innings")) {
                    float final_score = Float.parseFloat(total_score1);
                    float current_score = Float.parseFloat(total_score);
                    float rrr_total_run = final_score - current_score;
                    float final_over = Float.parseFloat(overs);
                    float total_over1 = Float.parseFloat(total_over);
                    float Ab_ball1 = (crr_ball / 6);
                    float rrr_total_over = final_over - (total_over1 + Ab_ball1);
                    R_R_Rate = String.format("%.2f", rrr_total_run / rrr_total_over);
                }

                String Icast_crr = String.format("%.2f", crr);

                Cricket_Model model3 = new Cricket_Model();
                model3.Match_Id = match_Id;
                model3.Batting_Team_ID = batting_team_id;
                model3.Bating_Total_Over = total_over;
                model3.ScoreBoard_Current_Ball = add_currentBall;
                model3.ScoreBoard_Extra_Run = add_extra;
                model3.Bating_Total_Score = add_score;
                model3.ScoreBoard_CRR = Icast_crr;
                model3.ScoreBoard_Wicket = dash_wicket;
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);
            }
            else {
                // Mid-over ball for the team: the ball index goes up and the completed overs stay
                // the same.
                int currentBall = Integer.parseInt(current_ball);
                float totalover = Float.parseFloat(total_over);
                int totalscore = Integer.parseInt(total_score);
                int extra = Integer.parseInt(extras);

                currentBall = currentBall + 1;

                // String.valueOf(float) gives text such as "4.0". It is used only to build the
                // rate divisor and is never stored.
                String add_over = String.valueOf(totalover);
                String add_currentBall= String.valueOf(currentBall);
                String add_extra = String.valueOf(extra + 0);
                String add_score = String.valueOf((int)
                        (totalscore + 6));

                float crr_score = Float.parseFloat(add_score);
                float crr_over = Float.parseFloat(add_over);
                float crr_ball = Float.parseFloat(add_currentBall);
                float ball = (crr_ball / 6);
                // The run rate counts part overs as balls/6. For example, 30 runs after 4 overs
                // and 2 balls gives 30 / 4.333 = "6.92".
                float crr = (crr_score / (crr_over + ball));


                if (inning.equalsIgnoreCase("Second Innings")) {

                    float final_score = Float.parseFloat(total_score1);
                    float current_score = Float.parseFloat(total_score);
                    float rrr_total_run = final_score - current_score;
                    float final_over = Float.parseFloat(overs);
                    float total_over1 = Float.parseFloat(total_over);
                    float Ab_ball = (crr_ball / 6);
                    // The overs left are the match overs minus completed overs and balls/6. For
                    // example, 20 - (10 + 3/6) = 9.5.
                    float rrr_total_over = final_over - (total_over1 + Ab_ball);
                    R_R_Rate = String.format("%.2f", rrr_total_run / rrr_total_over);
                }
                String Icast_crr = String.format("%.2f", crr);
                Cricket_Model model3 = new Cricket_Model();
                model3.Match_Id = match_Id;
                model3.Batting_Team_ID = batting_team_id;
                // The original text is stored rather than add_over, so the next over boundary can
                // still parse it with Integer.parseInt.
                model3.Bating_Total_Over = total_over;
                model3.ScoreBoard_Current_Ball = add_currentBall;
                model3.ScoreBoard_Extra_Run = add_extra;
                model3.Bating_Total_Score = add_score;
                model3.ScoreBoard_CRR = Icast_crr;
                model3.ScoreBoard_Wicket = dash_wicket;
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);
            }

            // Reloads the fields from the database so the next tap starts from the values just
            // written. This must run after all the updates above.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        }

        // Player 2 Section
        else {
            float totalRun = Float.parseFloat(player2_run);
            float totalBall = Float.parseFloat(player2_ball);
            float totalFour = Float.parseFloat(player2_four);
            float totalsix = Float.parseFloat(player2_six);
            String rRun = String.valueOf((int) totalRun + 6);
            String rball = String.valueOf((int) totalBall + 1);
            String rFour = String.valueOf((int) totalFour + 0);
            String rsix = String.valueOf((int) totalsix + 1);

            Cricket_Model model1 = new Cricket_Model();
            model1.Player_ID = player2_id;
            model1.Match_Id = match_Id;
            model1.Player_Score = rRun;
            model1.Player_Ball =rball;
            model1.Player_Four = rFour;
            model1.Player_Six = rsix;
            model1.Player_StrikRate = player2_sr;
            model1.Player_Status = "Not Out";
            model1.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_TEAM_SCORING_One(model1);


            Cricket_Model model2 = new Cricket_Model();
            model2.Undo_Match_Id = match_Id;
            model2.Undo_Bowler_Id = bowler_id;
            model2.Undo_Batting_Id = batting_team_id;
            model2.Undo_Bowling_Id = bowling_team_id;
            model2.Undo_Player_Id = player2_id;
            model2.Undo_Run = "6";
            model2.Undo_Ball = "1";
            model2.Undo_Four = "0";
            model2.Undo_Six = "1";
            model2.Undo_Extra_Run = "0";
            model2.Undo_Extra_Ball = "0";
            model2.Undo_Status = "run";
            model2.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(model2);


            // Bowler over completion for Player2's six. It follows the same rules as the Player1
            // branch: the ball count resets to "0", overs go up by 1 and the maiden counter
            // resets.
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                int b_over = Integer.parseInt(bowler_over);
                int b_run = Integer.parseInt(bowler_Run);

                int addsix = Integer.parseInt(bowler_six);
                String add_six = String.valueOf(addsix + 1);

                b_over = b_over + 1;
                b_run = b_run + 6;
                String Bover = String.valueOf(b_over);
                String Brun = String.valueOf(b_run);

                float I_wicket = Float.parseFloat(Brun) / Float.parseFloat(Bover);
                String Icast_wicket = String.format("%.2f", I_wicket);
                Cricket_Model model6 = new Cricket_Model();
                model6.Bowler_id = bowler_id;
                model6.Match_Id = match_Id;
                model6.Bowler_Overs = Bover;
                model6.Bowler_Run = Brun;
                model6.Bowler_Current_Ball = "0";
                model6.Bowler_NoBall = bowler_NoBall;
                model6.Bowler_Wide_Ball = bowler_Wide_Ball;
                model6.Bowler_Wicket = wicket;
                model6.Bowler_Economy = Icast_wicket;
                model6.Bowler_Four = bowler_four;
                model6.Bowler_Six = add_six;
                model6.Bowler_maiden = bowler_maiden;
                model6.Bowler_Maiden_Status = "0";
                model6.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model6);
            }
            else {
                int b_ball = Integer.parseInt(bowler_current_ball);
                int b_run = Integer.parseInt(bowler_Run);

                int addsix = Integer.parseInt(bowler_six);
                int b_over = Integer.parseInt(bowler_over);

                b_ball = b_ball + 1;
                b_run = b_run + 6;
                String Bball = String.valueOf(b_ball);
                String Brun = String.valueOf(b_run);
                String add_six = String.valueOf(addsix + 1);


                int balls = b_ball;
                int overs = b_over;
                // Economy with part overs, as in the Player1 branch: runs / (overs + balls/6).
                float I_wicket = b_run / (overs + (balls / 6f));

                String Icast_wicket = String.format("%.2f", I_wicket);

                String maiden_over = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);


                Cricket_Model model2 = new Cricket_Model();
                model2.Match_Id = match_Id;
                model2.Bowler_id = bowler_id;
                model2.Bowler_Overs = bowler_over;
                model2.Bowler_Run = Brun;
                model2.Bowler_Current_Ball = Bball;
                model2.Bowler_NoBall = bowler_NoBall;
                model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                model2.Bowler_Wicket = wicket;
                model2.Bowler_Economy = Icast_wicket;
                model2.Bowler_Four = bowler_four;
                model2.Bowler_Six = add_six;
                model2.Bowler_maiden = bowler_maiden;
                model2.Bowler_Maiden_Status = maiden_over;
                model2.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model2);
            }

            // Team over boundary for Player2's six: the over goes up by 1, the ball count resets,
            // strike swaps and the bowler chooser opens.
            if (current_ball.equalsIgnoreCase("5")) {
                int totalover = Integer.parseInt(total_over);
                int totalscore = Integer.parseInt(total_score);
                int extra = Integer.parseInt(extras);

                String add_over = String.valueOf(totalover + 1);
                String add_extra = String.valueOf(extra + 0);
                String add_score = String.valueOf((int) (totalscore + 6));

                float crr_score = Float.parseFloat(add_score);
                float crr_over = Float.parseFloat(add_over);
                float crr = (crr_score / crr_over);

                if (inning.equalsIgnoreCase("Second Innings")) {

                    float final_score = Float.parseFloat(total_score1);
                    float current_score = Float.parseFloat(total_score);
                    float rrr_total_run = final_score - current_score;
                    float final_over = Float.parseFloat(overs);
                    float total_over1 = Float.parseFloat(total_over);
                    // The overs left use the new over count, as in the Player1 branch.
                    float rrr_total_over = final_over - crr_over;
                    R_R_Rate = String.format("%.2f", rrr_total_run / rrr_total_over);

                }

                String Icast_crr = String.format("%.2f", crr);

                Cricket_Model model4 = new Cricket_Model();
                model4.Match_Id = match_Id;
                model4.Batting_Team_ID = batting_team_id;
                model4.Bating_Total_Over = add_over;
                model4.ScoreBoard_Current_Ball = "0";
                model4.ScoreBoard_Extra_Run = add_extra;
                model4.Bating_Total_Score = add_score;
                model4.ScoreBoard_CRR = Icast_crr;
                model4.ScoreBoard_Wicket = dash_wicket;
                model4.ScoreBoard_RRR = R_R_Rate;
                model4.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model4);


                // Same strike swap as the Player1 branch; it happens only after the dashboard
                // write.
                if (Player1.isChecked() == true) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                } else if (Player2.isChecked() == true) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }
                SelectBowlerPopUp(v);

            }
            else if(current_ball == null){
                int currentBall = Integer.parseInt(current_ball);
                float totalover = Float.parseFloat(total_over);
                int totalscore = Integer.parseInt(total_score);
                int extra = Integer.parseInt(extras);

                currentBall = currentBall + 1;

                String add_over = String.valueOf(totalover);
                String add_currentBall= String.valueOf(currentBall);
                String add_extra = String.valueOf(extra + 0);
                String add_score = String.valueOf((int)
                        (totalscore + 6));

                float crr_score = Float.parseFloat(add_score);
                float crr_over = Float.parseFloat(add_over);
                float crr_ball = Float.parseFloat(add_currentBall);
                float ball = (crr_ball / 6);
                float crr = (crr_score / (crr_over + ball));

                if (inning.equalsIgnoreCase("Second Innings")) {
                    float final_score = Float.parseFloat(total_score1);
                    float current_score = Float.parseFloat(total_score);
                    float rrr_total_run = final_score - current_score;
                    float final_over = Float.parseFloat(overs);
                    float total_over1 = Float.parseFloat(total_over);
                    float Ab_ball1 = (crr_ball / 6);
                    float rrr_total_over = final_over - (total_over1 + Ab_ball1);
                    R_R_Rate = String.format("%.2f", rrr_total_run / rrr_total_over);
                }

                String Icast_crr = String.format("%.2f", crr);

                Cricket_Model model3 = new Cricket_Model();
                model3.Match_Id = match_Id;
                model3.Batting_Team_ID = batting_team_id;
                model3.Bating_Total_Over = total_over;
                model3.ScoreBoard_Current_Ball = add_currentBall;
                model3.ScoreBoard_Extra_Run = add_extra;
                model3.Bating_Total_Score = add_score;
                model3.ScoreBoard_CRR = Icast_crr;
                model3.ScoreBoard_Wicket = dash_wicket;
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);
            }
            else {
                int currentBall = Integer.parseInt(current_ball);
                float totalover = Float.parseFloat(total_over);
                int totalscore = Integer.parseInt(total_score);
                int extra = Integer.parseInt(extras);

                currentBall = currentBall + 1;

                String add_over = String.valueOf(totalover);
                String add_currentBall= String.valueOf(currentBall);
                String add_extra = String.valueOf(extra + 0);
                String add_score = String.valueOf((int)
                        (totalscore + 6));

                float crr_score = Float.parseFloat(add_score);
                float crr_over = Float.parseFloat(add_over);
                float crr_ball = Float.parseFloat(add_currentBall);
                float ball = (crr_ball / 6);
                float crr = (crr_score / (crr_over + ball));


                if (inning.equalsIgnoreCase("Second Innings")) {

                    float final_score = Float.parseFloat(total_score1);
                    float current_score = Float.parseFloat(total_score);
                    float rrr_total_run = final_score - current_score;
                    float final_over = Float.parseFloat(overs);
                    float total_over1 = Float.parseFloat(total_over);
                    float Ab_ball = (crr_ball / 6);
                    float rrr_total_over = final_over - (total_over1 + Ab_ball);
                    R_R_Rate = String.format("%.2f", rrr_total_run / rrr_total_over);
                }

                String Icast_crr = String.format("%.2f", crr);

                Cricket_Model model3 = new Cricket_Model();
                model3.Match_Id = match_Id;
                model3.Batting_Team_ID = batting_team_id;
                // The whole-number total_over text is kept so the Integer.parseInt at the next
                // over boundary does not throw.
                model3.Bating_Total_Over = total_over;
                model3.ScoreBoard_Current_Ball = add_currentBall;
                model3.ScoreBoard_Extra_Run = add_extra;
                model3.Bating_Total_Score = add_score;
                model3.ScoreBoard_CRR = Icast_crr;
                model3.ScoreBoard_Wicket = dash_wicket;
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);
            }
            // Refreshes the fields after every write, as in the Player1 branch.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        }
    }

}
