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

/**
 * This screen records deliveries for a match innings and writes batter, bowler and team totals
 * through DatabaseHelper. The numeric state is kept as strings and parsed at each update.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    RadioButton Player1, Player2;
    TextView Team_Name;
    /**
     * The name starts as "" rather than null, so the placeholder comparison on submit is always
     * safe to call.
     */
    String new_player_id, new_player_name = "";

    String match_Id, inning;
    String player1_id1, player1_run, player1_ball, player1_four, player1_six, player1_sr;
    String player2_id, player2_run, player2_ball, player2_four, player2_six, player2_sr;

    String current_ball,total_over;

    String bowler_id, bowler_name, bowler_current_ball, bowler_over, bowler_maiden, crr;
    String bowler_Run, bowler_NoBall, bowler_Wide_Ball, bowler_Economy, bowler_four, bowler_six, bowler_maiden_status;

    String batting_team_id, team_name, dash_wicket, total_score, extras;

    /**
     * R_R_Rate is a field, so its value carries over between deliveries until a second-innings
     * update replaces it.
     */
    String R_R_Rate = "0", overs, wicket, total_score1;

    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    PopupWindow popupWind, popupWindow;

    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> p_list = new ArrayList<>();

    SharedPreferences.Editor editor;
    DatabaseHelper databaseHelper;

    /**
     * This handles a stumping off a wide ball. It shows a popup to choose the incoming batter and
     * the fielder, then writes the dismissal, the bowler and team totals, and the new batter's
     * row. The other popup is dismissed first so only one is on screen.
     */
    private void WideBallStump(final View v) {

        popupWind.dismiss();

        try {

            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater.inflate(R.layout.caught_pop_up, (ViewGroup) findViewById(R.id.caught_popup_layout));

            popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

            final Spinner spinner = (Spinner) customView.findViewById(R.id.caught_new_player);
            final Spinner spinner1 = (Spinner) customView.findViewById(R.id.caught_name);
            Button Submit = (Button) customView.findViewById(R.id.caught_submit);
            Button Undo = (Button) customView.findViewById(R.id.caught_undo);

            // The two spinners are bound to p_list and list as they stand once these calls return.
            GetPlayerDataDropDown();
            Getdatabase();

            AdapterNewBatsman adapterNewBatsman = new AdapterNewBatsman(ScoringDashbordActivity.this, p_list);
            spinner.setAdapter(adapterNewBatsman);

            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, list);
            spinner1.setAdapter(AdapterPlayerBowllingBatting);


            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The new player's name and id are taken together from the same row, so the
                    // inserted row and the stored Batsman id refer to one player.
                    new_player_name = p_list.get(position).getPlayer_Name();
                    new_player_id = p_list.get(position).getPlayer_ID();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The chosen name goes only into the stumping text. No fielder id is stored.
                    Caught_fielder_name = list.get(position).getPlayer_Name();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // new_player_name starts as "" so this check cannot hit a null. Submitting is
                    // refused only while the placeholder text is the chosen name.
                    if (new_player_name.equalsIgnoreCase("New Batsman Name")){
                        Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                    } else {

                        // batter1
                        if (Player1.isChecked()) {

                            // The out batter's slot now points at the incoming player, so later
                            // reads of Batsman1_id find the new batter.
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();

                            Cricket_Model cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player1_id1;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player1_sr;
                            // This builds the stumping entry as "st <fielder> b <bowler>". If no
                            // fielder was ever selected, Java string concatenation writes "null"
                            // in place of the name.
                            cricket_model.Player_Status = "st " + Caught_fielder_name + " b " + bowler_name;
                            cricket_model.Player_Score = player1_run;
                            cricket_model.Player_Ball = player1_ball;
                            cricket_model.Player_Four = player1_four;
                            cricket_model.Player_Six = player1_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                            //  Bowler Data when over complete
                            if (current_ball.equalsIgnoreCase("5")) {

                                String bowler_OverInt = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                String bowler_Wicket = String.valueOf(Integer.parseInt(wicket) + 1);
                                String bowler_current_ball1 = "0";

                                Cricket_Model model = new Cricket_Model();
                                model.Match_Id = match_Id;
                                model.Bowler_id = bowler_id;
                                model.Bowler_Overs = bowler_OverInt;
                                model.Bowler_Run = bowler_Run;
                                model.Bowler_Current_Ball = bowler_current_ball1;
                                model.Bowler_NoBall = bowler_NoBall;
                                model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                model.Bowler_Wicket = bowler_Wicket;
                                model.Bowler_Economy = bowler_Economy;
                                model.Bowler_Four = bowler_four;
                                model.Bowler_Six = bowler_six;
                                model.Bowler_maiden = bowler_maiden;
                                model.Bowler_Maiden_Status = bowler_maiden_status;
                                model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(model);

                                //  Data when over complete

                                String dash_wicket_int = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String total_oversInt = String.valueOf(Integer.parseInt(total_over) + 1);
                                // The wide is scored as one extra and one run on the team total,
                                // and the stumping adds one to the wicket count.
                                String extras_int = String.valueOf(Integer.parseInt(extras) + 1);
                                String total_score_ = String.valueOf(Integer.parseInt(total_score) + 1);


                                Cricket_Model model1 = new Cricket_Model();
                                model1.Match_Id = match_Id;
                                model1.Batting_Team_ID = batting_team_id;
                                model1.Bating_Total_Over = total_oversInt;
                                model1.ScoreBoard_Current_Ball = "0";
                                model1.ScoreBoard_Extra_Run = extras_int;
                                model1.ScoreBoard_Wicket = dash_wicket_int;
                                model1.Bating_Total_Score = total_score_;
                                model1.ScoreBoard_CRR = crr;
                                model1.ScoreBoard_RRR = R_R_Rate;
                                model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(model1);


                                SelectBowlerPopUp(v);
                                // At the end of an over the other batter takes strike, so the
                                // radio selection is flipped after the bowler popup is opened.
                                Player1.setChecked(false);
                                Player2.setChecked(true);



                            } else {


                                // Outside the over-end case the bowler's wicket and wide counts
                                // each rise by one, while overs stay as read.
                                String bowler_Wicket_int = String.valueOf(Integer.parseInt(wicket) + 1);
                                String bowler_wide = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);

                                Cricket_Model model = new Cricket_Model();
                                model.Bowler_id = bowler_id;
                                model.Match_Id = match_Id;
                                model.Bowler_Overs = bowler_over;
                                model.Bowler_Run = bowler_Run;
                                model.Bowler_Current_Ball = bowler_wide;
                                model.Bowler_NoBall = bowler_NoBall;
                                model.Bowler_Wide_Ball = bowler_wide;
                                model.Bowler_Wicket = bowler_Wicket_int;
                                model.Bowler_Economy = bowler_Economy;
                                model.Bowler_Four = bowler_four;
                                model.Bowler_Six = bowler_six;
                                model.Bowler_maiden = bowler_maiden;
                                model.Bowler_Maiden_Status = bowler_maiden_status;
                                model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(model);


                                //  Score board Data when over Ball increment

                                String dash_wicket_in = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String bowlerExtra = String.valueOf(Integer.parseInt(extras) + 1);
                                String total_score_ = String.valueOf(Integer.parseInt(total_score) + 1);

                                // The required rate is recomputed only in the second innings.
                                // Otherwise the field keeps its last value, which starts at "0".
                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    // Float.parseFloat throws on a null or non-numeric field, and
                                    // this listener runs after the surrounding try has returned,
                                    // so that catch never sees it. Example: total_over "10",
                                    // bowler_current_ball "3", overs "20" and total_score1 "150"
                                    // give 10.5 overs bowled, 9.5 left and (150 - 90) / 9.5 = 6.32
                                    // with total_score "90".
                                    float o1 = Float.parseFloat(String.valueOf(bowler_current_ball));
                                    float Total_overs = Float.parseFloat(total_over) + o1 / 6;
                                    float over_left = Float.parseFloat(overs) - Total_overs;
                                    float score_win = Float.parseFloat(total_score1);
                                    float team_score = Float.parseFloat(total_score);
                                    float rrr = score_win - team_score;
                                    // This uses total_score as read, not the total_score_ value
                                    // raised above. With no overs left the float division gives
                                    // Infinity or NaN rather than an exception, and "%.2f" formats
                                    // that as text.
                                    float rr = rrr / over_left;

                                    R_R_Rate = String.format("%.2f", rr);
                                }

                                Cricket_Model model1 = new Cricket_Model();
                                model1.Batting_Team_ID = batting_team_id;
                                model1.Bating_Total_Over = total_over;
                                model1.Match_Id = match_Id;
                                model1.ScoreBoard_Current_Ball = bowler_current_ball;
                                model1.ScoreBoard_Extra_Run = bowlerExtra;
                                model1.ScoreBoard_Wicket = dash_wicket_in;
                                model1.Bating_Total_Score = total_score_;
                                model1.ScoreBoard_CRR = crr;
                                model1.ScoreBoard_RRR = R_R_Rate;
                                model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(model1);

                            }

                            // new Batsman Data when wicket

                            Cricket_Model cricket_modelNew = new Cricket_Model();
                            cricket_modelNew.Player_Name = new_player_name;
                            cricket_modelNew.Team_ID = batting_team_id;
                            cricket_modelNew.Match_Id = match_Id;
                            cricket_modelNew.Team_Name = team_name;
                            cricket_modelNew.Player_Score = "0";
                            cricket_modelNew.Player_Ball = "0";
                            cricket_modelNew.Player_Status = "Not Out";
                            cricket_modelNew.Player_Four = "0";
                            cricket_modelNew.Player_Six = "0";
                            cricket_modelNew.Player_StrikRate = "0";
                            cricket_modelNew.Player_ID = new_player_id;
                            cricket_modelNew.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_modelNew);


                        }

                        // batter2

                        else if (Player2.isChecked()) {

                            // The replaced batter's id is stored under Batsman2_id, mirroring the
                            // Player1 branch.
                            editor.putString("Batsman2_id", new_player_id);
                            editor.commit();
                            editor.apply();

                            Cricket_Model cricket_model = new Cricket_Model();
                            cricket_model.Player_ID = player2_id;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player2_sr;
                            cricket_model.Player_Status = "st " + Caught_fielder_name + " b " + bowler_name;
                            cricket_model.Player_Score = player2_run;
                            cricket_model.Player_Ball = player2_ball;
                            cricket_model.Player_Four = player2_four;
                            cricket_model.Player_Six = player2_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                            if (current_ball.equalsIgnoreCase("5")) {

                                String bowler_OverInt = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                String bowler_Wicket = String.valueOf(Integer.parseInt(wicket) + 1);
                                String bowler_current_ball1 = "0";

                                Cricket_Model model = new Cricket_Model();
                                model.Match_Id = match_Id;
                                model.Bowler_id = bowler_id;
                                model.Bowler_Overs = bowler_OverInt;
                                model.Bowler_Run = bowler_Run;
                                model.Bowler_Current_Ball = bowler_current_ball1;
                                model.Bowler_NoBall = bowler_NoBall;
                                model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                model.Bowler_Wicket = bowler_Wicket;
                                model.Bowler_Economy = bowler_Economy;
                                model.Bowler_Four = bowler_four;
                                model.Bowler_Six = bowler_six;
                                model.Bowler_maiden = bowler_maiden;
                                model.Bowler_Maiden_Status = bowler_maiden_status;
                                model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(model);

                                //  Data when over complete

                                String dash_wicket_int = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String total_oversInt = String.valueOf(Integer.parseInt(total_over) + 1);
                                String extras_int = String.valueOf(Integer.parseInt(extras) + 1);
                                String total_score_ = String.valueOf(Integer.parseInt(total_score) + 1);


                                Cricket_Model model1 = new Cricket_Model();
                                model1.Match_Id = match_Id;
                                model1.Batting_Team_ID = batting_team_id;
                                model1.Bating_Total_Over = total_oversInt;
                                model1.ScoreBoard_Current_Ball = "0";
                                model1.ScoreBoard_Extra_Run = extras_int;
                                model1.ScoreBoard_Wicket = dash_wicket_int;
                                model1.Bating_Total_Score = total_score_;
                                model1.ScoreBoard_CRR = crr;
                                model1.ScoreBoard_RRR = R_R_Rate;
                                model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(model1);


                                // This mirrors the batter-one branch: after an over ends, strike
                                // passes back to Player1.
                                SelectBowlerPopUp(v);
                                Player1.setChecked(true);
                                Player2.setChecked(false);


                            } else {


                                String bowler_Wicket_int = String.valueOf(Integer.parseInt(wicket) + 1);
                                String bowler_wide = String.valueOf(Integer.parseInt(bowler_Wide_Ball) + 1);

                                Cricket_Model model = new Cricket_Model();
                                model.Bowler_id = bowler_id;
                                model.Match_Id = match_Id;
                                model.Bowler_Overs = bowler_over;
                                model.Bowler_Run = bowler_Run;
                                model.Bowler_Current_Ball = bowler_wide;
                                model.Bowler_NoBall = bowler_NoBall;
                                model.Bowler_Wide_Ball = bowler_wide;
                                model.Bowler_Wicket = bowler_Wicket_int;
                                model.Bowler_Economy = bowler_Economy;
                                model.Bowler_Four = bowler_four;
                                model.Bowler_Six = bowler_six;
                                model.Bowler_maiden = bowler_maiden;
                                model.Bowler_Maiden_Status = bowler_maiden_status;
                                model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(model);

                                //  Score board Data when over Ball increment


                                String dash_wicket_in = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String bowlerExtra = String.valueOf(Integer.parseInt(extras) + 1);
                                String total_score_ = String.valueOf(Integer.parseInt(total_score) + 1);

                                if (inning.equalsIgnoreCase("Second Innings")) {
                                    float o1 = Float.parseFloat(String.valueOf(bowler_current_ball));
                                    float Total_overs = Float.parseFloat(total_over) + o1 / 6;
                                    float over_left = Float.parseFloat(overs) - Total_overs;
                                    float score_win = Float.parseFloat(total_score1);
                                    float team_score = Float.parseFloat(total_score);
                                    float rrr = score_win - team_score;
                                    float rr = rrr / over_left;

                                    R_R_Rate = String.format("%.2f", rr);
                                }

                                Cricket_Model model1 = new Cricket_Model();
                                model1.Batting_Team_ID = batting_team_id;
                                model1.Bating_Total_Over = total_over;
                                model1.Match_Id = match_Id;
                                model1.ScoreBoard_Current_Ball = bowler_current_ball;
                                model1.ScoreBoard_Extra_Run = bowlerExtra;
                                model1.ScoreBoard_Wicket = dash_wicket_in;
                                model1.Bating_Total_Score = total_score_;
                                model1.ScoreBoard_CRR = crr;
                                model1.ScoreBoard_RRR = R_R_Rate;
                                model1.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(model1);


                            }

                            // new Batsman Data when wicket

                            Cricket_Model cricket_modelNew = new Cricket_Model();
                            cricket_modelNew.Player_Name = new_player_name;
                            cricket_modelNew.Team_ID = batting_team_id;
                            cricket_modelNew.Match_Id = match_Id;
                            cricket_modelNew.Team_Name = team_name;
                            cricket_modelNew.Player_Score = "0";
                            cricket_modelNew.Player_Ball = "0";
                            cricket_modelNew.Player_Status = "Not Out";
                            cricket_modelNew.Player_Four = "0";
                            cricket_modelNew.Player_Six = "0";
                            cricket_modelNew.Player_StrikRate = "0";
                            cricket_modelNew.Player_ID = new_player_id;
                            cricket_modelNew.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_modelNew);


                        }

                        popupWindow.dismiss();
                    }

                    // These reloads run on every press of Submit, including a refused one and one
                    // where neither batter is checked. popupWindow is dismissed only after a
                    // successful submit.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
                }

            });

            // Undo only closes the popup. Nothing has been written to the database or preferences
            // at this point.
            Undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    popupWindow.dismiss();
                }
            });


        } catch (Exception e) {
            // This catch covers only building and showing the popup, not the click and selection
            // listeners.
            e.printStackTrace();
        }

    }

    /**
     * This is set only from the fielder spinner and read when the stumping text is built.
     */
    String Caught_fielder_name;
}
