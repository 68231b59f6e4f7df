package com.belnolix.nextcricket.Activity;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

/**
 * Scoring screen for one match. Counts are kept as strings in fields and parsed on every delivery,
 * so each field a handler reads must hold a number before the handler runs, or the parse throws.
 */
public class ScoringDashbordActivity extends AppCompatActivity {
    DatabaseHelper databaseHelper;
    /**
     * The checked button marks the striker. The no-ball-bye handler sets both buttons itself
     * rather than relying on one to clear the other.
     */
    RadioButton Player1,Player2;

    String total_score,extras,total_over,current_ball,dash_wicket,wicket,total_score1,inning,overs;

    /**
     * Keeps the last required rate between deliveries. It is only recomputed in the second
     * innings, so in the first innings the stored value stays "0" unless something else sets it.
     */
    String R_R_Rate="0";
    /**
     * Bowler overs are parsed with Integer.parseInt, while team overs are parsed as floats, so
     * bowler_over must hold a whole number and never a decimal string.
     */
    String match_Id,batting_team_id, bowling_team_id,bowler_id,player1_id1,player2_id,player1_run,player2_run,player1_ball,player2_ball,player1_four,player2_four,player1_six,player2_six,player1_sr,player2_sr,bowler_over,bowler_Run,bowler_current_ball,bowler_NoBall,bowler_Wide_Ball,bowler_four,bowler_six,bowler_maiden,bowler_maiden_status;

// Byes off a no-ball: the runs plus one go to extras and the total, and an odd number of runs swaps the striker.
private void BYESNoBall(View v, String run) {
        // Input starting with "b" only shows a toast and writes nothing. Any other value must
        // parse as an int, or Integer.parseInt throws before any table is written.
        if (run.startsWith("b")) {
        Toast.makeText(getApplicationContext(), "The given number " + run + " is Even ", Toast.LENGTH_SHORT).show();
        }
        else {
        // n is the number of byes run. Everything below credits n + 1, where the extra one is the
        // no-ball penalty.
        int n = Integer.parseInt(run);
        // An even n leaves strike where it is. An odd n, in the else branch, hands strike to the
        // other batter at the end.
        if (n % 2 == 0) {
        if(Player1.isChecked())
        {
        // Parsed as float so stored values like "12.0" are accepted. The int cast truncates, so
        // "12.0" is written back as "12".
        float player1_run_int = Float.parseFloat(player1_run);
        float player1_ball_int = Float.parseFloat(player1_ball);
        float player1_four_int = Float.parseFloat(player1_four);
        float player1_six_int = Float.parseFloat(player1_six);

        // Adding zero keeps the batter's runs, balls, fours and sixes as they were. Byes are not
        // the batter's runs, and a no-ball is not a legal ball faced. The row is still rewritten,
        // with status forced to "Not Out".
        int new_player1_run_int = (int) player1_run_int + 0;
        String player1_run_string = String.valueOf(new_player1_run_int);
        int new_player1_ball_int = (int) player1_ball_int + 0;
        String player1_ball_string = String.valueOf(new_player1_ball_int);
        int new_player1_four_int = (int) player1_four_int + 0;
        String player1_four_string = String.valueOf(new_player1_four_int);
        int new_player1_six_int = (int) player1_six_int + 0;
        String player1_six_string = String.valueOf(new_player1_six_int);
        Cricket_Model player_four = new Cricket_Model();
        player_four.Player_ID = player1_id1;
        player_four.Match_Id = match_Id;
        player_four.Player_Score = player1_run_string;
        player_four.Player_Ball = player1_ball_string;
        player_four.Player_Four = player1_four_string;
        player_four.Player_Six = player1_six_string;
        player_four.Player_StrikRate = player1_sr;
        player_four.Player_Status = "Not Out";
        player_four.ScoreBoard_Inning = inning;
        Log.e("IDDD", player_four.Player_ID);

        databaseHelper.Update_TABLE_TEAM_SCORING_One(player_four);

        // The undo row records only the n + 1 extras, with zero runs, balls, fours and sixes for
        // the batter and status "ByeNoBall". For n = 2 the stored extra run is "3".
        String payments = String.valueOf(n + 1);
        Cricket_Model table_team_undo_data = new Cricket_Model();
        table_team_undo_data.Undo_Match_Id = match_Id;
        table_team_undo_data.Undo_Bowler_Id = bowler_id;
        table_team_undo_data.Undo_Batting_Id = batting_team_id;
        table_team_undo_data.Undo_Bowling_Id = bowling_team_id;
        table_team_undo_data.Undo_Player_Id = player1_id1;
        table_team_undo_data.Undo_Run = "0";
        table_team_undo_data.Undo_Ball = "0";
        table_team_undo_data.Undo_Four = "0";
        table_team_undo_data.Undo_Six = "0";
        table_team_undo_data.Undo_Extra_Run = payments;
        table_team_undo_data.Undo_Extra_Ball = "0";
        table_team_undo_data.Undo_Status = "ByeNoBall";
        table_team_undo_data.ScoreBoard_Inning = inning;

        databaseHelper.Update_TABLE_UNDO_DATA(table_team_undo_data);
        // The maiden-status counter goes up by one on every call through this handler.
        String bowler_maiden_status_int=String.valueOf(Integer.parseInt(bowler_maiden_status)+1);
        int bowler_current_ball_Int=Integer.parseInt(bowler_current_ball);
        int bowler_run_int=Integer.parseInt(bowler_Run);
        // The bowler's ball count stays the same because a no-ball is not a legal delivery. One
        // run is charged to the bowler, and the n byes are not.
        int new_bowler_current_ball_int = bowler_current_ball_Int + 0;
        int new_bowler_run_int = bowler_run_int + 1;
        String bowler_current_ball_String = String.valueOf(new_bowler_current_ball_int);
        String bowler_run_String = String.valueOf(new_bowler_run_int);
        // The wide-ball count is the one incremented here. Bowler_NoBall is written back as it was
        // read.
        String bowler_Wide_Ball_String = String.valueOf(Integer.parseInt(bowler_Wide_Ball)+1);
        // Economy is runs per over, with balls counted as sixths of an over. Example: 20 runs
        // after 3 overs and 0 balls gives 20 / 3.0 = "6.67". At 0 overs and 0 balls the float
        // division gives Infinity and the stored string is "Infinity", not an exception.
        String bowler_Economy_String = String.format("%.2f", (float) new_bowler_run_int / (Integer.parseInt(bowler_over) + new_bowler_current_ball_int / 6f));
        Cricket_Model update_table_team_bowling = new Cricket_Model();
        update_table_team_bowling.Bowler_id = bowler_id;
        update_table_team_bowling.Bowler_Overs = bowler_over;
        update_table_team_bowling.Bowler_Run = bowler_run_String;
        update_table_team_bowling.Bowler_Current_Ball = bowler_current_ball_String;
        update_table_team_bowling.Bowler_NoBall = bowler_NoBall;
        update_table_team_bowling.Bowler_Wide_Ball =bowler_Wide_Ball_String;
        update_table_team_bowling.Bowler_Wicket = wicket;
        update_table_team_bowling.Bowler_Economy = bowler_Economy_String;
        update_table_team_bowling.Bowler_Four = bowler_four;
        update_table_team_bowling.Bowler_Six = bowler_six;
        update_table_team_bowling.Match_Id =match_Id;
        update_table_team_bowling.Bowler_maiden = bowler_maiden;
        update_table_team_bowling.Bowler_Maiden_Status = bowler_maiden_status_int;
        update_table_team_bowling.ScoreBoard_Inning = inning;
        databaseHelper.Update_TABLE_TEAM_BOWLING(update_table_team_bowling);
        // Both branches below run the same updates. This check only picks which copy executes.
        if(current_ball == null)
        {

        int current_ball_int=Integer.parseInt(current_ball);
        // The team's ball count in the over is not advanced, for the same reason the bowler's is
        // not.
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        // Extras and the team total each grow by n + 1. Example: extras 5 and total 40 with n = 2
        // become 8 and 43.
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        // Overs become a decimal with balls as sixths. So 4 overs and 3 balls is 4.5, not 4.3.
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        // The current run rate uses the total after this delivery. Example: 43 runs over 4.5 overs
        // gives "9.56". At 0 overs and 0 balls the result is formatted as "Infinity" or "NaN"
        // rather than throwing.
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
                // The innings name must equal "Second Innings", ignoring case. Otherwise the
                // required rate keeps its previous value and that value is still written to the
                // dashboard.
                if(inning.equalsIgnoreCase("Second Innings"))
                {
                // Overs left are the match overs minus the overs bowled, with balls as sixths.
                // Example: 20 - (10 + 3/6) = 9.5.
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                          // Runs needed are total_score1 minus total_score as read before this
                          // delivery's n + 1 is added. Example: 150 and 90 over 9.5 overs left
                          // gives "6.32". With no overs left the float division yields Infinity or
                          // NaN, which is stored as text.
                          R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
               }
        // Overs and wickets are written back unchanged. Only the ball count, extras, total, run
        // rate and required rate are set from this delivery.
        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        }

        else
        {
        // Same steps as the branch above.
        int current_ball_int=Integer.parseInt(current_ball);
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
                if(inning.equalsIgnoreCase("Second Innings"))
                {
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                          R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
                }
        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        }

        // These run after the player, undo, bowling and dashboard writes, so they run against
        // tables that already include this delivery.
        GetPlayerData();
        GetDashBordData();
        GetBowlerData();
        }
        else
        {
        // Same as the player-one branch, but player two's id and strike rate are used throughout.
        float player2_run_int = Float.parseFloat(player2_run);
        float player2_ball_int = Float.parseFloat(player2_ball);
        float player2_four_int = Float.parseFloat(player2_four);
        float player2_six_int = Float.parseFloat(player2_six);

        int new_player2_run_int = (int) player2_run_int + 0;
        String player2_run_string = String.valueOf(new_player2_run_int);
        int new_player2_ball_int = (int) player2_ball_int + 0;
        String player2_ball_string = String.valueOf(new_player2_ball_int);
        int new_player2_four_int = (int) player2_four_int + 0;
        String player2_four_string = String.valueOf(new_player2_four_int);
        int new_player2_six_int = (int) player2_six_int + 0;
        String player2_six_string = String.valueOf(new_player2_six_int);
        Cricket_Model player_four = new Cricket_Model();
        player_four.Player_ID = player2_id;
        player_four.Match_Id = match_Id;
        player_four.Player_Score = player2_run_string;
        player_four.Player_Ball = player2_ball_string;
        player_four.Player_Four = player2_four_string;
        player_four.Player_Six = player2_six_string;
        player_four.Player_StrikRate = player2_sr;
        player_four.Player_Status = "Not Out";
        player_four.ScoreBoard_Inning = inning;
        Log.e("IDD", player_four.Player_ID);

        databaseHelper.Update_TABLE_TEAM_SCORING_One(player_four);

        String payments = String.valueOf(n + 1);
        Cricket_Model table_team_undo_data = new Cricket_Model();
        table_team_undo_data.Undo_Match_Id = match_Id;
        table_team_undo_data.Undo_Bowler_Id = bowler_id;
        table_team_undo_data.Undo_Batting_Id = batting_team_id;
        table_team_undo_data.Undo_Bowling_Id = bowling_team_id;
        table_team_undo_data.Undo_Player_Id = player2_id;
        table_team_undo_data.Undo_Run = "0";
        table_team_undo_data.Undo_Ball = "0";
        table_team_undo_data.Undo_Four = "0";
        table_team_undo_data.Undo_Six = "0";
        table_team_undo_data.Undo_Extra_Run = payments;
        table_team_undo_data.Undo_Extra_Ball = "0";
        table_team_undo_data.Undo_Status = "ByeNoBall";
        table_team_undo_data.ScoreBoard_Inning = inning;

        databaseHelper.Update_TABLE_UNDO_DATA(table_team_undo_data);
        String bowler_maiden_status_int=String.valueOf(Integer.parseInt(bowler_maiden_status)+1);
        int bowler_current_ball_Int=Integer.parseInt(bowler_current_ball);
        int bowler_run_int=Integer.parseInt(bowler_Run);
        int new_bowler_current_ball_int = bowler_current_ball_Int + 0;
        int new_bowler_run_int = bowler_run_int + 1;
        String bowler_current_ball_String = String.valueOf(new_bowler_current_ball_int);
        String bowler_run_String = String.valueOf(new_bowler_run_int);
        String bowler_Wide_Ball_String = String.valueOf(Integer.parseInt(bowler_Wide_Ball)+1);
        String bowler_Economy_String = String.format("%.2f", (float) new_bowler_run_int / (Integer.parseInt(bowler_over) + new_bowler_current_ball_int / 6f));
        Cricket_Model update_table_team_bowling = new Cricket_Model();
        update_table_team_bowling.Bowler_id = bowler_id;
        update_table_team_bowling.Bowler_Overs = bowler_over;
        update_table_team_bowling.Bowler_Run = bowler_run_String;
        update_table_team_bowling.Bowler_Current_Ball = bowler_current_ball_String;
        update_table_team_bowling.Bowler_NoBall = bowler_NoBall;
        update_table_team_bowling.Bowler_Wide_Ball =bowler_Wide_Ball_String;
        update_table_team_bowling.Bowler_Wicket = wicket;
        update_table_team_bowling.Bowler_Economy = bowler_Economy_String;
        update_table_team_bowling.Bowler_Four = bowler_four;
        update_table_team_bowling.Bowler_Six = bowler_six;
        update_table_team_bowling.Match_Id =match_Id;
        update_table_team_bowling.Bowler_maiden = bowler_maiden;
        update_table_team_bowling.Bowler_Maiden_Status = bowler_maiden_status_int;
        update_table_team_bowling.ScoreBoard_Inning = inning;
        databaseHelper.Update_TABLE_TEAM_BOWLING(update_table_team_bowling);
        // Same steps as the player-one branch.
        if(current_ball == null) {
        int current_ball_int=Integer.parseInt(current_ball);
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
         if(inning.equalsIgnoreCase("Second Innings"))
         {
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
         }
        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        }
        else
        {
        // Same steps as the branch above.
        int current_ball_int=Integer.parseInt(current_ball);
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
         if(inning.equalsIgnoreCase("Second Innings"))
         {
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
         }

        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        }
        GetPlayerData();
        GetDashBordData();
        GetBowlerData();
        }
        }
        else
        {
        // Odd n follows the same writes as the even case, then moves strike to the other batter.
        if(Player1.isChecked())
        {
        // Despite the names, these hold player one's figures, and they are written back unchanged
        // under player1_id1.
        float player2_run_int = Float.parseFloat(player1_run);
        float player2_ball_int = Float.parseFloat(player1_ball);
        float player2_four_int = Float.parseFloat(player1_four);
        float player2_six_int = Float.parseFloat(player1_six);

        int new_player2_run_int = (int) player2_run_int + 0;
        String player2_run_string = String.valueOf(new_player2_run_int);
        int new_player2_ball_int = (int) player2_ball_int + 0;
        String player2_ball_string = String.valueOf(new_player2_ball_int);
        int new_player2_four_int = (int) player2_four_int + 0;
        String player2_four_string = String.valueOf(new_player2_four_int);
        int new_player2_six_int = (int) player2_six_int + 0;
        String player2_six_string = String.valueOf(new_player2_six_int);
        Cricket_Model player_four2 = new Cricket_Model();
        player_four2.Player_ID = player1_id1;
        player_four2.Match_Id = match_Id;
        player_four2.Player_Score = player2_run_string;
        player_four2.Player_Ball = player2_ball_string;
        player_four2.Player_Four = player2_four_string;
        player_four2.Player_Six = player2_six_string;
        player_four2.Player_StrikRate = player1_sr;
        player_four2.Player_Status = "Not Out";
        player_four2.ScoreBoard_Inning = inning;
        Log.e("IDDD", player_four2.Player_ID);

        databaseHelper.Update_TABLE_TEAM_SCORING_One(player_four2);
        // The undo row has the same shape as in the even case. Only the batter id differs between
        // branches.
        String payments = String.valueOf(n + 1);
        Cricket_Model table_team_undo_data2 = new Cricket_Model();
        table_team_undo_data2.Undo_Match_Id = match_Id;
        table_team_undo_data2.Undo_Bowler_Id = bowler_id;
        table_team_undo_data2.Undo_Batting_Id = batting_team_id;
        table_team_undo_data2.Undo_Bowling_Id = bowling_team_id;
        table_team_undo_data2.Undo_Player_Id = player1_id1;
        table_team_undo_data2.Undo_Run = "0";
        table_team_undo_data2.Undo_Ball = "0";
        table_team_undo_data2.Undo_Four = "0";
        table_team_undo_data2.Undo_Six = "0";
        table_team_undo_data2.Undo_Extra_Run = payments;
        table_team_undo_data2.Undo_Extra_Ball = "0";
        table_team_undo_data2.Undo_Status = "ByeNoBall";
        table_team_undo_data2.ScoreBoard_Inning = inning;

        databaseHelper.Update_TABLE_UNDO_DATA(table_team_undo_data2);
        String bowler_maiden_status_int=String.valueOf(Integer.parseInt(bowler_maiden_status)+1);
        int bowler_current_ball_Int=Integer.parseInt(bowler_current_ball);
        int bowler_run_int=Integer.parseInt(bowler_Run);
        int new_bowler_current_ball_int = bowler_current_ball_Int + 0;
        int new_bowler_run_int = bowler_run_int + 1;
        String bowler_current_ball_String = String.valueOf(new_bowler_current_ball_int);
        String bowler_run_String = String.valueOf(new_bowler_run_int);
        String bowler_Wide_Ball_String = String.valueOf(Integer.parseInt(bowler_Wide_Ball)+1);
        String bowler_Economy_String = String.format("%.2f", (float) new_bowler_run_int / (Integer.parseInt(bowler_over) + new_bowler_current_ball_int / 6f));
        Cricket_Model update_table_team_bowling = new Cricket_Model();
        update_table_team_bowling.Bowler_id = bowler_id;
        update_table_team_bowling.Bowler_Overs = bowler_over;
        update_table_team_bowling.Bowler_Run = bowler_run_String;
        update_table_team_bowling.Bowler_Current_Ball = bowler_current_ball_String;
        update_table_team_bowling.Bowler_NoBall = bowler_NoBall;
        update_table_team_bowling.Bowler_Wide_Ball =bowler_Wide_Ball_String;
        update_table_team_bowling.Bowler_Wicket = wicket;
        update_table_team_bowling.Bowler_Economy = bowler_Economy_String;
        update_table_team_bowling.Bowler_Four = bowler_four;
        update_table_team_bowling.Bowler_Six = bowler_six;
        update_table_team_bowling.Match_Id =match_Id;
        update_table_team_bowling.Bowler_maiden = bowler_maiden;
        update_table_team_bowling.Bowler_Maiden_Status = bowler_maiden_status_int;
        update_table_team_bowling.ScoreBoard_Inning = inning;
        databaseHelper.Update_TABLE_TEAM_BOWLING(update_table_team_bowling);
        if(current_ball == null)
        {
        int current_ball_int=Integer.parseInt(current_ball);
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
        if(inning.equalsIgnoreCase("Second Innings"))
        {
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
        }
        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        // Strike passes to player two because an odd number of byes was run. Both buttons are set
        // so exactly one stays checked.
        Player2.setChecked(true);
        Player1.setChecked(false);
        }
        else
        {
        int current_ball_int=Integer.parseInt(current_ball);
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
         if(inning.equalsIgnoreCase("Second Innings"))
         {
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
         }

        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        // Same strike change as in the branch above.
        Player2.setChecked(true);
        Player1.setChecked(false);
        }
        // Refreshed after both the table writes and the strike change.
        GetPlayerData();
        GetDashBordData();
        GetBowlerData();
        }
        else
        {
        // Player two was on strike. The same unchanged-row write, undo row and bowler update
        // apply, keyed by player2_id.
        float player2_run_int = Float.parseFloat(player2_run);
        float player2_ball_int = Float.parseFloat(player2_ball);
        float player2_four_int = Float.parseFloat(player2_four);
        float player2_six_int = Float.parseFloat(player2_six);

        int new_player2_run_int = (int) player2_run_int + 0;
        String player2_run_string = String.valueOf(new_player2_run_int);
        int new_player2_ball_int = (int) player2_ball_int + 0;
        String player2_ball_string = String.valueOf(new_player2_ball_int);
        int new_player2_four_int = (int) player2_four_int + 0;
        String player2_four_string = String.valueOf(new_player2_four_int);
        int new_player2_six_int = (int) player2_six_int + 0;
        String player2_six_string = String.valueOf(new_player2_six_int);
        Cricket_Model player_four2 = new Cricket_Model();
        player_four2.Player_ID = player2_id;
        player_four2.Match_Id = match_Id;
        player_four2.Player_Score = player2_run_string;
        player_four2.Player_Ball = player2_ball_string;
        player_four2.Player_Four = player2_four_string;
        player_four2.Player_Six = player2_six_string;
        player_four2.Player_StrikRate = player2_sr;
        player_four2.Player_Status = "Not Out";
        player_four2.ScoreBoard_Inning = inning;
        Log.e("IDD", player_four2.Player_ID);

        databaseHelper.Update_TABLE_TEAM_SCORING_One(player_four2);
        String payments = String.valueOf(n + 1);
        Cricket_Model table_team_undo_data2 = new Cricket_Model();
        table_team_undo_data2.Undo_Match_Id = match_Id;
        table_team_undo_data2.Undo_Bowler_Id = bowler_id;
        table_team_undo_data2.Undo_Batting_Id = batting_team_id;
        table_team_undo_data2.Undo_Bowling_Id = bowling_team_id;
        table_team_undo_data2.Undo_Player_Id = player2_id;
        table_team_undo_data2.Undo_Run = "0";
        table_team_undo_data2.Undo_Ball = "0";
        table_team_undo_data2.Undo_Four = "0";
        table_team_undo_data2.Undo_Six = "0";
        table_team_undo_data2.Undo_Extra_Run = payments;
        table_team_undo_data2.Undo_Extra_Ball = "0";
        table_team_undo_data2.Undo_Status = "ByeNoBall";
        table_team_undo_data2.ScoreBoard_Inning = inning;

        databaseHelper.Update_TABLE_UNDO_DATA(table_team_undo_data2);
        String bowler_maiden_status_int=String.valueOf(Integer.parseInt(bowler_maiden_status)+1);
        int bowler_current_ball_Int=Integer.parseInt(bowler_current_ball);
        int bowler_run_int=Integer.parseInt(bowler_Run);
        int new_bowler_current_ball_int = bowler_current_ball_Int + 0;
        int new_bowler_run_int = bowler_run_int + 1;
        String bowler_current_ball_String = String.valueOf(new_bowler_current_ball_int);
        String bowler_run_String = String.valueOf(new_bowler_run_int);
        String bowler_Wide_Ball_String = String.valueOf(Integer.parseInt(bowler_Wide_Ball)+1);
        String bowler_Economy_String = String.format("%.2f", (float) new_bowler_run_int / (Integer.parseInt(bowler_over) + new_bowler_current_ball_int / 6f));
        Cricket_Model update_table_team_bowling = new Cricket_Model();
        update_table_team_bowling.Bowler_id = bowler_id;
        update_table_team_bowling.Bowler_Overs = bowler_over;
        update_table_team_bowling.Bowler_Run = bowler_run_String;
        update_table_team_bowling.Bowler_Current_Ball = bowler_current_ball_String;
        update_table_team_bowling.Bowler_NoBall = bowler_NoBall;
        update_table_team_bowling.Bowler_Wide_Ball =bowler_Wide_Ball_String;
        update_table_team_bowling.Bowler_Wicket = wicket;
        update_table_team_bowling.Bowler_Economy = bowler_Economy_String;
        update_table_team_bowling.Bowler_Four = bowler_four;
        update_table_team_bowling.Bowler_Six = bowler_six;
        update_table_team_bowling.Match_Id =match_Id;
        update_table_team_bowling.Bowler_maiden = bowler_maiden;
        update_table_team_bowling.Bowler_Maiden_Status = bowler_maiden_status_int;
        update_table_team_bowling.ScoreBoard_Inning = inning;
        databaseHelper.Update_TABLE_TEAM_BOWLING(update_table_team_bowling);
        if(current_ball == null) {
        int current_ball_int=Integer.parseInt(current_ball);
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
         if(inning.equalsIgnoreCase("Second Innings"))
         {
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
         }

        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        // Strike returns to player one after an odd number of byes run with player two on strike.
        Player1.setChecked(true);
        Player2.setChecked(false);
        }
        else
        {
        int current_ball_int=Integer.parseInt(current_ball);
        int new_current_ball_int = current_ball_int + 0;
        String current_ball_string = String.valueOf(new_current_ball_int);

        int extras_int=Integer.parseInt(extras);
        int new_extras_int = extras_int + n + 1;
        String extras_string = String.valueOf(new_extras_int);

        int total_score_int=Integer.parseInt(total_score);
        int new_total_score_int = total_score_int + n + 1;
        String run_string = String.valueOf(new_total_score_int);

        float total_over_float=Float.parseFloat(total_over);
        String current_ball_float_string=String.valueOf(new_current_ball_int);
        float crr_after_over=total_over_float+ ((Float.parseFloat(current_ball_float_string)/6f));
        String crr_after_ball=String.format("%.2f", (float) Float.parseFloat(run_string)/  crr_after_over);
         if(inning.equalsIgnoreCase("Second Innings"))
         {
                float available_over_int=Float.parseFloat(overs)- ((Float.parseFloat(total_over))+ ((Float.parseFloat(current_ball_float_string)/6f)));
                R_R_Rate=String.format("%.2f", (float)( Float.parseFloat(total_score1) - Float.parseFloat(total_score))/ available_over_int);
         }

        Cricket_Model table_score_dashbord = new Cricket_Model();
        table_score_dashbord.Batting_Team_ID = batting_team_id;
        table_score_dashbord.Match_Id = match_Id;
        table_score_dashbord.Bating_Total_Over = total_over;
        table_score_dashbord.ScoreBoard_Current_Ball = current_ball_string;
        table_score_dashbord.ScoreBoard_Extra_Run = extras_string;
        table_score_dashbord.Bating_Total_Score = run_string;
        table_score_dashbord.ScoreBoard_CRR = crr_after_ball;
        table_score_dashbord.ScoreBoard_Wicket = dash_wicket;
        table_score_dashbord.ScoreBoard_RRR = R_R_Rate;
        table_score_dashbord.ScoreBoard_Inning = inning;
        databaseHelper.Update_SCORE_DASHBORD(table_score_dashbord);
        // Same strike change as in the branch above.
        Player1.setChecked(true);
        Player2.setChecked(false);
        }
        // Refreshed after the writes and the strike change, in the same order as the other
        // branches.
        GetPlayerData();
        GetDashBordData();
        GetBowlerData();
        }
        }
        }
        }   }
