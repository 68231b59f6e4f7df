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
import com.belnolix.nextcricket.Adapter.AdapterPlayerBowler;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scoring dashboard for one innings. Counts are kept as decimal strings and parsed with
 * Integer.parseInt or Float.parseFloat whenever they are updated.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    String current_ball;
    DatabaseHelper databaseHelper;

    String match_Id, player1_id1, player2_id, bowler_id;

    AdapterPlayerBowler AdapterPlayerBowllingBatting;
    PopupWindow popupWindow;
    String team_name;
    String new_player_id;
    /**
     * Starts as "" so the placeholder check on submit can call equalsIgnoreCase before any item is
     * selected.
     */
    String new_player_name = "";

    String inning;

    String dash_wicket;

    TextView Team_Name;

    /**
     * Shows the "handling the ball" pop-up: the striker selected by the radio buttons is
     * marked out, the bowler and dashboard records are updated and the chosen new batsman
     * is inserted.
     */
    private void HandlingtheballPopUp(final View v) {
        try {

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.bowled_pop_up, (ViewGroup) findViewById(R.id.bowled_popup_layout));
            // The final true makes the window focusable, so it takes touches and the back key
            // while it is shown.
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            final Spinner spinner = (Spinner) popupView.findViewById(R.id.bowled_popup);
            Button button = (Button) popupView.findViewById(R.id.bowled_submit);
            Button button1 = (Button) popupView.findViewById(R.id.bowled_undo);


            // This fills p_list, so it must run before the adapter is built over that list.
            GetPlayerDataDropDown();

            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(this, p_list);

            spinner.setAdapter(AdapterPlayerBowllingBatting);


            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Reads p_list by spinner position, so p_list must still hold the entries the
                    // adapter shows.
                    new_player_name = p_list.get(position).getPlayer_Name();
                    new_player_id = p_list.get(position).getPlayer_ID();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // These listeners run after HandlingtheballPopUp has returned, so the surrounding try
            // does not catch exceptions from them, such as a NumberFormatException from
            // Integer.parseInt on a non-numeric counter.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The placeholder entry in the drop-down stops the submit. The pop-up stays
                    // open because dismiss is only reached in the else branch, but the refresh
                    // calls at the end still run.
                    if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    } else {

                        // Whichever radio button is checked decides which batsman is out. If
                        // neither is checked, nothing is written and only the pop-up is dismissed.
                        if (Player1.isChecked()) {

                            // The batsman slot in preferences now points at the incoming player.
                            // The outgoing player's row is still updated through player1_id1,
                            // which this line does not change.
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();

                            // The outgoing batsman keeps his runs, balls, fours, sixes and strike
                            // rate, and only his status changes.
                            Cricket_Model model = new Cricket_Model();
                            model.Player_ID = player1_id1;
                            model.Match_Id = match_Id;
                            model.Player_StrikRate = player1_sr;
                            model.Player_Status = "Handling the field";
                            model.Player_Score = player1_run;
                            model.Player_Ball = player1_ball;
                            model.Player_Four = player1_four;
                            model.Player_Six = player1_six;
                            model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model);


                            // A current ball of "5" means this wicket is the last ball of the
                            // over. The bowler and the dashboard both gain one over, their ball
                            // counters go back to "0", a new bowler is chosen and the strike radio
                            // moves to the other batsman. Any other value just advances both ball
                            // counters by one.
                            if (current_ball.equalsIgnoreCase("5")) {
                                String over = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                String wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                Cricket_Model cricket_model1 = new Cricket_Model();
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Bowler_Overs = over;
                                cricket_model1.Bowler_Run = bowler_Run;
                                cricket_model1.Bowler_Current_Ball = "0";

                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model1.Bowler_Wicket = wicket1;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                                // The dashboard wicket count is held apart from the bowler's
                                // wicket count, and both go up by one for this dismissal.
                                String wicket_d = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String total_overs = String.valueOf(Integer.parseInt(total_over) + 1);
                                Cricket_Model cricket_model = new Cricket_Model();
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Bating_Total_Over = total_overs;
                                cricket_model.ScoreBoard_Current_Ball = "0";
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = wicket_d;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                cricket_model.ScoreBoard_RRR = R_R_Rate;
                                cricket_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);

                                // The bowling and dashboard rows are written before the bowler
                                // pop-up opens, so it starts from the completed over.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(false);
                                Player2.setChecked(true);
                            } else {

                                // Mid-over, the bowler's over count is written back unchanged and
                                // only his ball counter advances.
                                String wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                String ball = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);
                                Cricket_Model cricket_model1 = new Cricket_Model();
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_Overs = bowler_over;
                                cricket_model1.Bowler_Run = bowler_Run;
                                cricket_model1.Bowler_Current_Ball = ball;

                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model1.Bowler_Wicket = wicket1;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                                String wicket_d = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // ball_one is the dashboard ball number after this delivery. It is
                                // used both for the stored counter and for the required rate.
                                String ball_one = String.valueOf(Integer.parseInt(current_ball) + 1);

                                // The required rate is only recomputed mid-over in the second
                                // innings. Otherwise the last stored R_R_Rate, "0" at first, is
                                // written again.
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // Required rate is runs still needed over overs left, with
                                    // this wicket's ball counted as a sixth of an over. For
                                    // example, a target of 150, a score of 100, 20 overs, 10 overs
                                    // done and ball_one 3 gives 50 / (20 - 10.5) = 5.26, stored as
                                    // "5.26".
                                    float reuq_rate = (Float.parseFloat(total_score1) - Float.parseFloat(total_score)) / (Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(ball_one)) / 6));
                                    float num = reuq_rate;
                                    R_R_Rate = String.format("%.2f", num);
                                }
                                Cricket_Model cricket_model = new Cricket_Model();
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Match_Id = match_Id;
                                // total_over stays as it is mid-over and only goes up in the
                                // end-of-over branch.
                                cricket_model.Bating_Total_Over = total_over;
                                cricket_model.ScoreBoard_Current_Ball = ball_one;
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = wicket_d;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                cricket_model.ScoreBoard_RRR = R_R_Rate;
                                cricket_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);

                            }

                            // The incoming batsman starts with every counter at "0" and status
                            // "Not Out", under the id and name picked in the spinner.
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

                            // Mirrors the Player1 branch, using the Batsman2_id slot and the
                            // player2_* figures.
                            editor.putString("Batsman2_id", new_player_id);
                            editor.commit();
                            editor.apply();

                            Cricket_Model model = new Cricket_Model();
                            model.Player_ID = player2_id;
                            model.Match_Id = match_Id;
                            model.Player_StrikRate = player2_sr;
                            model.Player_Status = "Handling the field";
                            model.Player_Score = player2_run;
                            model.Player_Ball = player2_ball;
                            model.Player_Four = player2_four;
                            model.Player_Six = player2_six;
                            model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model);


                            // Same end-of-over rule as for Player1, with the strike radio moving
                            // back to Player1.
                            if (current_ball.equalsIgnoreCase("5")) {
                                String over = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                String wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                Cricket_Model cricket_model1 = new Cricket_Model();
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Bowler_Overs = over;
                                cricket_model1.Bowler_Run = bowler_Run;
                                cricket_model1.Bowler_Current_Ball = "0";

                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model1.Bowler_Wicket = wicket1;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                                String wicket_d = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String total_overs = String.valueOf(Integer.parseInt(total_over) + 1);
                                Cricket_Model cricket_model = new Cricket_Model();
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Bating_Total_Over = total_overs;
                                cricket_model.ScoreBoard_Current_Ball = "0";
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = wicket_d;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                cricket_model.ScoreBoard_RRR = R_R_Rate;
                                cricket_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);

                                SelectBowlerPopUp(v);

                                Player1.setChecked(true);
                                Player2.setChecked(false);

                            } else {

                                String wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                String ball = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);
                                Cricket_Model cricket_model1 = new Cricket_Model();
                                cricket_model1.Bowler_id = bowler_id;
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Bowler_Overs = bowler_over;
                                cricket_model1.Bowler_Run = bowler_Run;
                                cricket_model1.Bowler_Current_Ball = ball;
                                cricket_model1.Bowler_NoBall = bowler_NoBall;
                                cricket_model1.Bowler_Wide_Ball = bowler_Wide_Ball;
                                cricket_model1.Bowler_Wicket = wicket1;
                                cricket_model1.Bowler_Economy = bowler_Economy;
                                cricket_model1.Bowler_Four = bowler_four;
                                cricket_model1.Bowler_Six = bowler_six;
                                cricket_model1.Bowler_maiden = bowler_maiden;
                                cricket_model1.Bowler_Maiden_Status = bowler_maiden_status;
                                cricket_model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model1);

                                String wicket_d = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String ball_one = String.valueOf(Integer.parseInt(current_ball) + 1);

                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    float reuq_rate = (Float.parseFloat(total_score1) - Float.parseFloat(total_score)) / (Float.parseFloat(overs) - (Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(ball_one)) / 6));
                                    float num = reuq_rate;
                                    R_R_Rate = String.format("%.2f", num);
                                }
                                Cricket_Model cricket_model = new Cricket_Model();
                                cricket_model.Batting_Team_ID = batting_team_id;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Bating_Total_Over = total_over;
                                cricket_model.ScoreBoard_Current_Ball = ball_one;
                                cricket_model.ScoreBoard_Extra_Run = extras;
                                cricket_model.ScoreBoard_Wicket = wicket_d;
                                cricket_model.Bating_Total_Score = total_score;
                                cricket_model.ScoreBoard_CRR = crr;
                                cricket_model.ScoreBoard_RRR = R_R_Rate;
                                cricket_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(cricket_model);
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
                        // Dismissed only after a successful submit, so choosing the placeholder
                        // leaves the pop-up open.
                        popupWindow.dismiss();
                    }
                    // Reloads the players, dashboard, bowler and drop-down data so the fields read
                    // by the next pop-up show the rows just written.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
                }
            });

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Counters last loaded from the database. The pop-up handlers add one to these and write them
     * back, so they must be numeric strings.
     */
    String wicket, bowler_current_ball, overs, total_score, total_score1, extras, bowler_Run, bowler_Wide_Ball, bowler_NoBall, bowler_over, crr;
    String bowler_four, bowler_six, bowler_maiden, bowler_maiden_status, bowler_Economy;
    String batting_team_id;
    String player1_run, player1_sr, player1_ball, player1_four, player1_six;
    RadioButton Player1, Player2;
    String player2_run, player2_sr, player2_ball, player2_four, player2_six;
    /**
     * Written to the dashboard as the required run rate; it stays "0" until a second-innings
     * computation replaces it.
     */
    String R_R_Rate = "0";


    /**
     * Backing list for the batsman drop-down. Spinner positions index into it directly.
     */
    List<Cricket_Model> p_list = new ArrayList<>();

    SharedPreferences.Editor editor;

    String total_over;

}
