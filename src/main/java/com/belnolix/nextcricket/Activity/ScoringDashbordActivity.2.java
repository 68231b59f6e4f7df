package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

public class ScoringDashbordActivity extends AppCompatActivity {
    RadioButton Player1,Player2;

    DatabaseHelper databaseHelper;

    String match_Id,overs;
    String batting_team_id,extras,wicket,total_score,total_over,current_ball,total_score1;
    String dash_wicket;
    String bowler_id,bowler_over,bowler_Run,inning,bowler_current_ball,bowler_NoBall,bowler_Wide_Ball,bowler_four,bowler_six,bowler_maiden,bowler_maiden_status;
    String bowling_team_id;
    String player1_run,player1_ball,player1_four,player1_six,player1_sr,player1_id1;
    String player2_run,player2_ball,player2_four,player2_six,player2_sr,player2_id;
    String R_R_Rate = "0";

    // Records a seven-run delivery for the batter on strike and updates the batter,
    // bowler, undo and scoreboard records.
    private void ButtonSeven(View v1) {
        if (Player1.isChecked()) {
            // Counters are held as decimal strings. Float.parseFloat throws NumberFormatException
            // on non-numeric text and NullPointerException on null, so these fields must be loaded
            // before a delivery is scored.
            float run1 = Float.parseFloat(player1_run);
            float ball1 = Float.parseFloat(player1_ball);
            float four1 = Float.parseFloat(player1_four);
            float six1 = Float.parseFloat(player1_six);

            int run2 = 7;
            int ball2 = 1;
            int four2 = 0;
            int six2 = 0;

            // The cast binds before the addition, so a stored "12" becomes 12 + 7 = 19. A
            // fractional value such as "12.5" is truncated to 12 before the runs are added.
            String total_runhs = String.valueOf((int) run1 + run2);
            String total_ballh = String.valueOf((int) ball1 + ball2);
            String total_fourh = String.valueOf((int) four1 + four2);
            String total_sixh = String.valueOf((int) six1 + six2);

            Cricket_Model Model = new Cricket_Model();
            Model.Player_ID = player1_id1;
            Model.Match_Id = match_Id;
            Model.Player_Score = total_runhs;
            Model.Player_Ball = total_ballh;
            Model.Player_Four = total_fourh;
            Model.Player_Six = total_sixh;
            // The strike rate is written as it was read and is not recomputed from the new run and
            // ball totals.
            Model.Player_StrikRate = player1_sr;
            Model.Player_Status = "Not Out";
            Model.ScoreBoard_Inning = inning;

            Log.e("IDDD",Model.Player_ID);

            // The batter row is written first. The undo row that follows records exactly the
            // amounts added here (7 runs, 1 ball, no boundaries, no extras), so both must change
            // together.
            databaseHelper.Update_TABLE_TEAM_SCORING_One(Model);

            Cricket_Model Model1 = new Cricket_Model();
            Model1.Undo_Match_Id = match_Id;
            Model1.Undo_Bowler_Id = bowler_id;
            Model1.Undo_Batting_Id = batting_team_id;
            Model1.Undo_Bowling_Id = bowling_team_id;
            Model1.Undo_Player_Id = player1_id1;
            // These literals must match run2 and ball2 above, or reversing the delivery will not
            // restore the batter's totals.
            Model1.Undo_Run = "7";
            Model1.Undo_Ball = "1";
            Model1.Undo_Four = "0";
            Model1.Undo_Six = "0";
            Model1.Undo_Extra_Run = "0";
            Model1.Undo_Extra_Ball = "0";
            Model1.Undo_Status = "run";
            Model1.ScoreBoard_Inning = inning;

            databaseHelper.Update_TABLE_UNDO_DATA(Model1);

            // the sixth ball completes the bowler's over
            if(bowler_current_ball.equalsIgnoreCase("5"))
            {
                // Despite the names, runs1 holds completed overs and balls1 holds runs conceded.
                // For bowler_over "2" and bowler_Run "10", the result is 3 overs, 17 runs and
                // economy 17 / 3 = 5.67.
                int runs1 = Integer.parseInt(bowler_over);
                int balls1 = Integer.parseInt(bowler_Run);
                int runs2 = 7;
                int balls2 = runs1+1;
                int balls3 = balls1+runs2;


                String total_Over = String.valueOf(balls2);
                String total_R = String.valueOf(balls3);

                float sum = (float) balls3/balls2;
                String economy = String.format("%.2f", sum);

                // At the over boundary the bowler's ball counter restarts at 0 and the maiden
                // status is reset to "0".
                String total_Current_Ball = "0";

                Cricket_Model Model2 = new Cricket_Model();
                Model2.Bowler_id = bowler_id;
                Model2.Match_Id = match_Id;
                Model2.Bowler_Overs = total_Over;
                Model2.Bowler_Run = total_R;
                Model2.Bowler_Current_Ball = total_Current_Ball;
                Model2.Bowler_NoBall = bowler_NoBall;
                Model2.Bowler_Wide_Ball =bowler_Wide_Ball;
                // The bowler's wicket count is taken from the wicket field, and the no-ball, wide,
                // four, six and maiden values pass through unchanged because a seven changes none
                // of them.
                Model2.Bowler_Wicket = wicket;
                Model2.Bowler_Economy = economy;
                Model2.Bowler_Four = bowler_four;
                Model2.Bowler_Six = bowler_six;
                Model2.Bowler_maiden = bowler_maiden;
                Model2.Bowler_Maiden_Status = "0";
                Model2.ScoreBoard_Inning = inning;

                databaseHelper.Update_TABLE_TEAM_BOWLING(Model2);
            }else{
                // Mid-over, runs1 is the bowler's ball count within the over and balls3 is that
                // count after this ball. Economy divides runs by completed overs plus balls / 6.
                // For overs 2, ball 2 becoming 3 and runs 10 becoming 17, the economy is 17 / 2.5
                // = 6.80.
                int runs1 = Integer.parseInt(bowler_current_ball);
                int balls1 = Integer.parseInt(bowler_Run);
                int runs2 = 1;
                int balls2 = 7;
                int balls3 = runs1+runs2;

                int runs3 = Integer.parseInt(bowler_over);

                int sum1 = balls1+balls2;

                String total_R = String.valueOf(balls1+balls2);
                String total_Over = bowler_over;
                String total_Current_Ball = String.valueOf(balls3);

                float sum = sum1/(runs3+((float)balls3/6));
                String economy = String.format("%.2f", sum);

                // The maiden status counter rises by one on every ball of the over here, whatever
                // the runs, and is reset to "0" only when the over completes.
                int m_Status1 = Integer.parseInt(bowler_maiden_status);
                int m_Status2 = 1;
                int m_Status3 = m_Status1+m_Status2;
                String maiden_status = String.valueOf(m_Status3);

                Cricket_Model Model2 = new Cricket_Model();
                Model2.Bowler_id = bowler_id;
                Model2.Match_Id = match_Id;
                Model2.Bowler_Overs = total_Over;
                Model2.Bowler_Run = total_R;
                Model2.Bowler_Current_Ball = total_Current_Ball;
                Model2.Bowler_NoBall = bowler_NoBall;
                Model2.Bowler_Wide_Ball =bowler_Wide_Ball;
                Model2.Bowler_Wicket = wicket;
                Model2.Bowler_Economy = economy;
                Model2.Bowler_Four = bowler_four;
                Model2.Bowler_Six = bowler_six;
                Model2.Bowler_maiden = bowler_maiden;
                Model2.Bowler_Maiden_Status = maiden_status;
                Model2.ScoreBoard_Inning = inning;


                databaseHelper.Update_TABLE_TEAM_BOWLING(Model2);

            }

            // the sixth ball completes the batting side's over
            if (current_ball.equalsIgnoreCase("5")) {
                // The batting side's over count goes up by one and its ball counter is set to "0".
                // The run rate divides by whole overs only. For total_over "4" and total_score
                // "30", the result is 5 overs, 37 runs and 37 / 5 = 7.40.
                int s1 = Integer.parseInt(total_over);
                int s2 = 1;
                int s3 = s1 + s2;

                int s4 = 7;
                int s5 = Integer.parseInt(total_score);
                int s6 = s4 + s5;

                String S_total_over = String.valueOf(s3);
                String S_total_score = String.valueOf(s6);
                // Extras are parsed and written back with nothing added, because the seven runs go
                // to the batter. A non-integer extras value still throws here.
                String strErunp = extras;
                int erun1 = Integer.parseInt(strErunp);
                int erun2 = 0;
                int erune3 = erun1 + erun2;
                strErunp = String.valueOf(erune3);
                float float_crr1 = Float.parseFloat(S_total_score);
                float float_crr2 = Float.parseFloat(S_total_over);
                float crr = float_crr1 / float_crr2;
                String crr_point = String.format("%.2f", crr);

                // In the second innings, the required rate divides total_score1 minus total_score,
                // read before this ball's runs are added, by the overs left after this over. For
                // 150, 30, overs "20" and 5 overs bowled, it is 120 / 15 = 8.00. When no overs are
                // left the float division gives Infinity or NaN instead of throwing, and that text
                // is what gets formatted.
                if (inning.equalsIgnoreCase("Second Innings")) {
                    float F_error = Float.parseFloat(total_score1);
                    float S_error = Float.parseFloat(total_score);
                    float error = F_error - S_error;
                    String S_overs = S_total_over;
                    float F_overs = Float.parseFloat(overs);
                    float S_Overs = Float.parseFloat(total_over);
                    float S_Overs1 = Float.parseFloat(S_overs);
                    float F_Overs1 = F_overs - S_Overs1;
                    float error1 = error / F_Overs1;
                    // R_R_Rate is a field, so in the first innings the dashboard receives whatever
                    // value it last held, starting from "0".
                    R_R_Rate = String.format("%.2f", error1);
                }

                Cricket_Model ScoreBoardModel = new Cricket_Model();
                ScoreBoardModel.Batting_Team_ID = batting_team_id;
                ScoreBoardModel.Match_Id = match_Id;
                ScoreBoardModel.Bating_Total_Over = S_total_over;
                ScoreBoardModel.ScoreBoard_Current_Ball = "0";
                ScoreBoardModel.ScoreBoard_Extra_Run = strErunp;
                ScoreBoardModel.Bating_Total_Score = S_total_score;
                ScoreBoardModel.ScoreBoard_CRR = crr_point;
                ScoreBoardModel.ScoreBoard_Wicket = dash_wicket;
                ScoreBoardModel.ScoreBoard_RRR = R_R_Rate;
                ScoreBoardModel.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(ScoreBoardModel);

                // At the end of the over the batter already on strike stays selected. These calls
                // only re-assert the current choice.
                if (Player1.isChecked()) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                } else if (Player2.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }

                // The bowler choice is prompted only after the completed over has been written to
                // the dashboard.
                SelectBowlerPopUp(v1);
            } else {

                if (current_ball == null) {
                    int s1 = Integer.parseInt(current_ball);
                    int s2 = 1;
                    int s3 = s1 + s2;

                    String S_current_ball = String.valueOf(s3);

                    int s4 = 7;
                    int s5 = Integer.parseInt(total_score);
                    int s6 = s4 + s5;

                    String S_total_score = String.valueOf(s6);
                    String strErunp = extras;
                    int erun1 = Integer.parseInt(strErunp);
                    int erun2 = 0;
                    int erune3 = erun1 + erun2;
                    strErunp = String.valueOf(erune3);
                    float float_crr1 = Float.parseFloat(S_total_score);
                    float float_crr2 = Float.parseFloat(total_over);
                    float blls1 = Float.parseFloat(S_current_ball);
                    float blls2 = 6;
                    float bll = blls1 / blls2;
                    float crr = float_crr1 / (float_crr2 + bll);
                    String crr_point = String.format("%.2f", crr);
                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float F_error = Float.parseFloat(total_score1);
                        float S_error = Float.parseFloat(total_score);
                        float error = F_error - S_error;
                        float F_overs = Float.parseFloat(overs);
                        float S_Overs = Float.parseFloat(total_over);
                        float current_point = Float.parseFloat(S_current_ball);
                        float current_point1 = current_point / 6;
                        float F_Overs1 = F_overs - (S_Overs + current_point1);
                        float error1 = error / F_Overs1;
                        R_R_Rate = String.format("%.2f", error1);
                    }
                    Cricket_Model TopModel = new Cricket_Model();
                    TopModel.Batting_Team_ID = batting_team_id;
                    TopModel.Match_Id = match_Id;
                    TopModel.Bating_Total_Over = total_over;
                    TopModel.ScoreBoard_Current_Ball = S_current_ball;
                    TopModel.ScoreBoard_Extra_Run = strErunp;
                    TopModel.Bating_Total_Score = S_total_score;
                    TopModel.ScoreBoard_CRR = crr_point;
                    TopModel.ScoreBoard_Wicket = dash_wicket;
                    TopModel.ScoreBoard_RRR = R_R_Rate;
                    TopModel.ScoreBoard_Inning = inning;

                    databaseHelper.Update_SCORE_DASHBORD(TopModel);


                    Player2.setChecked(true);
                    Player1.setChecked(false);


                } else {
                    // Mid-over, the ball count rises by one and the over count is left as stored.
                    // The run rate divides by overs plus balls / 6. For total_over "4", ball 2
                    // becoming 3 and score 30 becoming 37, the rate is 37 / 4.5 = 8.22.
                    int s1 = Integer.parseInt(current_ball);
                    int s2 = 1;
                    int s3 = s1 + s2;

                    String S_current_ball = String.valueOf(s3);

                    int s4 = 7;
                    int s5 = Integer.parseInt(total_score);
                    int s6 = s4 + s5;

                    String S_total_score = String.valueOf(s6);
                    String strErunp = extras;
                    int erun1 = Integer.parseInt(strErunp);
                    int erun2 = 0;
                    int erune3 = erun1 + erun2;
                    strErunp = String.valueOf(erune3);
                    float float_crr1 = Float.parseFloat(S_total_score);
                    float float_crr2 = Float.parseFloat(total_over);
                    float blls1 = Float.parseFloat(S_current_ball);
                    float blls2 = 6;
                    float bll = blls1 / blls2;
                    float crr = float_crr1 / (float_crr2 + bll);
                    String crr_point = String.format("%.2f", crr);

                    // The overs left are the match overs minus the overs and balls bowled
                    // including this ball. For a target of 150, a score of 30, overs "20" and 4.5
                    // overs bowled, the rate is 120 / 15.5 = 7.74.
                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float F_error = Float.parseFloat(total_score1);
                        float S_error = Float.parseFloat(total_score);
                        float error = F_error - S_error;
                        float F_overs = Float.parseFloat(overs);
                        float S_Overs = Float.parseFloat(total_over);
                        float current_point = Float.parseFloat(S_current_ball);
                        float current_point1 = current_point / 6;
                        float F_Overs1 = F_overs - (S_Overs + current_point1);
                        float error1 = error / F_Overs1;
                        R_R_Rate = String.format("%.2f", error1);
                    }

                    Cricket_Model TopModel = new Cricket_Model();
                    TopModel.Batting_Team_ID = batting_team_id;
                    TopModel.Match_Id = match_Id;
                    TopModel.Bating_Total_Over = total_over;
                    TopModel.ScoreBoard_Current_Ball = S_current_ball;
                    TopModel.ScoreBoard_Extra_Run = strErunp;
                    TopModel.Bating_Total_Score = S_total_score;
                    TopModel.ScoreBoard_CRR = crr_point;
                    TopModel.ScoreBoard_Wicket = dash_wicket;
                    TopModel.ScoreBoard_RRR = R_R_Rate;
                    TopModel.ScoreBoard_Inning = inning;

                    databaseHelper.Update_SCORE_DASHBORD(TopModel);

                    // A seven is an odd run count, so mid-over the strike passes to the other
                    // batter.
                    Player2.setChecked(true);
                    Player1.setChecked(false);
                }
            }

            // These reloads refresh the string fields from storage after every write, so the next
            // delivery parses the updated totals.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();


        } else {
            // This branch scores for player2 whenever Player1 is not checked, including when
            // neither button is checked.
            float run1 = Float.parseFloat(player2_run);
            float ball1 = Float.parseFloat(player2_ball);
            float four1 = Float.parseFloat(player2_four);
            float six1 = Float.parseFloat(player2_six);

            int run2 = 7;
            int ball2 = 1;
            int four2 = 0;
            int six2 = 0;

            String total_runhs = String.valueOf((int) run1 + run2);
            String total_ballh = String.valueOf((int) ball1 + ball2);
            String total_fourh = String.valueOf((int) four1 + four2);
            String total_sixh = String.valueOf((int) six1 + six2);

            Cricket_Model Model = new Cricket_Model();
            Model.Player_ID = player2_id;
            Model.Match_Id = match_Id;
            Model.Player_Score = total_runhs;
            Model.Player_Ball = total_ballh;
            Model.Player_Four = total_fourh;
            Model.Player_Six = total_sixh;
            Model.Player_StrikRate = player2_sr;
            Model.Player_Status = "Not Out";
            Model.ScoreBoard_Inning = inning;

            Log.e("IDD",Model.Player_ID);
            databaseHelper.Update_TABLE_TEAM_SCORING_One(Model);

            Cricket_Model Model1 = new Cricket_Model();
            Model1.Undo_Match_Id = match_Id;
            Model1.Undo_Bowler_Id = bowler_id;
            Model1.Undo_Batting_Id = batting_team_id;
            Model1.Undo_Bowling_Id = bowling_team_id;
            Model1.Undo_Player_Id = player2_id;
            Model1.Undo_Run = "7";
            Model1.Undo_Ball = "1";
            Model1.Undo_Four = "0";
            Model1.Undo_Six = "0";
            Model1.Undo_Extra_Run = "0";
            Model1.Undo_Extra_Ball = "0";
            Model1.Undo_Status = "run";
            Model1.ScoreBoard_Inning = inning;

            databaseHelper.Update_TABLE_UNDO_DATA(Model1);

            if(bowler_current_ball.equalsIgnoreCase("5"))
            {
                // This mirrors the bowler update in the Player1 branch. Here too runs1 holds overs
                // and balls1 holds runs, and the economy is runs divided by whole overs at the
                // boundary.
                int runs1 = Integer.parseInt(bowler_over);
                int balls1 = Integer.parseInt(bowler_Run);
                int runs2 = 7;
                int balls2 = runs1+1;
                int balls3 = balls1+runs2;


                        String total_Over = String.valueOf(balls2);
                        String total_R = String.valueOf(balls3);

                        float sum = (float) balls3/balls2;
                        String economy = String.format("%.2f", sum);

                        String total_Current_Ball = "0";

                        Cricket_Model Model2 = new Cricket_Model();
                        Model2.Bowler_id = bowler_id;
                        Model2.Match_Id = match_Id;
                        Model2.Bowler_Overs = total_Over;
                        Model2.Bowler_Run = total_R;
                        Model2.Bowler_Current_Ball = total_Current_Ball;
                        Model2.Bowler_NoBall = bowler_NoBall;
                        Model2.Bowler_Wide_Ball =bowler_Wide_Ball;
                        Model2.Bowler_Wicket = wicket;
                        Model2.Bowler_Economy = economy;
                        Model2.Bowler_Four = bowler_four;
                        Model2.Bowler_Six = bowler_six;
                        Model2.Bowler_maiden = bowler_maiden;
                        Model2.Bowler_Maiden_Status = "0";
                        Model2.ScoreBoard_Inning = inning;

                        databaseHelper.Update_TABLE_TEAM_BOWLING(Model2);


            }else{

                int runs1 = Integer.parseInt(bowler_current_ball);
                int balls1 = Integer.parseInt(bowler_Run);
                int runs2 = 1;
                int balls2 = 7;
                int balls3 = runs1+runs2;

                int runs3 = Integer.parseInt(bowler_over);

                int sum1 = balls1+balls2;

                        String total_R = String.valueOf(balls1+balls2);
                        String total_Over = bowler_over;
                        String total_Current_Ball = String.valueOf(balls3);

                        float sum = sum1/(runs3+((float)balls3/6));
                        String economy = String.format("%.2f", sum);

                        int m_Status1 = Integer.parseInt(bowler_maiden_status);
                        int m_Status2 = 1;
                        int m_Status3 = m_Status1+m_Status2;
                        String maiden_status = String.valueOf(m_Status3);

                        Cricket_Model Model2 = new Cricket_Model();
                        Model2.Bowler_id = bowler_id;
                        Model2.Match_Id = match_Id;
                        Model2.Bowler_Overs = total_Over;
                        Model2.Bowler_Run = total_R;
                        Model2.Bowler_Current_Ball = total_Current_Ball;
                        Model2.Bowler_NoBall = bowler_NoBall;
                        Model2.Bowler_Wide_Ball =bowler_Wide_Ball;
                        Model2.Bowler_Wicket = wicket;
                        Model2.Bowler_Economy = economy;
                        Model2.Bowler_Four = bowler_four;
                        Model2.Bowler_Six = bowler_six;
                        Model2.Bowler_maiden = bowler_maiden;
                        Model2.Bowler_Maiden_Status = maiden_status;
                        Model2.ScoreBoard_Inning = inning;


                        databaseHelper.Update_TABLE_TEAM_BOWLING(Model2);

                    }


            // This mirrors the batting side update above, with 7 runs added and the ball counter
            // reset to "0" when the over completes.
            if (current_ball.equalsIgnoreCase("5")) {
                int s1 = Integer.parseInt(total_over);
                int s2 = 1;
                int s3 = s1 + s2;

                int s4 = 7;
                int s5 = Integer.parseInt(total_score);
                int s6 = s4 + s5;

                String S_total_over = String.valueOf(s3);
                String S_total_score = String.valueOf(s6);
                String strErunp = extras;
                int erun1 = Integer.parseInt(strErunp);
                int erun2 = 0;
                int erune3 = erun1 + erun2;
                strErunp = String.valueOf(erune3);
                float float_crr1 = Float.parseFloat(S_total_score);
                float float_crr2 = Float.parseFloat(S_total_over);
                float crr = float_crr1 / float_crr2;
                String crr_point = String.format("%.2f", crr);

                if (inning.equalsIgnoreCase("Second Innings")) {
                    float F_error = Float.parseFloat(total_score1);
                    float S_error = Float.parseFloat(total_score);
                    float error = F_error - S_error;
                    String S_overs = S_total_over;
                    float F_overs = Float.parseFloat(overs);
                    float S_Overs = Float.parseFloat(total_over);
                    float S_Overs1 = Float.parseFloat(S_overs);
                    float F_Overs1 = F_overs - S_Overs1;
                    float error1 = error / F_Overs1;
                    R_R_Rate = String.format("%.2f", error1);
                }

                Cricket_Model ScoreBoardModel = new Cricket_Model();
                ScoreBoardModel.Batting_Team_ID = batting_team_id;
                ScoreBoardModel.Match_Id = match_Id;
                ScoreBoardModel.Bating_Total_Over = S_total_over;
                ScoreBoardModel.ScoreBoard_Current_Ball = "0";
                ScoreBoardModel.ScoreBoard_Extra_Run = strErunp;
                ScoreBoardModel.Bating_Total_Score = S_total_score;
                ScoreBoardModel.ScoreBoard_CRR = crr_point;
                ScoreBoardModel.ScoreBoard_Wicket = dash_wicket;
                ScoreBoardModel.ScoreBoard_RRR = R_R_Rate;
                ScoreBoardModel.ScoreBoard_Inning = inning;

                // Here the strike selection is re-asserted before the dashboard write, while the
                // Player1 branch does it after. In both branches the bowler prompt comes last.
                if (Player1.isChecked()) {
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                } else if (Player2.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }

                databaseHelper.Update_SCORE_DASHBORD(ScoreBoardModel);

                SelectBowlerPopUp(v1);

            } else {

                if (current_ball == null) {
                    int s1 = Integer.parseInt(current_ball);
                    int s2 = 1;
                    int s3 = s1 + s2;

                    String S_current_ball = String.valueOf(s3);

                    int s4 = 7;
                    int s5 = Integer.parseInt(total_score);
                    int s6 = s4 + s5;

                    String S_total_score = String.valueOf(s6);
                    String strErunp = extras;
                    int erun1 = Integer.parseInt(strErunp);
                    int erun2 = 0;
                    int erune3 = erun1 + erun2;
                    strErunp = String.valueOf(erune3);

                    float float_crr1 = Float.parseFloat(S_total_score);
                    float float_crr2 = Float.parseFloat(total_over);
                    float blls1 = Float.parseFloat(S_current_ball);
                    float blls2 = 6;
                    float bll = blls1 / blls2;
                    float crr = float_crr1 / (float_crr2 + bll);
                    String crr_point = String.format("%.2f", crr);

                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float F_error = Float.parseFloat(total_score1);
                        float S_error = Float.parseFloat(total_score);
                        float error = F_error - S_error;
                        float F_overs = Float.parseFloat(overs);
                        float S_Overs = Float.parseFloat(total_over);
                        float current_point = Float.parseFloat(S_current_ball);
                        float current_point1 = current_point / 6;
                        float F_Overs1 = F_overs - (S_Overs + current_point1);
                        float error1 = error / F_Overs1;
                        R_R_Rate = String.format("%.2f", error1);
                    }

                    Cricket_Model TopModel = new Cricket_Model();
                    TopModel.Batting_Team_ID = batting_team_id;
                    TopModel.Match_Id = match_Id;
                    TopModel.Bating_Total_Over = total_over;
                    TopModel.ScoreBoard_Current_Ball = S_current_ball;
                    TopModel.ScoreBoard_Extra_Run = strErunp;
                    TopModel.Bating_Total_Score = S_total_score;
                    TopModel.ScoreBoard_CRR = crr_point;
                    TopModel.ScoreBoard_Wicket = dash_wicket;
                    TopModel.ScoreBoard_RRR = R_R_Rate;
                    TopModel.ScoreBoard_Inning = inning;


                    databaseHelper.Update_SCORE_DASHBORD(TopModel);

                    Player1.setChecked(true);
                    Player2.setChecked(false);

                } else {
                    // The ball count and score are advanced the same way as for Player1, so the
                    // rate examples above apply unchanged.
                    int s1 = Integer.parseInt(current_ball);
                    int s2 = 1;
                    int s3 = s1 + s2;

                    String S_current_ball = String.valueOf(s3);

                    int s4 = 7;
                    int s5 = Integer.parseInt(total_score);
                    int s6 = s4 + s5;

                    String S_total_score = String.valueOf(s6);
                    String strErunp = extras;
                    int erun1 = Integer.parseInt(strErunp);
                    int erun2 = 0;
                    int erune3 = erun1 + erun2;
                    strErunp = String.valueOf(erune3);
                    float float_crr1 = Float.parseFloat(S_total_score);
                    float float_crr2 = Float.parseFloat(total_over);
                    float blls1 = Float.parseFloat(S_current_ball);
                    float blls2 = 6;
                    float bll = blls1 / blls2;
                    float crr = float_crr1 / (float_crr2 + bll);
                    String crr_point = String.format("%.2f", crr);

                    if (inning.equalsIgnoreCase("Second Innings")) {
                        float F_error = Float.parseFloat(total_score1);
                        float S_error = Float.parseFloat(total_score);
                        float error = F_error - S_error;
                        float F_overs = Float.parseFloat(overs);
                        float S_Overs = Float.parseFloat(total_over);
                        float current_point = Float.parseFloat(S_current_ball);
                        float current_point1 = current_point / 6;
                        float F_Overs1 = F_overs - (S_Overs + current_point1);
                        float error1 = error / F_Overs1;
                        R_R_Rate = String.format("%.2f", error1);
                    }
                    Cricket_Model TopModel = new Cricket_Model();
                    TopModel.Match_Id = match_Id;
                    TopModel.Batting_Team_ID = batting_team_id;
                    TopModel.Bating_Total_Over = total_over;
                    TopModel.ScoreBoard_Current_Ball = S_current_ball;
                    TopModel.ScoreBoard_Extra_Run = strErunp;
                    TopModel.Bating_Total_Score = S_total_score;
                    TopModel.ScoreBoard_CRR = crr_point;
                    TopModel.ScoreBoard_Wicket = dash_wicket;
                    TopModel.ScoreBoard_RRR = R_R_Rate;
                    TopModel.ScoreBoard_Inning = inning;

                    databaseHelper.Update_SCORE_DASHBORD(TopModel);
                    // After an odd run count mid-over, the strike returns to Player1.
                    Player1.setChecked(true);
                    Player2.setChecked(false);
                }
            }

            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        }
    }
}
