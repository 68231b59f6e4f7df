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
 * Handles the hit-wicket pop-up: choosing the incoming batsman,
 * saving scores and wickets, and refreshing the dashboard afterwards.
 */
public class ScoringDashbordActivity extends AppCompatActivity {


    DatabaseHelper databaseHelper;
    SharedPreferences.Editor editor;
    AdapterPlayerBowler AdapterPlayerBowllingBatting;
    String match_Id;
    String team_name, bowler_id, bowler_name,batting_team_id;
    String bowler_Economy, bowler_NoBall, bowler_Wide_Ball,
            bowler_Run, bowler_over, bowler_current_ball,
            wicket, current_ball, overs, total_over, extras, crr, total_score,total_score1,inning;
    String player2_id,
            player1_sr,
            player2_sr,
            player1_run,
            player2_run,
            player1_ball,
            player2_ball,
            player1_four,
            player2_four,
            player1_six,
            player2_six,
            player1_id1,
            new_player_id;
    String dash_wicket;

    PopupWindow popupWindow;
    TextView Team_Name;
    List<Cricket_Model> p_list = new ArrayList<>();
    String new_player_name = "";

    RadioButton Player1, Player2;
    String bowler_maiden_status,bowler_maiden;
    String bowler_four, bowler_six;
    String R_R_Rate="0";

