package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen state. Every tally is held as a String read back from DatabaseHelper and parsed
 * on each ball, so each field must contain integer text (player fields may also be decimal) before
 * a scoring button is used.
 */
public class ScoringDashbordActivity extends AppCompatActivity {
    RadioButton Player1, Player2;
    String match_Id, batting_team_id, bowling_team_id, bowler_id, total_score, total_score1, total_over, bowler_Run, bowler_current_ball, bowler_over, bowler_NoBall, bowler_Wide_Ball, bowler_four, bowler_six, bowler_maiden, bowler_maiden_status, current_ball, inning, extras, overs, dash_wicket;
    String player1_run, player1_ball, player1_four, player1_six, player1_sr;
    String player2_id, player2_run, player2_ball, player2_four, player2_six, player2_sr;
    String player1_id1;
    String wicket;
    DatabaseHelper databaseHelper;
    /**
     * Kept between calls. In the first innings it is never recomputed, so it stays "0" or whatever
     * the previous ball left.
     */
    String R_R_Rate = "0";

    /**
     * Records five runs off the bat for whichever batter is checked. It writes four things in
     * order: the batter row, an undo record, the bowler row and the team dashboard. It then
     * reloads all three views so the String fields hold the new totals before the next ball. The
     * Player1 and Player2 halves differ only in which batter's fields they use and where strike
     * ends up.
     */
    private void ButtonFive(View view) {
        Cricket_Model model1 = new Cricket_Model();
        if (Player1.isChecked()) {
            // Parsed as float and truncated so both "12" and "12.0" are accepted. Other counters
            // use Integer.parseInt and throw NumberFormatException on decimal text or null.
            int an_int2 = (int) (Float.parseFloat(player1_run));
            int an_int1 = (int) (Float.parseFloat(player1_ball));
            int an_int3 = (int) (Float.parseFloat(player1_four));
            int an_int4 = (int) (Float.parseFloat(player1_six));

            String player_score = String.valueOf(an_int2 + 5);
            String player_ball = String.valueOf(an_int1 + 1);
            // Five is not a boundary, so the four and six counts are written back unchanged.
            String player_four = String.valueOf(an_int3 + 0);
            String player_six = String.valueOf(an_int4 + 0);

            model1.Player_ID = player1_id1;
            model1.Match_Id = match_Id;
            model1.Player_Score = player_score;
            model1.Player_Ball = player_ball;
            model1.Player_Four = player_four;
            model1.Player_Six = player_six;
            // Strike rate is passed through as stored; this method does not recompute it.
            model1.Player_StrikRate = player1_sr;
            model1.Player_Status = "Not Out";
            model1.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_TEAM_SCORING_One(model1);
            // Stores only this ball's change (5 runs, 1 ball, no boundary, no extras) tagged
            // "run", separate from the running totals written above.
            Cricket_Model undo_Model = new Cricket_Model();
            undo_Model.Undo_Match_Id = match_Id;
            undo_Model.Undo_Bowler_Id = bowler_id;
            undo_Model.Undo_Batting_Id = batting_team_id;
            undo_Model.Undo_Bowling_Id = bowling_team_id;
            undo_Model.Undo_Player_Id = player1_id1;
            undo_Model.Undo_Run ="5";
            undo_Model.Undo_Ball ="1";
            undo_Model.Undo_Four ="0";
            undo_Model.Undo_Six ="0";
            undo_Model.Undo_Extra_Run ="0";
            undo_Model.Undo_Extra_Ball ="0";
            undo_Model.Undo_Status ="run";
            undo_Model.ScoreBoard_Inning=inning;
            databaseHelper.Update_TABLE_UNDO_DATA(undo_Model);

            //bowler
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                // bowl is at least 1 here, so the economy division cannot be by zero. Example: 3
                // overs and 20 runs give 4 overs and 25 runs, economy 6.25.
                int bowl = Integer.parseInt(bowler_over) + 1;
                int bowl_run = Integer.parseInt(bowler_Run) + 5;
                //eco=run/overs
                float eco_rate = (float) bowl_run / bowl;

                String over_i = String.valueOf(bowl);
                String over_run = String.valueOf(bowl_run);
                String over_eco = String.format("%.2f", eco_rate);

                Cricket_Model model = new Cricket_Model();
                model.Bowler_id = bowler_id;
                model.Match_Id = match_Id;
                model.Bowler_Overs = over_i;
                model.Bowler_Run = over_run;
                // Ball count and maiden status both reset to zero for the bowler's next over.
                model.Bowler_Current_Ball = "0";
                model.Bowler_NoBall = bowler_NoBall;
                model.Bowler_Wide_Ball = bowler_Wide_Ball;
                model.Bowler_Wicket = wicket;
                model.Bowler_Economy = over_eco;
                model.Bowler_Four = bowler_four;
                model.Bowler_Six = bowler_six;
                model.Bowler_maiden = bowler_maiden;
                model.Bowler_Maiden_Status = "0";
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model);
            } else {
                // Economy uses completed overs plus the fraction of the current one. Example: 3
                // overs, ball 4 becomes 5, runs 15+5=20; overs_rate = 3 + 5/6 ≈ 3.833, economy
                // "5.22".
                int ball_i = Integer.parseInt(bowler_current_ball) + 1;
                int bowl_run = Integer.parseInt(bowler_Run) + 5;
                float cur_ball = (float) ball_i / 6;
                float no_of_over = (float) Integer.parseInt(bowler_over);
                float overs_rate = no_of_over + cur_ball;
                float eco_rate = (float) bowl_run / overs_rate;

                String current_ball1 = String.valueOf(ball_i);
                String over_run = String.valueOf(bowl_run);
                String over_eco = String.format("%.2f", eco_rate);
                // The maiden status counter goes up by one per ball inside the over. Bowler_maiden
                // itself is passed through untouched.
                int main_s = Integer.parseInt(bowler_maiden_status) + 1;
                String main_s1 = String.valueOf(main_s);

                Cricket_Model model = new Cricket_Model();
                model.Match_Id = match_Id;
                model.Bowler_id = bowler_id;
                model.Bowler_Overs = bowler_over;
                model.Bowler_Run = over_run;
                model.Bowler_Current_Ball = current_ball1;
                model.Bowler_NoBall = bowler_NoBall;
                model.Bowler_Wide_Ball = bowler_Wide_Ball;
                model.Bowler_Wicket = wicket;
                model.Bowler_Economy = over_eco;
                model.Bowler_Four = bowler_four;
                model.Bowler_Six = bowler_six;
                model.Bowler_maiden = bowler_maiden;
                model.Bowler_Maiden_Status = main_s1;
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model);
            }
            // Team-level ball counter. Same meaning of "5" as for the bowler: this ball closes the
            // over.
            if (current_ball.equalsIgnoreCase("5")) {

                int overs = Integer.parseInt(total_over) + 1;
                String over1 = String.valueOf(overs);

                // Adding zero leaves extras unchanged, since runs off the bat are not extras.
                String extra2 = String.valueOf(Integer.parseInt(extras) + 0);
                int score = Integer.parseInt(total_score) + 5;
                String scr = String.valueOf(score);

                Float o1 = Float.parseFloat(String.valueOf(overs));
                Float s1 = Float.parseFloat(String.valueOf(score));
                // After the over closes there are no part-overs, so CRR is score over whole overs.
                // Example: 9 overs done, score 60+5=65, overs becomes 10, CRR "6.50".
                Float crr = s1 / o1;


                if (inning.equalsIgnoreCase("Second Innings")) {

                    // Required rate is target minus score, divided by the overs left. total_score1
                    // is the target side's total and this.overs the innings length. Example: 150
                    // and 20 with total_score 65 and o1 10 give 85/10 = "8.50".
                    Float t_s = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                    Float t_o = Float.parseFloat(this.overs);
                    // When the final over is just completed, t_o equals o1. The float division
                    // then gives Infinity or NaN instead of throwing, and that text is stored.
                    Float t_rrr = t_s / (t_o - o1);
                    String total_rrr = String.format("%.2f", t_rrr);

                    R_R_Rate = total_rrr;
                }
                String crr1 = String.format("%.2f", crr);
                Cricket_Model model = new Cricket_Model();
                model.Batting_Team_ID = batting_team_id;
                model.Bating_Total_Over = over1;
                model.ScoreBoard_Current_Ball = "0";
                model.ScoreBoard_Extra_Run = extra2;
                model.Bating_Total_Score = scr;
                model.ScoreBoard_CRR = crr1;
                model.ScoreBoard_Wicket=dash_wicket;
                model.ScoreBoard_RRR = R_R_Rate;
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model);


                if (Player1.isChecked()) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                } else if (Player2.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }
                // A completed over requires choosing the next bowler.
                SelectBowlerPopUp(view);

            } else if (current_ball == null) {
                int current_ball1 = Integer.parseInt(current_ball) + 1;
                String c1 = String.valueOf(current_ball1);

                String extra2 = String.valueOf(Integer.parseInt(extras) + 0);
                int score = Integer.parseInt(total_score) + 5;
                String scr = String.valueOf(score);
                Float o1 = Float.parseFloat(total_over);
                Float s1 = Float.parseFloat(String.valueOf(score));
                Float c2 = Float.parseFloat(String.valueOf(current_ball1)) / 6;
                // Part overs count as sixths. Example: total_over 10, current ball 2 becomes 3,
                // score 65; 65 / 10.5 gives "6.19".
                Float crr = s1 / (o1 + c2);

                if (inning.equalsIgnoreCase("Second Innings")) {
                    Float t_s = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                    Float t_o = Float.parseFloat(overs);
                    Float t_x = Float.parseFloat(total_over);
                    Float c3 = Float.parseFloat(String.valueOf(current_ball1)) / 6;

                    // Same required-rate formula with part overs. Example: 150 and 65, 20 overs,
                    // 10 + 3/6 bowled give 85/9.5 = "8.95".
                    Float t_rrr = t_s / (t_o - (t_x + c3));
                    String total_rrr = String.format("%.2f", t_rrr);
                    R_R_Rate = total_rrr;

                }
                String crr1 = String.format("%.2f", crr);
                Cricket_Model model = new Cricket_Model();
                model.Match_Id = match_Id;
                model.Batting_Team_ID = batting_team_id;
                model.Bating_Total_Over = total_over;
                model.ScoreBoard_Current_Ball = c1;
                model.ScoreBoard_Extra_Run = extra2;
                model.Bating_Total_Score = scr;
                model.ScoreBoard_CRR = crr1;
                model.ScoreBoard_Wicket = dash_wicket;
                model.ScoreBoard_RRR = R_R_Rate;
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model);

                // Five is an odd run count, so the batters cross and strike passes to Player2.
                Player2.setChecked(true);
                Player1.setChecked(false);
            } else {
                int current_ball1 = Integer.parseInt(current_ball) + 1;
                String c1 = String.valueOf(current_ball1);

                String extra2 = String.valueOf(Integer.parseInt(extras) + 0);
                int score = Integer.parseInt(total_score) + 5;
                String scr = String.valueOf(score);
                Float o1 = Float.parseFloat(total_over);
                Float s1 = Float.parseFloat(String.valueOf(score));
                Float c2 = Float.parseFloat(String.valueOf(current_ball1)) / 6;
                Float crr = s1 / (o1 + c2);

                if (inning.equalsIgnoreCase("Second Innings")) {
                    Float t_s = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                    Float t_o = Float.parseFloat(overs);
                    Float t_x = Float.parseFloat(total_over);
                    Float c3 = Float.parseFloat(String.valueOf(current_ball1)) / 6;

                    Float t_rrr = t_s / (t_o - (t_x + c3));
                    String total_rrr = String.format("%.2f", t_rrr);

                    R_R_Rate = total_rrr;
                }
                String crr1 = String.format("%.2f", crr);
                Cricket_Model model = new Cricket_Model();
                model.Match_Id = match_Id;
                model.Batting_Team_ID = batting_team_id;
                model.Bating_Total_Over = total_over;
                model.ScoreBoard_Current_Ball = c1;
                model.ScoreBoard_Extra_Run = extra2;
                model.Bating_Total_Score = scr;
                model.ScoreBoard_CRR = crr1;
                model.ScoreBoard_Wicket = dash_wicket;
                model.ScoreBoard_RRR = R_R_Rate;
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model);

                Player2.setChecked(true);
                Player1.setChecked(false);


            }
            // Reload order matches write order. Batter, dashboard and bowler fields must be
            // refreshed before the next ball reads them.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        } else {

            // Player2 is on strike here. The same float-then-truncate parsing as for Player1
            // applies.
            int an_int2 = (int) (Float.parseFloat(player2_run));
            int an_int1 = (int) (Float.parseFloat(player2_ball));
            int an_int3 = (int) (Float.parseFloat(player2_four));
            int an_int4 = (int) (Float.parseFloat(player2_six));

            String player_score = String.valueOf(an_int2 + 5);
            String player_ball = String.valueOf(an_int1 + 1);
            String player_four = String.valueOf(an_int3 + 0);
            String player_six = String.valueOf(an_int4 + 0);

            model1.Player_ID = player2_id;
            model1.Match_Id = match_Id;
            model1.Player_Score = player_score;
            model1.Player_Ball = player_ball;
            model1.Player_Four = player_four;
            model1.Player_Six = player_six;
            model1.Player_StrikRate = player2_sr;
            model1.Player_Status = "Not Out";
            model1.ScoreBoard_Inning = inning;
            // Logs the batter id being updated.
            Log.e("IDD", model1.Player_ID);
            databaseHelper.Update_TABLE_TEAM_SCORING_One(model1);
            Cricket_Model undo_Model = new Cricket_Model();
            undo_Model.Undo_Match_Id = match_Id;
            undo_Model.Undo_Bowler_Id = bowler_id;
            undo_Model.Undo_Batting_Id = batting_team_id;
            undo_Model.Undo_Bowling_Id = bowling_team_id;
            // The undo record names Player2 so the change is tied to the batter who scored it.
            undo_Model.Undo_Player_Id = player2_id;
            undo_Model.Undo_Run ="5";
            undo_Model.Undo_Ball ="1";
            undo_Model.Undo_Four ="0";
            undo_Model.Undo_Six ="0";
            undo_Model.Undo_Extra_Run ="0";
            undo_Model.Undo_Extra_Ball ="0";
            undo_Model.Undo_Status ="run";
            undo_Model.ScoreBoard_Inning=inning;
            databaseHelper.Update_TABLE_UNDO_DATA(undo_Model);


            //bowler
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                int bowl = Integer.parseInt(bowler_over) + 1;
                int bowl_run = Integer.parseInt(bowler_Run) + 5;
                //eco=run/overs
                float eco_rate = (float) bowl_run / bowl;

                String over_i = String.valueOf(bowl);
                String over_run = String.valueOf(bowl_run);
                String over_eco = String.format("%.2f", eco_rate);

                Cricket_Model model = new Cricket_Model();
                model.Bowler_id = bowler_id;
                model.Match_Id = match_Id;
                model.Bowler_Overs = over_i;
                model.Bowler_Run = over_run;
                model.Bowler_Current_Ball = "0";
                model.Bowler_NoBall = bowler_NoBall;
                model.Bowler_Wide_Ball = bowler_Wide_Ball;
                model.Bowler_Wicket = wicket;
                model.Bowler_Economy = over_eco;
                model.Bowler_Four = bowler_four;
                model.Bowler_Six = bowler_six;
                model.Bowler_maiden = bowler_maiden;
                model.Bowler_Maiden_Status = "0";
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model);
            } else {
                // Mid-over economy example: 2 overs, ball 1 becomes 2, runs 10+5=15; 15 / 2.333
                // gives "6.43".
                int ball_i = Integer.parseInt(bowler_current_ball) + 1;
                int bowl_run = Integer.parseInt(bowler_Run) + 5;
                float cur_ball = (float) ball_i / 6;
                float no_of_over = (float) Integer.parseInt(bowler_over);
                float overs_rate = no_of_over + cur_ball;
                float eco_rate = (float) bowl_run / overs_rate;

                String current_ball1 = String.valueOf(ball_i);
                String over_run = String.valueOf(bowl_run);
                String over_eco = String.format("%.2f", eco_rate);
                int main_s = Integer.parseInt(bowler_maiden_status) + 1;
                String main_s1 = String.valueOf(main_s);

                Cricket_Model model = new Cricket_Model();
                model.Match_Id = match_Id;
                model.Bowler_id = bowler_id;
                model.Bowler_Overs = bowler_over;
                model.Bowler_Run = over_run;
                model.Bowler_Current_Ball = current_ball1;
                model.Bowler_NoBall = bowler_NoBall;
                model.Bowler_Wide_Ball = bowler_Wide_Ball;
                model.Bowler_Wicket = wicket;
                model.Bowler_Economy = over_eco;
                model.Bowler_Four = bowler_four;
                model.Bowler_Six = bowler_six;
                model.Bowler_maiden = bowler_maiden;
                model.Bowler_Maiden_Status = main_s1;
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(model);
            }


            // Player2's shot closes the team over. Overs go up by one and the ball count resets to
            // "0".
            if (current_ball.equalsIgnoreCase("5")) {

                int overs = Integer.parseInt(total_over) + 1;
                String over1 = String.valueOf(overs);
                String extra2 = String.valueOf(Integer.parseInt(extras) + 0);
                int score = Integer.parseInt(total_score) + 5;
                String scr = String.valueOf(score);
                // Example: 4 overs done, score 30+5=35, overs becomes 5, CRR "7.00".
                Float o1 = Float.parseFloat(String.valueOf(overs));
                Float s1 = Float.parseFloat(String.valueOf(score));
                Float crr = s1 / o1;

                if (inning.equalsIgnoreCase("Second Innings")) {

                    Float t_s = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                    // this.overs is needed because a local int named overs hides the field in this
                    // block.
                    Float t_o = Float.parseFloat(this.overs);
                    Float t_rrr = t_s / (t_o - o1);
                    String total_rrr = String.format("%.2f", t_rrr);

                    R_R_Rate = total_rrr;
                }
                String crr1 = String.format("%.2f", crr);
                Cricket_Model model = new Cricket_Model();
                model.Batting_Team_ID = batting_team_id;
                model.Match_Id = match_Id;
                model.Bating_Total_Over = over1;
                model.ScoreBoard_Current_Ball = "0";
                model.ScoreBoard_Extra_Run = extra2;
                model.Bating_Total_Score = scr;
                model.ScoreBoard_CRR = crr1;
                model.ScoreBoard_Wicket = dash_wicket;
                model.ScoreBoard_RRR = R_R_Rate;
                model.ScoreBoard_Inning = inning;

                // The radio buttons are adjusted before the dashboard write. The write itself does
                // not depend on them.
                if (Player1.isChecked()) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                } else if (Player2.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }

                databaseHelper.Update_SCORE_DASHBORD(model);
                // Prompts for the next bowler after the dashboard reflects the completed over.
                SelectBowlerPopUp(view);

            } else if (current_ball == null) {
                int current_ball1 = Integer.parseInt(current_ball) + 1;
                String c1 = String.valueOf(current_ball1);
                String extra2 = String.valueOf(Integer.parseInt(extras) + 0);
                int score = Integer.parseInt(total_score) + 5;
                String scr = String.valueOf(score);
                Float o1 = Float.parseFloat(total_over);
                Float s1 = Float.parseFloat(String.valueOf(score));
                Float c2 = Float.parseFloat(String.valueOf(current_ball1)) / 6;
                Float crr = s1 / (o1 + c2);

                if (inning.equalsIgnoreCase("Second Innings")) {
                    Float t_s = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                    Float t_o = Float.parseFloat(overs);
                    Float t_x = Float.parseFloat(total_over);
                    Float c3 = Float.parseFloat(String.valueOf(current_ball1)) / 6;

                    Float t_rrr = t_s / (t_o - (t_x + c3));
                    String total_rrr = String.format("%.2f", t_rrr);
                    R_R_Rate = total_rrr;

                }
                String crr1 = String.format("%.2f", crr);
                Cricket_Model model = new Cricket_Model();
                model.Batting_Team_ID = batting_team_id;
                model.Match_Id = match_Id;
                model.Bating_Total_Over = total_over;
                model.ScoreBoard_Current_Ball = c1;
                model.ScoreBoard_Extra_Run = extra2;
                model.Bating_Total_Score = scr;
                model.ScoreBoard_CRR = crr1;
                model.ScoreBoard_Wicket = dash_wicket;
                model.ScoreBoard_RRR = R_R_Rate;
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model);
                // Five runs mid-over move strike back from Player2 to Player1.
                Player1.setChecked(true);
                Player2.setChecked(false);

            } else {
                int current_ball1 = Integer.parseInt(current_ball) + 1;
                String c1 = String.valueOf(current_ball1);
                String extra2 = String.valueOf(Integer.parseInt(extras) + 0);
                int score = Integer.parseInt(total_score) + 5;
                String scr = String.valueOf(score);
                Float o1 = Float.parseFloat(total_over);
                Float s1 = Float.parseFloat(String.valueOf(score));
                Float c2 = Float.parseFloat(String.valueOf(current_ball1)) / 6;
                Float crr = s1 / (o1 + c2);

                if (inning.equalsIgnoreCase("Second Innings")) {
                    Float t_s = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                    Float t_o = Float.parseFloat(overs);
                    Float t_x = Float.parseFloat(total_over);
                    Float c3 = Float.parseFloat(String.valueOf(current_ball1)) / 6;

                    // Example: target 120, total_score 35, 20 overs, 4 + 2/6 bowled give 85 /
                    // 15.667 = "5.43".
                    Float t_rrr = t_s / (t_o - (t_x + c3));
                    String total_rrr = String.format("%.2f", t_rrr);

                    R_R_Rate = total_rrr;
                }
                String crr1 = String.format("%.2f", crr);
                Cricket_Model model = new Cricket_Model();
                model.Match_Id = match_Id;
                model.Batting_Team_ID = batting_team_id;
                model.Bating_Total_Over = total_over;
                model.ScoreBoard_Current_Ball = c1;
                model.ScoreBoard_Extra_Run = extra2;
                model.Bating_Total_Score = scr;
                model.ScoreBoard_CRR = crr1;
                model.ScoreBoard_Wicket = dash_wicket;
                model.ScoreBoard_RRR = R_R_Rate;
                model.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model);

                // Odd runs again, so Player1 takes strike.
                Player1.setChecked(true);
                Player2.setChecked(false);


            }
            // Refresh all three views so the next ball parses updated totals.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();

        }
    }

}
