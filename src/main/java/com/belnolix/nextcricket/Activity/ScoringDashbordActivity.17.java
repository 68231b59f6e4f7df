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

/**
 * The score, over, ball and count fields hold numbers as strings. They are parsed with
 * Integer.parseInt or Float.parseFloat at each use, so non-numeric text in them throws at that
 * point.
 */
public class ScoringDashbordActivity extends AppCompatActivity{

    DatabaseHelper databaseHelper;

    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> p_list = new ArrayList<>();
    TextView Team_Name;
    String team_name,dash_wicket,overs,current_ball,wicket,extras,crr;
    String match_Id;
    String batting_team_id;
    String bowler_maiden,bowler_over,bowler_current_ball,bowler_NoBall,bowler_Wide_Ball,bowler_Run,
            bowler_Economy,bowler_four,bowler_six,bowler_id,bowler_maiden_status;
    String player1_id1,player1_run,player1_ball,player1_four,player1_six,player1_sr;
    /**
     * R_R_Rate starts at "0". Only the second-innings branch changes it, and the value is kept
     * across deliveries because it is a field.
     */
    String new_player_name="",new_player_id,R_R_Rate="0",
            player2_id,player2_run,player2_ball,player2_four,player2_six,player2_sr,inning;

    /**
     * total_score1 is parsed as a float and used as the minuend in the required-rate calculation.
     * Caught_fielder_name holds the fielder chosen in the run-out spinner.
     */
    String total_score,total_over,total_score1,Caught_fielder_name;

    PopupWindow popupWindow;

    SharedPreferences.Editor editor;

    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    RadioButton Player1,Player2;

    /**
     * Shows the run-out pop-up: picks the new batsman and the fielder, records the runs,
     * and updates the player, bowling and scoreboard tables.
     */
    private void RunOutPopUp(final View v) {
        // The try block covers only building and showing the pop-up. The click and selection
        // handlers run later, outside it, so exceptions they throw are not caught here.
        try {
            Button run_out_submit,run_out_undo;
            Spinner run_out_new_player,run_out_fielder_name;
            EditText run_out_score;
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.run_out_popup,(ViewGroup) findViewById(R.id.run_out_popup_layout));
            // The last argument makes the pop-up focusable, so it takes touch and key input while
            // it fills the screen.
            popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

            run_out_new_player = customView.findViewById(R.id.run_out_new_player);
            run_out_fielder_name = customView.findViewById(R.id.run_out_fielder_name);
            run_out_submit = customView.findViewById(R.id.run_out_submit);
            run_out_undo = customView.findViewById(R.id.run_out_undo);
            run_out_score = customView.findViewById(R.id.run_out_score);

            // Both loads run before the adapters below are built over p_list and list. The
            // selection handlers read those same lists by position, so the order matters.
            GetPlayerDataDropDown();
            Getdatabase();

            run_out_new_player.setAdapter(new AdapterNewBatsman(ScoringDashbordActivity.this,p_list));

            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this,list);
            run_out_fielder_name.setAdapter(AdapterPlayerBowllingBatting);

