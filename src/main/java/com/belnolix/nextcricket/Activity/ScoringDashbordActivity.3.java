package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Holds the live state of the match as numeric strings. Every figure is parsed again on each ball
 * and written back through DatabaseHelper. The fields are reloaded afterwards by the Get...Data
 * calls.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    RadioButton Player1;
    RadioButton Player2;
    String batting_team_id;
    String bowler_NoBall;
    String bowler_Run;
    String bowler_Wide_Ball;
    String bowler_current_ball;
    String bowler_four;
    String bowler_id;
    String bowler_maiden;
    String bowler_maiden_status;
    String bowler_over;
    String bowler_six;
    String bowling_team_id;
    String current_ball;
    String dash_wicket;
    DatabaseHelper databaseHelper;
    String extras;
    String inning;
    String match_Id;
    String overs;
    String player1_ball;
    String player1_four;
    String player1_id1;
    String player1_run;
    String player1_six;
    String player1_sr;
    String player2_ball;
    String player2_four;
    String player2_id;
    String player2_run;
    String player2_six;
    String player2_sr;
    String total_over;
    String total_score;
    String total_score1;
    String wicket;
    /**
     * Recomputed only in the second innings. In the first innings the dashboard receives "0", or
     * whatever value was set last.
     */
    String R_R_Rate = "0";

    // Scores a dot ball for the striker: updates the batsman's figures, the undo record, the
    // bowler's figures and the innings totals, then refreshes the views. At the end of an over
    // the strike changes and the bowler selection opens.
    private void ButtonZero(final View v) {
        // If Player1 is not checked, the else branch scores Player2. That includes the case where
        // neither button is checked.
        if (Player1.isChecked()){
            // A dot ball adds nothing to runs, fours or sixes, so the +0 leaves them as they were.
            // Parsing as float and truncating accepts stored values such as "12.0" and keeps the
            // result whole: "12.0" becomes 12.
            float Run = Float.parseFloat(player1_run)+0;
            int run = (int)Run;

            float ball= Float.parseFloat(player1_ball);
            // Only the ball count moves. For example, 7 balls faced becomes 8.
            int balll = (int)ball+1;

            float four= Float.parseFloat(player1_four)+0;
            int fourr = (int)four;

            float six= Float.parseFloat(player1_six)+0;
            int sixx = (int)six;

            String player_score= String.valueOf(run);
            String player_ball = String.valueOf(balll);
            String player_four = String.valueOf(fourr);
            String player_six  = String.valueOf(sixx);

            // Player Scoring
            Cricket_Model cricket_model=new Cricket_Model();
            cricket_model.Player_ID = player1_id1;
            cricket_model.Match_Id = match_Id;
            cricket_model.Player_Score = player_score;
            cricket_model.Player_Ball = player_ball;
            cricket_model.Player_Four = player_four;
            cricket_model.Player_Six = player_six;
            // The stored strike rate is passed through unchanged rather than recomputed from the
            // new ball count.
            cricket_model.Player_StrikRate = player1_sr;
            cricket_model.Player_Status = "Not Out";
            cricket_model.ScoreBoard_Inning = inning;
            Log.e("IDDD",cricket_model.Player_ID);
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

            // Undo data
            Cricket_Model cricket_model1=new Cricket_Model();
            cricket_model1.Undo_Match_Id = match_Id;
            cricket_model1.Undo_Bowler_Id = bowler_id;
            cricket_model1.Undo_Batting_Id = batting_team_id;
            cricket_model1.Undo_Bowling_Id = bowling_team_id;
            cricket_model1.Undo_Player_Id = player1_id1;
            // The undo row records one legal ball with no runs and no extras. Undoing this ball
            // should take away exactly that.
            cricket_model1.Undo_Run = "0";
            cricket_model1.Undo_Ball = "1";
            cricket_model1.Undo_Four = "0";
            cricket_model1.Undo_Six = "0";
            cricket_model1.Undo_Extra_Run = "0";
            cricket_model1.Undo_Extra_Ball = "0";
            cricket_model1.Undo_Status = "run";
            cricket_model1.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(cricket_model1);

            // Bowler Scoring
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                // bowler_over is parsed with Integer.parseInt, unlike the player fields. A stored
                // value like "2.0" would throw here.
                int over = Integer.parseInt(bowler_over)+1;

                int runn = Integer.parseInt(bowler_Run)+0;

                String bowler_run= String.valueOf(runn);
                // This local shadows the field of the same name. The field keeps its old value
                // until GetBowlerData reloads it.
                String bowler_over= String.valueOf(over);
                // Economy after a completed over is runs divided by whole overs. For example, 18
                // runs over 3 overs gives "6.00". The default locale decides the decimal
                // separator.
                String CRRR=  String.format("%.2f", runn/(float)over);

                // A status of "0" means the over ended without conceding, so the maiden count goes
                // up by one. Both paths reset the status to "0" for the next over.
                if (bowler_maiden_status.equalsIgnoreCase("0")){
                    int Maiden = Integer.parseInt(bowler_maiden) + 1;
                    String Bowler_maiden = String.valueOf(Maiden);

                    Cricket_Model cricket_model4 = new Cricket_Model();
                    cricket_model4.Bowler_id = bowler_id;
                    cricket_model4.Match_Id = match_Id;
                    cricket_model4.Bowler_Overs = bowler_over;
                    cricket_model4.Bowler_Run = bowler_run;
                    cricket_model4.Bowler_Current_Ball = "0";
                    cricket_model4.Bowler_NoBall = bowler_NoBall;
                    cricket_model4.Bowler_Wide_Ball = bowler_Wide_Ball;
                    cricket_model4.Bowler_Wicket = wicket;
                    cricket_model4.Bowler_Economy = CRRR;
                    cricket_model4.Bowler_Four = bowler_four;
                    cricket_model4.Bowler_Six = bowler_six;
                    cricket_model4.Bowler_maiden = Bowler_maiden;
                    cricket_model4.Bowler_Maiden_Status = "0";
                    cricket_model4.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model4);

                }else{
                    // Bowler Scoring
                    Cricket_Model cricket_model4 = new Cricket_Model();
                    cricket_model4.Bowler_id = bowler_id;
                    cricket_model4.Match_Id = match_Id;
                    cricket_model4.Bowler_Overs = bowler_over;
                    cricket_model4.Bowler_Run = bowler_run;
                    cricket_model4.Bowler_Current_Ball = "0";
                    cricket_model4.Bowler_NoBall = bowler_NoBall;
                    cricket_model4.Bowler_Wide_Ball = bowler_Wide_Ball;
                    cricket_model4.Bowler_Wicket = wicket;
                    cricket_model4.Bowler_Economy = CRRR;
                    cricket_model4.Bowler_Four = bowler_four;
                    cricket_model4.Bowler_Six = bowler_six;
                    cricket_model4.Bowler_maiden = bowler_maiden;
                    cricket_model4.Bowler_Maiden_Status = "0";
                    cricket_model4.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model4);
                }
            } else {
                // Mid-over, only the bowler's ball count advances. Runs are unchanged for a dot
                // ball.
                int over = Integer.parseInt(bowler_current_ball)+1;

                int runn = Integer.parseInt(bowler_Run)+0;

                String bowler_run= String.valueOf(runn);
                String bowler_current_ball= String.valueOf(over);

                // Balls are turned into a fraction of an over before dividing. For example, 2
                // overs and 3 balls gives 2.5 overs, and 15 runs makes the economy "6.00".
                float bowler_ball= Float.parseFloat(bowler_current_ball)/6;
                float Total_over = Integer.parseInt(bowler_over);
                float Total_ball= Total_over+ bowler_ball;

                String CRRR=  String.format("%.2f", runn/(float)Total_ball);

                // Bowler Scoring
                Cricket_Model cricket_model21=new Cricket_Model();
                cricket_model21.Match_Id = match_Id;
                cricket_model21.Bowler_id = bowler_id;
                cricket_model21.Bowler_Overs = bowler_over;
                cricket_model21.Bowler_Run = bowler_run;
                cricket_model21.Bowler_Current_Ball = bowler_current_ball;
                cricket_model21.Bowler_NoBall = bowler_NoBall;
                cricket_model21.Bowler_Wide_Ball = bowler_Wide_Ball;
                cricket_model21.Bowler_Wicket = wicket;
                cricket_model21.Bowler_Economy = CRRR;
                cricket_model21.Bowler_Four = bowler_four;
                cricket_model21.Bowler_Six = bowler_six;
                cricket_model21.Bowler_maiden = bowler_maiden;
                // Mid-over the maiden status is carried forward as it is, so a maiden is decided
                // only when the over ends.
                cricket_model21.Bowler_Maiden_Status = bowler_maiden_status;
                cricket_model21.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model21);
            }

            // Dash Board Scoring
            if (current_ball.equalsIgnoreCase("5")) {
                // total_over must be a whole-number string for Integer.parseInt. The mid-over
                // branch reads the same field with Float.parseFloat.
                int over = Integer.parseInt(total_over)+1;

                int extra1 = Integer.parseInt(extras)+0;

                int run1 = Integer.parseInt(total_score)+0;

                // A completed over resets the team's ball count to "0" and adds one to the overs.
                String Ball= "0";
                String total_over= String.valueOf(over);
                String extras= String.valueOf(extra1);
                String total_score= String.valueOf(run1);

                // Current run rate at the end of an over is score divided by whole overs. For
                // example, 45 runs after 5 overs gives "9.00".
                String CRRR=  String.format("%.2f",Float.parseFloat(total_score)/Float.parseFloat(total_over));
                // Required rate is the first-innings score minus the current score, divided by the
                // overs left. For example, 150 minus 90 is 60 runs, over 20 minus 12 is 8 overs,
                // giving "7.50". When no overs are left, float division yields Infinity or NaN
                // instead of throwing.
                if (inning.equalsIgnoreCase("Second Innings")){
                    float first_inning_score=Float.parseFloat(total_score1);
                    float second_inning_score=Float.parseFloat(total_score);
                    float Total_score=first_inning_score-second_inning_score;
                    // Turning the float into text and parsing it back gives the same number. The
                    // value is not rounded at this step.
                    String Total_score2=String.valueOf(Total_score);
                    float Overs=Float.parseFloat(overs);
                    float Total_overs=Float.parseFloat(total_over);
                    float Over_Ball= Overs-Total_overs;
                    String Over_Ball2=String.valueOf(Over_Ball);
                    R_R_Rate=  String.format("%.2f",Float.parseFloat(Total_score2)/Float.parseFloat(Over_Ball2));
                }

                // Dash Board Scoring
                Cricket_Model cricket_model3 = new Cricket_Model();
                cricket_model3.Batting_Team_ID = batting_team_id;
                cricket_model3.Match_Id = match_Id;
                cricket_model3.Bating_Total_Over = total_over;
                cricket_model3.ScoreBoard_Current_Ball = Ball;
                cricket_model3.ScoreBoard_Extra_Run = extras;
                cricket_model3.Bating_Total_Score = total_score;
                cricket_model3.ScoreBoard_CRR = CRRR;
                cricket_model3.ScoreBoard_Wicket = dash_wicket;
                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                cricket_model3.ScoreBoard_Inning = inning;
                // The dashboard row is written before the strike changes and before the bowler
                // pop-up opens. The pop-up therefore already sees the completed over.
                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);

                // At the end of the over the strike passes to the other batsman. In this branch
                // Player1 was the striker, so Player2 becomes checked.
                if (Player1.isChecked()){
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }else if (Player2.isChecked()){
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }

                // Opening the bowler selection here is what asks for the next over's bowler. The
                // shadowed bowler fields are refreshed only by the Get...Data calls that follow.
                SelectBowlerPopUp(v);

            } else if (current_ball==null){
                int ball1 = Integer.parseInt(current_ball)+1;

                int extra1 = Integer.parseInt(extras)+0;

                int run1 = Integer.parseInt(total_score)+0;

                String Ball2= String.valueOf(ball1);
                String extras= String.valueOf(extra1);
                String total_score= String.valueOf(run1);

                float Total_over = Float.parseFloat(total_over);
                float Ball_2= Float.parseFloat(Ball2)/6;
                float Total_ball= Total_over+ Ball_2;

                // Current run rate mid-over uses overs plus balls divided by 6. For example, 30
                // runs after 4 overs and 2 balls is 30 / 4.333, giving "6.92".
                String CRRR = String.format("%.2f", Float.parseFloat(total_score) / Total_ball);

                if (inning.equalsIgnoreCase("Second Innings")){
                    float first_inning_score=Float.parseFloat(total_score1);
                    float second_inning_score=Float.parseFloat(total_score);
                    float Total_score=first_inning_score-second_inning_score;
                    String Total_score2=String.valueOf(Total_score);
                    float Overs=Float.parseFloat(overs);
                    float Total_overs=Float.parseFloat(total_over);
                    // The overs left also subtract the partial over. For example, 20 minus (12 +
                    // 2/6) is about 7.667 overs, and a target of 60 gives "7.83".
                    float Over_Ball= Overs-(Total_overs+Ball_2);
                    String Over_Ball2=String.valueOf(Over_Ball);
                    R_R_Rate=  String.format("%.2f",Float.parseFloat(Total_score2)/Float.parseFloat(Over_Ball2));
                }

                // Dash Board Scoring
                Cricket_Model cricket_model3=new Cricket_Model();
                cricket_model3.Batting_Team_ID = batting_team_id;
                cricket_model3.Match_Id = match_Id;
                cricket_model3.Bating_Total_Over = total_over;
                cricket_model3.ScoreBoard_Current_Ball = Ball2;
                cricket_model3.ScoreBoard_Extra_Run = extras;
                cricket_model3.Bating_Total_Score = total_score;
                cricket_model3.ScoreBoard_CRR = CRRR;
                cricket_model3.ScoreBoard_Wicket = dash_wicket;
                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                cricket_model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
            }else {
                int ball1 = Integer.parseInt(current_ball)+1;

                int extra1 = Integer.parseInt(extras)+0;

                int run1 = Integer.parseInt(total_score)+0;

                String Ball2= String.valueOf(ball1);
                String extras= String.valueOf(extra1);
                String total_score= String.valueOf(run1);

                float Total_over = Float.parseFloat(total_over);
                // The new ball count is used before it is stored, so rates already include this
                // delivery. For example, ball 3 of the over adds 0.5 over.
                float Ball_2= Float.parseFloat(Ball2)/6;
                float Total_ball= Total_over+ Ball_2;

                // A float divisor of zero, before any ball is counted, gives Infinity or NaN
                // instead of an exception.
                String CRRR = String.format("%.2f", Float.parseFloat(total_score) / Total_ball);

                if (inning.equalsIgnoreCase("Second Innings")){
                    float first_inning_score=Float.parseFloat(total_score1);
                    float second_inning_score=Float.parseFloat(total_score);
                    float Total_score=first_inning_score-second_inning_score;
                    String Total_score2=String.valueOf(Total_score);
                    float Overs=Float.parseFloat(overs);
                    float Total_overs=Float.parseFloat(total_over);
                    float Over_Ball= Overs-(Total_overs+Ball_2);
                    String Over_Ball2=String.valueOf(Over_Ball);
                    R_R_Rate=  String.format("%.2f",Float.parseFloat(Total_score2)/Float.parseFloat(Over_Ball2));
                }

                // Dash Board Scoring
                Cricket_Model cricket_model3=new Cricket_Model();
                cricket_model3.Batting_Team_ID = batting_team_id;
                cricket_model3.Match_Id = match_Id;
                cricket_model3.Bating_Total_Over = total_over;
                cricket_model3.ScoreBoard_Current_Ball = Ball2;
                cricket_model3.ScoreBoard_Extra_Run = extras;
                cricket_model3.Bating_Total_Score = total_score;
                cricket_model3.ScoreBoard_CRR = CRRR;
                cricket_model3.ScoreBoard_Wicket = dash_wicket;
                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                cricket_model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
            }
            // The refresh reads back what was just written. It must run after every Update_ call,
            // because the locals above shadow the fields and never reach them.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();

        } else {

            // This is Player2's copy of the same dot-ball scoring, with player2_id and player2
            // figures in place of Player1's.
            float Run = Float.parseFloat(player2_run)+0;
            int run = (int)Run;

            float ball= Float.parseFloat(player2_ball);
            int balll = (int)ball+1;

            float four= Float.parseFloat(player2_four)+0;
            int fourr = (int)four;

            float six= Float.parseFloat(player2_six)+0;
            int sixx = (int)six;

            String player_score= String.valueOf(run);
            String player_ball = String.valueOf(balll);
            String player_four = String.valueOf(fourr);
            String player_six  = String.valueOf(sixx);

            // Player Scoring
            Cricket_Model cricket_model=new Cricket_Model();
            cricket_model.Player_ID = player2_id;
            cricket_model.Match_Id = match_Id;
            cricket_model.Player_Score = player_score;
            cricket_model.Player_Ball = player_ball;
            cricket_model.Player_Four = player_four;
            cricket_model.Player_Six = player_six;
            cricket_model.Player_StrikRate = player2_sr;
            cricket_model.Player_Status = "Not Out";
            cricket_model.ScoreBoard_Inning = inning;
            // The log and the row are keyed by player2_id. A null id here would be logged before
            // the update.
            Log.e("IDD",cricket_model.Player_ID);
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

            // Undo data
            Cricket_Model cricket_model1=new Cricket_Model();
            cricket_model1.Undo_Match_Id = match_Id;
            cricket_model1.Undo_Bowler_Id = bowler_id;
            cricket_model1.Undo_Batting_Id = batting_team_id;
            cricket_model1.Undo_Bowling_Id = bowling_team_id;
            // The undo row is tied to the batsman actually scored, Player2, so undoing takes the
            // ball off that batsman.
            cricket_model1.Undo_Player_Id = player2_id;
            cricket_model1.Undo_Run = "0";
            cricket_model1.Undo_Ball = "1";
            cricket_model1.Undo_Four = "0";
            cricket_model1.Undo_Six = "0";
            cricket_model1.Undo_Extra_Run = "0";
            cricket_model1.Undo_Extra_Ball = "0";
            cricket_model1.Undo_Status = "run";
            cricket_model1.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(cricket_model1);

            // Bowler Scoring
            if (bowler_current_ball.equalsIgnoreCase("5")) {
                int over = Integer.parseInt(bowler_over)+1;

                int runn = Integer.parseInt(bowler_Run)+0;

                String bowler_run= String.valueOf(runn);
                String bowler_over= String.valueOf(over);
                String CRRR=  String.format("%.2f", runn/(float)over);

                if (bowler_maiden_status.equalsIgnoreCase("0")){
                    int Maiden = Integer.parseInt(bowler_maiden) + 1;
                    String Bowler_maiden = String.valueOf(Maiden);

                    Cricket_Model cricket_model4 = new Cricket_Model();
                    cricket_model4.Bowler_id = bowler_id;
                    cricket_model4.Match_Id = match_Id;
                    cricket_model4.Bowler_Overs = bowler_over;
                    cricket_model4.Bowler_Run = bowler_run;
                    cricket_model4.Bowler_Current_Ball = "0";
                    cricket_model4.Bowler_NoBall = bowler_NoBall;
                    cricket_model4.Bowler_Wide_Ball = bowler_Wide_Ball;
                    cricket_model4.Bowler_Wicket = wicket;
                    cricket_model4.Bowler_Economy = CRRR;
                    cricket_model4.Bowler_Four = bowler_four;
                    cricket_model4.Bowler_Six = bowler_six;
                    cricket_model4.Bowler_maiden = Bowler_maiden;
                    cricket_model4.Bowler_Maiden_Status = "0";
                    cricket_model4.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model4);

                }else{
                    // Bowler Scoring
                    Cricket_Model cricket_model4 = new Cricket_Model();
                    cricket_model4.Bowler_id = bowler_id;
                    cricket_model4.Match_Id = match_Id;
                    cricket_model4.Bowler_Overs = bowler_over;
                    cricket_model4.Bowler_Run = bowler_run;
                    cricket_model4.Bowler_Current_Ball = "0";
                    cricket_model4.Bowler_NoBall = bowler_NoBall;
                    cricket_model4.Bowler_Wide_Ball = bowler_Wide_Ball;
                    cricket_model4.Bowler_Wicket = wicket;
                    cricket_model4.Bowler_Economy = CRRR;
                    cricket_model4.Bowler_Four = bowler_four;
                    cricket_model4.Bowler_Six = bowler_six;
                    cricket_model4.Bowler_maiden = bowler_maiden;
                    cricket_model4.Bowler_Maiden_Status = "0";
                    cricket_model4.ScoreBoard_Inning = inning;
                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model4);
                }
            } else {
                int over = Integer.parseInt(bowler_current_ball)+1;

                int runn = Integer.parseInt(bowler_Run)+0;

                String bowler_run= String.valueOf(runn);
                String bowler_current_ball= String.valueOf(over);

                float bowler_ball= Float.parseFloat(bowler_current_ball)/6;
                float Total_over = Integer.parseInt(bowler_over);
                float Total_ball= Total_over+ bowler_ball;

                // Total_ball is already a float, so no cast is needed. For example, 12 runs over 1
                // over and 4 balls is 12 / 1.667, giving "7.20".
                String CRRR=  String.format("%.2f", runn/Total_ball);

                // Bowler Scoring
                Cricket_Model cricket_model21=new Cricket_Model();
                cricket_model21.Match_Id = match_Id;
                cricket_model21.Bowler_id = bowler_id;
                cricket_model21.Bowler_Overs = bowler_over;
                cricket_model21.Bowler_Run = bowler_run;
                cricket_model21.Bowler_Current_Ball = bowler_current_ball;
                cricket_model21.Bowler_NoBall = bowler_NoBall;
                cricket_model21.Bowler_Wide_Ball = bowler_Wide_Ball;
                cricket_model21.Bowler_Wicket = wicket;
                cricket_model21.Bowler_Economy = CRRR;
                cricket_model21.Bowler_Four = bowler_four;
                cricket_model21.Bowler_Six = bowler_six;
                cricket_model21.Bowler_maiden = bowler_maiden;
                cricket_model21.Bowler_Maiden_Status = bowler_maiden_status;
                cricket_model21.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model21);
            }

            // Dash Board Scoring
            if (current_ball.equalsIgnoreCase("5")) {
                int over = Integer.parseInt(total_over)+1;

                int extra1 = Integer.parseInt(extras)+0;

                int run1 = Integer.parseInt(total_score)+0;

                String Ball= "0";
                String total_over= String.valueOf(over);
                String extras= String.valueOf(extra1);
                String total_score= String.valueOf(run1);

                String CRRR=  String.format("%.2f",Float.parseFloat(total_score)/Float.parseFloat(total_over));
                if (inning.equalsIgnoreCase("Second Innings")){
                    float first_inning_score=Float.parseFloat(total_score1);
                    float second_inning_score=Float.parseFloat(total_score);
                    float Total_score=first_inning_score-second_inning_score;
                    String Total_score2=String.valueOf(Total_score);
                    float Overs=Float.parseFloat(overs);
                    float Total_overs=Float.parseFloat(total_over);
                    float Over_Ball= Overs-Total_overs;
                    String Over_Ball2=String.valueOf(Over_Ball);
                    R_R_Rate=  String.format("%.2f",Float.parseFloat(Total_score2)/Float.parseFloat(Over_Ball2));
                }

                // Dash Board Scoring
                Cricket_Model cricket_model3 = new Cricket_Model();
                cricket_model3.Batting_Team_ID = batting_team_id;
                cricket_model3.Match_Id = match_Id;
                cricket_model3.Bating_Total_Over = total_over;
                cricket_model3.ScoreBoard_Current_Ball = Ball;
                cricket_model3.ScoreBoard_Extra_Run = extras;
                cricket_model3.Bating_Total_Score = total_score;
                cricket_model3.ScoreBoard_CRR = CRRR;
                cricket_model3.ScoreBoard_Wicket = dash_wicket;
                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                cricket_model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);

                // In this branch Player1 was not checked. If Player2 is checked, Player1 takes the
                // strike. If neither is checked, no button changes.
                if (Player1.isChecked()){
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }else if (Player2.isChecked()){
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }

                // The bowler pop-up opens after the dashboard write and the strike change, the
                // same order as in Player1's branch.
                SelectBowlerPopUp(v);

            } else if (current_ball==null){
                int ball1 = Integer.parseInt(current_ball)+1;

                int extra1 = Integer.parseInt(extras)+0;

                int run1 = Integer.parseInt(total_score)+0;

                String Ball2= String.valueOf(ball1);
                String extras= String.valueOf(extra1);
                String total_score= String.valueOf(run1);

                float Total_over = Float.parseFloat(total_over);
                float Ball_2= Float.parseFloat(Ball2)/6;
                float Total_ball= Total_over+ Ball_2;

                String CRRR = String.format("%.2f", Float.parseFloat(total_score) / Total_ball);

                if (inning.equalsIgnoreCase("Second Innings")){
                    float first_inning_score=Float.parseFloat(total_score1);
                    float second_inning_score=Float.parseFloat(total_score);
                    float Total_score=first_inning_score-second_inning_score;
                    String Total_score2=String.valueOf(Total_score);
                    float Overs=Float.parseFloat(overs);
                    float Total_overs=Float.parseFloat(total_over);
                    float Over_Ball= Overs-(Total_overs+Ball_2);
                    String Over_Ball2=String.valueOf(Over_Ball);
                    R_R_Rate=  String.format("%.2f",Float.parseFloat(Total_score2)/Float.parseFloat(Over_Ball2));
                }

                // Dash Board Scoring
                Cricket_Model cricket_model3=new Cricket_Model();
                cricket_model3.Batting_Team_ID = batting_team_id;
                cricket_model3.Match_Id = match_Id;
                cricket_model3.Bating_Total_Over = total_over;
                cricket_model3.ScoreBoard_Current_Ball = Ball2;
                cricket_model3.ScoreBoard_Extra_Run = extras;
                cricket_model3.Bating_Total_Score = total_score;
                cricket_model3.ScoreBoard_CRR = CRRR;
                cricket_model3.ScoreBoard_Wicket = dash_wicket;
                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                cricket_model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
            }else {
                int ball1 = Integer.parseInt(current_ball)+1;

                int extra1 = Integer.parseInt(extras)+0;

                int run1 = Integer.parseInt(total_score)+0;

                String Ball2= String.valueOf(ball1);
                String extras= String.valueOf(extra1);
                String total_score= String.valueOf(run1);

                float Total_over = Float.parseFloat(total_over);
                float Ball_2= Float.parseFloat(Ball2)/6;
                float Total_ball= Total_over+ Ball_2;

                String CRRR = String.format("%.2f", Float.parseFloat(total_score) / Total_ball);

                if (inning.equalsIgnoreCase("Second Innings")){
                    float first_inning_score=Float.parseFloat(total_score1);
                    float second_inning_score=Float.parseFloat(total_score);
                    float Total_score=first_inning_score-second_inning_score;
                    String Total_score2=String.valueOf(Total_score);
                    float Overs=Float.parseFloat(overs);
                    float Total_overs=Float.parseFloat(total_over);
                    float Over_Ball= Overs-(Total_overs+Ball_2);
                    String Over_Ball2=String.valueOf(Over_Ball);
                    R_R_Rate=  String.format("%.2f",Float.parseFloat(Total_score2)/Float.parseFloat(Over_Ball2));
                }

                // Dash Board Scoring
                Cricket_Model cricket_model3=new Cricket_Model();
                cricket_model3.Batting_Team_ID = batting_team_id;
                cricket_model3.Match_Id = match_Id;
                cricket_model3.Bating_Total_Over = total_over;
                cricket_model3.ScoreBoard_Current_Ball = Ball2;
                cricket_model3.ScoreBoard_Extra_Run = extras;
                cricket_model3.Bating_Total_Score = total_score;
                cricket_model3.ScoreBoard_CRR = CRRR;
                cricket_model3.ScoreBoard_Wicket = dash_wicket;
                cricket_model3.ScoreBoard_RRR = R_R_Rate;
                cricket_model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(cricket_model3);
            }

            // All Data show

            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        }
    }
}
