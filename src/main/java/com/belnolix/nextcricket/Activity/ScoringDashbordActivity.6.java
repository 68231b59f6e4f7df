package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen state. Counts, ids and rates are kept as strings and parsed on every scoring
 * action, so every numeric field must hold a plain number before a ball is recorded.
 */
public class ScoringDashbordActivity extends AppCompatActivity {
    String match_Id;
    String batting_team_id;
    String bowling_team_id;
    String player2_id;
    String wicket, overs;
    String total_score, total_score1, total_over;
    String current_ball, extras, dash_wicket, inning;
    String bowler_id;
    String bowler_current_ball, bowler_maiden, bowler_maiden_status,bowler_NoBall,bowler_Wide_Ball,bowler_Run,bowler_over,bowler_four,bowler_six;
    RadioButton Player1, Player2;
    String player1_id1, player1_run, player1_ball, player1_four, player1_six, player1_sr;
    String player2_run, player2_ball, player2_four, player2_six, player2_sr;
    DatabaseHelper databaseHelper;
    /**
     * Kept between calls. It is recalculated only in the second innings, so the first innings
     * always writes the last stored value, which starts as "0".
     */
    String R_R_Rate = "0";

    /*
     * Records a four hit by the batter on strike: updates the player, undo,
     * bowler and team scoring records, switches strike and asks for a new
     * bowler at the end of an over, then refreshes the screen.
     */
    private void ButtonFour(View v)
    {
        // Player1 checked means player 1 is on strike. Otherwise player 2 is credited, even if
        // Player2 is unchecked too. All fields parsed below must be non-null numeric strings, or
        // the parse calls throw before anything is written.
        String plare1run, ball, four, sixes, undo_run, undo_ball, undo_four, undo_six, undo_extra_run;
        if (Player1.isChecked()) {
            plare1run = player1_run;
            ball = player1_ball;
            four = player1_four;
            sixes = player1_six;

            // Batting counts go through Float and an int cast, so a stored "12.0" is accepted and
            // truncated to 12. The bowler and dashboard counts below use Integer.parseInt and need
            // plain integers.
            float run_01 = Float.parseFloat(plare1run);
            float ball_02 = Float.parseFloat(ball);
            float four_03 = Float.parseFloat(four);
            float six_04 = Float.parseFloat(sixes);

            // A four adds 4 runs, 1 ball faced and 1 four to the batter, and leaves the six count
            // unchanged.
            int setrun_01 = (int) run_01 + 4;
            int setBall_01 = (int) ball_02 + 1;
            int setfour_01 = (int) four_03 + 1;
            int setsix_01 = (int) six_04 + 0;

            // The undo row holds this ball's increments, not the new totals.
            undo_run = "4";
            undo_ball = "1";
            undo_four = "1";
            undo_six = "0";
            undo_extra_run = "0";

            plare1run =String.valueOf(setrun_01);
            ball = String.valueOf(setBall_01);
            four = String.valueOf(setfour_01);
            sixes = String.valueOf(setsix_01);


            // Update Player Score
            Cricket_Model cricketModel = new Cricket_Model();
            cricketModel.Player_ID = player1_id1;
            cricketModel.Match_Id = match_Id;
            cricketModel.Player_Score = plare1run;
            cricketModel.Player_Ball = ball;
            cricketModel.Player_Four = four;
            cricketModel.Player_Six = sixes;
            // Strike rate is passed through unchanged and is not recalculated from the new runs
            // and balls.
            cricketModel.Player_StrikRate = player1_sr;
            cricketModel.Player_Status = "Not Out";
            cricketModel.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricketModel);


            Cricket_Model model = new Cricket_Model();
            model.Undo_Match_Id = match_Id;
            model.Undo_Bowler_Id = bowler_id;
            model.Undo_Batting_Id = batting_team_id;
            model.Undo_Bowling_Id = bowling_team_id;
            model.Undo_Player_Id = player1_id1;
            model.Undo_Run = undo_run;
            model.Undo_Ball = undo_ball;
            model.Undo_Four = undo_four;
            model.Undo_Six = undo_six;
            model.Undo_Extra_Run = undo_extra_run;
            // A four is a legal delivery with no extras, so both extra fields are "0".
            model.Undo_Extra_Ball = "0";
            model.Undo_Status = "run";
            model.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(model);


            // Update Bowler Score
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                int setNumberOfOver = 0, setRun = 0;
                String OverBowling, RunBowling, EconomyBowling, FourBowling, CurrentBall;

                int over_01 = Integer.parseInt(bowler_over);
                int Run_01 = Integer.parseInt(bowler_Run);

                // Over end: the bowler gains a whole over and the ball counter goes back to "0".
                setNumberOfOver = over_01 + 1;
                setRun = Run_01 + 4;
                OverBowling = String.valueOf(setNumberOfOver);
                RunBowling = String.valueOf(setRun);
                // Economy over completed overs only. Example: 3 overs and 22 runs become 4 overs
                // and 26 runs, so 26 / 4 = "6.50".
                float run_over_01 = (float) setRun / setNumberOfOver;
                EconomyBowling = String.format("%.2f", run_over_01);

                CurrentBall = "0";
                int four_01 = Integer.parseInt(bowler_four);
                int setfour_02 = four_01 + 1;
                FourBowling = String.valueOf(setfour_02);

                Cricket_Model cricketModel31 = new Cricket_Model();
                cricketModel31.Bowler_id = bowler_id;
                cricketModel31.Match_Id = match_Id;
                cricketModel31.Bowler_Overs = OverBowling;
                cricketModel31.Bowler_Run = RunBowling;
                cricketModel31.Bowler_Current_Ball = CurrentBall;
                cricketModel31.Bowler_NoBall = bowler_NoBall;
                cricketModel31.Bowler_Wide_Ball = bowler_Wide_Ball;
                cricketModel31.Bowler_Wicket = wicket;
                cricketModel31.Bowler_Economy = EconomyBowling;
                cricketModel31.Bowler_Four = FourBowling;
                cricketModel31.Bowler_Six = bowler_six;
                cricketModel31.Bowler_maiden = bowler_maiden;
                // The counter that grows by one each ball during the over restarts at "0" when the
                // over closes.
                cricketModel31.Bowler_Maiden_Status = "0";
                cricketModel31.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel31);

            } else {

                int current_01 = Integer.parseInt(bowler_current_ball);
                int Run_01 = Integer.parseInt(bowler_Run);


                int ball_01 = current_01 + 1;
                int setRun = Run_01 + 4;
                String CurrentBall = String.valueOf(ball_01);
                String RunBowling = String.valueOf(setRun);

                int four_01 = Integer.parseInt(bowler_four);
                int setfour_02 = four_01 + 1;
                String FourBowling = String.valueOf(setfour_02);

                // Mid-over economy counts the partial over as balls/6. Example: 2 overs, ball 3→4,
                // runs 14+4=18, so 18 / (2 + 0.667) = "6.75".
                float setOver = Integer.parseInt(bowler_over);
                float current = (float) ball_01 / 6;
                float run_over_01 = setRun / (setOver + current);
                String EconomyBowling = String.format("%.2f", run_over_01);

                // Grows by one on every ball of the over, including this four, and is reset only
                // on the over-ending branch.
                int maiden = Integer.parseInt(bowler_maiden_status);
                int setMaiden = maiden + 1;
                String MaidenBallBall = String.valueOf(setMaiden);

                Cricket_Model cricketModel31 = new Cricket_Model();
                cricketModel31.Match_Id = match_Id;
                cricketModel31.Bowler_id = bowler_id;
                // Mid-over the bowler's completed overs are written back unchanged. Only the ball
                // counter moves.
                cricketModel31.Bowler_Overs = bowler_over;
                cricketModel31.Bowler_Run = RunBowling;
                cricketModel31.Bowler_Current_Ball = CurrentBall;
                cricketModel31.Bowler_NoBall = bowler_NoBall;
                cricketModel31.Bowler_Wide_Ball = bowler_Wide_Ball;
                cricketModel31.Bowler_Wicket = wicket;
                cricketModel31.Bowler_Economy = EconomyBowling;
                cricketModel31.Bowler_Four = FourBowling;
                cricketModel31.Bowler_Six = bowler_six;
                cricketModel31.Bowler_maiden = bowler_maiden;
                cricketModel31.Bowler_Maiden_Status = MaidenBallBall;
                cricketModel31.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel31);


            }

            // Update Dash bord Score
            if (current_ball.equalsIgnoreCase("5")) {
                int setNumberOfOver = 0, setRun = 0;
                String overDash, extraRunDash, scoreDash, CrrDash, NextBall;

                int over_01 = Integer.parseInt(total_over);
                int extraRun_01 = Integer.parseInt(extras);
                int totalRun_01 = Integer.parseInt(total_score);

                setNumberOfOver = over_01 + 1;
                // Runs off the bat add nothing to extras, so the stored extras are written back as
                // they were.
                int setExtraRun = extraRun_01 + 0;
                setRun = totalRun_01 + 4;

                overDash = String.valueOf(setNumberOfOver);
                extraRunDash = String.valueOf(setExtraRun);
                scoreDash = String.valueOf(setRun);
                // Current run rate at over end is score / completed overs. Example: 9 overs and 70
                // runs become 10 overs and 74 runs, so "7.40".
                Float current = Float.valueOf(scoreDash);
                Float score_01 = Float.valueOf(overDash);
                float run_over_01 = current / score_01;
                CrrDash = String.format("%.2f", run_over_01);
                NextBall = "0";

                // The required rate is computed only when inning is exactly "Second Innings",
                // ignoring case.
                if (inning.equalsIgnoreCase("Second Innings")) {
                    float totalScore = Float.parseFloat(total_score1);
                    float currentScore = Float.parseFloat(total_score);

                    // Runs needed come from total_score1 minus total_score as read before this
                    // four is added.
                    Float runNeed = totalScore - currentScore;
                    float final_over = Float.parseFloat(overs);
                    float current_over = Float.parseFloat(total_over);
                    Float score_need = Float.valueOf(overDash);
                    // Required rate at over end. Example: total_score1 150, total_score 100, overs
                    // 20, new over count 10, so 50 / 10 = "5.00". When the new over count equals
                    // overs, float division by zero makes String.format print "Infinity" or "NaN".
                    float runRateNeed = runNeed / (final_over - score_need);
                    R_R_Rate = String.format("%.2f", runRateNeed);
                }

                Cricket_Model model21 = new Cricket_Model();
                model21.Batting_Team_ID = batting_team_id;
                model21.Match_Id = match_Id;
                // The team's over count rises only here. Mid-over writes keep total_over and move
                // only ScoreBoard_Current_Ball.
                model21.Bating_Total_Over = overDash;
                model21.ScoreBoard_Current_Ball = NextBall;
                model21.ScoreBoard_Extra_Run = extraRunDash;
                model21.Bating_Total_Score = scoreDash;
                model21.ScoreBoard_CRR = CrrDash;
                model21.ScoreBoard_Wicket = dash_wicket;
                model21.ScoreBoard_RRR = R_R_Rate;
                model21.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model21);


                // Strike changes ends at the end of the over. If neither button is checked, strike
                // is left as it is.
                if (Player1.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                } else {
                    if (Player2.isChecked()) {
                        Player2.setChecked(false);
                        Player1.setChecked(true);
                    }
                }
                // Runs after the dashboard write and the strike change, so the new bowler is
                // chosen with the over already closed.
                SelectBowlerPopUp(v);


            } else {
                if (current_ball == null) {

                    int Ball_01 = Integer.parseInt(current_ball);
                    int extraRun_01 = Integer.parseInt(extras);
                    int totalRun_01 = Integer.parseInt(total_score);

                    int setTotalBall = Ball_01 + 1;
                    int setExtraRun = extraRun_01 + 0;
                    int setRun = totalRun_01 + 4;

                    String NextBall = String.valueOf(setTotalBall);
                    String extraRunDash = String.valueOf(setExtraRun);
                    String scoreDash = String.valueOf(setRun);

                    Float score_01 = Float.valueOf(scoreDash);
                    float current_over = Float.parseFloat(total_over);
                    // Mid-over run rate counts the partial over as balls/6. Example: total_over 4,
                    // ball 2→3, score 30+4=34, so 34 / 4.5 = "7.56".
                    float current = (float) setTotalBall / 6;
                    float run_over_01 = score_01 / (current_over + current);
                    String CrrDash = String.format("%.2f", run_over_01);


                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float totalScore = Float.parseFloat(total_score1);
                        float currentScore = Float.parseFloat(total_score);

                        Float runNeed = totalScore - currentScore;
                        float final_over = Float.parseFloat(overs);
                        float change_current_over = Float.parseFloat(total_over);
                        float current_ball1 = (float) setTotalBall / 6;
                        // Overs left subtract the partial over. Example: 150 - 100 = 50 needed, 20
                        // - (10 + 3/6) = 9.5 overs left, so "5.26". No overs left gives a division
                        // by zero.
                        float runRateNeed = runNeed / (final_over - (change_current_over + current_ball1));
                        R_R_Rate = String.format("%.2f", runRateNeed);
                    }


                    Cricket_Model model21 = new Cricket_Model();
                    model21.Match_Id = match_Id;
                    model21.Batting_Team_ID = batting_team_id;
                    // Completed team overs are unchanged mid-over. Only the ball counter and score
                    // move.
                    model21.Bating_Total_Over = total_over;
                    model21.ScoreBoard_Current_Ball = NextBall;
                    model21.ScoreBoard_Extra_Run = extraRunDash;
                    model21.Bating_Total_Score = scoreDash;
                    model21.ScoreBoard_CRR = CrrDash;
                    model21.ScoreBoard_Wicket = dash_wicket;
                    model21.ScoreBoard_RRR = R_R_Rate;
                    model21.ScoreBoard_Inning = inning;
                    databaseHelper.Update_SCORE_DASHBORD(model21);


                } else {
                    int Ball_01 = Integer.parseInt(current_ball);
                    int extraRun_01 = Integer.parseInt(extras);
                    int totalRun_01 = Integer.parseInt(total_score);

                    int setTotalBall = Ball_01 + 1;
                    int setExtraRun = extraRun_01 + 0;
                    int setRun = totalRun_01 + 4;

                    String NextBall = String.valueOf(setTotalBall);
                    String extraRunDash = String.valueOf(setExtraRun);
                    String scoreDash = String.valueOf(setRun);

                    Float score_01 = Float.valueOf(scoreDash);
                    float current_over = Float.parseFloat(total_over);

                    // Same partial-over rate as the over-end branch, based on the dashboard ball
                    // counter after this ball.
                    float current = (float) setTotalBall / 6;
                    float run_over_01 = score_01 / (current_over + current);
                    String CrrDash = String.format("%.2f", run_over_01);

                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float totalScore = Float.parseFloat(total_score1);
                        float currentScore = Float.parseFloat(total_score);

                        Float runNeed = totalScore - currentScore;
                        float final_over = Float.parseFloat(overs);
                        float change_current_over = Float.parseFloat(total_over);
                        float current_ball1 = (float) setTotalBall / 6;
                        // Same required-rate formula as above. Runs needed still use total_score
                        // from before this four.
                        float runRateNeed = runNeed / (final_over - (change_current_over + current_ball1));
                        R_R_Rate = String.format("%.2f", runRateNeed);
                    }

                    Cricket_Model model21 = new Cricket_Model();
                    model21.Match_Id = match_Id;
                    model21.Batting_Team_ID = batting_team_id;
                    model21.Bating_Total_Over = total_over;
                    model21.ScoreBoard_Current_Ball = NextBall;
                    model21.ScoreBoard_Extra_Run = extraRunDash;
                    model21.Bating_Total_Score = scoreDash;
                    model21.ScoreBoard_CRR = CrrDash;
                    model21.ScoreBoard_Wicket = dash_wicket;
                    model21.ScoreBoard_RRR = R_R_Rate;
                    model21.ScoreBoard_Inning = inning;
                    databaseHelper.Update_SCORE_DASHBORD(model21);
                }

            }

            // The fields are reloaded from the database after every write, so the next scoring
            // action starts from the stored totals.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();

        } else {
            // Player 2 on strike. The same four is applied to the player2 fields and player2_id,
            // with the same bowler, undo and dashboard updates.
            plare1run = player2_run;
            ball = player2_ball;
            four = player2_four;
            sixes = player2_six;

            float run_01 = Float.parseFloat(plare1run);
            float ball_01 = Float.parseFloat(ball);
            float four_01 = Float.parseFloat(four);
            float six_01 = Float.parseFloat(sixes);

            // Four runs, one ball and one four are added for player 2. The six count is unchanged.
            int setrun_01 = (int) run_01 + 4;
            int setball_01 = (int) ball_01 + 1;
            int setfour_01 = (int) four_01 + 1;
            int setsix_01 = (int) six_01 + 0;

            // The undo row for player 2 records the same increments as for player 1.
            undo_run = "4";
            undo_ball = "1";
            undo_four = "1";
            undo_six = "0";
            undo_extra_run = "0";

            plare1run =String.valueOf(setrun_01);
            ball = String.valueOf(setball_01);
            four = String.valueOf(setfour_01);
            sixes = String.valueOf(setsix_01);

            // Update Player Score
            Cricket_Model cricketModel = new Cricket_Model();
            cricketModel.Player_ID = player2_id;
            cricketModel.Match_Id = match_Id;
            cricketModel.Player_Score = plare1run;
            cricketModel.Player_Ball = ball;
            cricketModel.Player_Four = four;
            cricketModel.Player_Six = sixes;
            // Player 2's strike rate is carried over unchanged.
            cricketModel.Player_StrikRate = player2_sr;
            cricketModel.Player_Status = "Not Out";
            cricketModel.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricketModel);


            Cricket_Model model = new Cricket_Model();
            model.Undo_Match_Id = match_Id;
            model.Undo_Bowler_Id = bowler_id;
            model.Undo_Batting_Id = batting_team_id;
            model.Undo_Bowling_Id = bowling_team_id;
            model.Undo_Player_Id = player2_id;
            model.Undo_Run = undo_run;
            model.Undo_Ball = undo_ball;
            model.Undo_Four = undo_four;
            model.Undo_Six = undo_six;
            model.Undo_Extra_Run = undo_extra_run;
            model.Undo_Extra_Ball = "0";
            model.Undo_Status = "run";
            model.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(model);


            // Update Bowler Score
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                int setNumberOfOver = 0, setRun = 0;
                String OverBowling, RunBowling, EconomyBowling, FourBowling, CurrentBall;

                int over_01 = Integer.parseInt(bowler_over);
                int Run_01 = Integer.parseInt(bowler_Run);

                setNumberOfOver = over_01 + 1;
                setRun = Run_01 + 4;
                OverBowling = String.valueOf(setNumberOfOver);
                RunBowling = String.valueOf(setRun);
                // Economy at over end divides by whole overs only, for example 26 runs over 4
                // overs gives "6.50".
                float run_over_01 = (float) setRun / setNumberOfOver;
                EconomyBowling = String.format("%.2f", run_over_01);
                CurrentBall = "0";
                int bowlerFour_01 = Integer.parseInt(bowler_four);
                int setfour_02 = bowlerFour_01 + 1;
                FourBowling = String.valueOf(setfour_02);

                Cricket_Model cricketModel31 = new Cricket_Model();
                cricketModel31.Bowler_id = bowler_id;
                cricketModel31.Match_Id = match_Id;
                cricketModel31.Bowler_Overs = OverBowling;
                cricketModel31.Bowler_Run = RunBowling;
                cricketModel31.Bowler_Current_Ball = CurrentBall;
                cricketModel31.Bowler_NoBall = bowler_NoBall;
                cricketModel31.Bowler_Wide_Ball = bowler_Wide_Ball;
                cricketModel31.Bowler_Wicket = wicket;
                cricketModel31.Bowler_Economy = EconomyBowling;
                cricketModel31.Bowler_Four = FourBowling;
                cricketModel31.Bowler_Six = bowler_six;
                cricketModel31.Bowler_maiden = bowler_maiden;
                // The per-over counter restarts at "0" because the over is complete.
                cricketModel31.Bowler_Maiden_Status = "0";
                cricketModel31.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel31);
            } else {

                int current_01 = Integer.parseInt(bowler_current_ball);
                int Run_01 = Integer.parseInt(bowler_Run);

                int bowlerBall_01 = current_01 + 1;
                int setRun = Run_01 + 4;
                String CurrentBall = String.valueOf(bowlerBall_01);
                String RunBowling = String.valueOf(setRun);

                int bowlerFour_01 = Integer.parseInt(bowler_four);
                int setfour_02 = bowlerFour_01 + 1;
                String FourBowling = String.valueOf(setfour_02);

                // Partial overs count as balls/6 in the mid-over economy, for example 18 / (2 +
                // 4/6) = "6.75".
                float setOver = Integer.parseInt(bowler_over);
                float current = (float) bowlerBall_01 / 6;
                float run_over_01 = setRun / (setOver + current);
                String EconomyBowling = String.format("%.2f", run_over_01);

                // The per-over counter rises by one for this ball and is written back with the
                // bowler row.
                int maiden = Integer.parseInt(bowler_maiden_status);
                int setMaiden = maiden + 1;
                String MaidenBallBall = String.valueOf(setMaiden);

                Cricket_Model cricketModel31 = new Cricket_Model();
                cricketModel31.Match_Id = match_Id;
                cricketModel31.Bowler_id = bowler_id;
                cricketModel31.Bowler_Overs = bowler_over;
                cricketModel31.Bowler_Run = RunBowling;
                cricketModel31.Bowler_Current_Ball = CurrentBall;
                cricketModel31.Bowler_NoBall = bowler_NoBall;
                cricketModel31.Bowler_Wide_Ball = bowler_Wide_Ball;
                cricketModel31.Bowler_Wicket = wicket;
                cricketModel31.Bowler_Economy = EconomyBowling;
                cricketModel31.Bowler_Four = FourBowling;
                cricketModel31.Bowler_Six = bowler_six;
                cricketModel31.Bowler_maiden = bowler_maiden;
                cricketModel31.Bowler_Maiden_Status = MaidenBallBall;
                cricketModel31.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel31);
            }

            // Update Dash bord Score
            if (current_ball.equalsIgnoreCase("5")) {
                int setNumberOfOver = 0, setRun = 0;
                String overDash, extraRunDash, scoreDash, CrrDash, NextBall;

                int over_01 = Integer.parseInt(total_over);
                int extraRun_01 = Integer.parseInt(extras);
                int totalRun_01 = Integer.parseInt(total_score);

                setNumberOfOver = over_01 + 1;
                int setExtraRun = extraRun_01 + 0;
                setRun = totalRun_01 + 4;

                overDash = String.valueOf(setNumberOfOver);
                extraRunDash = String.valueOf(setExtraRun);
                scoreDash = String.valueOf(setRun);
                Float current = Float.valueOf(scoreDash);
                Float score_01 = Float.valueOf(overDash);
                // Run rate at over end is the new score over the new whole-over count, for example
                // 74 / 10 = "7.40".
                float run_over_01 = current / score_01;
                CrrDash = String.format("%.2f", run_over_01);
                NextBall = "0";

                if (inning.equalsIgnoreCase("Second Innings")) {
                    float totalScore = Float.parseFloat(total_score1);
                    float currentScore = Float.parseFloat(total_score);

                    Float runNeed = totalScore - currentScore;
                    float final_over = Float.parseFloat(overs);
                    float current_over = Float.parseFloat(total_over);
                    Float score_need = Float.valueOf(overDash);
                    // Overs left are overs minus the new completed count. It gives Infinity or NaN
                    // once they are equal.
                    float runRateNeed = runNeed / (final_over - score_need);
                    R_R_Rate = String.format("%.2f", runRateNeed);
                }

                Cricket_Model model21 = new Cricket_Model();
                model21.Match_Id = match_Id;
                model21.Batting_Team_ID = batting_team_id;
                model21.Bating_Total_Over = overDash;
                model21.ScoreBoard_Current_Ball = NextBall;
                model21.ScoreBoard_Extra_Run = extraRunDash;
                model21.Bating_Total_Score = scoreDash;
                model21.ScoreBoard_CRR = CrrDash;
                model21.ScoreBoard_Wicket = dash_wicket;
                model21.ScoreBoard_RRR = R_R_Rate;
                model21.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model21);


                // Strike swaps at the end of the over. With neither button checked, nothing
                // changes.
                if (Player1.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                } else {
                    if (Player2.isChecked()) {
                        Player2.setChecked(false);
                        Player1.setChecked(true);
                    }
                }
                // The bowler popup opens only after the over-end dashboard row is saved.
                SelectBowlerPopUp(v);


            } else {
                if (current_ball == null) {

                    int Ball_01 = Integer.parseInt(current_ball);
                    int extraRun_01 = Integer.parseInt(extras);
                    int totalRun_01 = Integer.parseInt(total_score);

                    int setTotalBall = Ball_01 + 1;
                    int setExtraRun = extraRun_01 + 0;
                    int setRun = totalRun_01 + 4;

                    String NextBall = String.valueOf(setTotalBall);
                    String extraRunDash = String.valueOf(setExtraRun);
                    String scoreDash = String.valueOf(setRun);

                    Float score_01 = Float.valueOf(scoreDash);
                    float current_over = Float.parseFloat(total_over);
                    float current = (float) setTotalBall / 6;
                    float run_over_01 = score_01 / (current_over + current);
                    String CrrDash = String.format("%.2f", run_over_01);


                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float totalScore = Float.parseFloat(total_score1);
                        float currentScore = Float.parseFloat(total_score);

                        Float runNeed = totalScore - currentScore;
                        float final_over = Float.parseFloat(overs);
                        float change_current_over = Float.parseFloat(total_over);
                        float current_ball1 = (float) setTotalBall / 6;
                        float runRateNeed = runNeed / (final_over - (change_current_over + current_ball1));
                        R_R_Rate = String.format("%.2f", runRateNeed);
                    }


                    Cricket_Model model21 = new Cricket_Model();
                    model21.Match_Id = match_Id;
                    model21.Batting_Team_ID = batting_team_id;
                    model21.Bating_Total_Over = total_over;
                    model21.ScoreBoard_Current_Ball = NextBall;
                    model21.ScoreBoard_Extra_Run = extraRunDash;
                    model21.Bating_Total_Score = scoreDash;
                    model21.ScoreBoard_CRR = CrrDash;
                    model21.ScoreBoard_Wicket = dash_wicket;
                    model21.ScoreBoard_RRR = R_R_Rate;
                    model21.ScoreBoard_Inning = inning;
                    databaseHelper.Update_SCORE_DASHBORD(model21);


                } else {
                    int Ball_01 = Integer.parseInt(current_ball);
                    int extraRun_01 = Integer.parseInt(extras);
                    int totalRun_01 = Integer.parseInt(total_score);

                    int setTotalBall = Ball_01 + 1;
                    int setExtraRun = extraRun_01 + 0;
                    int setRun = totalRun_01 + 4;

                    String NextBall = String.valueOf(setTotalBall);
                    String extraRunDash = String.valueOf(setExtraRun);
                    String scoreDash = String.valueOf(setRun);

                    Float score_01 = Float.valueOf(scoreDash);
                    float current_over = Float.parseFloat(total_over);
                    // Mid-over run rate adds balls/6 to the completed overs, for example 34 / (4 +
                    // 3/6) = "7.56".
                    float current = (float) setTotalBall / 6;
                    float run_over_01 = score_01 / (current_over + current);
                    String CrrDash = String.format("%.2f", run_over_01);

                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float totalScore = Float.parseFloat(total_score1);
                        float currentScore = Float.parseFloat(total_score);

                        Float runNeed = totalScore - currentScore;
                        float final_over = Float.parseFloat(overs);
                        float change_current_over = Float.parseFloat(total_over);
                        float current_ball1 = (float) setTotalBall / 6;
                        // Required rate subtracts the partial over from overs, for example 50 /
                        // 9.5 = "5.26".
                        float runRateNeed = runNeed / (final_over - (change_current_over + current_ball1));
                        R_R_Rate = String.format("%.2f", runRateNeed);
                    }

                    Cricket_Model model21 = new Cricket_Model();
                    model21.Match_Id = match_Id;
                    model21.Batting_Team_ID = batting_team_id;
                    model21.Bating_Total_Over = total_over;
                    model21.ScoreBoard_Current_Ball = NextBall;
                    model21.ScoreBoard_Extra_Run = extraRunDash;
                    model21.Bating_Total_Score = scoreDash;
                    model21.ScoreBoard_CRR = CrrDash;
                    model21.ScoreBoard_Wicket = dash_wicket;
                    model21.ScoreBoard_RRR = R_R_Rate;
                    model21.ScoreBoard_Inning = inning;
                    databaseHelper.Update_SCORE_DASHBORD(model21);
                }
            }


            // The reload order differs from player 1's branch. Each Get call reads its own table,
            // so the order only affects which fields refresh first.
            GetDashBordData();
            GetPlayerData();
            GetBowlerData();
        }

    }

}