            run_out_new_player.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes p_list directly. This relies on the spinner's adapter
                    // being built over this same list.
                    new_player_name = p_list.get(i).getPlayer_Name();
                    new_player_id = p_list.get(i).getPlayer_ID();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            run_out_fielder_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // The fielder name is taken by position from list, the list the fielder
                    // adapter was built on. It ends up in the run-out status text.
                    Caught_fielder_name = list.get(i).getPlayer_Name();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            run_out_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The score field must not be empty before anything is written. Any other text
                    // still goes to Integer.parseInt further down.
                    if(run_out_score.getText().toString().equalsIgnoreCase("")){
                        Snackbar.make(v, "Enter Score", Snackbar.LENGTH_SHORT).show();
                    }else if(new_player_name.equalsIgnoreCase("New Batsman Name")){
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    }else if(Caught_fielder_name.equalsIgnoreCase("Fielder Name")){
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    }else{
                        String run_out_run = run_out_score.getText().toString();
                        // The checked radio button marks which batsman is out. That choice decides
                        // whose row is closed and which preference slot gets the new batsman's id.
                        // If neither button is checked, nothing is written, but the pop-up still
                        // closes.
                        if(Player1.isChecked()){

                            // The new batsman takes over the Batsman1_id slot, so later scoring
                            // for this end uses his id.
                            editor.putString("Batsman1_id",new_player_id);
                            editor.commit();
                            editor.apply();

                            // The runs completed before the run out are credited to the batsman
                            // who is out, for example 23 + 2 = "24". His balls, fours and sixes
                            // are carried over unchanged, and his strike rate is written back as
                            // it was.
                            String new_r = String.valueOf(Integer.parseInt(player1_run)+ Integer.parseInt(run_out_run));
                            String tab_score_id_1 = player1_id1;
                            String tab_score_match_id_1 = match_Id;
                            String tab_score_strik_rate_1 = player1_sr;
                            // The stored status is the text "run out " followed by the fielder's
                            // name as selected in the spinner.
                            String tab_score_status_1 = "run out "+Caught_fielder_name;
                            String tab_score_run_1 = new_r;
                            String tab_score_ball_1 = player1_ball;
                            String tab_score_four_1 = player1_four;
                            String tab_score_six_1 = player1_six;
                            String tab_score_inning = inning;

                            Cricket_Model model_score_1 = new Cricket_Model();
                            model_score_1.Player_ID = tab_score_id_1;
                            model_score_1.Match_Id = tab_score_match_id_1;
                            model_score_1.Player_StrikRate = tab_score_strik_rate_1;
                            model_score_1.Player_Status = tab_score_status_1;
                            model_score_1.Player_Score = tab_score_run_1;
                            model_score_1.Player_Ball = tab_score_ball_1;
                            model_score_1.Player_Four = tab_score_four_1;
                            model_score_1.Player_Six = tab_score_six_1;
                            model_score_1.ScoreBoard_Inning = tab_score_inning;

                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model_score_1);

                            // The ball count runs from 0 to 5, so "5" means this ball completes
                            // the over. This is an exact string match, so any other stored text
                            // falls into the mid-over branch.
                            if(current_ball.equalsIgnoreCase("5")){

                                String over_1 = String.valueOf(Integer.parseInt(bowler_over)+1);
                                String tab_bowler_id = bowler_id;
                                String tab_bowler_run = bowler_Run;
                                String tab_bowler_ball = "0";
                                String tab_bowler_No_ball = bowler_NoBall;
                                String tab_bowler_Wide_ball = bowler_Wide_Ball;
                                // The bowler's wicket count is passed through unchanged. A run out
                                // is added only to the team's wicket total below.
                                String tab_bowler_Wicket = wicket;
                                String tab_bowler_Economy = bowler_Economy;
                                String tab_bowler_four = bowler_four;
                                String tab_bowler_six = bowler_six;
                                String tab_bowler_maiden = bowler_maiden;
                                String tab_bowler_maiden_status = bowler_maiden_status;
                                String tab_bowler_innning_1 = inning;

                                Cricket_Model model_bowl_1 = new Cricket_Model();
                                model_bowl_1.Match_Id = match_Id;
                                model_bowl_1.Bowler_id = tab_bowler_id;
                                model_bowl_1.Bowler_Overs = over_1;
                                model_bowl_1.Bowler_Run = tab_bowler_run;
                                model_bowl_1.Bowler_Current_Ball = tab_bowler_ball;
                                model_bowl_1.Bowler_NoBall = tab_bowler_No_ball;
                                model_bowl_1.Bowler_Wide_Ball = tab_bowler_Wide_ball;
                                model_bowl_1.Bowler_Wicket = tab_bowler_Wicket;
                                model_bowl_1.Bowler_Economy = tab_bowler_Economy;
                                model_bowl_1.Bowler_Four = tab_bowler_four;
                                model_bowl_1.Bowler_Six = tab_bowler_six;
                                model_bowl_1.Bowler_maiden = tab_bowler_maiden;
                                model_bowl_1.Bowler_Maiden_Status = tab_bowler_maiden_status;
                                model_bowl_1.ScoreBoard_Inning = tab_bowler_innning_1;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(model_bowl_1);

                                // The team wickets go up by one and the over total by one, and the
                                // current ball resets to "0". For example, total_over "9" becomes
                                // "10".
                                String wicket_out = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                String tab_dash_over_1 = String.valueOf(Integer.parseInt(total_over)+1);
                                String tab_dash_cb_1 = "0";
                                String tab_dash_er_1 = extras;
                                String tab_dash_w_1 = wicket_out;
                                String tab_dash_ts_1 = total_score;
                                String tab_dash_crr_1 = crr;
                                String tab_dash_rrr_1 = R_R_Rate;
                                String tab_dash_inning_1 = inning;

                                Cricket_Model model_dash_1 = new Cricket_Model();
                                model_dash_1.Match_Id = match_Id;
                                model_dash_1.Batting_Team_ID = batting_team_id;
                                model_dash_1.Bating_Total_Over = tab_dash_over_1;
                                model_dash_1.ScoreBoard_Current_Ball = tab_dash_cb_1;
                                model_dash_1.ScoreBoard_Extra_Run = tab_dash_er_1;
                                model_dash_1.ScoreBoard_Wicket = tab_dash_w_1;
                                model_dash_1.Bating_Total_Score = tab_dash_ts_1;
                                model_dash_1.ScoreBoard_CRR = tab_dash_crr_1;
                                model_dash_1.ScoreBoard_RRR = tab_dash_rrr_1;
                                model_dash_1.ScoreBoard_Inning = tab_dash_inning_1;

                                databaseHelper.Update_SCORE_DASHBORD(model_dash_1);

                                // The next bowler is chosen in its own pop-up. The radio buttons
                                // are then flipped, so the other batsman is on strike for the new
                                // over.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(false);
                                Player2.setChecked(true);
                            }else{
                                // Mid-over, the bowler's ball count goes up by one and his runs
                                // include the run-out runs, for example bowler_Run "12" + "2" =
                                // "14". His over count stays the same.
                                String ball = String.valueOf(Integer.parseInt(bowler_current_ball)+1);
                                String bowler_new_run = String.valueOf(Integer.parseInt(bowler_Run) + Integer.parseInt(run_out_run));

                                String tab_bowler_id_1 = bowler_id;
                                String tab_bowler_run_1 = bowler_new_run;
                                String tab_bowler_over_1 = bowler_over;
                                String tab_bowler_ball_1 = ball;
                                String tab_bowler_No_ball_1 = bowler_NoBall;
                                String tab_bowler_Wide_ball_1 = bowler_Wide_Ball;
                                String tab_bowler_Wicket_1 = wicket;
                                String tab_bowler_Economy_1 = bowler_Economy;
                                String tab_bowler_four_1 = bowler_four;
                                String tab_bowler_six_1 = bowler_six;
                                String tab_bowler_maiden_1 = bowler_maiden;
                                String tab_bowler_maiden_status_1 = bowler_maiden_status;
                                String tab_bowler_inning_2 = inning;

                                Cricket_Model model_bowler_1 = new Cricket_Model();
                                model_bowler_1.Bowler_id = tab_bowler_id_1;
                                model_bowler_1.Match_Id = match_Id;
                                model_bowler_1.Bowler_Overs = tab_bowler_over_1;
                                model_bowler_1.Bowler_Run = tab_bowler_run_1;
                                model_bowler_1.Bowler_Current_Ball = tab_bowler_ball_1;
                                model_bowler_1.Bowler_NoBall = tab_bowler_No_ball_1;
                                model_bowler_1.Bowler_Wide_Ball = tab_bowler_Wide_ball_1;
                                model_bowler_1.Bowler_Wicket = tab_bowler_Wicket_1;
                                model_bowler_1.Bowler_Economy = tab_bowler_Economy_1;
                                model_bowler_1.Bowler_Four = tab_bowler_four_1;
                                model_bowler_1.Bowler_Six = tab_bowler_six_1;
                                model_bowler_1.Bowler_maiden = tab_bowler_maiden_1;
                                model_bowler_1.Bowler_Maiden_Status = tab_bowler_maiden_status_1;
                                model_bowler_1.ScoreBoard_Inning = tab_bowler_inning_2;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(model_bowler_1);

                                String wicket_out = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                // The dashboard's current ball and total score advance with this
                                // delivery. The over total stays at total_over until the sixth
                                // ball.
                                String current = String.valueOf(Integer.parseInt(current_ball)+1);
                                String new_score = String.valueOf(Integer.parseInt(total_score)+Integer.parseInt(run_out_run));

                                String tab_dash_cb = current;
                                String tab_dash_w = wicket_out;
                                String tab_dash_ts = new_score;
                                String tab_dash_er = extras;
                                String tab_dash_crr = crr;

                                String tab_dash_over = total_over;

                                // The required rate is recomputed only when inning equals "Second
                                // Innings"; in any other inning R_R_Rate keeps its last value,
                                // which starts as "0". The numerator is total_score1 minus
                                // total_score before this ball's runs are added, and the
                                // denominator is overs minus the overs used, counting the new
                                // ball. For example, total_score1 150, total_score 100, overs 20,
                                // total_over 10 and current 3 give 50 / (20 - 10.5) = 5.26.
                                if(inning.equalsIgnoreCase("Second Innings")) {
                                    float a = Float.parseFloat(total_score1);
                                    float b = Float.parseFloat(total_score);
                                    // Float division does not throw. A remaining-over count of
                                    // zero gives Infinity or NaN, and String.format then writes
                                    // that text into R_R_Rate. String.format also uses the default
                                    // locale, so the decimal separator can be a comma.
                                    float c = (a - b)/(Float.parseFloat(overs)-(Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current))/6));
                                    R_R_Rate = String.format("%.2f",c);
                                }

