package com.belnolix.nextcricket.Activity;

import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen for one innings. Its String fields hold the current batter, bowler and team
 * counters as text. Each press handler parses them, adds the delivery and writes the result back
 * through DatabaseHelper.
 */
public class ScoringDashbordActivity extends AppCompatActivity {
    RadioButton Player1,Player2;
    DatabaseHelper databaseHelper;
    String match_Id,batting_team_id,bowling_team_id,R_R_Rate = "0";
    String  inning;
    String  player1_id1,player1_run,player1_ball,player2_id;
    String  player1_six,player1_four,player1_sr,overs,total_over,total_score, current_ball,extras,dash_wicket,total_score1,wicket;
    String  player2_run,player2_ball;
    String  player2_six,player2_four,player2_sr,bowler_id,bowler_current_ball,bowler_over,bowler_Run;
    String  bowler_NoBall,bowler_Wide_Ball,bowler_four,bowler_six,bowler_maiden,bowler_maiden_status;
    /**
     * Records one run off the bat on a legal ball for the checked batter, or for Player2 when
     * Player1 is not checked. The batter row, the undo row, the bowler row and the team row are
     * each written once. Every counter is parsed with Integer.parseInt or Float.parseFloat, so a
     * null or non-numeric field throws before that row is written.
     */
    private void ButtonOne(View view){
        if(Player1.isChecked()){
            // Batter counters go through Float and are cast to int, so stored text such as "12.0"
            // is also accepted. A single adds one run and one ball and leaves the fours and sixes
            // unchanged.
            float runsr =Float.parseFloat(player1_run);
            float balssr = Float.parseFloat(player1_ball);
            float foursr = Float.parseFloat(player1_four);
            float sixesr = Float.parseFloat(player1_six);

            String runs_ = String.valueOf(((int) runsr) + 1);
            String ball_ = String.valueOf(((int) balssr) + 1);
            String four_ = String.valueOf(((int) foursr) + 0);
            String six_ = String.valueOf(((int) sixesr) + 0);
            Cricket_Model cm = new Cricket_Model();
            cm.Player_ID = player1_id1;
            cm.Match_Id = match_Id;
            cm.Player_Score = runs_;
            cm.Player_Ball = ball_;
            cm.Player_Four = four_;
            cm.Player_Six = six_;

            cm.Player_StrikRate = player1_sr;
            cm.Player_Status = "Not Out";
            cm.ScoreBoard_Inning = inning;
            // The strike rate is written as read; only the run, ball and boundary counts change
            // here.
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cm);
             // The undo row describes this delivery as it is: one run, one ball, no boundary, no
             // extras, status "run". It also holds the bowler and both team ids.
             Cricket_Model cm_undo = new Cricket_Model();
            cm_undo.Undo_Match_Id =match_Id;
            cm_undo.Undo_Bowler_Id = bowler_id;
            cm_undo.Undo_Batting_Id =batting_team_id;
            cm_undo.Undo_Bowling_Id =bowling_team_id;
            cm_undo.Undo_Player_Id =player1_id1;
            cm_undo.Undo_Run ="1";
            cm_undo.Undo_Ball ="1";
            cm_undo.Undo_Four ="0";
            cm_undo.Undo_Six ="0";
            cm_undo.Undo_Extra_Run ="0";
            cm_undo.Undo_Extra_Ball ="0";
            cm_undo.Undo_Status ="run";
            cm_undo.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(cm_undo);

            // last ball of the bowler's over: the over is completed
            if (bowler_current_ball.equalsIgnoreCase("5")){

                // The bowler's over rolls up and the ball count goes back to "0". Economy is runs
                // over whole overs. Example: bowler_over "2" and bowler_Run "13" give 3 overs and
                // 14 runs, so the economy is "4.67".
                int overbo = Integer.parseInt(bowler_over);
                int run1bo = Integer.parseInt(bowler_Run);
                int overs_too = overbo+1;
                int run_too = run1bo+1;


                String over_new = String.valueOf(overs_too);
                String run_new = String.valueOf(run_too);
                float ecn = (float) run_too/overs_too;
                String econon = String.format("%.2f", ecn);
                String ball = "0";
                Cricket_Model cm1 = new Cricket_Model();
                cm1.Match_Id = match_Id;
                cm1.Bowler_id = bowler_id;
                cm1.Bowler_Overs = over_new;
                cm1.Bowler_Run = run_new;
                cm1.Bowler_Current_Ball = ball;
                cm1.Bowler_NoBall = bowler_NoBall;
                cm1.Bowler_Wide_Ball = bowler_Wide_Ball;
                cm1.Bowler_Wicket = wicket;
                cm1.Bowler_Economy = econon;
                cm1.Bowler_Four = bowler_four;
                cm1.Bowler_Six = bowler_six;
                cm1.Bowler_maiden = bowler_maiden;
                // The maiden status counter restarts at "0" for the bowler's next over. In the
                // else branch it goes up by one on each ball.
                cm1.Bowler_Maiden_Status = "0";
                cm1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cm1);
            }else {
                int ballbowl = Integer.parseInt(bowler_current_ball);
                int runbowl = Integer.parseInt(bowler_Run);
                int ovebowl = Integer.parseInt(bowler_over);
                int ball_to = ballbowl + 1;
                int run_to = runbowl + 1;
                String run_new = String.valueOf(run_to);
                String ball_new = String.valueOf(ball_to);

                // Mid-over economy counts the balls of the current over as sixths. Example: 2
                // overs with the ball count going from 3 to 4 gives 2 + 4/6 ≈ 2.667 overs. With 14
                // runs that is "5.25". The cast to float stops 4/6 being truncated to 0 by integer
                // division.
                float ecn = run_to / ((float) ovebowl + (float) ball_to / 6);

                String econon = String.format("%.2f", ecn);

                String maneen_ball = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                Cricket_Model cm1 = new Cricket_Model();
                cm1.Match_Id = match_Id;
                cm1.Bowler_id = bowler_id;
                cm1.Bowler_Overs = bowler_over;
                cm1.Bowler_Run = run_new;
                cm1.Bowler_Current_Ball = ball_new;
                cm1.Bowler_NoBall = bowler_NoBall;
                cm1.Bowler_Wide_Ball = bowler_Wide_Ball;
                cm1.Bowler_Wicket = wicket;
                cm1.Bowler_Economy = econon;
                cm1.Bowler_Four = bowler_four;
                cm1.Bowler_Six = bowler_six;
                cm1.Bowler_maiden = bowler_maiden;
                cm1.Bowler_Maiden_Status = maneen_ball;
                cm1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cm1);
            }

            // last ball of the team's over: the over is completed and a new bowler is chosen
            if (current_ball.equalsIgnoreCase("5")){
                // The team over rolls up and ScoreBoard_Current_Ball is reset to "0". Extras stay
                // the same because the run came off the bat.
                int ovr = Integer.parseInt(total_over)+1;
                String ovr_now = String.valueOf(ovr);
                String exrun = String.valueOf(Integer.parseInt(extras) + 0);
                int run_t = Integer.parseInt(total_score)+1;
                String runn = String.valueOf(run_t);

                // Current run rate over whole overs. Example: total_score "47" and total_over "5"
                // become 48 runs in 6 overs, which is "8.00".
                float crrate = Float.parseFloat(runn) /Float.parseFloat(ovr_now);
                String RRR = String.format("%.2f", crrate);
                // The required rate is only recomputed in "Second Innings". Otherwise R_R_Rate
                // keeps its last value, and it starts as "0". Here it is (total_score1 -
                // total_score) divided by (overs - overs bowled after this ball). Example: 150,
                // 47, 20 and 6 give 103/14 = "7.36".
                if(inning.equalsIgnoreCase("Second Innings")){
                    float orun = Float.parseFloat(total_score1);
                    Float tru = Float.parseFloat(total_score);
                    float tuv = Float.parseFloat(overs);
                    Float.parseFloat(total_over);
                    Float dif_r =orun -tru;
                    Float tormo = tuv - Float.parseFloat(ovr_now);
                    float ror =dif_r/tormo;
                    R_R_Rate = String.format("%.2f", ror);
                }
                Log.e("over","Overes   "+ovr+"    run  "+run_t);

                Cricket_Model cm2 = new Cricket_Model();
                cm2.Match_Id =match_Id;
                cm2.Batting_Team_ID=batting_team_id;
                cm2.Bating_Total_Over =ovr_now;
                cm2.ScoreBoard_Current_Ball = "0";
                cm2.ScoreBoard_Extra_Run= exrun;
                cm2.Bating_Total_Score= runn;
                cm2.ScoreBoard_CRR= RRR;
                cm2.ScoreBoard_Wicket= dash_wicket;
                cm2.ScoreBoard_RRR= R_R_Rate;
                cm2.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(cm2);
                // The checked batter stays checked at the end of the over. The single crosses the
                // batters once and the change of ends crosses them back.
                if (Player1.isChecked()){
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }

               else if (Player2.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }
                SelectBowlerPopUp(view);
            }
                else if(current_ball==null){
                // Same rate rules as the else branch below: the ball is counted in the current
                // over and the over count is not changed.
                int ball1 = Integer.parseInt(current_ball)+1;
                String ovr = String.valueOf(ball1);
                String exrun = String.valueOf(Integer.parseInt(extras) + 0);
                int run_t = Integer.parseInt(total_score)+1;
                String runn = String.valueOf(run_t);

                float inovs = Float.parseFloat(total_over);
                // Overs bowled are total_over plus the new ball count in sixths. Example:
                // total_over "5" and current_ball "2" give ball "3" and 5.5 overs. A score of 48
                // then makes the run rate "8.73".
                float ball3 = Float.parseFloat(ovr)/6;

                float inov = inovs+ball3;


                float crrate = Float.parseFloat(runn)/inov;
                String RRR = String.format("%.2f", crrate);
                if(inning.equalsIgnoreCase("Second Innings")){
                    float tuv = Float.parseFloat(overs);
                    float rnr = Float.parseFloat(total_score1)-Float.parseFloat(total_score);
                    float rdr = tuv-inov;
                    R_R_Rate = String.format("%.2f", (rnr/rdr));
                }

                Cricket_Model cm2 = new Cricket_Model();
                    cm2.Match_Id =match_Id;
                    cm2.Batting_Team_ID=batting_team_id;
                    cm2.Bating_Total_Over = total_over;
                    cm2.ScoreBoard_Current_Ball =ovr;
                    cm2.ScoreBoard_Extra_Run= exrun;
                    cm2.Bating_Total_Score= runn;
                    cm2.ScoreBoard_CRR= RRR;
                    cm2.ScoreBoard_Wicket= dash_wicket;
                    cm2.ScoreBoard_RRR= R_R_Rate;
                    cm2.ScoreBoard_Inning = inning;

                    databaseHelper.Update_SCORE_DASHBORD(cm2);
                // A single mid-over hands the strike to the other batter.
                Player2.setChecked(true);
                Player1.setChecked(false);
            }else {
                    int ball1 = Integer.parseInt(current_ball)+1;
                    String ovr = String.valueOf(ball1);
                    String exrun = String.valueOf(Integer.parseInt(extras) + 0);
                    int run_t = Integer.parseInt(total_score)+1;
                    String runn = String.valueOf(run_t);

                    float inovs = Float.parseFloat(total_over);
                 float ball3 = Float.parseFloat(ovr)/6;

                     float inov = inovs+ball3;


                    float crrate = Float.parseFloat(runn)/inov;
                    String RRR = String.format("%.2f", crrate);
                    if(inning.equalsIgnoreCase("Second Innings")){
                        float rnr = Float.parseFloat(total_score1)-Float.parseFloat(total_score);
                        // Remaining overs are the innings length in overs minus (total_over +
                        // ball/6). This uses the same 5.5 style of value as the run rate above.
                        float rdr = Float.parseFloat(overs)-(Float.parseFloat(total_over)+Float.parseFloat(ovr)/6);
                        R_R_Rate = String.format("%.2f", (rnr/rdr));
                    }
                    Cricket_Model cm2 = new Cricket_Model();
                    cm2.Match_Id =match_Id;
                    cm2.Batting_Team_ID=batting_team_id;
                    cm2.Bating_Total_Over = total_over;
                    cm2.ScoreBoard_Current_Ball =ovr;
                    cm2.ScoreBoard_Extra_Run= exrun;
                    cm2.Bating_Total_Score= runn;
                    cm2.ScoreBoard_CRR= RRR;
                    cm2.ScoreBoard_Wicket= dash_wicket;
                    cm2.ScoreBoard_RRR= R_R_Rate;
                    cm2.ScoreBoard_Inning = inning;

                    databaseHelper.Update_SCORE_DASHBORD(cm2);
                Player2.setChecked(true);
                Player1.setChecked(false);
            }
            // Nothing in this method changes the fields it read. They are reloaded here so the
            // next press starts from the counters that were just written.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        }else {
            // Mirror of the Player1 branch for the second batter. It uses player2_id, player2_sr
            // and player2's counters, and the strike moves to Player1 instead.
            float runsr =Float.parseFloat(player2_run);
            float balssr = Float.parseFloat(player2_ball);
            float foursr = Float.parseFloat(player2_four);
            float sixesr = Float.parseFloat(player2_six);

            String runs_ = String.valueOf(((int) runsr) + 1);
            String ball_ = String.valueOf(((int) balssr) + 1);
            String four_ = String.valueOf(((int) foursr) + 0);
            String six_ = String.valueOf(((int) sixesr) + 0);
            Cricket_Model cm = new Cricket_Model();
            cm.Player_ID = player2_id;
            cm.Match_Id = match_Id;
            cm.Player_Score = runs_;
            cm.Player_Ball = ball_;
            cm.Player_Four = four_;
            cm.Player_Six = six_;
            cm.Player_StrikRate = player2_sr;
            cm.Player_Status = "Not Out";
            cm.ScoreBoard_Inning = inning;
            // Logs the batter id that is about to be updated.
            Log.e("IDD", cm.Player_ID);
            databaseHelper.Update_TABLE_TEAM_SCORING_One(cm);
            Cricket_Model cm_undo = new Cricket_Model();
            cm_undo.Undo_Match_Id =match_Id;
            cm_undo.Undo_Bowler_Id = bowler_id;
            cm_undo.Undo_Batting_Id =batting_team_id;
            cm_undo.Undo_Bowling_Id =bowling_team_id;
            cm_undo.Undo_Player_Id =player2_id;
            cm_undo.Undo_Run ="1";
            cm_undo.Undo_Ball ="1";
            cm_undo.Undo_Four ="0";
            cm_undo.Undo_Six ="0";
            cm_undo.Undo_Extra_Run ="0";
            cm_undo.Undo_Extra_Ball ="0";
            cm_undo.Undo_Status ="run";
            cm_undo.ScoreBoard_Inning = inning;
            databaseHelper.Update_TABLE_UNDO_DATA(cm_undo);


            // Same bowler update as the Player1 branch. The over is closed when the bowler is on
            // ball "5", otherwise the ball is added in sixths.
            if (bowler_current_ball.equalsIgnoreCase("5")){

                int overbo = Integer.parseInt(bowler_over);
                int run1bo = Integer.parseInt(bowler_Run);
                int overs_too = overbo+1;
                int run_too = run1bo+1;


                String over_new = String.valueOf(overs_too);
                String run_new = String.valueOf(run_too);
                float ecn = (float) run_too/overs_too;
                String econon = String.format("%.2f", ecn);
                String ball = "0";
                Cricket_Model cm1 = new Cricket_Model();
                cm1.Match_Id = match_Id;
                cm1.Bowler_id = bowler_id;
                cm1.Bowler_Overs = over_new;
                cm1.Bowler_Run = run_new;
                cm1.Bowler_Current_Ball = ball;
                cm1.Bowler_NoBall = bowler_NoBall;
                cm1.Bowler_Wide_Ball = bowler_Wide_Ball;
                cm1.Bowler_Wicket = wicket;
                cm1.Bowler_Economy = econon;
                cm1.Bowler_Four = bowler_four;
                cm1.Bowler_Six = bowler_six;
                cm1.Bowler_maiden = bowler_maiden;
                cm1.Bowler_Maiden_Status = "0";
                cm1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cm1);
            }else {
                int ballbowl = Integer.parseInt(bowler_current_ball);
                int runbowl = Integer.parseInt(bowler_Run);
                int ball_to = ballbowl + 1;
                int run_to = runbowl + 1;
                String run_new = String.valueOf(run_to);
                String ball_new = String.valueOf(ball_to);

                // Same sixths rule as for Player1. Example: bowler_over "0" and ball 1 to 2 give
                // 1/3 of an over, so 2 runs give "6.00".
                float ecn = run_to / ((float) Integer.parseInt(bowler_over) + (float) ball_to / 6);

                String econon = String.format("%.2f", ecn);

                String maneen_ball = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);
                Cricket_Model cm1 = new Cricket_Model();
                cm1.Match_Id = match_Id;
                cm1.Bowler_id = bowler_id;
                cm1.Bowler_Overs = bowler_over;
                cm1.Bowler_Run = run_new;
                cm1.Bowler_Current_Ball = ball_new;
                cm1.Bowler_NoBall = bowler_NoBall;
                cm1.Bowler_Wide_Ball = bowler_Wide_Ball;
                cm1.Bowler_Wicket = wicket;
                cm1.Bowler_Economy = econon;
                cm1.Bowler_Four = bowler_four;
                cm1.Bowler_Six = bowler_six;
                cm1.Bowler_maiden = bowler_maiden;
                cm1.Bowler_Maiden_Status = maneen_ball;
                cm1.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(cm1);
            }


            // End of the team's over: the totals roll up and a new bowler is picked. Here the
            // strike is settled before the dashboard write, but the order makes no difference
            // because the toggles keep the same batter checked.
            if (current_ball.equalsIgnoreCase("5")){
                int ovr = Integer.parseInt(total_over)+1;
                String ovr_now = String.valueOf(ovr);
                String exrun = String.valueOf(Integer.parseInt(extras) + 0);
                int run_t = Integer.parseInt(total_score)+1;
                String runn = String.valueOf(run_t);

                float crrate = Float.parseFloat(runn) /Float.parseFloat(ovr_now);
                String RRR = String.format("%.2f", crrate);
                if(inning.equalsIgnoreCase("Second Innings")){
                    float orun = Float.parseFloat(total_score1);
                    Float tru = Float.parseFloat(total_score);
                    float tuv = Float.parseFloat(overs);
                    Float.parseFloat(total_over);
                    Float dif_r =orun -tru;
                    Float tormo = tuv - Float.parseFloat(ovr_now);
                    float ror =dif_r/tormo;
                    R_R_Rate = String.format("%.2f", ror);
                }
                Log.e("over","Overes   "+ovr+"    run  "+run_t);

                Cricket_Model cm2 = new Cricket_Model();
                cm2.Match_Id =match_Id;
                cm2.Batting_Team_ID=batting_team_id;
                cm2.Bating_Total_Over =ovr_now;
                cm2.ScoreBoard_Current_Ball = "0";
                cm2.ScoreBoard_Extra_Run= exrun;
                cm2.Bating_Total_Score= runn;
                cm2.ScoreBoard_CRR= RRR;
                cm2.ScoreBoard_Wicket= dash_wicket;
                cm2.ScoreBoard_RRR= R_R_Rate;
                cm2.ScoreBoard_Inning = inning;

                if (Player1.isChecked()){
                    Player2.setChecked(false);
                    Player1.setChecked(true);
                }

                else if (Player2.isChecked()) {
                    Player1.setChecked(false);
                    Player2.setChecked(true);
                }

                databaseHelper.Update_SCORE_DASHBORD(cm2);
                SelectBowlerPopUp(view);
            }
            else if(current_ball==null){
                int ball1 = Integer.parseInt(current_ball)+1;
                String ovr = String.valueOf(ball1);
                String exrun = String.valueOf(Integer.parseInt(extras) + 0);
                int run_t = Integer.parseInt(total_score)+1;
                String runn = String.valueOf(run_t);

                float inovs = Float.parseFloat(total_over);
                float ball3 = Float.parseFloat(ovr)/6;

                float inov = inovs+ball3;


                float crrate = Float.parseFloat(runn)/inov;
                String RRR = String.format("%.2f", crrate);
                if(inning.equalsIgnoreCase("Second Innings")){
                    float tuv = Float.parseFloat(overs);
                    float rnr = Float.parseFloat(total_score1)-Float.parseFloat(total_score);
                    float rdr = tuv-inov;
                    R_R_Rate = String.format("%.2f", (rnr/rdr));
                }

                Cricket_Model cm2 = new Cricket_Model();
                cm2.Match_Id =match_Id;
                cm2.Batting_Team_ID=batting_team_id;
                cm2.Bating_Total_Over = total_over;
                cm2.ScoreBoard_Current_Ball =ovr;
                cm2.ScoreBoard_Extra_Run= exrun;
                cm2.Bating_Total_Score= runn;
                cm2.ScoreBoard_CRR= RRR;
                cm2.ScoreBoard_Wicket= dash_wicket;
                cm2.ScoreBoard_RRR= R_R_Rate;
                cm2.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(cm2);

                // A single mid-over hands the strike back to Player1.
                Player1.setChecked(true);
                Player2.setChecked(false);
            }else {
                int ball1 = Integer.parseInt(current_ball)+1;
                String ovr = String.valueOf(ball1);
                String exrun = String.valueOf(Integer.parseInt(extras) + 0);
                int run_t = Integer.parseInt(total_score)+1;
                String runn = String.valueOf(run_t);

                float inovs = Float.parseFloat(total_over);
                float ball3 = Float.parseFloat(ovr)/6;

                float inov = inovs+ball3;


                float crrate = Float.parseFloat(runn)/inov;
                String RRR = String.format("%.2f", crrate);
                if(inning.equalsIgnoreCase("Second Innings")){
                    float rnr = Float.parseFloat(total_score1)-Float.parseFloat(total_score);
                    // Remaining overs include the ball just bowled, so the required rate reflects
                    // overs left after this delivery.
                    float rdr = Float.parseFloat(overs)-(Float.parseFloat(total_over)+Float.parseFloat(ovr)/6);
                    R_R_Rate = String.format("%.2f", (rnr/rdr));
                }
                Cricket_Model cm2 = new Cricket_Model();
                cm2.Match_Id =match_Id;
                cm2.Batting_Team_ID=batting_team_id;
                cm2.Bating_Total_Over = total_over;
                cm2.ScoreBoard_Current_Ball =ovr;
                cm2.ScoreBoard_Extra_Run= exrun;
                cm2.Bating_Total_Score= runn;
                cm2.ScoreBoard_CRR= RRR;
                cm2.ScoreBoard_Wicket= dash_wicket;
                cm2.ScoreBoard_RRR= R_R_Rate;
                cm2.ScoreBoard_Inning = inning;

                databaseHelper.Update_SCORE_DASHBORD(cm2);
                Player1.setChecked(true);
                Player2.setChecked(false);
            }
            // The fields are reloaded after all four writes so the next press reads fresh
            // counters.
            GetPlayerData();
            GetDashBordData();
            GetBowlerData();
        }
    }
}
