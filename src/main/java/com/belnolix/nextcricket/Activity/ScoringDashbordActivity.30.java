package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

public class ScoringDashbordActivity extends AppCompatActivity {

    RadioButton Player1, Player2;
    DatabaseHelper databaseHelper;
    String match_Id, inning;
    String batting_team_id, overs;
    String bowler_id, current_ball, total_score, dash_wicket, extras, wicket;
    String bowler_over, bowler_current_ball, bowler_maiden, bowler_Run, bowling_team_id;
    String bowler_NoBall, bowler_Wide_Ball;
    String total_over, total_score1, bowler_four, bowler_six;
    String R_R_Rate = "0";
    String player1_id1, player1_run, player1_ball, player1_sr,
            player2_id, player2_run, player2_ball, player2_sr;
    String bowler_maiden_status;
    String player1_four, player2_four, player1_six, player2_six;

    /*
     * Records leg byes taken off a no-ball: updates the checked batsman's record,
     * the undo data, the bowler's figures and the score dashboard, then reloads
     * the screen data. An odd number of runs changes the strike.
     */
    private void LegBYESNoBall(View v, String r1d6_leagbye) {

        // Text starting with "b" is not parsed. It only shows a toast, and nothing is written to
        // the database.
        if (r1d6_leagbye.startsWith("b")) {
            Toast.makeText(getApplicationContext(),
                    "The given number " + r1d6_leagbye + " is Even ",
                    Toast.LENGTH_SHORT).show();
        } else {
            // Any other text that is not a plain integer makes parseInt throw
            // NumberFormatException before anything is written.
            int number = Integer.parseInt(r1d6_leagbye);
            // An even run count leaves the checked batsman on strike. Only the odd branch below
            // swaps the radio buttons.
            if (number % 2 == 0) {
                if (Player1.isChecked()) {
                    // Each stat is read through Float.parseFloat and cast to int, so stored text
                    // such as "12" or "12.0" both become 12.
                    float game_win = Float.parseFloat(player1_run);
                    float ball1 = Float.parseFloat(player1_ball);
                    float four1 = Float.parseFloat(player1_four);
                    float six1 = Float.parseFloat(player1_six);
                    // Leg byes off a no-ball add nothing to the batsman's runs, so the score is
                    // written back unchanged.
                    String player_score = String.valueOf((int) game_win + (0 + 0));
                    // The batsman's ball count is also written back unchanged for this delivery.
                    int twoings_bal = (int) ball1;
                    String two_b = String.valueOf(twoings_bal + (0));
                    int four2 = (int) four1;
                    String four3 = String.valueOf(four2 + (0));

                    int six2 = (int) six1;
                    String six3 = String.valueOf(six2 + (0));
                    //update batsman score
                    Cricket_Model model = new Cricket_Model();
                    model.Player_ID = player1_id1;
                    model.Match_Id = match_Id;
                    model.Player_Score = player_score;

                    model.Player_Ball = two_b;
                    model.Player_Four = four3;
                    model.Player_Six = six3;
                    // The strike rate is passed through as read, which matches runs and balls
                    // being unchanged.
                    model.Player_StrikRate = player1_sr;
                    // Writing "Not Out" keeps the striker's status as not out after this delivery.
                    model.Player_Status = "Not Out";
                    model.ScoreBoard_Inning = inning;
                    Log.e("IDDD", model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

                    // The extra run is the leg byes plus the one no-ball run. For example, 3 leg
                    // byes store "4".
                    String bowler_extra_run = String.valueOf(number + 1);
                    //update undo data
                    Cricket_Model model2 = new Cricket_Model();
                    model2.Undo_Match_Id = match_Id;
                    model2.Undo_Bowler_Id = bowler_id;
                    model2.Undo_Batting_Id = batting_team_id;
                    model2.Undo_Bowling_Id = bowling_team_id;
                    model2.Undo_Player_Id = player1_id1;
                    // The batsman's run, ball, four and six deltas in the undo row are all zero,
                    // because the batsman's record did not change.
                    model2.Undo_Run = "" + 0;

                    model2.Undo_Ball = "" + 0;
                    model2.Undo_Four = "" +0;
                    model2.Undo_Six = "" + 0;
                    // This matches the number + 1 added to extras and to the total score below.
                    model2.Undo_Extra_Run = bowler_extra_run;
                    model2.Undo_Extra_Ball = "" + 0;
                    model2.Undo_Status = "LagByeNoBall";
                    model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(model2);

                    // This rises by one on every call, whatever the run count.
                    int maidenstatus = Integer.parseInt(bowler_maiden_status) + 1;
                    String bowler_mom = String.valueOf(maidenstatus);
                    //update Bowler Data
                    String bowler_balls = String.valueOf(Integer.parseInt(bowler_current_ball) + 0);
                    // The bowler is charged only the single no-ball run, never the leg byes. For
                    // example, 13 becomes 14 whether 1 or 4 leg byes were run.
                    String bowler_runs = String.valueOf(Integer.parseInt(bowler_Run) + 1);
                    // The wide-ball count written for the bowler rises by one on this path, while
                    // bowler_NoBall is passed through as read.
                    String wide_balls = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    float ck = Float.parseFloat(bowler_runs);
                    // bowler_over goes through Integer.parseInt, so it must hold whole overs only.
                    // Text like "2.3" throws.
                    float bo = Integer.parseInt(bowler_over);
                    float bb = Float.parseFloat(bowler_balls);
                    // Economy is runs per over, counting part overs as balls/6. For example, 14
                    // runs over 2 overs and 3 balls gives 14 / 2.5 = "5.60". With 0 overs and 0
                    // balls, the float division gives "Infinity" rather than throwing.
                    // String.format uses the default locale, so the decimal separator can be a
                    // comma.
                    String bowler_econMy = String.format("%.2f", ck / (bo + (bb / 6)));

                    Cricket_Model model1 = new Cricket_Model();
                    model1.Bowler_id = bowler_id;
                    model1.Bowler_Overs = bowler_over;
                    model1.Bowler_Run = bowler_runs;
                    model1.Bowler_Current_Ball = bowler_balls;
                    model1.Bowler_NoBall = bowler_NoBall;
                    model1.Bowler_Wide_Ball = wide_balls;
                    model1.Bowler_Wicket = wicket;
                    model1.Bowler_Economy = bowler_econMy;
                    model1.Bowler_Four = bowler_four;
                    model1.Bowler_Six = bowler_six;
                    model1.Match_Id = match_Id;
                    // The maiden count is passed through; only the maiden status value changes
                    // here.
                    model1.Bowler_maiden = bowler_maiden;
                    model1.Bowler_Maiden_Status = bowler_mom;
                    model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

                    //update Score Dashbord

                    if (null == current_ball) {
                        // The innings ball count is kept as is, so the over does not advance for
                        // this delivery.
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        // Extras and the total score both rise by the same number + 1. For
                        // example, extras 6 and total 45 with 3 leg byes become 10 and 49.
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);


                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        // The current run rate is the new score over overs plus balls/6. For
                        // example, 49 runs in 5 overs and 2 balls gives 49 / 5.333 = "9.19". At 0
                        // overs and 0 balls, the result is "Infinity".
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {

                            float ts1 = Float.parseFloat(total_score1);
                            // This reads total_score from before this delivery, not the new score
                            // computed above.
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            // The required rate is runs still needed over overs left. For example,
                            // target 150, score 49, 20 overs, 5 overs and 2 balls bowled gives 101
                            // / 14.667 = "6.89". With no overs left, the division gives "Infinity"
                            // or a negative value rather than an exception.
                            float result = result1 / result2;
                            // R_R_Rate is a field, so this value carries over into later calls
                            // made outside the second innings.
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        // The dashboard row is written with the total over count unchanged.
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                    } else {
                        // This branch performs the same dashboard update as the branch above: the
                        // ball count is unchanged, and extras and score each rise by number + 1.
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);

                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        // This gives the same run rate as above. A zero overs-plus-balls divisor
                        // yields "Infinity".
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float ts1 = Float.parseFloat(total_score1);
                            // As above, the required rate is taken from the pre-delivery
                            // total_score.
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            float result = result1 / result2;
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                    }
                    //reload screen data
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                } else {

                    // The unchecked case is treated as Player2 on strike, so every write below
                    // uses player2_id.
                    float game_win = Float.parseFloat(player2_run);
                    float ball1 = Float.parseFloat(player2_ball);
                    float four1 = Float.parseFloat(player2_four);
                    float six1 = Float.parseFloat(player2_six);
                    String player_score = String.valueOf((int) game_win + (0 + 0));
                    int twoings_bal = (int) ball1;
                    String two_b = String.valueOf(twoings_bal + (0));
                    int four2 = (int) four1;
                    String four3 = String.valueOf(four2 + (0));

                    int six2 = (int) six1;
                    String six3 = String.valueOf(six2 + (0));
                    //update batsman score
                    Cricket_Model model = new Cricket_Model();
                    model.Player_ID = player2_id;
                    model.Match_Id = match_Id;
                    model.Player_Score = player_score;

                    model.Player_Ball = two_b;
                    model.Player_Four = four3;
                    model.Player_Six = six3;
                    model.Player_StrikRate = player2_sr;
                    model.Player_Status = "Not Out";
                    model.ScoreBoard_Inning = inning;
                    Log.e("IDD", model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

                    // Here too the extra run is the leg byes plus one, e.g. 2 leg byes store "3".
                    String bowler_extra_run = String.valueOf(number + 1);
                    //update undo data
                    Cricket_Model model2 = new Cricket_Model();
                    model2.Undo_Match_Id = match_Id;
                    model2.Undo_Bowler_Id = bowler_id;
                    model2.Undo_Batting_Id = batting_team_id;
                    model2.Undo_Bowling_Id = bowling_team_id;
                    model2.Undo_Player_Id = player2_id;
                    model2.Undo_Run = "" + 0;

                    model2.Undo_Ball = "" + 0;
                    model2.Undo_Four = "" + 0;
                    model2.Undo_Six = "" + 0;
                    model2.Undo_Extra_Run = bowler_extra_run;
                    model2.Undo_Extra_Ball = "" + 0;
                    model2.Undo_Status = "LagByeNoBall";
                    model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(model2);

                    int maidenstatus = Integer.parseInt(bowler_maiden_status) + 1;
                    String bowler_mom = String.valueOf(maidenstatus);
                    //update Bowler Data
                    String bowler_balls = String.valueOf(Integer.parseInt(bowler_current_ball) + 0);
                    // As for Player1, the bowler is charged one run and no ball.
                    String bowler_runs = String.valueOf(Integer.parseInt(bowler_Run) + 1);

                    String wide_balls = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    float ck = Float.parseFloat(bowler_runs);
                    float bo = Integer.parseInt(bowler_over);
                    float bb = Float.parseFloat(bowler_balls);
                    // The economy is computed the same way, e.g. 7 runs over 1 over and 0 balls
                    // gives "7.00".
                    String bowler_econMy = String.format("%.2f", ck / (bo + (bb / 6)));

                    Cricket_Model model1 = new Cricket_Model();
                    model1.Bowler_id = bowler_id;
                    model1.Bowler_Overs = bowler_over;
                    model1.Bowler_Run = bowler_runs;
                    model1.Bowler_Current_Ball = bowler_balls;
                    model1.Bowler_NoBall = bowler_NoBall;
                    model1.Bowler_Wide_Ball = wide_balls;
                    model1.Bowler_Wicket = wicket;
                    model1.Bowler_Economy = bowler_econMy;
                    model1.Bowler_Four = bowler_four;
                    model1.Bowler_Six = bowler_six;
                    model1.Match_Id = match_Id;
                    model1.Bowler_maiden = bowler_maiden;
                    model1.Bowler_Maiden_Status = bowler_mom;
                    model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

                    //update Score Dashbord

                    if (null == current_ball) {
                        // This is the same dashboard update as in the Player1 even branch. Extras
                        // and score rise by number + 1 with no ball counted.
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);

                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float ts1 = Float.parseFloat(total_score1);
                            // The required rate uses the pre-delivery total_score here as well.
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            float result = result1 / result2;
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                    } else {
                        // This dashboard write again leaves the ball count and total over count
                        // unchanged.
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);
                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float ts1 = Float.parseFloat(total_score1);
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            float result = result1 / result2;
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                    }
                    //reload screen data
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                }

            } else {
                //odd runs: the other batsman takes strike
                if (Player1.isChecked()) {
                    // This path has the same writes as the even case. The only difference is the
                    // strike swap after the dashboard update.
                    float game_win = Float.parseFloat(player1_run);
                    float ball1 = Float.parseFloat(player1_ball);
                    float four1 = Float.parseFloat(player1_four);
                    float six1 = Float.parseFloat(player1_six);
                    String player_score = String.valueOf((int) game_win + (0 + 0));
                    int twoings_bal = (int) ball1;
                    String two_b = String.valueOf(twoings_bal + (0));
                    int four2 = (int) four1;
                    String four3 = String.valueOf(four2 + (0));

                    int six2 = (int) six1;
                    String six3 = String.valueOf(six2 + (0));
                    //update batsman score
                    Cricket_Model model = new Cricket_Model();
                    model.Player_ID = player1_id1;
                    model.Match_Id = match_Id;
                    model.Player_Score = player_score;

                    model.Player_Ball = two_b;
                    model.Player_Four = four3;
                    model.Player_Six = six3;
                    model.Player_StrikRate = player1_sr;
                    model.Player_Status = "Not Out";
                    model.ScoreBoard_Inning = inning;
                    Log.e("IDDD", model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

                    // For example, 1 leg bye off a no-ball stores "2", an even extra, while the
                    // strike still swaps because the leg byes were odd.
                    String bowler_extra_run = String.valueOf(number + 1);
                    //update undo data
                    Cricket_Model model2 = new Cricket_Model();
                    model2.Undo_Match_Id = match_Id;
                    model2.Undo_Bowler_Id = bowler_id;
                    model2.Undo_Batting_Id = batting_team_id;
                    model2.Undo_Bowling_Id = bowling_team_id;
                    model2.Undo_Player_Id = player1_id1;
                    model2.Undo_Run = "" + 0;

                    model2.Undo_Ball = "" + 0;
                    model2.Undo_Four = "" + 0;
                    model2.Undo_Six = "" + 0;
                    model2.Undo_Extra_Run = bowler_extra_run;
                    model2.Undo_Extra_Ball = "" + 0;
                    model2.Undo_Status = "LagByeNoBall";
                    model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(model2);

                    int maidenstatus = Integer.parseInt(bowler_maiden_status) + 1;
                    String bowler_mom = String.valueOf(maidenstatus);
                    //update Bowler Data
                    String bowler_balls = String.valueOf(Integer.parseInt(bowler_current_ball) + 0);
                    // The bowler is still charged only one run, however many leg byes were run.
                    String bowler_runs = String.valueOf(Integer.parseInt(bowler_Run) + 1);
                    String wide_balls = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    float ck = Float.parseFloat(bowler_runs);
                    float bo = Integer.parseInt(bowler_over);
                    float bb = Float.parseFloat(bowler_balls);
                    String bowler_econMy = String.format("%.2f", ck / (bo + (bb / 6)));

                    Cricket_Model model1 = new Cricket_Model();
                    model1.Bowler_id = bowler_id;
                    model1.Bowler_Overs = bowler_over;
                    model1.Bowler_Run = bowler_runs;
                    model1.Bowler_Current_Ball = bowler_balls;
                    model1.Bowler_NoBall = bowler_NoBall;
                    model1.Bowler_Wide_Ball = wide_balls;
                    model1.Bowler_Wicket = wicket;
                    model1.Bowler_Economy = bowler_econMy;
                    model1.Bowler_Four = bowler_four;
                    model1.Bowler_Six = bowler_six;
                    model1.Match_Id = match_Id;
                    model1.Bowler_maiden = bowler_maiden;
                    model1.Bowler_Maiden_Status = bowler_mom;
                    model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

                    //update Score Dashbord
                    if (null == current_ball) {
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        // For example, total 60 with 1 leg bye becomes 62.
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);
                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float ts1 = Float.parseFloat(total_score1);
                            // The pre-delivery total_score feeds the required rate.
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            float result = result1 / result2;
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                        // The strike moves to Player2 only after the dashboard write, so all
                        // records above are booked against Player1.
                        Player2.setChecked(true);
                        Player1.setChecked(false);
                    } else {
                        // This has the same update as the other branch. The strike swap below
                        // follows the write.
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);

                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float ts1 = Float.parseFloat(total_score1);
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            float result = result1 / result2;
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Match_Id = match_Id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                        // Both buttons are set explicitly, so the swap does not depend on them
                        // sharing a radio group.
                        Player2.setChecked(true);
                        Player1.setChecked(false);
                    }
                    //reload screen data
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();

                } else {
                    // Player2 was on strike. After the writes, the strike passes to Player1.
                    float game_win = Float.parseFloat(player2_run);
                    float ball1 = Float.parseFloat(player2_ball);
                    float four1 = Float.parseFloat(player2_four);
                    float six1 = Float.parseFloat(player2_six);
                    String player_score = String.valueOf((int) game_win + (0 + 0));
                    int twoings_bal = (int) ball1;
                    String two_b = String.valueOf(twoings_bal + (0));
                    int four2 = (int) four1;
                    String four3 = String.valueOf(four2 + (0));

                    int six2 = (int) six1;
                    String six3 = String.valueOf(six2 + (0));
                    //update batsman score
                    Cricket_Model model = new Cricket_Model();
                    model.Player_ID = player2_id;
                    model.Match_Id = match_Id;
                    model.Player_Score = player_score;

                    model.Player_Ball = two_b;
                    model.Player_Four = four3;
                    model.Player_Six = six3;

                    model.Player_StrikRate = player2_sr;
                    model.Player_Status = "Not Out";
                    model.ScoreBoard_Inning = inning;
                    Log.e("IDD", model.Player_ID);
                    databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

                    // For example, 3 leg byes store "4" in the undo row.
                    String bowler_extra_run = String.valueOf(number + 1);
                    //update undo data
                    Cricket_Model model2 = new Cricket_Model();
                    model2.Undo_Match_Id = match_Id;
                    model2.Undo_Bowler_Id = bowler_id;
                    model2.Undo_Batting_Id = batting_team_id;
                    model2.Undo_Bowling_Id = bowling_team_id;
                    model2.Undo_Player_Id = player2_id;
                    model2.Undo_Run = "" + 0;

                    model2.Undo_Ball = "" + 0;
                    model2.Undo_Four = "" + 0;
                    model2.Undo_Six = "" + 0;
                    model2.Undo_Extra_Run = bowler_extra_run;
                    model2.Undo_Extra_Ball = "" + 0;
                    model2.Undo_Status = "LagByeNoBall";
                    model2.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_UNDO_DATA(model2);

                    int maidenstatus = Integer.parseInt(bowler_maiden_status) + 1;
                    String bowler_mom = String.valueOf(maidenstatus);

                    //update Bowler Data
                    String bowler_balls = String.valueOf(Integer.parseInt(bowler_current_ball) + 0);
                    // The bowler's run rises by one and the ball count is unchanged, as in the
                    // other branches.
                    String bowler_runs = String.valueOf(Integer.parseInt(bowler_Run) + 1);
                    String wide_balls = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);
                    float ck = Float.parseFloat(bowler_runs);
                    float bo = Integer.parseInt(bowler_over);
                    float bb = Float.parseFloat(bowler_balls);
                    String bowler_econMy = String.format("%.2f", ck / (bo + (bb / 6)));

                    Cricket_Model model1 = new Cricket_Model();
                    model1.Bowler_id = bowler_id;
                    model1.Bowler_Overs = bowler_over;
                    model1.Bowler_Run = bowler_runs;
                    model1.Bowler_Current_Ball = bowler_balls;
                    model1.Bowler_NoBall = bowler_NoBall;
                    model1.Bowler_Wide_Ball = wide_balls;
                    model1.Bowler_Wicket = wicket;
                    model1.Bowler_Economy = bowler_econMy;
                    model1.Bowler_Four = bowler_four;
                    model1.Bowler_Six = bowler_six;
                    model1.Match_Id = match_Id;
                    model1.Bowler_maiden = bowler_maiden;
                    model1.Bowler_Maiden_Status = bowler_mom;
                    model1.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

                    //update Score Dashbord
                    if (null == current_ball) {
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        // For example, total 100 with 5 leg byes becomes 106.
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);

                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float ts1 = Float.parseFloat(total_score1);
                            // The required rate uses total_score from before this delivery.
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            float result = result1 / result2;
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Match_Id = match_Id;
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                        // The strike passes to Player1 only after the dashboard write, so the
                        // records above stay on Player2.
                        Player1.setChecked(true);
                        Player2.setChecked(false);
                    } else {
                        int ball_count = Integer.parseInt(current_ball) + 0;
                        String current_ball1 = String.valueOf(ball_count);
                        String extra_runs = String.valueOf(Integer.parseInt(extras) + number + 1);
                        String score = String.valueOf(Integer.parseInt(total_score) + number + 1);

                        //CRR
                        float to_score = Float.parseFloat(score);
                        float to_over = Float.parseFloat(total_over);
                        float parseFloat = ball_count;
                        float crr = to_score / (to_over + (parseFloat / 6));
                        String crr_rate = String.format("%.2f", crr);
                        //RRR
                        if (inning.equalsIgnoreCase("Second Innings")) {
                            float ts1 = Float.parseFloat(total_score1);
                            float ts2 = Float.parseFloat(total_score);
                            float obl2 = Float.parseFloat(overs);
                            float tovr = Float.parseFloat(total_over);
                            float balls_now = ball_count;
                            float currunt = (tovr + balls_now / 6);
                            float result1 = ts1 - ts2;
                            float result2 = obl2 - currunt;
                            float result = result1 / result2;
                            R_R_Rate = (String.format("%.2f", result));
                        }
                        //update score board
                        Cricket_Model model5 = new Cricket_Model();
                        model5.Match_Id = match_Id;
                        model5.Batting_Team_ID = batting_team_id;
                        model5.Bating_Total_Over = total_over;
                        model5.ScoreBoard_Current_Ball = current_ball1;
                        model5.ScoreBoard_Extra_Run = extra_runs;
                        model5.Bating_Total_Score = score;
                        model5.ScoreBoard_CRR = crr_rate;
                        model5.ScoreBoard_Wicket = dash_wicket;
                        model5.ScoreBoard_RRR = R_R_Rate;
                        model5.ScoreBoard_Inning = inning;
                        databaseHelper.Update_SCORE_DASHBORD(model5);
                        // Both buttons are set explicitly, mirroring the Player1 to Player2 swap.
                        Player1.setChecked(true);
                        Player2.setChecked(false);
                    }
                    //reload screen data
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                }

            }
        }

    }
}