                                // Because R_R_Rate is a field, the over-end branch later writes
                                // whatever rate was last computed here. It does not recompute the
                                // rate.
                                String tab_dash_rrr = R_R_Rate;
                                String tab_dash_inning_1 = inning;

                                Cricket_Model model_dashB = new Cricket_Model();
                                model_dashB.Batting_Team_ID = batting_team_id;
                                model_dashB.Bating_Total_Over = tab_dash_over;
                                model_dashB.Match_Id = match_Id;
                                model_dashB.ScoreBoard_Current_Ball = tab_dash_cb;
                                model_dashB.ScoreBoard_Extra_Run = tab_dash_er;
                                model_dashB.ScoreBoard_Wicket = tab_dash_w;
                                model_dashB.Bating_Total_Score = tab_dash_ts;
                                model_dashB.ScoreBoard_CRR = tab_dash_crr;
                                model_dashB.ScoreBoard_RRR = tab_dash_rrr;
                                model_dashB.ScoreBoard_Inning = tab_dash_inning_1;

                                databaseHelper.Update_SCORE_DASHBORD(model_dashB);
                            }

                            // The incoming batsman gets a fresh scoring row with zero runs, balls,
                            // fours, sixes and strike rate, the status "Not Out", and the current
                            // team, match and inning. The insert runs after either branch above.
                            String s_name = new_player_name;
                            String s_team_id = batting_team_id;
                            String s_match_id = match_Id;
                            String s_team_name = team_name;
                            String s_score = "0";
                            String s_ball = "0";
                            String s_status = "Not Out";
                            String s_four = "0";
                            String s_six = "0";
                            String s_sr = "0";
                            String s_p_id = new_player_id;
                            String Sc_u_inning = inning;

                            Cricket_Model model_score = new Cricket_Model();
                            model_score.Player_Name = s_name;
                            model_score.Team_ID = s_team_id;
                            model_score.Match_Id = s_match_id;
                            model_score.Team_Name = s_team_name;
                            model_score.Player_Score = s_score;
                            model_score.Player_Ball = s_ball;
                            model_score.Player_Status = s_status;
                            model_score.Player_Four = s_four;
                            model_score.Player_Six = s_six;
                            model_score.Player_StrikRate = s_sr;
                            model_score.Player_ID = s_p_id;
                            model_score.ScoreBoard_Inning = Sc_u_inning;

                            databaseHelper.INSERT_TABLE_TEAM_SCORING(model_score);

                        }else if(Player2.isChecked()){
                            // This mirrors the Player1 path. Here the new batsman replaces the
                            // Batsman2_id slot.
                            editor.putString("Batsman2_id",new_player_id);
                            editor.commit();
                            editor.apply();

                            String new_r = String.valueOf(Integer.parseInt(player2_run)+ Integer.parseInt(run_out_run));
                            String tab_score_id_2 = player2_id;
                            String tab_score_match_id_2 = match_Id;
                            String tab_score_strik_rate_2 = player2_sr;
                            String tab_score_status_2 = "run out "+Caught_fielder_name;
                            String tab_score_run_2 = new_r;
                            String tab_score_ball_2 = player2_ball;
                            String tab_score_four_2 = player2_four;
                            String tab_score_six_2 = player2_six;
                            String tab_score_inning_1 = inning;

                            Cricket_Model model_score_2 = new Cricket_Model();
                            model_score_2.Player_ID = tab_score_id_2;
                            model_score_2.Match_Id = tab_score_match_id_2;
                            model_score_2.Player_StrikRate = tab_score_strik_rate_2;
                            model_score_2.Player_Status = tab_score_status_2;
                            model_score_2.Player_Score = tab_score_run_2;
                            model_score_2.Player_Ball = tab_score_ball_2;
                            model_score_2.Player_Four = tab_score_four_2;
                            model_score_2.Player_Six = tab_score_six_2;
                            model_score_2.ScoreBoard_Inning = tab_score_inning_1;

                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model_score_2);

                            if(current_ball.equalsIgnoreCase("5")){

                                String over_1 = String.valueOf(Integer.parseInt(bowler_over)+1);
                                String tab_bowler_id_2 = bowler_id;
                                String tab_bowler_run_2 = bowler_Run;
                                String tab_bowler_ball_2 = "0";
                                String tab_bowler_No_ball_2 = bowler_NoBall;
                                String tab_bowler_Wide_ball_2 = bowler_Wide_Ball;
                                String tab_bowler_Wicket_2 = wicket;
                                String tab_bowler_Economy_2 = bowler_Economy;
                                String tab_bowler_four_2 = bowler_four;
                                String tab_bowler_six_2 = bowler_six;
                                String tab_bowler_maiden_2 = bowler_maiden;
                                String tab_bowler_maiden_status_2 = bowler_maiden_status;
                                String tab_bowler_innning_2 = inning;

                                Cricket_Model model_bowl_2 = new Cricket_Model();
                                model_bowl_2.Match_Id = match_Id;
                                model_bowl_2.Bowler_id = tab_bowler_id_2;
                                model_bowl_2.Bowler_Overs = over_1;
                                model_bowl_2.Bowler_Run = tab_bowler_run_2;
                                model_bowl_2.Bowler_Current_Ball = tab_bowler_ball_2;
                                model_bowl_2.Bowler_NoBall = tab_bowler_No_ball_2;
                                model_bowl_2.Bowler_Wide_Ball = tab_bowler_Wide_ball_2;
                                model_bowl_2.Bowler_Wicket = tab_bowler_Wicket_2;
                                model_bowl_2.Bowler_Economy = tab_bowler_Economy_2;
                                model_bowl_2.Bowler_Four = tab_bowler_four_2;
                                model_bowl_2.Bowler_Six = tab_bowler_six_2;
                                model_bowl_2.Bowler_maiden = tab_bowler_maiden_2;
                                model_bowl_2.Bowler_Maiden_Status = tab_bowler_maiden_status_2;
                                model_bowl_2.ScoreBoard_Inning = tab_bowler_innning_2;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(model_bowl_2);

                                String wicket_out = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                String tab_dash_over_2 = String.valueOf(Integer.parseInt(total_over)+1);
                                String tab_dash_cb_2 = "0";
                                String tab_dash_er_2 = extras;
                                String tab_dash_w_2 = wicket_out;
                                String tab_dash_ts_2 = total_score;
                                String tab_dash_crr_2 = crr;
                                String tab_dash_rrr_2 = R_R_Rate;
                                String tab_dash_inning_2 = inning;

                                Cricket_Model model_dash_2 = new Cricket_Model();
                                model_dash_2.Match_Id = match_Id;
                                model_dash_2.Batting_Team_ID = batting_team_id;
                                model_dash_2.Bating_Total_Over = tab_dash_over_2;
                                model_dash_2.ScoreBoard_Current_Ball = tab_dash_cb_2;
                                model_dash_2.ScoreBoard_Extra_Run = tab_dash_er_2;
                                model_dash_2.ScoreBoard_Wicket = tab_dash_w_2;
                                model_dash_2.Bating_Total_Score = tab_dash_ts_2;
                                model_dash_2.ScoreBoard_CRR = tab_dash_crr_2;
                                model_dash_2.ScoreBoard_RRR = tab_dash_rrr_2;
                                model_dash_2.ScoreBoard_Inning = tab_dash_inning_2;

                                databaseHelper.Update_SCORE_DASHBORD(model_dash_2);

                                SelectBowlerPopUp(v);
                                // When the second batsman is out on the last ball, strike moves to
                                // Player1. This is the reverse of the flip in the Player1 path.
                                Player1.setChecked(true);
                                Player2.setChecked(false);
                            }else{
                                String ball = String.valueOf(Integer.parseInt(bowler_current_ball)+1);
                                String bowler_new_run = String.valueOf(Integer.parseInt(bowler_Run) + Integer.parseInt(run_out_run));

                                String tab_bowler_id_3 = bowler_id;
                                String tab_bowler_run_3 = bowler_new_run;
                                String tab_bowler_over_3 = bowler_over;
                                String tab_bowler_ball_3 = ball;
                                String tab_bowler_No_ball_3 = bowler_NoBall;
                                String tab_bowler_Wide_ball_3 = bowler_Wide_Ball;
                                String tab_bowler_Wicket_3 = wicket;
                                String tab_bowler_Economy_3 = bowler_Economy;
                                String tab_bowler_four_3 = bowler_four;
                                String tab_bowler_six_3 = bowler_six;
                                String tab_bowler_maiden_3 = bowler_maiden;
                                String tab_bowler_maiden_status_3 = bowler_maiden_status;
                                String tab_bowler_inning_3 = inning;

                                Cricket_Model model_bowler = new Cricket_Model();
                                model_bowler.Bowler_id = tab_bowler_id_3;
                                model_bowler.Match_Id = match_Id;
                                model_bowler.Bowler_Overs = tab_bowler_over_3;
                                model_bowler.Bowler_Run = tab_bowler_run_3;
                                model_bowler.Bowler_Current_Ball = tab_bowler_ball_3;
                                model_bowler.Bowler_NoBall = tab_bowler_No_ball_3;
                                model_bowler.Bowler_Wide_Ball = tab_bowler_Wide_ball_3;
                                model_bowler.Bowler_Wicket = tab_bowler_Wicket_3;
                                model_bowler.Bowler_Economy = tab_bowler_Economy_3;
                                model_bowler.Bowler_Four = tab_bowler_four_3;
                                model_bowler.Bowler_Six = tab_bowler_six_3;
                                model_bowler.Bowler_maiden = tab_bowler_maiden_3;
                                model_bowler.Bowler_Maiden_Status = tab_bowler_maiden_status_3;
                                model_bowler.ScoreBoard_Inning = tab_bowler_inning_3;

                                databaseHelper.Update_TABLE_TEAM_BOWLING(model_bowler);

                                String wicket_out = String.valueOf(Integer.parseInt(dash_wicket)+1);
                                String current = String.valueOf(Integer.parseInt(current_ball)+1);
                                String new_score = String.valueOf(Integer.parseInt(total_score)+Integer.parseInt(run_out_run));

                                String tab_dash_cb_3 = current;
                                String tab_dash_w_3 = wicket_out;
                                String tab_dash_ts_3 = new_score;
                                String tab_dash_er_3 = extras;
                                String tab_dash_crr_3 = crr;

                                String tab_dash_over_3 = total_over;

                                // The same required-rate formula is used as in the Player1 path.
                                // It is based on the pre-ball total_score and the incremented ball
                                // count.
                                if(inning.equalsIgnoreCase("Second Innings")) {
                                    float a = Float.parseFloat(total_score1);
                                    float b = Float.parseFloat(total_score);
                                    float c = (a - b)/(Float.parseFloat(overs)-(Float.parseFloat(total_over) + Float.parseFloat(String.valueOf(current))/6));
                                    R_R_Rate = String.format("%.2f",c);
                                }

                                String tab_dash_rrr_3 = R_R_Rate;
                                String tab_dash_inning_3 = inning;

                                Cricket_Model model_dashB_2 = new Cricket_Model();
                                model_dashB_2.Batting_Team_ID = batting_team_id;
                                model_dashB_2.Bating_Total_Over = tab_dash_over_3;
                                model_dashB_2.Match_Id = match_Id;
                                model_dashB_2.ScoreBoard_Current_Ball = tab_dash_cb_3;
                                model_dashB_2.ScoreBoard_Extra_Run = tab_dash_er_3;
                                model_dashB_2.ScoreBoard_Wicket = tab_dash_w_3;
                                model_dashB_2.Bating_Total_Score = tab_dash_ts_3;
                                model_dashB_2.ScoreBoard_CRR = tab_dash_crr_3;
                                model_dashB_2.ScoreBoard_RRR = tab_dash_rrr_3;
                                model_dashB_2.ScoreBoard_Inning = tab_dash_inning_3;

                                databaseHelper.Update_SCORE_DASHBORD(model_dashB_2);
                            }

                            String s_name_1 = new_player_name;
                            String s_team_id_1 = batting_team_id;
                            String s_match_id_1 = match_Id;
                            String s_team_name_1 = team_name;
                            String s_score_1 = "0";
                            String s_ball_1 = "0";
                            String s_status_1 = "Not Out";
                            String s_four_1 = "0";
                            String s_six_1 = "0";
                            String s_sr_1 = "0";
                            String s_p_id_1 = new_player_id;
                            String Sc_u_inning_1 = inning;

                            Cricket_Model model_score_3 = new Cricket_Model();
                            model_score_3.Player_Name = s_name_1;
                            model_score_3.Team_ID = s_team_id_1;
                            model_score_3.Match_Id = s_match_id_1;
                            model_score_3.Team_Name = s_team_name_1;
                            model_score_3.Player_Score = s_score_1;
                            model_score_3.Player_Ball = s_ball_1;
                            model_score_3.Player_Status = s_status_1;
                            model_score_3.Player_Four = s_four_1;
                            model_score_3.Player_Six = s_six_1;
                            model_score_3.Player_StrikRate = s_sr_1;
                            model_score_3.Player_ID = s_p_id_1;
                            model_score_3.ScoreBoard_Inning = Sc_u_inning_1;

                            databaseHelper.INSERT_TABLE_TEAM_SCORING(model_score_3);
                        }

                        // The pop-up closes only after all three checks pass and the writes are
                        // done. A rejected entry leaves it open for correction.
                        popupWindow.dismiss();
                    }
                    // These reloads run on every submit click, including rejected ones, so the
                    // dashboard, batsmen, bowler and dropdown data are always re-read from the
                    // database.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();

                }
            });

            // Undo closes the pop-up without writing anything. The field values chosen in the
            // spinners stay as they were.
            run_out_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    popupWindow.dismiss();

                }
            });

        }catch (Exception e){
            // If setup fails after showAtLocation, the pop-up may already be visible with handlers
            // only partly attached.
            e.printStackTrace();
        }

    }

}