    /**
     * Opens a full-screen pop-up for a hit-wicket dismissal of whichever batsman is checked.
     * Submitting saves that batsman's out row, the bowler's row, the dashboard row and a fresh row
     * for the incoming batsman. The try/catch covers only building the pop-up, not the listener
     * bodies.
     */
    private void HitWicketPopUp(final View v) {
        {
            try {

                final LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                final View layout = inflater.inflate(R.layout.bowled_pop_up,
                        (ViewGroup) findViewById(R.id.bowled_popup_layout));
                // The final true makes the pop-up focusable, so it takes touches and key events
                // until it is dismissed.
                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

                final Spinner player_spinner = (Spinner) layout.findViewById(R.id.bowled_popup);
                final Button submit = (Button) layout.findViewById(R.id.bowled_submit);
                Button undo = (Button) layout.findViewById(R.id.bowled_undo);
                // This is called before the adapter is built over p_list.
                GetPlayerDataDropDown();

                AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, p_list);

                player_spinner.setAdapter(AdapterPlayerBowllingBatting);
                player_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes straight into p_list, so the spinner's rows must stay
                        // in the same order as p_list.
                        new_player_name = p_list.get(position).getPlayer_Name();
                        new_player_id = p_list.get(position).getPlayer_ID();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The placeholder entry's name blocks submission. The check is by name
                        // only, so a real player with that exact name would also be rejected.
                        if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
                            Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
                        } else {
                            // Only the checked radio decides who is out. If neither is checked,
                            // nothing is saved, but the pop-up is still dismissed.
                            if ( Player1.isChecked()) {

                                // The incoming batsman replaces the stored Batsman1_id.
                                editor.putString("Batsman1_id", new_player_id);
                                editor.commit();
                                editor.apply();
                                Cricket_Model cricket_model = new Cricket_Model();
                                cricket_model.Player_ID = player1_id1;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Player_StrikRate = player1_sr;
                                // The dismissal text embeds the current bowler's name. The
                                // batsman's runs, balls and boundaries are written back unchanged,
                                // because a hit wicket adds nothing to them.
                                cricket_model.Player_Status = "hit wkt " + bowler_name;
                                cricket_model.Player_Score = player1_run;
                                cricket_model.Player_Ball = player1_ball;
                                cricket_model.Player_Four = player1_four;
                                cricket_model.Player_Six = player1_six;
                                cricket_model.ScoreBoard_Inning = inning;


                                databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                                // current_ball counts from 0 within the over, so "5" means this
                                // wicket is the sixth ball. Only that exact text closes the over;
                                // any other value takes the mid-over branch.
                                if (current_ball .equalsIgnoreCase("5")) {

                                    // The over ends here. The bowler's over count goes up by one
                                    // and the ball count resets to "0" instead of being
                                    // incremented.
                                    String newOver = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                    // wicket is the bowler's own tally. The team tally comes from
                                    // dash_wicket below, and both are raised by one for the same
                                    // dismissal.
                                    String newWcket = String.valueOf(Integer.parseInt(wicket) + 1);
                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                    cricket_model2.Match_Id = match_Id;
                                    cricket_model2.Bowler_id = bowler_id;
                                    cricket_model2.Bowler_Overs = newOver;
                                    cricket_model2.Bowler_Run = bowler_Run;
                                    cricket_model2.Bowler_Current_Ball = "0";
                                    cricket_model2.Bowler_NoBall = bowler_NoBall;
                                    cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model2.Bowler_Wicket = newWcket;
                                    cricket_model2.Bowler_Economy = bowler_Economy;
                                    cricket_model2.Bowler_Four = bowler_four;
                                    cricket_model2.Bowler_Six = bowler_six;
                                    cricket_model2.Bowler_maiden = bowler_maiden;
                                    cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model2.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                    // Both parseInt calls throw NumberFormatException on null or
                                    // non-numeric text. That happens inside the click listener,
                                    // outside the try block that wraps this method.
                                    String new_wicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String new_overs=String.valueOf(Integer.parseInt(total_over)+1);

                                    Cricket_Model cricket_model3 = new Cricket_Model();
                                    cricket_model3.Match_Id = match_Id;
                                    cricket_model3.Batting_Team_ID = batting_team_id;
                                    cricket_model3.Bating_Total_Over = new_overs;
                                    cricket_model3.ScoreBoard_Current_Ball = "0";
                                    cricket_model3.ScoreBoard_Extra_Run = extras;
                                    cricket_model3.ScoreBoard_Wicket = new_wicket;
                                    cricket_model3.Bating_Total_Score = total_score;
                                    cricket_model3.ScoreBoard_CRR = crr;
                                    cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model3.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model3);


                                    // The bowler selection pop-up opens only after the over's
                                    // bowling and dashboard rows are saved.
                                    SelectBowlerPopUp(v);
                                    // The dismissed striker's radio is cleared and the partner's
                                    // is checked, so the surviving batsman is selected for the
                                    // next over.
                                    Player1.setChecked(false);
                                    Player2.setChecked(true);


                                } else {

                                    // Mid-over, the bowler's ball count and wicket tally each go
                                    // up by one. The over count is left as it is.
                                    String new_wicket = String.valueOf(Integer.parseInt(wicket) + 1);
                                    String new_bowler_ball = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                    cricket_model2.Match_Id = match_Id;
                                    cricket_model2.Bowler_id = bowler_id;
                                    cricket_model2.Bowler_Overs = bowler_over;
                                    cricket_model2.Bowler_Run = bowler_Run;
                                    cricket_model2.Bowler_Current_Ball = new_bowler_ball;
                                    cricket_model2.Bowler_NoBall = bowler_NoBall;
                                    cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model2.Bowler_Wicket = new_wicket;
                                    cricket_model2.Bowler_Economy = bowler_Economy;
                                    cricket_model2.Bowler_Four = bowler_four;
                                    cricket_model2.Bowler_Six = bowler_six;
                                    cricket_model2.Bowler_maiden = bowler_maiden;
                                    cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model2.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                    String score_wckt = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    // The team ball count moves forward by one, so a hit wicket
                                    // counts as a legal delivery.
                                    String score_ball = String.valueOf(Integer.parseInt(current_ball) + 1);

                                    // The required rate is recomputed only when the inning text
                                    // matches "Second Innings", ignoring case.
                                    if (inning.equalsIgnoreCase("Second Innings"))
                                    {

                                        // xa is total_score1 minus total_score, the runs still
                                        // separating the two totals.
                                        float xa = Float.parseFloat(total_score1)- Float.parseFloat(total_score);
                                        float xb=  Float.parseFloat(overs);
                                        // Remaining overs are counted as a decimal: completed
                                        // overs plus balls over six. For example, with
                                        // total_score1 150, total_score 100, overs 20, total_over
                                        // 10 and score_ball 3, xa is 50, xc is 10.5, xd is 9.5,
                                        // and the stored rate is "5.26".
                                        float xc=  Float.parseFloat(total_over)+(float)(Float.parseFloat(String.valueOf(score_ball))/6);
                                        float xd=xb-xc;
                                        // If xd is zero this is float division, so it gives
                                        // Infinity or NaN rather than throwing, and the formatted
                                        // text is "Infinity" or "NaN".
                                        float xe=xa/xd;

                                        // String.format uses the default locale, so the decimal
                                        // separator can be a comma. R_R_Rate is a field, so the
                                        // over-ending branch writes whatever value was last
                                        // computed here, or "0" if it never was.
                                        R_R_Rate=String.format("%.2f",xe);
                                    }

                                    Cricket_Model cricket_model3 = new Cricket_Model();
                                    cricket_model3.Match_Id = match_Id;
                                    cricket_model3.Batting_Team_ID = batting_team_id;
                                    cricket_model3.Bating_Total_Over = total_over;
                                    cricket_model3.ScoreBoard_Current_Ball = score_ball;
                                    cricket_model3.ScoreBoard_Extra_Run = extras;
                                    cricket_model3.ScoreBoard_Wicket = score_wckt;
                                    cricket_model3.Bating_Total_Score = total_score;
                                    cricket_model3.ScoreBoard_CRR = crr;
                                    cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model3.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model3);


                                }

                                // The new batsman starts with every count at "0" and status "Not
                                // Out", under the batting team and the same inning. It is inserted
                                // for both over-ending and mid-over dismissals.
                                Cricket_Model cricket_model2 = new Cricket_Model();
                                cricket_model2.Player_Name = new_player_name;
                                cricket_model2.Team_ID = batting_team_id;
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Team_Name = team_name;
                                cricket_model2.Player_Score = "0";
                                cricket_model2.Player_Ball = "0";
                                cricket_model2.Player_Status = "Not Out";
                                cricket_model2.Player_Four = "0";
                                cricket_model2.Player_Six = "0";
                                cricket_model2.Player_StrikRate = "0";
                                cricket_model2.Player_ID = new_player_id;
                                cricket_model2.ScoreBoard_Inning = inning;

                                databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model2);

                            }


                            else if ( Player2.isChecked()) {

                                // The incoming batsman replaces the stored Batsman2_id. Everything
                                // else in this branch matches the Player1 branch, with Player2's
                                // figures.
                                editor.putString("Batsman2_id", new_player_id);
                                editor.commit();
                                editor.apply();
                                Cricket_Model cricket_model = new Cricket_Model();
                                cricket_model.Player_ID = player2_id;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Player_StrikRate = player2_sr;
                                cricket_model.Player_Status = "hit wkt " + bowler_name;
                                cricket_model.Player_Score = player2_run;
                                cricket_model.Player_Ball = player2_ball;
                                cricket_model.Player_Four = player2_four;
                                cricket_model.Player_Six = player2_six;
                                cricket_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                               if (current_ball .equalsIgnoreCase("5")) {

                                    String newOver = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                    String newWcket = String.valueOf(Integer.parseInt(wicket) + 1);
                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                    cricket_model2.Match_Id = match_Id;
                                    cricket_model2.Bowler_id = bowler_id;
                                    cricket_model2.Bowler_Overs = newOver;
                                    cricket_model2.Bowler_Run = bowler_Run;
                                    cricket_model2.Bowler_Current_Ball = "0";
                                    cricket_model2.Bowler_NoBall = bowler_NoBall;
                                    cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model2.Bowler_Wicket = newWcket;
                                    cricket_model2.Bowler_Economy = bowler_Economy;
                                    cricket_model2.Bowler_Four = bowler_four;
                                    cricket_model2.Bowler_Six = bowler_six;
                                    cricket_model2.Bowler_maiden = bowler_maiden;
                                    cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model2.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                    String new_wicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String new_overs=String.valueOf(Integer.parseInt(total_over)+1);

                                    Cricket_Model cricket_model3 = new Cricket_Model();
                                    cricket_model3.Match_Id = match_Id;
                                    cricket_model3.Batting_Team_ID = batting_team_id;
                                    cricket_model3.Bating_Total_Over = new_overs;
                                    cricket_model3.ScoreBoard_Current_Ball = "0";
                                    cricket_model3.ScoreBoard_Extra_Run = extras;
                                    cricket_model3.ScoreBoard_Wicket = new_wicket;
                                    cricket_model3.Bating_Total_Score = total_score;
                                    cricket_model3.ScoreBoard_CRR = crr;
                                    cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model3.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model3);


                                    // This mirrors the Player1 branch. Once the over's rows are
                                    // saved, the bowler pop-up opens and selection moves back to
                                    // Player1.
                                    SelectBowlerPopUp(v);
                                   // The surviving partner, Player1, becomes the checked batsman
                                   // for the next over.
                                   Player1.setChecked(true);
                                   Player2.setChecked(false);

                                } else {

                                    String new_wicket = String.valueOf(Integer.parseInt(wicket) + 1);
                                    String new_bowler_ball = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                    cricket_model2.Match_Id = match_Id;
                                    cricket_model2.Bowler_id = bowler_id;
                                    cricket_model2.Bowler_Overs = bowler_over;
                                    cricket_model2.Bowler_Run = bowler_Run;
                                    cricket_model2.Bowler_Current_Ball = new_bowler_ball;
                                    cricket_model2.Bowler_NoBall = bowler_NoBall;
                                    cricket_model2.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model2.Bowler_Wicket = new_wicket;
                                    cricket_model2.Bowler_Economy = bowler_Economy;
                                    cricket_model2.Bowler_Four = bowler_four;
                                    cricket_model2.Bowler_Six = bowler_six;
                                    cricket_model2.Bowler_maiden = bowler_maiden;
                                    cricket_model2.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model2.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model2);

                                    String score_wckt = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String score_ball = String.valueOf(Integer.parseInt(current_ball) + 1);
                                    // The rate formula here is the same as in the Player1 branch.
                                    if (inning.equalsIgnoreCase("Second Innings"))
                                    {
                                       
                                        float xa = Float.parseFloat(total_score1)- Float.parseFloat(total_score);
                                        float xb=  Float.parseFloat(overs);
                                        float xc=  Float.parseFloat(total_over)+(float)(Float.parseFloat(String.valueOf(score_ball))/6);
                                        float xd=xb-xc;
                                        float xe=xa/xd;

                                        R_R_Rate=String.format("%.2f",xe);                                        
                                    }
                                    
                                    Cricket_Model cricket_model3 = new Cricket_Model();
                                    cricket_model3.Match_Id = match_Id;
                                    cricket_model3.Batting_Team_ID = batting_team_id;
                                    cricket_model3.Bating_Total_Over = total_over;
                                    cricket_model3.ScoreBoard_Current_Ball = score_ball;
                                    cricket_model3.ScoreBoard_Extra_Run = extras;
                                    cricket_model3.ScoreBoard_Wicket = score_wckt;
                                    cricket_model3.Bating_Total_Score = total_score;
                                    cricket_model3.ScoreBoard_CRR = crr;
                                    cricket_model3.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model3.ScoreBoard_Inning = inning;

                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model3);


                                }

                                Cricket_Model cricket_model2 = new Cricket_Model();
                                cricket_model2.Player_Name = new_player_name;
                                cricket_model2.Team_ID = batting_team_id;
                                cricket_model2.Match_Id = match_Id;
                                cricket_model2.Team_Name = team_name;
                                cricket_model2.Player_Score = "0";
                                cricket_model2.Player_Ball = "0";
                                cricket_model2.Player_Status = "Not Out";
                                cricket_model2.Player_Four = "0";
                                cricket_model2.Player_Six = "0";
                                cricket_model2.Player_StrikRate = "0";
                                cricket_model2.Player_ID = new_player_id;
                                cricket_model2.ScoreBoard_Inning = inning;

                                databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model2);

                            }

                            // Dismissal happens only after a valid submission. A rejected
                            // submission leaves the pop-up open.
                            popupWindow.dismiss();
                        }

                        // These reloads run on every submit tap, including one rejected for having
                        // no batsman selected. The dashboard and the dropdown list are refreshed
                        // from the saved rows.
                        GetPlayerData();
                        GetDashBordData();
                        GetBowlerData();
                        GetPlayerDataDropDown();
                    }
                });

                undo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Undo closes the pop-up without writing anything.
                        popupWindow.dismiss();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

  
}
