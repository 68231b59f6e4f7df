package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen that keeps the batters, the bowler and the team dashboard in step for each
 * delivery. Every count is held as a numeric string and parsed on use, so each field read here
 * must hold an integer (or, for the run rates, a decimal) before a scoring button is handled; a
 * null or empty value makes parseInt/parseFloat throw.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

     RadioButton Player1,Player2;
     DatabaseHelper databaseHelper;

     String overs;
     String match_Id, bowler_id, batting_team_id, bowling_team_id, bowler_current_ball, total_score, total_score1, extras, bowler_over, bowler_Run, bowler_maiden_status, bowler_NoBall, bowler_Wide_Ball, wicket, bowler_four, bowler_six, bowler_maiden, current_ball, total_over, dash_wicket,inning;
     String player1_id1, player1_run, player1_ball, player1_four, player1_six, player1_sr;
     String player2_id, player2_run, player2_ball, player2_four, player2_six, player2_sr;
     /**
      * Carries the last required run rate across calls. Outside the second innings it is never
      * recomputed, so the dashboard receives whatever it last held, "0" at start.
      */
     String R_R_Rate = "0";


    /**
     * Records three runs off the bat for the batter whose radio button is checked: one legal ball
     * for batter, bowler and team, no boundary, no extras. Player1 checked scores player1,
     * otherwise player2 scores; both halves run the same steps in the same order.
     */
    private void ButtonThree(View view) {
        if (Player1.isChecked()) {
            // Counts are parsed as floats and cast back to int, so a stored value with a decimal
            // part still parses; the fraction is dropped.
            float Add_One1 = Float.parseFloat(player1_run);
            float One_ball_Two1 = Float.parseFloat(player1_ball);
            float Lil_Six_one1 = Float.parseFloat(player1_four);
            float Big_Six_one1 = Float.parseFloat(player1_six);

            int add_run_int = (int) (Add_One1 + 3);
            int add_one_int = (int) (One_ball_Two1 + 1);
            // Running runs add no boundary, so fours and sixes are written back as they were.
            int four_one_int = (int) (Lil_Six_one1 + 0);
            int six_one_int = (int) (Big_Six_one1 + 0);

            String add_run_string = String.valueOf(add_run_int);
            String add_one_String = String.valueOf(add_one_int);
            String four_one_String = String.valueOf(four_one_int);
            String six_one_String = String.valueOf(six_one_int);

            Cricket_Model player_model = new Cricket_Model();
            player_model.Player_ID = player1_id1;
            player_model.Match_Id = match_Id;
            player_model.Player_Score = add_run_string;
            player_model.Player_Ball = add_one_String;
            player_model.Player_Four = four_one_String;
            player_model.Player_Six = six_one_String;
            // Strike rate is passed through as read; it is not recomputed for this ball.
            player_model.Player_StrikRate = player1_sr;
            player_model.Player_Status = "Not Out";
            player_model.ScoreBoard_Inning = inning;

            databaseHelper.Update_TABLE_TEAM_SCORING_One(player_model);

            // Stores this delivery's deltas (3 runs, 1 ball, nothing else) against the batter,
            // bowler and both teams, so a later undo has the exact amounts to take back.
            Cricket_Model undoModel1 = new Cricket_Model();
            undoModel1.Undo_Match_Id = match_Id;
            undoModel1.Undo_Bowler_Id = bowler_id;
            undoModel1.Undo_Batting_Id = batting_team_id;
            undoModel1.Undo_Bowling_Id = bowling_team_id;
            undoModel1.Undo_Player_Id = player1_id1;
            undoModel1.Undo_Run = "3";
            undoModel1.Undo_Ball = "1";
            undoModel1.Undo_Four = "0";
            undoModel1.Undo_Six = "0";
            undoModel1.Undo_Extra_Run = "0";
            undoModel1.Undo_Extra_Ball = "0";
            undoModel1.Undo_Status = "run";
            undoModel1.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(undoModel1);

            // last ball of the bowler's over completes it
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                int over_bowler_In = Integer.parseInt(bowler_over);
                int run_bowler_In = Integer.parseInt(bowler_Run);

                int over_bowler_int = (over_bowler_In + 1);
                int run_bowler_int = (run_bowler_In + 3);

                String over_bowler_String = String.valueOf(over_bowler_int);
                String run_bowler_string = String.valueOf(run_bowler_int);

                // At the end of an over the bowler's overs are whole, so economy is runs over
                // overs, e.g. 21 runs in 3 overs gives 7.00.
                String bowler_Eco = String.valueOf((float) run_bowler_int / over_bowler_int);
                float bowler_Eco_foM = Float.parseFloat(bowler_Eco);
                // String.format uses the default locale, so the stored text may carry a comma as
                // the decimal separator.
                String Eco_String = String.format("%.2f", bowler_Eco_foM);

                Cricket_Model bowlerModel = new Cricket_Model();
                bowlerModel.Bowler_id = bowler_id;
                bowlerModel.Match_Id = match_Id;
                bowlerModel.Bowler_Overs = over_bowler_String;
                bowlerModel.Bowler_Run = run_bowler_string;
                bowlerModel.Bowler_Current_Ball = "0";
                bowlerModel.Bowler_NoBall = bowler_NoBall;
                bowlerModel.Bowler_Wide_Ball = bowler_Wide_Ball;
                bowlerModel.Bowler_Wicket = wicket;
                bowlerModel.Bowler_Economy = Eco_String;
                bowlerModel.Bowler_Four = bowler_four;
                bowlerModel.Bowler_Six = bowler_six;
                bowlerModel.Bowler_maiden = bowler_maiden;
                // Reset together with the ball counter when the over closes; mid-over it is raised
                // by one per ball.
                bowlerModel.Bowler_Maiden_Status = "0";
                bowlerModel.ScoreBoard_Inning = inning;

                databaseHelper.Update_TABLE_TEAM_BOWLING(bowlerModel);
            } else {
                int ball_bowler_In = Integer.parseInt(bowler_current_ball);
                int run_bowler_In = Integer.parseInt(bowler_Run);

                int ball_bowler_int = (ball_bowler_In + 1);
                int run_bowler_int = (run_bowler_In + 3);

                String ball_bowler_String = String.valueOf(ball_bowler_int);
                String run_bowler_string = String.valueOf(run_bowler_int);

                int over_bowler_itn = Integer.parseInt(bowler_over);

                // Part overs are counted in sixths, not as the "overs.balls" notation: 2 overs and
                // 4 balls is 2 + 4/6 = 2.667, and 18 runs over that gives an economy of 6.75.
                float ball_bowler_itn = ball_bowler_int / 6.0F;

                float ball_bowler_add = ball_bowler_itn + over_bowler_itn;

                String bowler_Eco = String.valueOf(run_bowler_int / ball_bowler_add);
                float bowler_Eco_foM = Float.parseFloat(bowler_Eco);
                String Eco_String = String.format("%.2f", bowler_Eco_foM);

                // Increments once per legal ball inside the over and goes back to "0" when the
                // over completes.
                String bowler_maiden_status1 = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);

                Cricket_Model bowlerModel = new Cricket_Model();
                bowlerModel.Match_Id = match_Id;
                bowlerModel.Bowler_id = bowler_id;
                // Mid-over the completed-over count does not change; only the ball counter moves.
                bowlerModel.Bowler_Overs = bowler_over;
                bowlerModel.Bowler_Run = run_bowler_string;
                bowlerModel.Bowler_Current_Ball = ball_bowler_String;
                bowlerModel.Bowler_NoBall = bowler_NoBall;
                bowlerModel.Bowler_Wide_Ball = bowler_Wide_Ball;
                bowlerModel.Bowler_Wicket = wicket;
                bowlerModel.Bowler_Economy = Eco_String;
                bowlerModel.Bowler_Four = bowler_four;
                bowlerModel.Bowler_Six = bowler_six;
                bowlerModel.Bowler_maiden = bowler_maiden;
                bowlerModel.Bowler_Maiden_Status = bowler_maiden_status1;
                bowlerModel.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(bowlerModel);
            }

            // The team's ball counter is tracked apart from the bowler's, and both roll over when
            // they reach "5", so six legal balls make an over on each side.
            if (current_ball.equalsIgnoreCase("5")) {

                int current_over = Integer.parseInt(total_over);
                int over_equal = current_over + 1;
                String over_equal_string = String.valueOf(over_equal);

                int current_extra = Integer.parseInt(extras);
                // Three running runs are not extras, so the extras total is rewritten unchanged.
                int current_extra_equal = current_extra + 0;
                String extra_equal_string = String.valueOf(current_extra_equal);

                int current_score_over = Integer.parseInt(total_score);
                int score_equal = current_score_over + 3;
                String score_equal_string = String.valueOf(score_equal);

                // With the over just completed, the current run rate is runs over whole overs,
                // e.g. 60 runs after 10 overs gives 6.00.
                String equal_Eco = String.valueOf((float) score_equal / over_equal);
                String equal_Eco_String = String.format("%.2f", Float.parseFloat(equal_Eco));

                // Required rate is only worked out while chasing: runs still needed over overs
                // left. total_score1 is read as the target side's total and total_score as the
                // chasing total before this ball's three runs.
                if (inning.equalsIgnoreCase("Second Innings")) {
                    float total_score_int1 = Float.parseFloat(total_score1);
                    float total_score_int2 = Float.parseFloat(total_score);
                    float minus_total_score = total_score_int1 - total_score_int2;
                    float over_int = Float.parseFloat(overs);
                    float over_remani = Float.parseFloat(total_over);
                    // Overs left counts the over just completed as gone, e.g. a 20-over match with
                    // over_equal 10 leaves 10.
                    float minus_over = over_int - over_equal;

                    float run_run_rate = (minus_total_score) / (minus_over);
                    R_R_Rate = String.format("%.2f", run_run_rate);
                }

                Cricket_Model scoreModel = new Cricket_Model();
                scoreModel.Match_Id = match_Id;
                scoreModel.Batting_Team_ID = batting_team_id;
                scoreModel.Bating_Total_Over = over_equal_string;
                scoreModel.ScoreBoard_Current_Ball = "0";
                scoreModel.ScoreBoard_Extra_Run = extra_equal_string;
                scoreModel.Bating_Total_Score = score_equal_string;
                scoreModel.ScoreBoard_CRR = equal_Eco_String;
                scoreModel.ScoreBoard_Wicket = dash_wicket;
                scoreModel.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(scoreModel);

                // An odd number of runs changes ends, and the end of the over changes ends again,
                // so the batter who scored keeps the strike; the radio buttons are only restated,
                // not swapped.
                if (Player1.isChecked()) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                } else if(Player2.isChecked()){
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }

                // A completed over needs the next bowler chosen before the following ball is
                // scored.
                SelectBowlerPopUp(view);

            } else if (current_ball == null) {
                int Current_Ball_int = Integer.parseInt(current_ball);
                int Current_Ball_equal = Current_Ball_int + 1;
                String Current_Ball_String = String.valueOf(Current_Ball_equal);

                int current_extra = Integer.parseInt(extras);
                int current_extra_equal = current_extra + 0;
                String extra_equal_string = String.valueOf(current_extra_equal);

                int current_score_over = Integer.parseInt(total_score);
                int score_equal = current_score_over + 3;
                String total_score_string = String.valueOf(score_equal);

                float over_int = Float.parseFloat(total_over);
                float ball_float = Float.parseFloat(String.valueOf(Current_Ball_equal));
                // Balls in the current over count as sixths, e.g. 4 overs and 3 balls is 4.5; 33
                // runs over 4.5 gives a rate of 7.33.
                float ball_add = ball_float / 6;

                String Total_Over = String.valueOf(score_equal / (over_int + ball_add));
                String Total_Over_String = String.format("%.2f", Float.parseFloat(Total_Over));

                if (inning.equalsIgnoreCase("Second Innings")) {
                    float total_score_int1 = Float.parseFloat(total_score1);
                    float total_score_int2 = Float.parseFloat(total_score);
                    float minus_total_score = total_score_int1 - total_score_int2;
                    float over_int1 = Float.parseFloat(overs);
                    float over_remani = Float.parseFloat(total_over);
                    float ball_float_r = Float.parseFloat(String.valueOf(Current_Ball_equal));
                    float ball_add_r = ball_float_r / 6;
                    // Overs left subtracts the part over too, e.g. 20 - (10 + 3/6) = 9.5, and 60
                    // runs needed over 9.5 gives 6.32.
                    float minus_over = over_int1 - (over_remani + ball_add_r);

                    float run_run_rate = (minus_total_score) / (minus_over);
                    R_R_Rate = String.format("%.2f", run_run_rate);
                }

                Cricket_Model scoreModel = new Cricket_Model();
                scoreModel.Match_Id = match_Id;
                scoreModel.Batting_Team_ID = batting_team_id;
                // Mid-over only the ball counter advances; the completed-over count is written
                // back as read.
                scoreModel.Bating_Total_Over = total_over;
                scoreModel.ScoreBoard_Current_Ball = Current_Ball_String;
                scoreModel.ScoreBoard_Extra_Run = extra_equal_string;
                scoreModel.Bating_Total_Score = total_score_string;
                scoreModel.ScoreBoard_CRR = Total_Over_String;
                scoreModel.ScoreBoard_Wicket = dash_wicket;
                scoreModel.ScoreBoard_RRR = R_R_Rate;
                scoreModel.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(scoreModel);
                // Three runs mid-over put the other batter on strike, so the checked radio button
                // moves from Player1 to Player2.
                Player2.setChecked(true);
                Player1.setChecked(false);
            } else {
                int Current_Ball_int = Integer.parseInt(current_ball);
                int Current_Ball_equal = Current_Ball_int + 1;
                String Current_Ball_String = String.valueOf(Current_Ball_equal);

                int current_extra = Integer.parseInt(extras);
                int current_extra_equal = current_extra + 0;
                String extra_equal_string = String.valueOf(current_extra_equal);

                int current_score_over = Integer.parseInt(total_score);
                int score_equal = current_score_over + 3;
                String total_score_string = String.valueOf(score_equal);

                float over_int = Float.parseFloat(total_over);
                float ball_float = Float.parseFloat(String.valueOf(Current_Ball_equal));
                float ball_add = ball_float / 6;

                // Same part-over rate as above: runs after this ball over whole overs plus current
                // balls in sixths.
                String Total_Over = String.valueOf(score_equal / (over_int + ball_add));
                String Total_Over_String = String.format("%.2f", Float.parseFloat(Total_Over));


                if (inning.equalsIgnoreCase("Second Innings")) {
                    float total_score_int1 = Float.parseFloat(total_score1);
                    float total_score_int2 = Float.parseFloat(total_score);
                    float minus_total_score = total_score_int1 - total_score_int2;
                    float over_int1 = Float.parseFloat(overs);
                    float over_remani = Float.parseFloat(total_over);
                    float ball_float_r = Float.parseFloat(String.valueOf(Current_Ball_equal));
                    float ball_add_r = ball_float_r / 6;
                    float minus_over = over_int1 - (over_remani + ball_add_r);

                    float run_run_rate = (minus_total_score) / (minus_over);
                    R_R_Rate = String.format("%.2f", run_run_rate);
                }

                Cricket_Model scoreModel = new Cricket_Model();
                scoreModel.Match_Id = match_Id;
                scoreModel.Batting_Team_ID = batting_team_id;
                scoreModel.Bating_Total_Over = total_over;
                scoreModel.ScoreBoard_Current_Ball = Current_Ball_String;
                scoreModel.ScoreBoard_Extra_Run = extra_equal_string;
                scoreModel.Bating_Total_Score = total_score_string;
                scoreModel.ScoreBoard_CRR = Total_Over_String;
                scoreModel.ScoreBoard_Wicket = dash_wicket;
                scoreModel.ScoreBoard_RRR = R_R_Rate;
                scoreModel.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(scoreModel);
                // Mid-over the strike passes to the non-striker after the three runs.
                Player2.setChecked(true);
                Player1.setChecked(false);
            }
            // Reloads the batter, dashboard and bowler fields from the database. It must follow
            // every write above, because the next tap parses these fields and would otherwise add
            // to stale values.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();

        } else {
            // Mirror of the Player1 path for the batter on the second radio button; every count
            // written is taken from the player2 fields.
            float Add_One1 = Float.parseFloat(player2_run);
            float One_ball_Two1 = Float.parseFloat(player2_ball);
            float Lil_Six_one1 = Float.parseFloat(player2_four);
            float Big_Six_one1 = Float.parseFloat(player2_six);

            int add_run_int = (int) (Add_One1 + 3);
            int add_one_int = (int) (One_ball_Two1 + 1);
            int four_one_int = (int) (Lil_Six_one1 + 0);
            int six_one_int = (int) (Big_Six_one1 + 0);

            String add_run_string = String.valueOf(add_run_int);
            String add_one_String = String.valueOf(add_one_int);
            String four_one_String = String.valueOf(four_one_int);
            String six_one_String = String.valueOf(six_one_int);

            Cricket_Model player_model = new Cricket_Model();
            player_model.Match_Id = match_Id;
            player_model.Player_ID = player2_id;
            player_model.Player_Score = add_run_string;
            player_model.Player_Ball = add_one_String;
            player_model.Player_Four = four_one_String;
            player_model.Player_Six = six_one_String;
            player_model.Player_StrikRate = player2_sr;
            player_model.Player_Status = "Not Out";
            player_model.ScoreBoard_Inning = inning;

            databaseHelper.Update_TABLE_TEAM_SCORING_One(player_model);

            Cricket_Model undo_model = new Cricket_Model();
            undo_model.Undo_Match_Id = match_Id;
            undo_model.Undo_Bowler_Id = bowler_id;
            undo_model.Undo_Batting_Id = batting_team_id;
            undo_model.Undo_Bowling_Id = bowling_team_id;
            // The undo record names player2 so the deltas come off the batter who actually scored.
            undo_model.Undo_Player_Id = player2_id;
            undo_model.Undo_Run = "3";
            undo_model.Undo_Ball = "1";
            undo_model.Undo_Four = "0";
            undo_model.Undo_Six = "0";
            undo_model.Undo_Extra_Run = "0";
            undo_model.Undo_Extra_Ball = "0";
            undo_model.Undo_Status = "run";
            undo_model.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(undo_model);

            // The bowler's over closes on the ball after "5"; overs go up by one and the ball and
            // maiden-status counters go back to "0".
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                int over_bowler_In = Integer.parseInt(bowler_over);
                int run_bowler_In = Integer.parseInt(bowler_Run);

                int over_bowler_int = (over_bowler_In + 1);
                int run_bowler_int = (run_bowler_In + 3);

                String over_bowler_String = String.valueOf(over_bowler_int);
                String run_bowler_string = String.valueOf(run_bowler_int);

                String bowler_Eco = String.valueOf((float) run_bowler_int / over_bowler_int);
                float bowler_Eco_foM = Float.parseFloat(bowler_Eco);
                String Eco_String = String.format("%.2f", bowler_Eco_foM);

                Cricket_Model bowlerModel = new Cricket_Model();
                bowlerModel.Bowler_id = bowler_id;
                bowlerModel.Bowler_Overs = over_bowler_String;
                bowlerModel.Bowler_Run = run_bowler_string;
                bowlerModel.Bowler_Current_Ball = "0";
                bowlerModel.Bowler_NoBall = bowler_NoBall;
                bowlerModel.Bowler_Wide_Ball = bowler_Wide_Ball;
                bowlerModel.Bowler_Wicket = wicket;
                bowlerModel.Bowler_Economy = Eco_String;
                bowlerModel.Bowler_Four = bowler_four;
                bowlerModel.Bowler_Six = bowler_six;
                bowlerModel.Bowler_maiden = bowler_maiden;
                bowlerModel.Bowler_Maiden_Status = "0";
                bowlerModel.ScoreBoard_Inning = inning;

                databaseHelper.Update_TABLE_TEAM_BOWLING(bowlerModel);
            } else {
                int ball_bowler_In = Integer.parseInt(bowler_current_ball);
                int run_bowler_In = Integer.parseInt(bowler_Run);

                int ball_bowler_int = (ball_bowler_In + 1);
                int run_bowler_int = (run_bowler_In + 3);

                String ball_bowler_String = String.valueOf(ball_bowler_int);
                String run_bowler_string = String.valueOf(run_bowler_int);

                int over_bowler_itn = Integer.parseInt(bowler_over);

                // Balls bowled in the current over count as sixths of an over before the economy
                // division.
                float ball_bowler_itn = ball_bowler_int / 6.0F;

                float ball_bowler_add = ball_bowler_itn + over_bowler_itn;

                String bowler_Eco = String.valueOf(run_bowler_int / ball_bowler_add);
                float bowler_Eco_foM = Float.parseFloat(bowler_Eco);
                String Eco_String = String.format("%.2f", bowler_Eco_foM);

                String bowler_maiden_status1 = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);

                Cricket_Model bowlerModel = new Cricket_Model();
                bowlerModel.Match_Id = match_Id;
                bowlerModel.Bowler_id = bowler_id;
                bowlerModel.Bowler_Overs = bowler_over;
                bowlerModel.Bowler_Run = run_bowler_string;
                bowlerModel.Bowler_Current_Ball = ball_bowler_String;
                bowlerModel.Bowler_NoBall = bowler_NoBall;
                bowlerModel.Bowler_Wide_Ball = bowler_Wide_Ball;
                bowlerModel.Bowler_Wicket = wicket;
                bowlerModel.Bowler_Economy = Eco_String;
                bowlerModel.Bowler_Four = bowler_four;
                bowlerModel.Bowler_Six = bowler_six;
                bowlerModel.Bowler_maiden = bowler_maiden;
                bowlerModel.Bowler_Maiden_Status = bowler_maiden_status1;
                bowlerModel.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(bowlerModel);
            }
            // The team over closes in the same way: over count up by one and the ball counter back
            // to "0".
            if (current_ball.equalsIgnoreCase("5")) {

                int current_over = Integer.parseInt(total_over);
                int over_equal = current_over + 1;
                String over_equal_string = String.valueOf(over_equal);

                int current_extra = Integer.parseInt(extras);
                int current_extra_equal = current_extra + 0;
                String extra_equal_string = String.valueOf(current_extra_equal);

                int current_score_over = Integer.parseInt(total_score);
                int score_equal = current_score_over + 3;
                String score_equal_string = String.valueOf(score_equal);

                String equal_Eco = String.valueOf((float) score_equal / over_equal);
                String equal_Eco_String = String.format("%.2f", Float.parseFloat(equal_Eco));

                if (inning.equalsIgnoreCase("Second Innings")) {

                    float total_score_int1 = Float.parseFloat(total_score1);
                    float total_score_int2 = Float.parseFloat(total_score);
                    float minus_total_score = total_score_int1 - total_score_int2;
                    float over_int = Float.parseFloat(overs);
                    float over_remani = Float.parseFloat(total_over);
                    // Overs left after the completed over, e.g. 20 - 10 = 10.
                    float minus_over = over_int - over_equal;

                    float run_run_rate = (minus_total_score) / (minus_over);
                    R_R_Rate = String.format("%.2f", run_run_rate);
                }

                Cricket_Model score_dashbord_model = new Cricket_Model();
                score_dashbord_model.Match_Id = match_Id;
                score_dashbord_model.Batting_Team_ID = batting_team_id;
                score_dashbord_model.Bating_Total_Over = over_equal_string;
                score_dashbord_model.ScoreBoard_Current_Ball = "0";
                score_dashbord_model.ScoreBoard_Extra_Run = extra_equal_string;
                score_dashbord_model.Bating_Total_Score = score_equal_string;
                score_dashbord_model.ScoreBoard_CRR = equal_Eco_String;
                score_dashbord_model.ScoreBoard_Wicket = dash_wicket;
                score_dashbord_model.ScoreBoard_RRR = R_R_Rate;
                score_dashbord_model.ScoreBoard_Inning = inning;

                // The three runs and the change of ends cancel out, so the batter who scored keeps
                // the strike.
                if (Player1.isChecked()) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                } else if(Player2.isChecked()){
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }

                databaseHelper.Update_SCORE_DASHBORD(score_dashbord_model);

                // A new bowler has to be picked once the over is complete.
                SelectBowlerPopUp(view);
            } else if (current_ball == null) {
                int Current_Ball_int = Integer.parseInt(current_ball);
                int Current_Ball_equal = Current_Ball_int + 1;
                String Current_Ball_String = String.valueOf(Current_Ball_equal);

                int current_extra = Integer.parseInt(extras);
                int current_extra_equal = current_extra + 0;
                String extra_equal_string = String.valueOf(current_extra_equal);

                int current_score_over = Integer.parseInt(total_score);
                int score_equal = current_score_over + 3;
                String total_score_string = String.valueOf(score_equal);

                float over_int = Float.parseFloat(total_over);
                float ball_float = Float.parseFloat(String.valueOf(Current_Ball_equal));
                float ball_add = ball_float / 6;

                String Total_Over = String.valueOf(score_equal / (over_int + ball_add));
                String Total_Over_String = String.format("%.2f", Float.parseFloat(Total_Over));

                if (inning.equalsIgnoreCase("Second Innings")) {

                    float total_score_int1 = Float.parseFloat(total_score1);
                    float total_score_int2 = Float.parseFloat(total_score);
                    float minus_total_score = total_score_int1 - total_score_int2;
                    float over_int1 = Float.parseFloat(overs);
                    float over_remani = Float.parseFloat(total_over);
                    float ball_float_r = Float.parseFloat(String.valueOf(Current_Ball_equal));
                    float ball_add_r = ball_float_r / 6;
                    float minus_over = over_int1 - (over_remani + ball_add_r);

                    float run_run_rate = (minus_total_score) / (minus_over);
                    R_R_Rate = String.format("%.2f", run_run_rate);
                }

                Cricket_Model score_dashbord_model = new Cricket_Model();
                score_dashbord_model.Match_Id = match_Id;
                score_dashbord_model.Batting_Team_ID = batting_team_id;
                score_dashbord_model.Bating_Total_Over = total_over;
                score_dashbord_model.ScoreBoard_Current_Ball = Current_Ball_String;
                score_dashbord_model.ScoreBoard_Extra_Run = extra_equal_string;
                score_dashbord_model.Bating_Total_Score = total_score_string;
                score_dashbord_model.ScoreBoard_CRR = Total_Over_String;
                score_dashbord_model.ScoreBoard_Wicket = dash_wicket;
                score_dashbord_model.ScoreBoard_RRR = R_R_Rate;
                score_dashbord_model.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(score_dashbord_model);
                // Three runs mid-over hand the strike back to the first radio button's batter.
                Player1.setChecked(true);
                Player2.setChecked(false);
            } else {
                int Current_Ball_int = Integer.parseInt(current_ball);
                int Current_Ball_equal = Current_Ball_int + 1;
                String Current_Ball_String = String.valueOf(Current_Ball_equal);

                int current_extra = Integer.parseInt(extras);
                int current_extra_equal = current_extra + 0;
                String extra_equal_string = String.valueOf(current_extra_equal);

                int current_score_over = Integer.parseInt(total_score);
                int score_equal = current_score_over + 3;
                String total_score_string = String.valueOf(score_equal);

                float over_int = Float.parseFloat(total_over);
                float ball_float = Float.parseFloat(String.valueOf(Current_Ball_equal));
                float ball_add = ball_float / 6;

                String Total_Over = String.valueOf(score_equal / (over_int + ball_add));
                String Total_Over_String = String.format("%.2f", Float.parseFloat(Total_Over));

                if (inning.equalsIgnoreCase("Second Innings")) {

                    float total_score_int1 = Float.parseFloat(total_score1);
                    float total_score_int2 = Float.parseFloat(total_score);
                    float minus_total_score = total_score_int1 - total_score_int2;
                    float over_int1 = Float.parseFloat(overs);
                    float over_remani = Float.parseFloat(total_over);
                    float ball_float_r = Float.parseFloat(String.valueOf(Current_Ball_equal));
                    float ball_add_r = ball_float_r / 6;
                    // Overs left include the current part over in sixths.
                    float minus_over = over_int1 - (over_remani + ball_add_r);

                    float run_run_rate = (minus_total_score) / (minus_over);
                    R_R_Rate = String.format("%.2f", run_run_rate);
                }

                Cricket_Model score_dashbord_model = new Cricket_Model();
                score_dashbord_model.Match_Id = match_Id;
                score_dashbord_model.Batting_Team_ID = batting_team_id;
                score_dashbord_model.Bating_Total_Over = total_over;
                score_dashbord_model.ScoreBoard_Current_Ball = Current_Ball_String;
                score_dashbord_model.ScoreBoard_Extra_Run = extra_equal_string;
                score_dashbord_model.Bating_Total_Score = total_score_string;
                score_dashbord_model.ScoreBoard_CRR = Total_Over_String;
                score_dashbord_model.ScoreBoard_Wicket = dash_wicket;
                score_dashbord_model.ScoreBoard_RRR = R_R_Rate;
                score_dashbord_model.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(score_dashbord_model);
                // After three runs mid-over, Player1 takes the strike.
                Player1.setChecked(true);
                Player2.setChecked(false);
            }

            // Refresh after all writes so the next delivery starts from the stored values.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();


        }


    }
}
