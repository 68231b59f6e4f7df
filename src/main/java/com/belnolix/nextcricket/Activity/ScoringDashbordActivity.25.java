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
 * Scoring screen for a match. Its fields hold the current scoreboard, bowler and both batsmen as
 * strings that are parsed when an event is recorded.
 */
public class ScoringDashbordActivity extends AppCompatActivity {
    TextView  Team_Name;

 SharedPreferences.Editor editor;

    List<Cricket_Model>p_list = new ArrayList<Cricket_Model>();
    DatabaseHelper databaseHelper;
    String match_Id,bowler_id,new_player_id,new_player_name="",inning;
    String team_name,batting_team_id,extras,total_score,total_over,wicket,dash_wicket,crr,R_R_Rate="0",total_score1,overs,current_ball;
    String bowler_name,bowler_Run,bowler_maiden,bowler_over,bowler_Wide_Ball,bowler_NoBall,bowler_Economy,bowler_four,bowler_six,bowler_maiden_status,bowler_current_ball;
    String player1_run,player1_ball,player1_four,player1_six,player1_sr,player1_id1,player2_id,player2_run,player2_ball,player2_four,player2_six,player2_sr;
    RadioButton Player1,Player2;

    PopupWindow popupWindow;
    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    // Shows the LBW dialog: records the dismissal of the checked batsman, updates bowler and
    // scoreboard, and adds the newly selected batsman.
    private void LBWPopUp(final View v) {
        // This catch covers only building and showing the popup. The click and selection handlers
        // run later, so a NumberFormatException from their parseInt calls is not caught here.
        try {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final View customView = layoutInflater.inflate(R.layout.bowled_pop_up, (ViewGroup) findViewById(R.id.bowled_popup_layout));
            // A focusable full-screen popup takes input away from the dashboard until it is
            // dismissed.
            popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
            Spinner spinner = (Spinner) customView.findViewById(R.id.bowled_popup);
            Button bowled_submit = (Button) customView.findViewById(R.id.bowled_submit);
            Button bowled_undo = (Button) customView.findViewById(R.id.bowled_undo);

           // p_list is handed to the adapter after this call. The selection listener indexes that
           // same list by position, so the list and the adapter must hold the same items in the
           // same order.
           GetPlayerDataDropDown();
            AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, p_list);
            spinner.setAdapter(AdapterPlayerBowllingBatting);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The name and id are kept in fields and read later by the submit handler.
                    // Without a selection, new_player_name keeps its earlier value.
                    new_player_name=p_list.get(position).getPlayer_Name();
                    new_player_id=p_list.get(position).getPlayer_ID();

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            bowled_submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The placeholder entry in the spinner blocks submission. The comparison
                    // ignores case, and nothing is written until a real batsman is picked.
                    if(new_player_name.equalsIgnoreCase("New Batsman Name")){
                        Snackbar.make(v,"Select Batsman",Snackbar.LENGTH_SHORT).show();
                    }else{

                        // The checked radio button decides which batsman is out. If neither is
                        // checked, no rows are written and the popup stays open.
                        if ( Player1.isChecked()){
                            // The replacement's id is stored under the key for the dismissed
                            // batsman's slot. This lets the new player take that slot's place.
                            editor.putString("Batsman1_id", new_player_id);
                            editor.commit();
                            editor.apply();
                            Cricket_Model cricket_model=new Cricket_Model();
                            cricket_model.Player_ID = player1_id1;
                            cricket_model.Match_Id = match_Id;
                            cricket_model.Player_StrikRate = player1_sr;
                            // The dismissal is recorded as "lbw " followed by the current bowler's
                            // name. The batsman's runs, balls, fours, sixes and strike rate are
                            // saved unchanged.
                            cricket_model.Player_Status = "lbw "+ bowler_name;
                            cricket_model.Player_Score = player1_run;
                            cricket_model.Player_Ball = player1_ball;
                            cricket_model.Player_Four = player1_four;
                            cricket_model.Player_Six = player1_six;
                            cricket_model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);


                            // current_ball counts from 0, so "5" means this wicket falls on the
                            // sixth legal ball and closes the over. This branch increments the
                            // over counts, resets both ball counters to "0" and asks for the next
                            // bowler; the else branch only advances the ball counters.
                            if (current_ball.equalsIgnoreCase("5")){

                                String bowler_Over = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                // The bowler's wicket tally is derived from the wicket field,
                                // while the team's tally below comes from dash_wicket. Each
                                // counter gets its own +1.
                                String bowler_wicket = String.valueOf(Integer.parseInt(wicket) + 1);
                                Cricket_Model bowlermodel = new Cricket_Model();
                                bowlermodel.Match_Id = match_Id;
                                bowlermodel.Bowler_id = bowler_id;
                                bowlermodel.Bowler_Overs = bowler_Over;
                                bowlermodel.Bowler_Run = bowler_Run;
                                bowlermodel.Bowler_Current_Ball = "0";
                                bowlermodel.Bowler_NoBall = bowler_NoBall;
                                bowlermodel.Bowler_Wide_Ball = bowler_Wide_Ball;
                                bowlermodel.Bowler_Wicket = bowler_wicket;
                                bowlermodel.Bowler_Economy = bowler_Economy;
                                bowlermodel.Bowler_Four = bowler_four;
                                bowlermodel.Bowler_Six = bowler_six;
                                bowlermodel.Bowler_maiden = bowler_maiden;
                                bowlermodel.Bowler_Maiden_Status = bowler_maiden_status;
                                bowlermodel.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(bowlermodel);



                                // The team wicket count and total overs each go up by one. The new
                                // over's ball count starts at "0".
                                String wicket1 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                String Total_Over = String.valueOf(Integer.parseInt(total_over)+1);
                                Cricket_Model scoring_model = new Cricket_Model();
                                scoring_model.Match_Id = match_Id;
                                scoring_model.Batting_Team_ID = batting_team_id;
                                scoring_model.Bating_Total_Over = Total_Over;
                                scoring_model.ScoreBoard_Current_Ball = "0";
                                scoring_model.ScoreBoard_Extra_Run = extras;
                                scoring_model.ScoreBoard_Wicket = wicket1;
                                scoring_model.Bating_Total_Score = total_score;
                                scoring_model.ScoreBoard_CRR = crr;
                                scoring_model.ScoreBoard_RRR = R_R_Rate;
                                scoring_model.ScoreBoard_Inning = inning;

                                databaseHelper.Update_SCORE_DASHBORD(scoring_model);

                                // The next bowler is chosen only when an over has just been
                                // completed.
                                SelectBowlerPopUp(v);
                                // Once the over is over, strike moves to the other radio button,
                                // so the next delivery is credited to the other batsman.
                                Player1.setChecked(false);
                                Player2.setChecked(true);
                            }else{
                                String wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                // Outside the over's end, the bowler's over count stays the same
                                // and only the current ball goes up by one.
                                String bowler_Ball = String.valueOf(Integer.parseInt(bowler_current_ball)+1);
                                Cricket_Model bowlermodel = new Cricket_Model();
                                bowlermodel.Bowler_id = bowler_id;
                                bowlermodel.Match_Id = match_Id;
                                bowlermodel.Bowler_Overs = bowler_over;
                                bowlermodel.Bowler_Run = bowler_Run;
                                bowlermodel.Bowler_Current_Ball = bowler_Ball;
                                bowlermodel.Bowler_NoBall = bowler_NoBall;
                                bowlermodel.Bowler_Wide_Ball = bowler_Wide_Ball;
                                bowlermodel.Bowler_Wicket = wicket1;
                                bowlermodel.Bowler_Economy = bowler_Economy;
                                bowlermodel.Bowler_Four = bowler_four;
                                bowlermodel.Bowler_Six = bowler_six;
                                bowlermodel.Bowler_maiden = bowler_maiden;
                                bowlermodel.Bowler_Maiden_Status = bowler_maiden_status;
                                bowlermodel.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_BOWLING(bowlermodel);



                                String wicket2 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                // Ball is the scoreboard's ball count after this delivery. It also
                                // feeds the fraction of an over used in the required rate.
                                String Ball = String.valueOf(Integer.parseInt(current_ball)+1);
                                // R_R_Rate is recomputed only here, in the second innings and when
                                // the over is not complete. The over-ending branch writes whatever
                                // value the field already held.
                                if (inning.equalsIgnoreCase("Second Innings")){


                                    // Required run rate for the chase: (total_score1 -
                                    // total_score) / (overs - (total_over + Ball/6)). For example,
                                    // 150 to chase, 100 scored, 20 overs, 10 completed and Ball 3
                                    // gives 50 / 9.5 = 5.26. Float division does not throw, so a
                                    // zero remainder gives Infinity or NaN rather than an
                                    // exception.
                                    float a,b,c,d,e,f;
                                    e =  Float.parseFloat(total_score1);
                                    f =  Float.parseFloat(total_score);
                                    a = e - f;

                                    b = Float.parseFloat(overs);
                                    c = Float.parseFloat(total_over);
                                    d = Float.parseFloat(String.valueOf(Ball))/6;
                                    a = a / (b - (c + d));
                                    R_R_Rate = String.format("%.2f", a);
                                }
                                Cricket_Model scoring_model = new Cricket_Model();
                                scoring_model.Batting_Team_ID = batting_team_id;
                                scoring_model.Match_Id = match_Id;
                                scoring_model.Bating_Total_Over = total_over;
                                scoring_model.ScoreBoard_Current_Ball = Ball;
                                scoring_model.ScoreBoard_Extra_Run = extras;
                                scoring_model.ScoreBoard_Wicket = wicket2;
                                scoring_model.Bating_Total_Score = total_score;
                                scoring_model.ScoreBoard_CRR = crr;
                                scoring_model.ScoreBoard_RRR = R_R_Rate;
                                scoring_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_SCORE_DASHBORD(scoring_model);

                            }



                            // The incoming batsman is inserted only after the dismissed batsman's
                            // row is updated. He starts with zeroed stats, "Not Out" status and
                            // the same team, match and innings.
                            Cricket_Model cricket_model1=new Cricket_Model();
                            cricket_model1.Player_Name = new_player_name;
                            cricket_model1.Team_ID = batting_team_id;
                            cricket_model1.Match_Id = match_Id;
                            cricket_model1.Team_Name = team_name;
                            cricket_model1.Player_Score = "0";
                            cricket_model1.Player_Ball = "0";
                            cricket_model1.Player_Status = "Not Out";
                            cricket_model1.Player_Four = "0";
                            cricket_model1.Player_Six = "0";
                            cricket_model1.Player_StrikRate = "0";
                            cricket_model1.Player_ID = new_player_id;
                            cricket_model1.ScoreBoard_Inning = inning;

                            databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model1);

                        }
                        else {
                            if (Player2.isChecked()){

                                // Mirror of the Player1 path for the second batsman's slot: update
                                // the dismissal, the bowler and the scoreboard, then insert the
                                // replacement.
                                editor.putString("Batsman2_id", new_player_id);
                                editor.commit();
                                editor.apply();
                                Cricket_Model cricket_model=new Cricket_Model();
                                cricket_model.Player_ID = player2_id;
                                cricket_model.Match_Id = match_Id;
                                cricket_model.Player_StrikRate = player2_sr;
                                cricket_model.Player_Status = "lbw "+ bowler_name;
                                cricket_model.Player_Score = player2_run;
                                cricket_model.Player_Ball = player2_ball;
                                cricket_model.Player_Four = player2_four;
                                cricket_model.Player_Six = player2_six;
                                cricket_model.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model);

                                if (current_ball.equalsIgnoreCase("5")){

                                    String bowler_Over = String.valueOf(Integer.parseInt(bowler_over) + 1);
                                    String bowler_wicket = String.valueOf(Integer.parseInt(wicket) + 1);
                                    Cricket_Model bowlermodel = new Cricket_Model();
                                    bowlermodel.Match_Id = match_Id;
                                    bowlermodel.Bowler_id = bowler_id;
                                    bowlermodel.Bowler_Overs = bowler_Over;
                                    bowlermodel.Bowler_Run = bowler_Run;
                                    bowlermodel.Bowler_Current_Ball = "0";
                                    bowlermodel.Bowler_NoBall = bowler_NoBall;
                                    bowlermodel.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    bowlermodel.Bowler_Wicket = bowler_wicket;
                                    bowlermodel.Bowler_Economy = bowler_Economy;
                                    bowlermodel.Bowler_Four = bowler_four;
                                    bowlermodel.Bowler_Six = bowler_six;
                                    bowlermodel.Bowler_maiden = bowler_maiden;
                                    bowlermodel.Bowler_Maiden_Status = bowler_maiden_status;
                                    bowlermodel.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(bowlermodel);



                                    String wicket1 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String Total_Over = String.valueOf(Integer.parseInt(total_over)+1);
                                    Cricket_Model scoring_model = new Cricket_Model();
                                    scoring_model.Match_Id = match_Id;
                                    scoring_model.Batting_Team_ID = batting_team_id;
                                    scoring_model.Bating_Total_Over = Total_Over;
                                    scoring_model.ScoreBoard_Current_Ball = "0";
                                    scoring_model.ScoreBoard_Extra_Run = extras;
                                    scoring_model.ScoreBoard_Wicket = wicket1;
                                    scoring_model.Bating_Total_Score = total_score;
                                    scoring_model.ScoreBoard_CRR = crr;
                                    scoring_model.ScoreBoard_RRR = R_R_Rate;
                                    scoring_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(scoring_model);
                                    SelectBowlerPopUp(v);
                                    // Mirror of the Player1 branch: strike passes back to Player1
                                    // once the over completes.
                                    Player2.setChecked(false);
                                    Player1.setChecked(true);
                                }else{
                                    String wicket1 = String.valueOf(Integer.parseInt(wicket) + 1);
                                    String bowler_Ball = String.valueOf(Integer.parseInt(bowler_current_ball)+1);
                                    Cricket_Model bowlermodel = new Cricket_Model();
                                    bowlermodel.Bowler_id = bowler_id;
                                    bowlermodel.Match_Id = match_Id;
                                    bowlermodel.Bowler_Overs = bowler_over;
                                    bowlermodel.Bowler_Run = bowler_Run;
                                    bowlermodel.Bowler_Current_Ball = bowler_Ball;
                                    bowlermodel.Bowler_NoBall = bowler_NoBall;
                                    bowlermodel.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    bowlermodel.Bowler_Wicket = wicket1;
                                    bowlermodel.Bowler_Economy = bowler_Economy;
                                    bowlermodel.Bowler_Four = bowler_four;
                                    bowlermodel.Bowler_Six = bowler_six;
                                    bowlermodel.Bowler_maiden = bowler_maiden;
                                    bowlermodel.Bowler_Maiden_Status = bowler_maiden_status;
                                    bowlermodel.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(bowlermodel);


                                    String wicket2 = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                                    String Ball = String.valueOf(Integer.parseInt(current_ball)+1);
                                    if (inning.equalsIgnoreCase("Second Innings")){

                                        // Same required run rate as in the Player1 branch, e.g.
                                        // 150 to chase, 100 scored, 20 overs, 10.3 bowled gives 50
                                        // / 9.5 = 5.26.
                                        float a,b,c,d,e,f;
                                        e =  Float.parseFloat(total_score1);
                                        f =  Float.parseFloat(total_score);
                                        a = e - f;

                                        b = Float.parseFloat(overs);
                                        c = Float.parseFloat(total_over);
                                        d = Float.parseFloat(String.valueOf(Ball))/6;
                                        a = a / (b - (c + d));
                                        R_R_Rate = String.format("%.2f", a);
                                    }
                                    Cricket_Model scoring_model = new Cricket_Model();
                                    scoring_model.Batting_Team_ID = batting_team_id;
                                    scoring_model.Match_Id = match_Id;
                                    scoring_model.Bating_Total_Over = total_over;
                                    scoring_model.ScoreBoard_Current_Ball = Ball;
                                    scoring_model.ScoreBoard_Extra_Run = extras;
                                    scoring_model.ScoreBoard_Wicket = wicket2;
                                    scoring_model.Bating_Total_Score = total_score;
                                    scoring_model.ScoreBoard_CRR = crr;
                                    scoring_model.ScoreBoard_RRR = R_R_Rate;
                                    scoring_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(scoring_model);

                                }

                                // The incoming batsman replaces Player2 and starts with zeroed
                                // stats and "Not Out", as in the Player1 branch.
                                Cricket_Model cricket_model1=new Cricket_Model();
                                cricket_model1.Player_Name = new_player_name;
                                cricket_model1.Team_ID = batting_team_id;
                                cricket_model1.Match_Id = match_Id;
                                cricket_model1.Team_Name = team_name;
                                cricket_model1.Player_Score = "0";
                                cricket_model1.Player_Ball = "0";
                                cricket_model1.Player_Status = "Not Out";
                                cricket_model1.Player_Four = "0";
                                cricket_model1.Player_Six = "0";
                                cricket_model1.Player_StrikRate = "0";
                                cricket_model1.Player_ID = new_player_id;
                                cricket_model1.ScoreBoard_Inning = inning;

                                databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_model1);

                            }
                        }
                        // The popup closes only after a batsman was checked and the records were
                        // written.
                        popupWindow.dismiss();

                    }
                    // These reloads run on every submit, including one rejected by the placeholder
                    // check. The fields used by the next event are refreshed either way.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
                }
            });
            // Undo only closes the popup and writes nothing to the database.
            bowled_undo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
