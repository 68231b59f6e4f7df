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
import android.widget.EditText;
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
    TextView Team_Name;

    String team_name;
    DatabaseHelper databaseHelper;
    PopupWindow popupWindow;
    String batting_team_id;
    String current_ball, total_score, total_over, dash_wicket, overs;
    String crr;
    /**
     * The field total_score1 is what the second-innings required rate reads as the target. The
     * submit handler declares locals with the same name, so this field must be reached as
     * ScoringDashbordActivity.this.total_score1.
     */
    String extras, wicket, total_score1;
    String match_Id;
    String new_player_name = "", inning;
    String new_player_id;
    RadioButton Player1, Player2;

    /**
     * list holds the fielder choices and p_list the incoming batsman choices, and each is indexed
     * by its spinner position.
     */
    List<Cricket_Model> list = new ArrayList<Cricket_Model>();
    List<Cricket_Model> p_list = new ArrayList<Cricket_Model>();
    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    /**
     * The editor holds the Batsman1_id and Batsman2_id keys for the two batsmen at the crease.
     */
    SharedPreferences.Editor editor;
    String Caught_fielder_name;
    String R_R_Rate = "0";
    /**
     * Bowler and batsman figures are kept as strings and parsed to int or float each time they are
     * updated.
     */
    String bowler_id, bowler_Economy, bowler_NoBall, bowler_Wide_Ball, bowler_Run, bowler_maiden, bowler_six, bowler_four, bowler_over, bowler_maiden_status;
    String bowler_current_ball;

    String player1_id1, player1_run, player1_ball, player1_four, player1_six, player1_sr, player2_id, player2_run, player2_ball, player2_four, player2_six, player2_sr;


    /**
     * Records a run out on a no ball. A popup takes the runs completed, the incoming batsman and
     * the fielder. Submit then updates the out batsman, the bowler and the team dashboard, and
     * adds the new batsman.
     */
    private void NoBallRunOut(final View v) {
        try {

            LayoutInflater layoutInflater
                    = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final View popupView = layoutInflater.inflate(R.layout.run_out_popup, (ViewGroup) findViewById(R.id.run_out_popup_layout));
            // The last argument makes the popup focusable, so it takes input ahead of the screen
            // behind it.
            popupWindow = new PopupWindow(
                    popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            final Spinner Batsman = (Spinner) popupView.findViewById(R.id.run_out_new_player);
            final Spinner Fielder = (Spinner) popupView.findViewById(R.id.run_out_fielder_name);
            Button submit = (Button) popupView.findViewById(R.id.run_out_submit);
            Button undo = (Button) popupView.findViewById(R.id.run_out_undo);
            final EditText score = (EditText) popupView.findViewById(R.id.run_out_score);
            GetPlayerDataDropDown();
            Getdatabase();


            // Fielders come from list and incoming batsmen from p_list. The listeners below index
            // these same lists by spinner position.
            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, list);
            Fielder.setAdapter(AdapterPlayerBowllingBatting);
            Batsman.setAdapter(new AdapterNewBatsman(ScoringDashbordActivity.this, p_list));


            Batsman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override

                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // The name and id follow the spinner row. Submit refuses while the name is
                    // still "New Batsman Name".
                    new_player_name = p_list.get(position).getPlayer_Name();
                    new_player_id = p_list.get(position).getPlayer_ID();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            Fielder.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Submit refuses while this name is still "Fielder Name". The name is then
                    // added to the out batsman's status as "run out <name>".
                    Caught_fielder_name = list.get(i).getPlayer_Name();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in this order: an empty score, the batsman placeholder, then the
                    // fielder placeholder. If any check fails, nothing is written and the popup
                    // stays open.
                    if (score.getText().toString().equalsIgnoreCase("")) {
                        Snackbar.make(v, "Enter Score", Snackbar.LENGTH_SHORT).show();
                    } else if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    } else if (Caught_fielder_name.equalsIgnoreCase("Fielder Name")) {
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    } else {
                        String scores = score.getText().toString();

                        // The checked radio button names the batsman who was run out. The new
                        // batsman's id takes over that slot's preference key.
                        if (Player1.isChecked()) {
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();


                            // The runs entered are credited to the batsman who was run out, while
                            // his ball count is stored unchanged. For example, "12" plus "2" gives
                            // "14".
                            String score1 = String.valueOf(Integer.parseInt(player1_run) + Integer.parseInt(scores));


                            Cricket_Model model = new Cricket_Model();
                            model.Player_ID = player1_id1;
                            model.Match_Id = match_Id;
                            model.Player_StrikRate = player1_sr;
                            model.Player_Status = "run out " + Caught_fielder_name;
                            model.Player_Score = score1;
                            model.Player_Ball = player1_ball;
                            model.Player_Four = player1_four;
                            model.Player_Six = player1_six;
                            model.ScoreBoard_Inning = inning;


                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model);


                            // A current ball of "5" means this delivery closes the over. The
                            // bowler's overs and the team overs each go up by one, both ball
                            // counts reset to "0", and a new bowler is chosen.
                            if (current_ball.equalsIgnoreCase("5")) {

                                String over1 = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                //update over

                                Cricket_Model model1 = new Cricket_Model();
                                model1.Match_Id = match_Id;
                                model1.Bowler_id = bowler_id;
                                model1.Bowler_Overs = over1;
                                model1.Bowler_Run = bowler_Run;
                                model1.Bowler_Current_Ball = "0";
                                model1.Bowler_NoBall = bowler_NoBall;
                                model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                model1.Bowler_Wicket = wicket;
                                model1.Bowler_Economy = bowler_Economy;
                                model1.Bowler_Four = bowler_four;
                                model1.Bowler_Six = bowler_six;
                                model1.Bowler_maiden = bowler_maiden;
                                model1.Bowler_Maiden_Status = bowler_maiden_status;
                                model1.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

                                String wickets = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String over = String.valueOf(Integer.parseInt(total_over) + 1);
                                // The team total and the extras both grow by the runs entered plus
                                // one for the no ball. For example, a total of 80 with 2 entered
                                // becomes 83, and extras of 5 become 8.
                                String total_score1 = String.valueOf(Integer.parseInt(total_score) + Integer.parseInt(scores) + 1);
                                String extra = String.valueOf(Integer.parseInt(extras) + Integer.parseInt(scores) + 1);

                                Cricket_Model model2 = new Cricket_Model();
                                model2.Match_Id = match_Id;
                                model2.Batting_Team_ID = batting_team_id;
                                model2.Bating_Total_Over = over;
                                model2.ScoreBoard_Current_Ball = "0";
                                model2.ScoreBoard_Extra_Run = extra;
                                model2.ScoreBoard_Wicket = wickets;
                                model2.Bating_Total_Score = total_score1;
                                model2.ScoreBoard_CRR = crr;
                                model2.ScoreBoard_RRR = R_R_Rate;
                                model2.ScoreBoard_Inning = inning;


                                databaseHelper.Update_SCORE_DASHBORD(model2);


                                // After the over closes, strike moves to the other batsman by
                                // swapping the radio buttons.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(false);
                                Player2.setChecked(true);

                            } else {
                                // When the over does not close, the bowler is charged the runs
                                // entered plus one, and the no-ball tally goes up by one. Overs
                                // and the current ball are written back unchanged.
                                String run = String.valueOf(Integer.parseInt(bowler_Run) + Integer.parseInt(scores) + 1);
                                String no_ball = String.valueOf(Integer.parseInt(bowler_NoBall) + 1);


                                Cricket_Model model1 = new Cricket_Model();
                                model1.Bowler_id = bowler_id;
                                model1.Match_Id = match_Id;
                                model1.Bowler_Overs = bowler_over;
                                model1.Bowler_Run = run;
                                model1.Bowler_Current_Ball = bowler_current_ball;
                                model1.Bowler_NoBall = no_ball;
                                model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                model1.Bowler_Wicket = wicket;
                                model1.Bowler_Economy = bowler_Economy;
                                model1.Bowler_Four = bowler_four;
                                model1.Bowler_Six = bowler_six;
                                model1.Bowler_maiden = bowler_maiden;
                                model1.Bowler_Maiden_Status = bowler_maiden_status;
                                model1.ScoreBoard_Inning = inning;


                                databaseHelper.Update_TABLE_TEAM_BOWLING(model1);


                                String wickets = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // Adding 0 keeps the ball count as it was, so the no ball is not
                                // counted as a delivery of the over.
                                String balls = String.valueOf(Integer.parseInt(current_ball) + 0);
                                String total_score1 = String.valueOf(Integer.parseInt(total_score) + Integer.parseInt(scores) + 1);
                                String extra = String.valueOf((Integer.parseInt(extras) + Integer.parseInt(scores) + 1));
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // required run rate uses the target held in the field, not the local new total
                                    float runRequire = Float.parseFloat(ScoringDashbordActivity.this.total_score1) - Float.parseFloat(total_score);
                                    // Overs left is the match overs minus overs bowled, with the
                                    // current ball count as a fraction of six. For example, 20 -
                                    // (15 + 3/6) = 4.5. balls is parsed as a float, so the
                                    // division is not truncated.
                                    float over1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(balls)) / 6));
                                    float rrate = runRequire / over1;
                                    // The required rate is kept to two decimals in R_R_Rate. In
                                    // the first innings the field keeps its last value, which
                                    // starts as "0", and that value is written to the dashboard.
                                    R_R_Rate = String.format("%.2f", rrate);

                                }

                                Cricket_Model model2 = new Cricket_Model();
                                model2.Batting_Team_ID = batting_team_id;
                                model2.Match_Id = match_Id;
                                model2.Bating_Total_Over = total_over;
                                model2.ScoreBoard_Current_Ball = balls;
                                model2.ScoreBoard_Extra_Run = extra;
                                model2.ScoreBoard_Wicket = wickets;
                                model2.Bating_Total_Score = total_score1;
                                model2.ScoreBoard_CRR = crr;
                                model2.ScoreBoard_RRR = R_R_Rate;
                                model2.ScoreBoard_Inning = inning;


                                databaseHelper.Update_SCORE_DASHBORD(model2);


                            }

                            // After the out batsman's row is closed, the new batsman gets his own
                            // row in the batting team, with zeroed figures and the status "Not
                            // Out".
                            Cricket_Model model1 = new Cricket_Model();
                            model1.Player_Name = new_player_name;
                            model1.Team_ID = batting_team_id;
                            model1.Match_Id = match_Id;
                            model1.Team_Name = team_name;
                            model1.Player_Score = "0";
                            model1.Player_Ball = "0";
                            model1.Player_Status = "Not Out";
                            model1.Player_Four = "0";
                            model1.Player_Six = "0";
                            model1.Player_StrikRate = "0";
                            model1.Player_ID = new_player_id;
                            model1.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(model1);


                        } else if (Player2.isChecked()) {
                            // The second batsman's slot now points at the incoming player.
                            editor.putString("Batsman2_id", new_player_id);
                            editor.commit();
                            editor.apply();


                            String score1 = String.valueOf(Integer.parseInt(player2_run) + Integer.parseInt(scores));


                            Cricket_Model model = new Cricket_Model();
                            model.Player_ID = player2_id;
                            model.Match_Id = match_Id;
                            model.Player_StrikRate = player2_sr;
                            model.Player_Status = "run out " + Caught_fielder_name;
                            model.Player_Score = score1;
                            model.Player_Ball = player2_ball;
                            model.Player_Six = player2_six;
                            model.Player_Four = player2_four;
                            model.ScoreBoard_Inning = inning;


                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model);


                            // This mirrors the first batsman's branch, but at the end of the over
                            // strike passes back to the first batsman.
                            if (current_ball.equalsIgnoreCase("5")) {
                                String over1 = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                //update over

                                Cricket_Model model1 = new Cricket_Model();
                                model1.Match_Id = match_Id;
                                model1.Bowler_id = bowler_id;
                                model1.Bowler_Overs = over1;
                                model1.Bowler_Run = bowler_Run;
                                model1.Bowler_Current_Ball = "0";
                                model1.Bowler_NoBall = bowler_NoBall;
                                model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                model1.Bowler_Wicket = wicket;
                                model1.Bowler_Economy = bowler_Economy;
                                model1.Bowler_Four = bowler_four;
                                model1.Bowler_Six = bowler_six;
                                model1.Bowler_maiden = bowler_maiden;
                                model1.Bowler_Maiden_Status = bowler_maiden_status;
                                model1.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(model1);


                                String wickets = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String over = String.valueOf(Integer.parseInt(total_over) + 1);
                                String total_score1 = String.valueOf(Integer.parseInt(total_score) + Integer.parseInt(scores) + 1);
                                String extra = String.valueOf(Integer.parseInt(extras) + Integer.parseInt(scores) + 1);

                                Cricket_Model model2 = new Cricket_Model();
                                model2.Match_Id = match_Id;
                                model2.Batting_Team_ID = batting_team_id;
                                model2.Bating_Total_Over = over;
                                model2.ScoreBoard_Current_Ball = "0";
                                model2.ScoreBoard_Extra_Run = extra;
                                model2.ScoreBoard_Wicket = wickets;
                                model2.Bating_Total_Score = total_score1;
                                model2.ScoreBoard_CRR = crr;
                                model2.ScoreBoard_RRR = R_R_Rate;
                                model2.ScoreBoard_Inning = inning;


                                databaseHelper.Update_SCORE_DASHBORD(model2);


                                SelectBowlerPopUp(v);
                                Player1.setChecked(true);
                                Player2.setChecked(false);

                            } else {

                                String no_ball = String.valueOf(Integer.parseInt(bowler_NoBall) + 1);
                                String run = String.valueOf(Integer.parseInt(bowler_Run) + Integer.parseInt(scores) + 1);


                                Cricket_Model model1 = new Cricket_Model();
                                model1.Bowler_id = bowler_id;
                                model1.Match_Id = match_Id;
                                model1.Bowler_Overs = bowler_over;
                                model1.Bowler_Run = run;
                                model1.Bowler_Current_Ball = bowler_current_ball;
                                model1.Bowler_NoBall = no_ball;
                                model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                model1.Bowler_Wicket = wicket;
                                model1.Bowler_Economy = bowler_Economy;
                                model1.Bowler_Four = bowler_four;
                                model1.Bowler_Six = bowler_six;
                                model1.Bowler_maiden = bowler_maiden;
                                model1.Bowler_Maiden_Status = bowler_maiden_status;
                                model1.ScoreBoard_Inning = inning;


                                databaseHelper.Update_TABLE_TEAM_BOWLING(model1);


                                String wickets = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String balls = String.valueOf(Integer.parseInt(current_ball) + 0);
                                String total_score1 = String.valueOf(Integer.parseInt(total_score) + Integer.parseInt(scores) + 1);
                                String extra = String.valueOf((Integer.parseInt(extras) + Integer.parseInt(scores) + 1));
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // required run rate uses the target held in the field, not the local new total
                                    float runRequire = Float.parseFloat(ScoringDashbordActivity.this.total_score1) - Float.parseFloat(total_score);
                                    float over1 = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(balls)) / 6));
                                    float rrate = runRequire / over1;
                                    R_R_Rate = String.format("%.2f", rrate);

                                }

                                Cricket_Model model2 = new Cricket_Model();
                                model2.Batting_Team_ID = batting_team_id;
                                model2.Bating_Total_Over = total_over;
                                model2.Match_Id = match_Id;
                                model2.ScoreBoard_Current_Ball = balls;
                                model2.ScoreBoard_Extra_Run = extra;
                                model2.ScoreBoard_Wicket = wickets;
                                model2.Bating_Total_Score = total_score1;
                                model2.ScoreBoard_CRR = crr;
                                model2.ScoreBoard_RRR = R_R_Rate;
                                model2.ScoreBoard_Inning = inning;


                                databaseHelper.Update_SCORE_DASHBORD(model2);
                            }
                            Cricket_Model model1 = new Cricket_Model();
                            model1.Player_Name = new_player_name;
                            model1.Team_ID = batting_team_id;
                            model1.Match_Id = match_Id;
                            model1.Team_Name = team_name;
                            model1.Player_Score = "0";
                            model1.Player_Ball = "0";
                            model1.Player_Status = "Not Out";
                            model1.Player_Four = "0";
                            model1.Player_Six = "0";
                            model1.Player_StrikRate = "0";
                            model1.Player_ID = new_player_id;
                            model1.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(model1);


                        }

                        // The popup closes only after a submit that passed every check and wrote
                        // its rows.
                        popupWindow.dismiss();
                    }
                    // These reloads run after every press, including a press that failed
                    // validation, so the screen is read back from the database.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
                }
            });

            undo.setOnClickListener(new View.OnClickListener()

            {
                @Override
                public void onClick(View view) {
                    // Undo only closes the popup, and nothing is written.
                    popupWindow.dismiss();
                }
            });
        } catch (
                Exception e

                ) {
            // This block only covers building the popup. The click handlers run later, outside it,
            // so their exceptions are not caught here.
            e.printStackTrace();
        }
    }
}
