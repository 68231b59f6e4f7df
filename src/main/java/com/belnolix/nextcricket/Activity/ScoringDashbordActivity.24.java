package com.belnolix.nextcricket.Activity;
import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import com.belnolix.nextcricket.Adapter.AdapterNewBatsman;
import com.belnolix.nextcricket.Adapter.AdapterPlayerBowler;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class ScoringDashbordActivity extends AppCompatActivity {
	

    RadioButton Player1, Player2;

    String match_Id, batting_team_id;
    PopupWindow popupWindow;
    DatabaseHelper databaseHelper;
    TextView Team_Name;
    /**
     * In a multi-name declaration only the last name gets the initializer, so only R_R_Rate starts
     * as "0" and the others start null.
     */
    String inning, current_ball, total_over, wicket, extras, total_score, crr, overs, R_R_Rate = "0";
    /**
     * Only new_player_name starts as ""; team_name and new_player_id start null.
     */
    String team_name, new_player_id, new_player_name = "";
    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> p_list = new ArrayList<>();
    SharedPreferences.Editor editor;
    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    String player1_id1, player2_id, player1_run, player1_ball, player1_four, player1_six, player1_sr, player2_run, player2_ball, player2_four, player2_six, player2_sr, dash_wicket;
    //bowler
    String bowler_over, bowler_maiden, bowler_Run, bowler_NoBall, bowler_Wide_Ball, bowler_Economy, bowler_four, bowler_six, bowler_maiden_status, bowler_id, bowler_name, bowler_current_ball;
    /**
     * Read as the target score when the required run rate is computed in the second innings.
     */
    String total_score1;
    String Caught_fielder_name;



    /**
     * Records a stumping for whichever batsman's radio button is checked. It updates that
     * batsman's row, the bowler's figures and the team dashboard, then inserts a fresh row for the
     * incoming batsman. The catch below covers only building the popup and registering listeners;
     * exceptions thrown later inside the click handlers are not caught here.
     */
    private void StumpedPopUp(final View v) {
        try {
            LayoutInflater layoutinflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            // Reuses the caught popup layout for stumpings, which is why the view ids are named
            // caught_.
            View popupView = layoutinflater.inflate(R.layout.caught_pop_up, (ViewGroup) findViewById(R.id.caught_popup_layout));
            // -1 is MATCH_PARENT, so the popup fills the screen; focusable true sends touches and
            // back presses to it.
            popupWindow = new PopupWindow(popupView, -1, -1, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            Spinner Caught_new_Player = popupView.findViewById(R.id.caught_new_player);
            Spinner Caught_name = popupView.findViewById(R.id.caught_name);
            Button pop_up_submit = popupView.findViewById(R.id.caught_submit);
            Button pop_up_undo = popupView.findViewById(R.id.caught_undo);

            // These loads run before the adapters are built, so the spinners show p_list and list
            // as they stand after them.
            GetPlayerDataDropDown();
            Getdatabase();

            Caught_new_Player.setAdapter(new AdapterNewBatsman(ScoringDashbordActivity.this, p_list));
            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, list);
            Caught_name.setAdapter(AdapterPlayerBowllingBatting);

            Caught_new_Player.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The spinner position indexes p_list directly, so the adapter must list
                    // entries in the same order as p_list.
                    new_player_name = p_list.get(position).getPlayer_Name();
                    new_player_id = p_list.get(position).getPlayer_ID();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }

            });

            Caught_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // The position indexes list directly; the adapter order must match it.
                    Caught_fielder_name = list.get(position).getPlayer_Name();

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }

            });

            pop_up_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {





                    // Choosing the entry named "New Batsman Name" counts as no selection: nothing
                    // is written, and the popup stays open because the dismiss below is inside the
                    // else.
                    if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    } else {
                        if (Player1.isChecked()) {


                            // The new batsman's id replaces Batsman1_id, so he takes the dismissed
                            // batsman's slot.
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();


                            Cricket_Model Player_Data = new Cricket_Model();
                            Player_Data.Player_ID = player1_id1;
                            Player_Data.Match_Id = match_Id;
                            Player_Data.Player_StrikRate = player1_sr;
                            // Dismissal text reads "st <fielder> b <bowler>", for example "st Khan
                            // b Ali".
                            Player_Data.Player_Status = "st " + Caught_fielder_name + " b " + bowler_name;
                            Player_Data.Player_Score = player1_run;
                            Player_Data.Player_Ball = player1_ball;
                            Player_Data.Player_Four = player1_four;
                            Player_Data.Player_Six = player1_six;
                            Player_Data.ScoreBoard_Inning = inning;

                            databaseHelper.Update_TABLE_TEAM_SCORING_One(Player_Data);


                            // A current ball of "5" means this wicket is the sixth ball, so the
                            // over is completed here. Bowler and team overs go up by one, both
                            // ball counters reset to "0", and a new bowler is picked.
                            if (current_ball.equalsIgnoreCase("5")) {

                                String bowler_over1 = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                // The bowler's wicket tally comes from the wicket field. The
                                // team's wicket count comes separately from dash_wicket.
                                String bowler_wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);

                                Cricket_Model Bowler_Data = new Cricket_Model();
                                Bowler_Data.Match_Id = match_Id;
                                Bowler_Data.Bowler_id = bowler_id;
                                Bowler_Data.Bowler_Overs = bowler_over1;
                                Bowler_Data.Bowler_Run = bowler_Run;
                                Bowler_Data.Bowler_Current_Ball = "0";
                                Bowler_Data.Bowler_NoBall = bowler_NoBall;
                                Bowler_Data.Bowler_Wide_Ball = bowler_Wide_Ball;
                                Bowler_Data.Bowler_Wicket = bowler_wicket1;
                                Bowler_Data.Bowler_Economy = bowler_Economy;
                                Bowler_Data.Bowler_Four = bowler_four;
                                Bowler_Data.Bowler_Six = bowler_six;
                                Bowler_Data.Bowler_maiden = bowler_maiden;
                                Bowler_Data.Bowler_Maiden_Status = bowler_maiden_status;
                                Bowler_Data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(Bowler_Data);


                                String dash_wicket_ball = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // Example: total_over "3" with current_ball "5" is stored as over
                                // "4" and ball "0".
                                String over = String.valueOf(Integer.parseInt(total_over) + 1);

                                Cricket_Model Dashboard_data = new Cricket_Model();
                                Dashboard_data.Match_Id = match_Id;
                                Dashboard_data.Batting_Team_ID = batting_team_id;
                                Dashboard_data.Bating_Total_Over = over;
                                Dashboard_data.ScoreBoard_Current_Ball = "0";
                                Dashboard_data.ScoreBoard_Extra_Run = extras;
                                Dashboard_data.ScoreBoard_Wicket = dash_wicket_ball;
                                Dashboard_data.Bating_Total_Score = total_score;
                                Dashboard_data.ScoreBoard_CRR = crr;
                                // The required rate is not recomputed when an over completes; the
                                // last stored R_R_Rate is written again.
                                Dashboard_data.ScoreBoard_RRR = R_R_Rate;
                                Dashboard_data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(Dashboard_data);


                                SelectBowlerPopUp(v);
                                // Only the last two calls settle the state: Player2 ends up
                                // checked, so the other batsman takes strike for the new over.
                                Player1.setChecked(true);
                                Player2.setChecked(false);
                                Player1.setChecked(false);
                                Player2.setChecked(true);

                            } else {

                                String bowler_wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                // The stumping counts as a legal delivery, so the bowler's ball in
                                // the over advances. Example: "2" becomes "3".
                                String current_ball_Wicket = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                                Cricket_Model Bowler_Data = new Cricket_Model();
                                Bowler_Data.Match_Id = match_Id;
                                Bowler_Data.Bowler_id = bowler_id;
                                Bowler_Data.Bowler_Overs = bowler_over;
                                Bowler_Data.Bowler_Run = bowler_Run;
                                Bowler_Data.Bowler_Current_Ball = current_ball_Wicket;
                                Bowler_Data.Bowler_NoBall = bowler_NoBall;
                                Bowler_Data.Bowler_Wide_Ball = bowler_Wide_Ball;
                                Bowler_Data.Bowler_Wicket = bowler_wicket1;
                                Bowler_Data.Bowler_Economy = bowler_Economy;
                                Bowler_Data.Bowler_Four = bowler_four;
                                Bowler_Data.Bowler_Six = bowler_six;
                                Bowler_Data.Bowler_maiden = bowler_maiden;
                                Bowler_Data.Bowler_Maiden_Status = bowler_maiden_status;
                                Bowler_Data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(Bowler_Data);


                                String dash_wicket1 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // This value is the ball count after this delivery, and the rate
                                // below uses it.
                                String ball = String.valueOf(Integer.parseInt(current_ball) + 1);

                                // The required rate is recomputed only in the second innings.
                                // Otherwise R_R_Rate keeps its previous value, "0" until it is
                                // first set.
                                if (inning.equalsIgnoreCase("Second Innings")) {

                                    // required run rate: runs still needed over the overs left
                                    float target_score = Float.parseFloat(total_score1);
                                    float current_score = Float.parseFloat(total_score);
                                    float match_overs = Float.parseFloat(overs);
                                    float overs_done = Float.parseFloat(total_over);
                                    float balls_done = Float.parseFloat(String.valueOf(ball));

                                    // Runs still needed divided by overs left. Example: target
                                    // 150, score 90, 20 overs, total_over 12, ball 3 gives 60 /
                                    // (20 - 12.5) = 8.00. If the overs left come to zero, float
                                    // division yields Infinity instead of throwing.
                                    float required_rate = (target_score - current_score) / (match_overs - (overs_done + balls_done / 6));
                                    // String.format uses the default locale, so the decimal
                                    // separator may not be a dot.
                                    R_R_Rate = String.format("%.2f", required_rate);

                                }

                                Cricket_Model Dashboard_data = new Cricket_Model();
                                Dashboard_data.Match_Id = match_Id;
                                Dashboard_data.Batting_Team_ID = batting_team_id;
                                Dashboard_data.Bating_Total_Over = total_over;
                                Dashboard_data.ScoreBoard_Current_Ball = ball;

                                Dashboard_data.ScoreBoard_Extra_Run = extras;
                                Dashboard_data.ScoreBoard_Wicket = dash_wicket1;
                                Dashboard_data.Bating_Total_Score = total_score;
                                Dashboard_data.ScoreBoard_CRR = crr;
                                Dashboard_data.ScoreBoard_RRR = R_R_Rate;
                                Dashboard_data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(Dashboard_data);

                            }


                            // The incoming batsman starts with zero runs, balls, fours, sixes and
                            // strike rate, and the status "Not Out", in the current innings.
                            Cricket_Model INSERT_TABLE_TEAM_SCORING = new Cricket_Model();
                            INSERT_TABLE_TEAM_SCORING.Player_Name = new_player_name;
                            INSERT_TABLE_TEAM_SCORING.Team_ID = batting_team_id;
                            INSERT_TABLE_TEAM_SCORING.Match_Id = match_Id;
                            INSERT_TABLE_TEAM_SCORING.Team_Name = team_name;

                            INSERT_TABLE_TEAM_SCORING.Player_Score = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_Ball = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_Status = "Not Out";
                            INSERT_TABLE_TEAM_SCORING.Player_Four = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_Six = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_StrikRate = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_ID = new_player_id;
                            INSERT_TABLE_TEAM_SCORING.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(INSERT_TABLE_TEAM_SCORING);

                        } else if (Player2.isChecked()) {


                            // The new batsman replaces Batsman2_id, taking the dismissed batsman's
                            // slot.
                            editor.putString("Batsman2_id", new_player_id);
                            editor.commit();
                            editor.apply();



                            Cricket_Model Player_Data = new Cricket_Model();
                            Player_Data.Player_ID = player2_id;
                            Player_Data.Match_Id = match_Id;
                            Player_Data.Player_StrikRate = player2_sr;
                            Player_Data.Player_Status = "st " + Caught_fielder_name + " b " + bowler_name;
                            Player_Data.Player_Score = player2_run;
                            Player_Data.Player_Ball = player2_ball;
                            Player_Data.Player_Four = player2_four;
                            Player_Data.Player_Six = player2_six;
                            Player_Data.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(Player_Data);


                            // Same over-completion rule as for Player1: "5" means the sixth ball,
                            // so overs go up by one and the ball resets.
                            if (current_ball.equalsIgnoreCase("5")) {

                                String bowler_over1 = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                String bowler_wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);

                                Cricket_Model Bowler_Data = new Cricket_Model();
                                Bowler_Data.Match_Id = match_Id;
                                Bowler_Data.Bowler_id = bowler_id;
                                Bowler_Data.Bowler_Overs = bowler_over1;
                                Bowler_Data.Bowler_Run = bowler_Run;
                                Bowler_Data.Bowler_Current_Ball = "0";
                                Bowler_Data.Bowler_NoBall = bowler_NoBall;
                                Bowler_Data.Bowler_Wide_Ball = bowler_Wide_Ball;
                                Bowler_Data.Bowler_Wicket = bowler_wicket1;
                                Bowler_Data.Bowler_Economy = bowler_Economy;
                                Bowler_Data.Bowler_Four = bowler_four;
                                Bowler_Data.Bowler_Six = bowler_six;
                                Bowler_Data.Bowler_maiden = bowler_maiden;
                                Bowler_Data.Bowler_Maiden_Status = bowler_maiden_status;
                                Bowler_Data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(Bowler_Data);


                                String dash_wicket_ball = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String over = String.valueOf(Integer.parseInt(total_over) + 1);
                                Cricket_Model Dashboard_data = new Cricket_Model();
                                Dashboard_data.Match_Id = match_Id;
                                Dashboard_data.Batting_Team_ID = batting_team_id;
                                Dashboard_data.Bating_Total_Over = over;
                                Dashboard_data.ScoreBoard_Current_Ball = "0";
                                Dashboard_data.ScoreBoard_Extra_Run = extras;
                                Dashboard_data.ScoreBoard_Wicket = dash_wicket_ball;
                                Dashboard_data.Bating_Total_Score = total_score;
                                Dashboard_data.ScoreBoard_CRR = crr;
                                Dashboard_data.ScoreBoard_RRR = R_R_Rate;
                                Dashboard_data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(Dashboard_data);


                                // After the over, strike passes to Player1, the batsman who was
                                // not dismissed.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(true);
                                Player2.setChecked(false);

                            } else {

                                String bowler_wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                // The stumping counts as a legal delivery for the bowler's current
                                // over.
                                String current_ball_Wicket = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);
                                String bowler_over_maiden = String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);


                                Cricket_Model Bowler_Data = new Cricket_Model();
                                Bowler_Data.Match_Id = match_Id;

                                Bowler_Data.Bowler_id = bowler_id;
                                Bowler_Data.Bowler_Overs = bowler_over;
                                Bowler_Data.Bowler_Run = bowler_Run;

                                Bowler_Data.Bowler_Current_Ball = current_ball_Wicket;

                                Bowler_Data.Bowler_NoBall = bowler_NoBall;
                                Bowler_Data.Bowler_Wide_Ball = bowler_Wide_Ball;
                                Bowler_Data.Bowler_Wicket = bowler_wicket1;
                                Bowler_Data.Bowler_Economy = bowler_Economy;
                                Bowler_Data.Bowler_Four = bowler_four;
                                Bowler_Data.Bowler_Six = bowler_six;
                                Bowler_Data.Bowler_maiden = bowler_maiden;
                                Bowler_Data.Bowler_Maiden_Status = bowler_maiden_status;
                                Bowler_Data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(Bowler_Data);


                                String dash_wicket1 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // This is the post-delivery ball count used by the required-rate
                                // formula.
                                String ball = String.valueOf(Integer.parseInt(current_ball) + 1);

                                // Same second-innings-only rule; otherwise the previous R_R_Rate
                                // is stored.
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // required run rate: runs still needed over the overs left
                                    float target_score = Float.parseFloat(total_score1);
                                    float current_score = Float.parseFloat(total_score);
                                    float match_overs = Float.parseFloat(overs);
                                    float overs_done = Float.parseFloat(total_over);
                                    float balls_done = Float.parseFloat(String.valueOf(ball));

                                    // Runs still needed over overs left, using the post-delivery
                                    // ball count. Example: target 120, score 100, 10 overs,
                                    // total_over 8, ball 4 gives 20 / (10 - 8.667), about 15.00.
                                    float required_rate = (target_score - current_score) / (match_overs - (overs_done + balls_done / 6));
                                    R_R_Rate = String.format("%.2f", required_rate);
                                }


                                Cricket_Model Dashboard_data = new Cricket_Model();
                                Dashboard_data.Batting_Team_ID = batting_team_id;
                                Dashboard_data.Match_Id = match_Id;
                                Dashboard_data.Bating_Total_Over = total_over;
                                Dashboard_data.ScoreBoard_Current_Ball = ball;
                                Dashboard_data.ScoreBoard_Extra_Run = extras;
                                Dashboard_data.ScoreBoard_Wicket = dash_wicket1;
                                Dashboard_data.Bating_Total_Score = total_score;
                                Dashboard_data.ScoreBoard_CRR = crr;
                                Dashboard_data.ScoreBoard_RRR = R_R_Rate;
                                Dashboard_data.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(Dashboard_data);

                            }


                            // Fresh row for the incoming batsman with zeroed figures and "Not
                            // Out".
                            Cricket_Model INSERT_TABLE_TEAM_SCORING = new Cricket_Model();
                            INSERT_TABLE_TEAM_SCORING.Player_Name = new_player_name;
                            INSERT_TABLE_TEAM_SCORING.Team_ID = batting_team_id;
                            INSERT_TABLE_TEAM_SCORING.Match_Id = match_Id;
                            INSERT_TABLE_TEAM_SCORING.Team_Name = team_name;
                            INSERT_TABLE_TEAM_SCORING.Player_Score = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_Ball = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_Status = "Not Out";
                            INSERT_TABLE_TEAM_SCORING.Player_Four = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_Six = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_StrikRate = "0";
                            INSERT_TABLE_TEAM_SCORING.Player_ID = new_player_id;
                            INSERT_TABLE_TEAM_SCORING.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(INSERT_TABLE_TEAM_SCORING);

                        }
                        // Reached only after a batsman was chosen. If neither radio button is
                        // checked, nothing is written but the popup still closes.
                        popupWindow.dismiss();
                    }
                    // These refreshes run on every submit, including when the placeholder was
                    // selected and nothing was saved.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();


                }
            });
            pop_up_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancels without writing anything; all writes happen only in submit.
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
