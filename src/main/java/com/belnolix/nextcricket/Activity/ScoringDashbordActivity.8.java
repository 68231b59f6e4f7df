package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen that records each delivery against the batsman on strike, the bowler and the team
 * dashboard. All counts are held as strings and parsed on every ball, so each one must hold a
 * number before a scoring button is used.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    DatabaseHelper databaseHelper;
    RadioButton Player1, Player2;
    /**
     * The bowler_current_ball string counts legal balls already bowled in the over, from "0" to
     * "5". When it reads "5", the next ball completes the over.
     */
    String match_Id, bowling_team_id, bowler_id, bowler_over, bowler_Run, bowler_Wide_Ball, bowler_NoBall;
    String bowler_current_ball, bowler_four, bowler_six, bowler_maiden, bowler_maiden_status;
    String batting_team_id, total_score1;
    /**
     * current_ball is the team's ball counter and follows the same "0" to "5" rule. R_R_Rate
     * starts at "0" and is only recomputed in the second innings, so in the first innings it keeps
     * whatever it last held.
     */
    String total_score, total_over, current_ball, extras, wicket, overs, R_R_Rate = "0", dash_wicket, inning;
    /**
     * These are parsed with Float.parseFloat and then cast to int, so "12" and "12.0" both work. A
     * null value throws NullPointerException, and an empty string throws NumberFormatException.
     */
    String player1_id1, player1_run, player1_ball, player1_four, player1_six, player1_sr;
    String player2_id, player2_run, player2_ball, player2_four, player2_six, player2_sr;

    // Adds two runs off one ball for the batsman on strike, then updates bowler and dashboard totals.
    private void ButtonTwo(View v) {

        // Player1 checked means player one is on strike. Any other state, including neither button
        // being checked, credits player two.
        if (Player1.isChecked()) {

            float temp3a = Float.parseFloat(player1_run);
            float temp3b = Float.parseFloat(player1_ball);
            float temp3c = Float.parseFloat(player1_four);
            float temp3d = Float.parseFloat(player1_six);

            float temp4a = 2;
            float temp4b = 1;
            float temp4c = 0;
            float temp4d = 0;

            // The batsman gets 2 runs and 1 ball faced. Fours and sixes stay the same, because a
            // two adds neither.
            String player_run = String.valueOf(((int) temp3a + (int) temp4a));
            String player_ball = String.valueOf(((int) temp3b + (int) temp4b));
            String player_four = String.valueOf(((int) temp3c + (int) temp4c));
            String player_six = String.valueOf(((int) temp3d + (int) temp4d));
            // The strike rate is written back exactly as read and is not recalculated from the new
            // runs and balls.
            String player_sr = player1_sr;

            Cricket_Model cricketModel = new Cricket_Model();
            cricketModel.Player_ID = player1_id1;
            cricketModel.Match_Id = match_Id;
            cricketModel.Player_Score = player_run;
            cricketModel.Player_Ball = player_ball;
            cricketModel.Player_Four = player_four;
            cricketModel.Player_Six = player_six;
            cricketModel.Player_StrikRate = player_sr;
            cricketModel.Player_Status = "Not Out";
            cricketModel.ScoreBoard_Inning = inning;
            Log.e("IDDD", cricketModel.Player_ID);
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricketModel);

            // The undo row stores this ball's deltas rather than the new totals. Undoing therefore
            // has to subtract 2 runs and 1 ball, with no extras, from this player, bowler and
            // team.
            Cricket_Model undoModel = new Cricket_Model();
            undoModel.Undo_Match_Id = match_Id;
            undoModel.Undo_Bowler_Id = bowler_id;
            undoModel.Undo_Batting_Id = batting_team_id;
            undoModel.Undo_Bowling_Id = bowling_team_id;
            undoModel.Undo_Player_Id = player1_id1;
            undoModel.Undo_Run = "2";
            undoModel.Undo_Ball = "1";
            undoModel.Undo_Four = "0";
            undoModel.Undo_Six = "0";
            undoModel.Undo_Extra_Run = "0";
            undoModel.Undo_Extra_Ball = "0";
            undoModel.Undo_Status = "run";
            undoModel.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(undoModel);


            // The sixth legal ball closes the bowler's over. The over count goes up by one and the
            // ball counter goes back to "0".
            if (bowler_current_ball.equalsIgnoreCase("5")) {


                // Integer.parseInt is stricter than the Float parsing used for batsman stats. Here
                // "3.0" would throw NumberFormatException.
                int temp5a = Integer.parseInt(bowler_over);
                int temp5b = Integer.parseInt(bowler_Run);

                int temp6a = 1;
                int temp6b = 2;

                String bowler_overs = String.valueOf(temp5a + temp6a);
                String bowler_run = String.valueOf(temp5b + temp6b);
                String bowler_current_ball = "0";
                String bowler_nobal = bowler_NoBall;
                String bowler_wide = bowler_Wide_Ball;
                String bowler_wicket = wicket;
                // Economy at the end of an over is runs divided by whole overs. For example, 20
                // runs in 3 overs becomes 22 runs in 4 overs, stored as "5.50". String.format uses
                // the device's default locale, so the decimal separator may be a comma.
                String bowler_economy = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp5b + temp6b))) / Float.parseFloat(String.valueOf((temp5a + temp6a)))));
                String bowler_four = this.bowler_four;
                String bowler_six = this.bowler_six;
                String bowler_maiden = this.bowler_maiden;
                // The maiden tracker is cleared at the end of the over. Maiden and maiden-count
                // fields are passed through unchanged here.
                String bowler_maiden_status = "0";


                Cricket_Model cricketModel1 = new Cricket_Model();
                cricketModel1.Match_Id = match_Id;
                cricketModel1.Bowler_id = bowler_id;
                cricketModel1.Bowler_Overs = bowler_overs;
                cricketModel1.Bowler_Run = bowler_run;
                cricketModel1.Bowler_Current_Ball = bowler_current_ball;
                cricketModel1.Bowler_NoBall = bowler_nobal;
                cricketModel1.Bowler_Wide_Ball = bowler_wide;
                cricketModel1.Bowler_Wicket = bowler_wicket;
                cricketModel1.Bowler_Economy = bowler_economy;
                cricketModel1.Bowler_Four = bowler_four;
                cricketModel1.Bowler_Six = bowler_six;
                cricketModel1.Bowler_maiden = bowler_maiden;
                cricketModel1.Bowler_Maiden_Status = bowler_maiden_status;
                cricketModel1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel1);


            } else {


                // Mid-over, the overs stay the same and only the ball counter and runs move.
                int temp5a = Integer.parseInt(bowler_current_ball);
                int temp5b = Integer.parseInt(bowler_Run);

                int temp6a = 1;
                int temp6b = 2;

                String bowler_overs = bowler_over;
                String bowler_run = String.valueOf(temp5b + temp6b);
                String bowler_current_ball = String.valueOf(temp5a + temp6a);
                String bowler_nobal = bowler_NoBall;
                String bowler_wide = bowler_Wide_Ball;
                String bowler_wicket = wicket;
                // Mid-over economy counts part-overs as balls divided by 6. For example, 2 overs
                // plus 2 balls with 10 runs becomes 12 runs over 2 + 3/6 = 2.5 overs, giving
                // "4.80". With 0 overs and 0 balls the float division yields "Infinity" or "NaN"
                // instead of throwing.
                String bowler_economy = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp5b + temp6b))) / (Float.parseFloat(String.valueOf(Integer.parseInt(bowler_over))) + Float.parseFloat(String.valueOf((temp5a + temp6a))) / 6)));
                String bowler_four = this.bowler_four;
                String bowler_six = this.bowler_six;
                String bowler_maiden = this.bowler_maiden;
                // The maiden tracker is raised as an integer, so a non-numeric value throws.
                String bowler_maiden_status = String.valueOf(Integer.parseInt(this.bowler_maiden_status) + 2);

                Cricket_Model cricketModel1 = new Cricket_Model();
                cricketModel1.Match_Id = match_Id;
                cricketModel1.Bowler_id = bowler_id;
                cricketModel1.Bowler_Overs = bowler_overs;
                cricketModel1.Bowler_Run = bowler_run;
                cricketModel1.Bowler_Current_Ball = bowler_current_ball;
                cricketModel1.Bowler_NoBall = bowler_nobal;
                cricketModel1.Bowler_Wide_Ball = bowler_wide;
                cricketModel1.Bowler_Wicket = bowler_wicket;
                cricketModel1.Bowler_Economy = bowler_economy;
                cricketModel1.Bowler_Four = bowler_four;
                cricketModel1.Bowler_Six = bowler_six;
                cricketModel1.Bowler_maiden = bowler_maiden;
                cricketModel1.Bowler_Maiden_Status = bowler_maiden_status;
                cricketModel1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel1);

            }

            // The team dashboard moves on separately from the bowler. This branch closes the
            // team's over, the null branch follows, and every other value is handled as mid-over.
            if (current_ball.equalsIgnoreCase("5")) {

                int temp1a = Integer.parseInt(total_over);
                int temp1b = Integer.parseInt(extras);
                int temp2a = Integer.parseInt(total_score);


                int temp5a = 1;
                int temp5b = 0;
                int temp5c = 2;


                // The team over count goes up by one, the ball counter resets to "0" and extras
                // stay the same, because a two adds no extras.
                String over_total = String.valueOf(temp1a + temp5a);
                String bating_current_ball = "0";
                String ext_end = String.valueOf(temp1b + temp5b);
                String bating_total_score = String.valueOf(temp2a + temp5c);
                // Run rate at the end of an over is score divided by completed overs. For example,
                // 58 runs after 9 overs becomes 60 after 10, giving "6.00".
                String crr = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp2a + temp5c))) / Float.parseFloat(String.valueOf(temp1a + temp5a))));
                if (inning.equalsIgnoreCase("Second Innings")) {
                    float t1 = Float.parseFloat(total_score1);
                    float t2 = Float.parseFloat(total_score);
                    float t3 = Float.parseFloat(overs);
                    float t4 = Float.parseFloat(total_over);
                    // Required rate is the runs still needed divided by the whole overs left. For
                    // example, total_score1 150, total_score 60, overs 20 and 10 overs done gives
                    // "9.00". When no overs remain, the float division stores "Infinity" or "NaN".
                    R_R_Rate = String.format("%.2f", Float.valueOf((t1 - t2) / (t3 - (Float.parseFloat(String.valueOf(temp1a + temp5a))))));
                }

                // Bating_Total_Over is the new over count, and the wicket count is passed through
                // unchanged.
                Cricket_Model cricketModel4 = new Cricket_Model();
                cricketModel4.Match_Id = match_Id;
                cricketModel4.Batting_Team_ID = batting_team_id;
                cricketModel4.Bating_Total_Over = over_total;
                cricketModel4.ScoreBoard_Current_Ball = bating_current_ball;
                cricketModel4.ScoreBoard_Extra_Run = ext_end;
                cricketModel4.Bating_Total_Score = bating_total_score;
                cricketModel4.ScoreBoard_CRR = crr;
                cricketModel4.ScoreBoard_Wicket = dash_wicket;
                cricketModel4.ScoreBoard_RRR = R_R_Rate;
                cricketModel4.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(cricketModel4);


                // End of the over: the batsmen change ends
                if (Player1.isChecked() == true) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                } else if (Player2.isChecked() == true) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }

                // The next-bowler prompt opens only after the dashboard row for the finished over
                // has been written.
                SelectBowlerPopUp(v);
            } else if (current_ball == null) {
                int temp1a = Integer.parseInt(current_ball);
                int temp1b = Integer.parseInt(extras);
                int temp1c = Integer.parseInt(total_score);

                int temp5a = 1;
                int temp5b = 0;
                int temp5c = 2;

                // These locals hide the fields with the same names, so assigning them does not
                // change the fields. The this.total_score reads below still see the score from
                // before this ball.
                String current_ball = String.valueOf((temp1a + temp5a));
                String extras = String.valueOf((temp1b + temp5b));

                String total_score = String.valueOf((temp1c + temp5c));

                String crr = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp1c + temp5c))) / (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)));

                if (inning.equalsIgnoreCase("Second Innings")) {
                    float t1 = Float.parseFloat(total_score1);
                    float t2 = Float.parseFloat(this.total_score);
                    float t3 = Float.parseFloat(overs);
                    float t4 = Float.parseFloat(total_over);
                    R_R_Rate = String.format("%.2f", Float.valueOf((t1 - t2) / (t3 - (t4 + (Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)))));
                }

                Cricket_Model cricketModel2 = new Cricket_Model();
                cricketModel2.Match_Id = match_Id;
                cricketModel2.Batting_Team_ID = batting_team_id;
                cricketModel2.Bating_Total_Over = total_over;
                cricketModel2.ScoreBoard_Current_Ball = current_ball;
                cricketModel2.ScoreBoard_Extra_Run = extras;
                cricketModel2.Bating_Total_Score = total_score;
                cricketModel2.ScoreBoard_CRR = crr;
                cricketModel2.ScoreBoard_Wicket = dash_wicket;
                cricketModel2.ScoreBoard_RRR = R_R_Rate;
                cricketModel2.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(cricketModel2);

            } else {

                // Mid-over, the team ball counter goes up by one and the total overs are written
                // back unchanged.
                int temp1a = Integer.parseInt(current_ball);
                int temp1b = Integer.parseInt(extras);
                int temp1c = Integer.parseInt(total_score);

                int temp5a = 1;
                int temp5b = 0;
                int temp5c = 2;

                String current_ball = String.valueOf((temp1a + temp5a));
                String extras = String.valueOf((temp1b + temp5b));

                String total_score = String.valueOf((temp1c + temp5c));

                // Mid-over run rate counts part-overs. For example, 30 runs after 4 overs and 3
                // balls becomes 32 after 4 overs and 4 balls, and 32 / 4.667 gives "6.86".
                String crr = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp1c + temp5c))) / (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)));

                if (inning.equalsIgnoreCase("Second Innings")) {

                    float t1 = Float.parseFloat(total_score1);
                    float t2 = Float.parseFloat(this.total_score);
                    float t3 = Float.parseFloat(overs);
                    float t4 = Float.parseFloat(total_over);
                    // Overs left counts part-overs. For example, with a target score of 150, 60
                    // runs so far, 20 overs, 4 overs done and 4 balls bowled, (150 - 60) / (20 -
                    // 4.667) gives "5.87".
                    R_R_Rate = String.format("%.2f", Float.valueOf((t1 - t2) / (t3 - (t4 + (Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)))));
                }

                Cricket_Model cricketModel3 = new Cricket_Model();
                cricketModel3.Match_Id = match_Id;
                cricketModel3.Batting_Team_ID = batting_team_id;
                cricketModel3.Bating_Total_Over = total_over;
                cricketModel3.ScoreBoard_Current_Ball = current_ball;
                cricketModel3.ScoreBoard_Extra_Run = extras;
                cricketModel3.Bating_Total_Score = total_score;
                cricketModel3.ScoreBoard_CRR = crr;
                cricketModel3.ScoreBoard_Wicket = dash_wicket;
                cricketModel3.ScoreBoard_RRR = R_R_Rate;
                cricketModel3.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(cricketModel3);

            }

            // These calls run only after all four writes (batsman, undo, bowler and dashboard), so
            // anything they read reflects this ball. Calling them before the writes would leave
            // the fields one ball behind.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();

        } else {

            // This branch mirrors the player-one branch with player two on strike. The same run,
            // ball, rate and over rules apply.
            float temp3a = Float.parseFloat(player2_run);
            float temp3b = Float.parseFloat(player2_ball);
            float temp3c = Float.parseFloat(player2_four);
            float temp3d = Float.parseFloat(player2_six);

            float temp4a = 2;
            float temp4b = 1;
            float temp4c = 0;
            float temp4d = 0;

            String player_run = String.valueOf(((int) temp3a + (int) temp4a));
            String player_ball = String.valueOf(((int) temp3b + (int) temp4b));
            String player_four = String.valueOf(((int) temp3c + (int) temp4c));
            String player_six = String.valueOf(((int) temp3d + (int) temp4d));
            String player_sr = player2_sr;

            Cricket_Model cricketModel = new Cricket_Model();
            cricketModel.Player_ID = player2_id;
            cricketModel.Match_Id = match_Id;
            cricketModel.Player_Score = player_run;
            cricketModel.Player_Ball = player_ball;
            cricketModel.Player_Four = player_four;
            cricketModel.Player_Six = player_six;
            cricketModel.Player_StrikRate = player_sr;
            cricketModel.Player_Status = "Not Out";
            cricketModel.ScoreBoard_Inning = inning;
            Log.e("IDD", cricketModel.Player_ID);
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricketModel);

            Cricket_Model undoModel = new Cricket_Model();
            undoModel.Undo_Match_Id = match_Id;
            undoModel.Undo_Bowler_Id = bowler_id;
            undoModel.Undo_Batting_Id = batting_team_id;
            undoModel.Undo_Bowling_Id = bowling_team_id;
            // The undo row records player two as the scorer, so undoing this ball changes that
            // player's figures.
            undoModel.Undo_Player_Id = player2_id;
            undoModel.Undo_Run = "2";
            undoModel.Undo_Ball = "1";
            undoModel.Undo_Four = "0";
            undoModel.Undo_Six = "0";
            undoModel.Undo_Extra_Run = "0";
            undoModel.Undo_Extra_Ball = "0";
            undoModel.Undo_Status = "run";
            undoModel.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(undoModel);

            // The bowler update here follows the same over-end and mid-over rules as in the
            // player-one branch.
            if (bowler_current_ball.equalsIgnoreCase("5")) {


                int temp5a = Integer.parseInt(bowler_over);
                int temp5b = Integer.parseInt(bowler_Run);

                int temp6a = 1;
                int temp6b = 2;

                String bowler_overs = String.valueOf(temp5a + temp6a);
                String bowler_run = String.valueOf(temp5b + temp6b);
                String bowler_current_ball = "0";
                String bowler_nobal = bowler_NoBall;
                String bowler_wide = bowler_Wide_Ball;
                String bowler_wicket = wicket;
                String bowler_economy = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp5b + temp6b))) / Float.parseFloat(String.valueOf((temp5a + temp6a)))));
                String bowler_four = this.bowler_four;
                String bowler_six = this.bowler_six;
                String bowler_maiden = this.bowler_maiden;
                String bowler_maiden_status = "0";


                Cricket_Model cricketModel1 = new Cricket_Model();
                cricketModel1.Match_Id = match_Id;
                cricketModel1.Bowler_id = bowler_id;
                cricketModel1.Bowler_Overs = bowler_overs;
                cricketModel1.Bowler_Run = bowler_run;
                cricketModel1.Bowler_Current_Ball = bowler_current_ball;
                cricketModel1.Bowler_NoBall = bowler_nobal;
                cricketModel1.Bowler_Wide_Ball = bowler_wide;
                cricketModel1.Bowler_Wicket = bowler_wicket;
                cricketModel1.Bowler_Economy = bowler_economy;
                cricketModel1.Bowler_Four = bowler_four;
                cricketModel1.Bowler_Six = bowler_six;
                cricketModel1.Bowler_maiden = bowler_maiden;
                cricketModel1.Bowler_Maiden_Status = bowler_maiden_status;
                cricketModel1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel1);


            } else {


                int temp5a = Integer.parseInt(bowler_current_ball);
                int temp5b = Integer.parseInt(bowler_Run);

                int temp6a = 1;
                int temp6b = 2;

                String bowler_overs = bowler_over;
                String bowler_run = String.valueOf(temp5b + temp6b);
                String bowler_current_ball = String.valueOf(temp5a + temp6a);
                String bowler_nobal = bowler_NoBall;
                String bowler_wide = bowler_Wide_Ball;
                String bowler_wicket = wicket;
                String bowler_economy = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp5b + temp6b))) / (Float.parseFloat(String.valueOf(Integer.parseInt(bowler_over))) + Float.parseFloat(String.valueOf((temp5a + temp6a))) / 6)));
                String bowler_four = this.bowler_four;
                String bowler_six = this.bowler_six;
                String bowler_maiden = this.bowler_maiden;
                String bowler_maiden_status = String.valueOf(Integer.parseInt(this.bowler_maiden_status) + 1);

                Cricket_Model cricketModel1 = new Cricket_Model();
                cricketModel1.Match_Id = match_Id;
                cricketModel1.Bowler_id = bowler_id;
                cricketModel1.Bowler_Overs = bowler_overs;
                cricketModel1.Bowler_Run = bowler_run;
                cricketModel1.Bowler_Current_Ball = bowler_current_ball;
                cricketModel1.Bowler_NoBall = bowler_nobal;
                cricketModel1.Bowler_Wide_Ball = bowler_wide;
                cricketModel1.Bowler_Wicket = bowler_wicket;
                cricketModel1.Bowler_Economy = bowler_economy;
                cricketModel1.Bowler_Four = bowler_four;
                cricketModel1.Bowler_Six = bowler_six;
                cricketModel1.Bowler_maiden = bowler_maiden;
                cricketModel1.Bowler_Maiden_Status = bowler_maiden_status;
                cricketModel1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricketModel1);

            }

            // The dashboard update here follows the same over-end and mid-over rules, including
            // the change of strike at the end of the over.
            if (current_ball.equalsIgnoreCase("5")) {

                int temp1a = Integer.parseInt(total_over);
                int temp1b = Integer.parseInt(extras);
                int temp2a = Integer.parseInt(total_score);


                int temp5a = 1;
                int temp5b = 0;
                int temp5c = 2;


                String over_total = String.valueOf(temp1a + temp5a);
                String bating_current_ball = "0";
                String ext_end = String.valueOf(temp1b + temp5b);
                String bating_total_score = String.valueOf(temp2a + temp5c);
                String crr = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp2a + temp5c))) / Float.parseFloat(String.valueOf(temp1a + temp5a))));
                if (inning.equalsIgnoreCase("Second Innings")) {
                    float t1 = Float.parseFloat(total_score1);
                    float t2 = Float.parseFloat(total_score);
                    float t3 = Float.parseFloat(overs);
                    float t4 = Float.parseFloat(total_over);
                    R_R_Rate = String.format("%.2f", Float.valueOf((t1 - t2) / (t3 - (Float.parseFloat(String.valueOf(temp1a + temp5a))))));
                }

                Cricket_Model cricketModel4 = new Cricket_Model();
                cricketModel4.Match_Id = match_Id;
                cricketModel4.Batting_Team_ID = batting_team_id;
                cricketModel4.Bating_Total_Over = over_total;
                cricketModel4.ScoreBoard_Current_Ball = bating_current_ball;
                cricketModel4.ScoreBoard_Extra_Run = ext_end;
                cricketModel4.Bating_Total_Score = bating_total_score;
                cricketModel4.ScoreBoard_CRR = crr;
                cricketModel4.ScoreBoard_Wicket = dash_wicket;
                cricketModel4.ScoreBoard_RRR = R_R_Rate;
                cricketModel4.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(cricketModel4);


                // End of the over: the batsmen change ends
                if (Player1.isChecked() == true) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                } else if (Player2.isChecked() == true) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }

                SelectBowlerPopUp(v);
            } else if (current_ball == null) {
                int temp1a = Integer.parseInt(current_ball);
                int temp1b = Integer.parseInt(extras);
                int temp1c = Integer.parseInt(total_score);

                int temp5a = 1;
                int temp5b = 0;
                int temp5c = 2;

                String current_ball = String.valueOf((temp1a + temp5a));
                String extras = String.valueOf((temp1b + temp5b));

                String total_score = String.valueOf((temp1c + temp5c));

                String crr = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp1c + temp5c))) / (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)));

                if (inning.equalsIgnoreCase("Second Innings")) {
                    float t1 = Float.parseFloat(total_score1);
                    float t2 = Float.parseFloat(this.total_score);
                    float t3 = Float.parseFloat(overs);
                    float t4 = Float.parseFloat(total_over);
                    R_R_Rate = String.format("%.2f", Float.valueOf((t1 - t2) / (t3 - (t4 + (Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)))));
                }

                Cricket_Model cricketModel2 = new Cricket_Model();
                cricketModel2.Match_Id = match_Id;
                cricketModel2.Batting_Team_ID = batting_team_id;
                cricketModel2.Bating_Total_Over = total_over;
                cricketModel2.ScoreBoard_Current_Ball = current_ball;
                cricketModel2.ScoreBoard_Extra_Run = extras;
                cricketModel2.Bating_Total_Score = total_score;
                cricketModel2.ScoreBoard_CRR = crr;
                cricketModel2.ScoreBoard_Wicket = dash_wicket;
                cricketModel2.ScoreBoard_RRR = R_R_Rate;
                cricketModel2.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(cricketModel2);

            } else {

                int temp1a = Integer.parseInt(current_ball);
                int temp1c = Integer.parseInt(total_score);
                int temp1b = Integer.parseInt(extras);

                int temp5a = 1;
                int temp5b = 0;
                int temp5c = 2;

                String current_ball = String.valueOf((temp1a + temp5a));
                String extras = String.valueOf((temp1b + temp5b));

                String total_score = String.valueOf((temp1c + temp5c));

                String crr = String.format("%.2f", Float.valueOf(Float.parseFloat(String.valueOf((temp1c + temp5c))) / (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)));

                if (inning.equalsIgnoreCase("Second Innings")) {

                    float t1 = Float.parseFloat(total_score1);
                    float t2 = Float.parseFloat(this.total_score);
                    float t3 = Float.parseFloat(overs);
                    float t4 = Float.parseFloat(total_over);
                    R_R_Rate = String.format("%.2f", Float.valueOf((t1 - t2) / (t3 - (t4 + (Float.parseFloat(String.valueOf(temp1a + temp5a)) / 6)))));
                }

                Cricket_Model cricketModel3 = new Cricket_Model();
                cricketModel3.Match_Id = match_Id;
                cricketModel3.Batting_Team_ID = batting_team_id;
                cricketModel3.Bating_Total_Over = total_over;
                cricketModel3.ScoreBoard_Current_Ball = current_ball;
                cricketModel3.ScoreBoard_Extra_Run = extras;
                cricketModel3.Bating_Total_Score = total_score;
                cricketModel3.ScoreBoard_CRR = crr;
                cricketModel3.ScoreBoard_Wicket = dash_wicket;
                cricketModel3.ScoreBoard_RRR = R_R_Rate;
                cricketModel3.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(cricketModel3);

            }


            // Refreshing after all the writes keeps the fields in step with the stored rows for
            // the next ball.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        }


    }

}
