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
 * Scoring screen for one match innings; per-ball state is kept in String fields and parsed as
 * numbers when a ball is recorded.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

  TextView Team_Name;
  RadioButton Player1, Player2;
  DatabaseHelper databaseHelper;
  String match_Id, team_name, bowler_name, dash_wicket, crr;
  String new_player_name = "", new_player_id, batting_team_id;
  PopupWindow popupWindow;
  SharedPreferences.Editor editor;
  AdapterPlayerBowler AdapterPlayerBowllingBatting;
  String R_R_Rate = "0";
  List<Cricket_Model> p_list = new ArrayList<>();
  String bowler_Run,bowler_current_ball,bowler_over, bowler_Wide_Ball,
          bowler_maiden, bowler_maiden_status, bowler_NoBall, bowler_four, bowler_six, bowler_Economy, bowler_id;
  String player1_run, player1_ball, player1_id1, player1_four, player1_six, player1_sr;
  String player2_run, player2_ball, player2_id, player2_four, player2_six, player2_sr;
  String wicket, current_ball, overs, inning, extras, total_score, total_score1, total_over;

  // Caught and Bowled POP_UP
  private void CaughtandBowledPopUp(View v) {
    // Only the popup setup runs inside this try; the click handlers run later, so a parse failure
    // inside them is not caught here.
    try {
      LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
      View customView = inflater.inflate(R.layout.bowled_pop_up, (ViewGroup) findViewById(R.id.bowled_popup_layout));
      popupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
      popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

      Spinner bowledPlayer = (Spinner) customView.findViewById(R.id.bowled_popup);

      Button bowled_submit = (Button) customView.findViewById(R.id.bowled_submit);
      Button bowled_undo = (Button) customView.findViewById(R.id.bowled_undo);

      // Fills p_list before the adapter is built on it, so the spinner opens with the current
      // batsman candidates.
      GetPlayerDataDropDown();

      AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, p_list);
      bowledPlayer.setAdapter(AdapterPlayerBowllingBatting);
      bowledPlayer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          // Name and id are set together so the inserted row and the saved batsman id always refer
          // to the same list entry.
          new_player_name = p_list.get(position).getPlayer_Name();
          new_player_id = p_list.get(position).getPlayer_ID();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
      });

      bowled_submit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // The entry named "New Batsman Name" is rejected; the snackbar shows and nothing is
          // written, but the lists below are still reloaded.
          if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
            Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
          } else {
            // The checked radio button marks the dismissed batsman. If neither is checked, nothing
            // is written and the popup still closes.
            if (Player1.isChecked()) {
              // The new batsman takes over the dismissed player's slot key, so later balls are
              // credited to the replacement.
              editor.putString("Batsman1_id", new_player_id);
              editor.commit();
              editor.apply();

              Cricket_Model model = new Cricket_Model();
              model.Player_ID = player1_id1;
              model.Match_Id = match_Id;
              model.Player_StrikRate = player1_sr;
              // The dismissed batsman keeps his runs, balls and boundaries, and only his status
              // changes to the caught-and-bowled text.
              model.Player_Status = "c&b " + bowler_name;
              model.Player_Score = player1_run;
              model.Player_Ball = player1_ball;
              model.Player_Four = player1_four;
              model.Player_Six = player1_six;
              model.ScoreBoard_Inning = inning;
              databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

              // Ball 5 means the wicket is the sixth legal ball. The over ends, the ball count
              // resets to "0", and the over count goes up by one.
              if(current_ball.equalsIgnoreCase("5")){
                // A wicket ball adds no runs, so the bowler's runs, extras and economy are written
                // back unchanged.
                String bowler_total_over=String.valueOf(Integer.parseInt(bowler_over) + 1);
                String bowl_wicket=String.valueOf(Integer.parseInt(wicket) + 1);

                Cricket_Model over = new Cricket_Model();
                over.Match_Id = match_Id;
                over.Bowler_id = bowler_id;
                over.Bowler_Overs = bowler_total_over;
                over.Bowler_Run = bowler_Run;
                over.Bowler_Current_Ball = "0";
                over.Bowler_NoBall = bowler_NoBall;
                over.Bowler_Wide_Ball = bowler_Wide_Ball;
                over.Bowler_Wicket = bowl_wicket;
                over.Bowler_Economy = bowler_Economy;
                over.Bowler_Four = bowler_four;
                over.Bowler_Six = bowler_six;
                over.Bowler_maiden = bowler_maiden;
                over.Bowler_Maiden_Status = bowler_maiden_status;
                over.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(over);


                // The team wicket count comes from dash_wicket, and the bowler's count comes from
                // wicket. Both rise by one on this ball.
                String dashwicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                String new_top_over = String.valueOf(Integer.parseInt(total_over) + 1);

                Cricket_Model model3 = new Cricket_Model();
                model3.Match_Id = match_Id;
                model3.Batting_Team_ID = batting_team_id;
                model3.Bating_Total_Over = new_top_over;
                model3.ScoreBoard_Current_Ball = "0";
                model3.ScoreBoard_Extra_Run = extras;
                model3.ScoreBoard_Wicket = dashwicket;
                model3.Bating_Total_Score = total_score;
                model3.ScoreBoard_CRR = crr;
                // At the end of an over the required rate is not recomputed, so the last stored
                // value is written again.
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);

                // A finished over needs a new bowler. Strike then moves to the other batsman, so
                // the new batsman starts off strike.
                SelectBowlerPopUp(v);
                Player1.setChecked(false);
                Player2.setChecked(true);

              }else{

                String bowl_wicket=String.valueOf(Integer.parseInt(wicket)+1);
                String bowler_ball=String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                Cricket_Model over = new Cricket_Model();
                over.Bowler_id = bowler_id;
                over.Match_Id = match_Id;
                over.Bowler_Overs = bowler_over;
                over.Bowler_Run = bowler_Run;
                over.Bowler_Current_Ball = bowler_ball;
                over.Bowler_NoBall = bowler_NoBall;
                over.Bowler_Wide_Ball = bowler_Wide_Ball;
                over.Bowler_Wicket = bowl_wicket;
                over.Bowler_Economy = bowler_Economy;
                over.Bowler_Four = bowler_four;
                over.Bowler_Six = bowler_six;
                over.Bowler_maiden = bowler_maiden;
                over.Bowler_Maiden_Status = bowler_maiden_status;
                over.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(over);

                String dashwicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                String ball_dash = String.valueOf(Integer.parseInt(current_ball) + 1);

                // The required rate is only computed in the second innings, from the first-innings
                // total in total_score1.
                if (inning.equalsIgnoreCase("Second Innings")) {
                  float difference = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                  // Overs left counts balls as sixths of an over. With 20 overs, 10 complete and
                  // ball 3, that gives 20 - (10 + 3/6) = 9.5.
                  float remanning_over = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(ball_dash)) / 6));
                  // With a target of 150 and a score of 100, 50 / 9.5 is about 5.26, stored as
                  // "5.26". When no overs are left, float division gives Infinity or NaN instead
                  // of throwing.
                  float DDD = difference / remanning_over;
                  R_R_Rate = String.format("%.2f", DDD);
                }

                Cricket_Model model3 = new Cricket_Model();
                model3.Batting_Team_ID = batting_team_id;
                model3.Match_Id = match_Id;
                model3.Bating_Total_Over = total_over;
                model3.ScoreBoard_Current_Ball = ball_dash;
                model3.ScoreBoard_Extra_Run = extras;
                model3.ScoreBoard_Wicket = dashwicket;
                model3.Bating_Total_Score = total_score;
                model3.ScoreBoard_CRR = crr;
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);
              }

              // The new batsman is inserted only after the dismissed player, bowler and dashboard
              // rows are updated, and he starts at zero and "Not Out".
              Cricket_Model add_player_model = new Cricket_Model();
              add_player_model.Player_Name = new_player_name;
              add_player_model.Team_ID = batting_team_id;
              add_player_model.Match_Id = match_Id;
              add_player_model.Team_Name = team_name;
              add_player_model.Player_Score = "0";
              add_player_model.Player_Ball = "0";
              add_player_model.Player_Status = "Not Out";
              add_player_model.Player_Four ="0";
              add_player_model.Player_Six = "0";
              add_player_model.Player_StrikRate = "0";
              add_player_model.Player_ID = new_player_id;
              add_player_model.ScoreBoard_Inning = inning;
              databaseHelper.INSERT_TABLE_TEAM_SCORING(add_player_model);

            } else if (Player2.isChecked()) {
              // Same sequence as the first batsman, with the second slot's key and stats.
              editor.putString("Batsman2_id", new_player_id);
              editor.commit();
              editor.apply();

              Cricket_Model model = new Cricket_Model();
              model.Player_ID = player2_id;
              model.Match_Id = match_Id;
              model.Player_StrikRate = player2_sr;
              model.Player_Status = "c&b " + bowler_name;
              model.Player_Score = player2_run;
              model.Player_Ball = player2_ball;
              model.Player_Four = player2_four;
              model.Player_Six = player2_six;
              model.ScoreBoard_Inning = inning;
              databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

              if(current_ball.equalsIgnoreCase("5")){
                String bowler_total_over=String.valueOf(Integer.parseInt(bowler_over) + 1);
                String bowl_wicket=String.valueOf(Integer.parseInt(wicket) + 1);

                Cricket_Model over = new Cricket_Model();
                over.Match_Id = match_Id;
                over.Bowler_id = bowler_id;
                over.Bowler_Overs = bowler_total_over;
                over.Bowler_Run = bowler_Run;
                over.Bowler_Current_Ball = "0";
                over.Bowler_NoBall = bowler_NoBall;
                over.Bowler_Wide_Ball = bowler_Wide_Ball;
                over.Bowler_Wicket = bowl_wicket;
                over.Bowler_Economy = bowler_Economy;
                over.Bowler_Four = bowler_four;
                over.Bowler_Six = bowler_six;
                over.Bowler_maiden = bowler_maiden;
                over.Bowler_Maiden_Status = bowler_maiden_status;
                over.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(over);


                String dashwicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                String new_top_over = String.valueOf(Integer.parseInt(total_over) + 1);

                Cricket_Model model3 = new Cricket_Model();
                model3.Match_Id = match_Id;
                model3.Batting_Team_ID = batting_team_id;
                model3.Bating_Total_Over = new_top_over;
                model3.ScoreBoard_Current_Ball = "0";
                model3.ScoreBoard_Extra_Run = extras;
                model3.ScoreBoard_Wicket = dashwicket;
                model3.Bating_Total_Score = total_score;
                model3.ScoreBoard_CRR = crr;
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);

                SelectBowlerPopUp(v);
                // On an over-ending wicket the strike marker moves from the second batsman back to
                // the first.
                Player1.setChecked(true);
                Player2.setChecked(false);

              }else{

                String bowl_wicket=String.valueOf(Integer.parseInt(wicket)+1);
                String bowler_ball=String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

                Cricket_Model over = new Cricket_Model();
                over.Bowler_id = bowler_id;
                over.Match_Id = match_Id;
                over.Bowler_Overs = bowler_over;
                over.Bowler_Run = bowler_Run;
                over.Bowler_Current_Ball = bowler_ball;
                over.Bowler_NoBall = bowler_NoBall;
                over.Bowler_Wide_Ball = bowler_Wide_Ball;
                over.Bowler_Wicket = bowl_wicket;
                over.Bowler_Economy = bowler_Economy;
                over.Bowler_Four = bowler_four;
                over.Bowler_Six = bowler_six;
                over.Bowler_maiden = bowler_maiden;
                over.Bowler_Maiden_Status = bowler_maiden_status;
                over.ScoreBoard_Inning = inning;
                databaseHelper.Update_TABLE_TEAM_BOWLING(over);

                String dashwicket = String.valueOf(Integer.parseInt(dash_wicket) + 1);
                String ball_dash = String.valueOf(Integer.parseInt(current_ball) + 1);

                if (inning.equalsIgnoreCase("Second Innings")) {
                  float difference = Float.parseFloat(total_score1) - Float.parseFloat(total_score);
                  float remanning_over = Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(ball_dash)) / 6));
                  float DDD = difference / remanning_over;
                  R_R_Rate = String.format("%.2f", DDD);
                }

                Cricket_Model model3 = new Cricket_Model();
                model3.Batting_Team_ID = batting_team_id;
                model3.Match_Id = match_Id;
                model3.Bating_Total_Over = total_over;
                model3.ScoreBoard_Current_Ball = ball_dash;
                model3.ScoreBoard_Extra_Run = extras;
                model3.ScoreBoard_Wicket = dashwicket;
                model3.Bating_Total_Score = total_score;
                model3.ScoreBoard_CRR = crr;
                model3.ScoreBoard_RRR = R_R_Rate;
                model3.ScoreBoard_Inning = inning;
                databaseHelper.Update_SCORE_DASHBORD(model3);
              }
              Cricket_Model add_player_model = new Cricket_Model();
              add_player_model.Player_Name = new_player_name;
              add_player_model.Team_ID = batting_team_id;
              add_player_model.Match_Id = match_Id;
              add_player_model.Team_Name = team_name;
              add_player_model.Player_Score = "0";
              add_player_model.Player_Ball = "0";
              add_player_model.Player_Status = "Not Out";
              add_player_model.Player_Four = "0";
              add_player_model.Player_Six = "0";
              add_player_model.Player_StrikRate = "0";
              add_player_model.Player_ID = new_player_id;
              add_player_model.ScoreBoard_Inning = inning;
              databaseHelper.INSERT_TABLE_TEAM_SCORING(add_player_model);

            }
            popupWindow.dismiss();

          }
          // The reloads run after both accepted and rejected submits, so the fields above hold
          // fresh values for the next ball.
          GetPlayerData();
          GetDashBordData();
          GetBowlerData();
          GetPlayerDataDropDown();
        }
      });

      bowled_undo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Closes the popup without writing anything. The selected name and id stay in their
          // fields.
          popupWindow.dismiss();
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

}
