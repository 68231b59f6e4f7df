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

public class ScoringDashbordActivity extends AppCompatActivity {
	DatabaseHelper databaseHelper;
	SharedPreferences.Editor editor;
	RadioButton Player1,Player2;
	String overs,inning;
	PopupWindow popupWindow;
	TextView Team_Name;
	AdapterPlayerBowler AdapterPlayerBowllingBatting;
	String player1_id1,player2_id,bowler_id,match_Id,batting_team_id;
	String new_player_name = "",new_player_id,team_name;
	String R_R_Rate = "0";
	List<Cricket_Model> p_list = new ArrayList<>();
	String bowler_maiden_status;
	String current_ball,player1_sr,player1_run,player1_ball,player1_six,player1_four,player2_sr,player2_run,total_over,dash_wicket,total_score,crr,wicket,player2_ball,player2_six,player2_four;
	String bowler_over,bowler_Run,bowler_Wide_Ball,bowler_current_ball,bowler_NoBall,bowler_four,bowler_six,bowler_Economy,bowler_maiden;
	String total_score1,extras;

	/**
	 * Shows the popup that records the checked batsman as out for obstructing the field,
	 * updates the bowler and scoreboard records, adds the chosen new batsman and refreshes the screen.
	 */
	private void ObstructingthefieldPopUp(final View v) {
		// This try only covers building and showing the popup. Exceptions thrown later inside the
		// click listeners, such as a failed Integer.parseInt, are not caught here.
		try {
			LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			View layout = inflater.inflate(R.layout.bowled_pop_up, (ViewGroup) findViewById(R.id.bowled_popup_layout));
			// A focusable, full-screen popup takes all input until it is submitted or undone.
			popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
			popupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

			final Spinner spinner = (Spinner) layout.findViewById(R.id.bowled_popup);
			Button submit = (Button) layout.findViewById(R.id.bowled_submit);
			Button undo = (Button) layout.findViewById(R.id.bowled_undo);

			// p_list must be filled before the adapter is built, because the adapter and the
			// selection listener both read from it.
			GetPlayerDataDropDown();
			AdapterPlayerBowllingBatting = new AdapterPlayerBowler(ScoringDashbordActivity.this, p_list);
			spinner.setAdapter(AdapterPlayerBowllingBatting);

			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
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
					// The placeholder row cannot be submitted. The popup stays open so a real
					// batsman can be chosen, but the data reload below still runs.
					if (new_player_name.equalsIgnoreCase("New Batsman Name")) {
						Snackbar.make(v, "Select Batsman", Snackbar.LENGTH_SHORT).show();
					} else {
						if (Player1.isChecked()) {
							// The new batsman takes over the dismissed player's slot, so later
							// reads of Batsman1_id return the replacement.
							editor.putString("Batsman1_id", new_player_id);
							editor.commit();
							editor.apply();
							Cricket_Model model = new Cricket_Model();
							model.Player_ID = player1_id1;
							model.Match_Id = match_Id;
							// The dismissed batsman keeps his existing runs and balls. Only his
							// status changes, so this wicket adds no ball to his count.
							model.Player_StrikRate = player1_sr;
							model.Player_Status = "Obstructing the field";
							model.Player_Score = player1_run;
							model.Player_Ball = player1_ball;
							model.Player_Four = player1_four;
							model.Player_Six = player1_six;
							model.ScoreBoard_Inning = inning;
							databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

							// A current ball of "5" means this wicket is the sixth legal ball, so
							// the over closes: the bowler's overs and the team's total overs each
							// go up by one, and both ball counters reset to "0".
							if (current_ball.equalsIgnoreCase("5")) {
								String bov_ball = String.valueOf(Integer.parseInt(bowler_over) + 1);
								String bwl_wkt = String.valueOf(Integer.parseInt(wicket) + 1);
								Cricket_Model model1 = new Cricket_Model();
								model1.Match_Id = match_Id;
								model1.Bowler_id = bowler_id;
								model1.Bowler_Overs = bov_ball;
								model1.Bowler_Run = bowler_Run;
								model1.Bowler_Current_Ball = "0";
								model1.Bowler_NoBall = bowler_NoBall;
								model1.Bowler_Wide_Ball = bowler_Wide_Ball;
								model1.Bowler_Wicket = bwl_wkt;
								model1.Bowler_Economy = bowler_Economy;
								model1.Bowler_Four = bowler_four;
								model1.Bowler_Six = bowler_six;
								model1.Bowler_maiden = bowler_maiden;
								model1.Bowler_Maiden_Status = bowler_maiden_status;
								model1.ScoreBoard_Inning = inning;
								databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

								String dn_wkt = String.valueOf(Integer.parseInt(dash_wicket) + 1);
								String ttl_ovr = String.valueOf(Integer.parseInt(total_over) + 1);
								Cricket_Model model2 = new Cricket_Model();
								model2.Match_Id = match_Id;
								model2.Batting_Team_ID = batting_team_id;
								model2.Bating_Total_Over = ttl_ovr;
								model2.ScoreBoard_Current_Ball = "0";
								model2.ScoreBoard_Extra_Run = extras;
								model2.ScoreBoard_Wicket = dn_wkt;
								model2.Bating_Total_Score = total_score;
								model2.ScoreBoard_CRR = crr;
								model2.ScoreBoard_RRR = R_R_Rate;
								model2.ScoreBoard_Inning = inning;
								databaseHelper.Update_SCORE_DASHBORD(model2);

								// A completed over needs a new bowler. The strike also moves to
								// the other batsman, so Player2 becomes the checked one.
								SelectBowlerPopUp(v);
								Player1.setChecked(false);
								Player2.setChecked(true);
							}
							else {
								// Mid-over, the bowler is credited with the wicket and one more
								// ball, while his overs stay the same.
								String bwl_wkt = String.valueOf(Integer.parseInt(wicket) + 1);
								String curnt_ball = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);
								String.valueOf(Integer.parseInt(bowler_maiden_status) + 1);

								Cricket_Model model1 = new Cricket_Model();
								model1.Bowler_id = bowler_id;
								model1.Match_Id = match_Id;
								model1.Bowler_Overs = bowler_over;
								model1.Bowler_Run = bowler_Run;
								model1.Bowler_Current_Ball = curnt_ball;
								model1.Bowler_NoBall = bowler_NoBall;
								model1.Bowler_Wide_Ball = bowler_Wide_Ball;
								model1.Bowler_Wicket = bwl_wkt;
								model1.Bowler_Economy = bowler_Economy;
								model1.Bowler_Four = bowler_four;
								model1.Bowler_Six = bowler_six;
								model1.Bowler_maiden = bowler_maiden;
								model1.Bowler_Maiden_Status = bowler_maiden_status;
								model1.ScoreBoard_Inning = inning;
								databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

								String dn_wkt = String.valueOf(Integer.parseInt(dash_wicket) + 1);
								// The team's over total is left unchanged mid-over, and only the
								// ball within the over advances.
								String currnt_ball = String.valueOf(Integer.parseInt(current_ball) + 1);
								// The rate is only recalculated in the second innings. Otherwise
								// R_R_Rate keeps its last value, which starts as "0".
								if (inning.equalsIgnoreCase("Second Innings")) {
									// Required rate is (total_score1 minus total_score) divided by
									// the overs left, where the balls already bowled count as
									// sixths of an over. For example, 150 and 90 with 20 overs, 12
									// bowled and 3 balls gives 60 / (20 − 12.5) = 8.00.
									float req_rr = (Float.parseFloat(total_score1) - Float.parseFloat(total_score)) / (Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(currnt_ball)) / 6)));
									R_R_Rate = String.format("%.2f", req_rr);
								}
								Cricket_Model model2 = new Cricket_Model();
								model2.Batting_Team_ID = batting_team_id;
								model2.Match_Id = match_Id;
								model2.Bating_Total_Over = total_over;
								model2.ScoreBoard_Current_Ball = currnt_ball;
								model2.ScoreBoard_Extra_Run = extras;
								model2.ScoreBoard_Wicket = dn_wkt;
								model2.Bating_Total_Score = total_score;
								model2.ScoreBoard_CRR = crr;
								model2.ScoreBoard_RRR = R_R_Rate;
								model2.ScoreBoard_Inning = inning;
								databaseHelper.Update_SCORE_DASHBORD(model2);

							}
							// The incoming batsman is inserted with zeroed figures and "Not Out"
							// for the same match, team and innings.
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
						else if(Player2.isChecked())
						{
							// This mirrors the Player1 branch for the second slot. At the end of
							// an over, the strike moves back to Player1.
							editor.putString("Batsman2_id", new_player_id);
							editor.commit();
							editor.apply();
							Cricket_Model model = new Cricket_Model();
							model.Player_ID = player2_id;
							model.Match_Id = match_Id;
							model.Player_StrikRate = player2_sr;
							model.Player_Status = "Obstructing the field";
							model.Player_Score = player2_run;
							model.Player_Ball = player2_ball;
							model.Player_Four = player2_four;
							model.Player_Six = player2_six;
							model.ScoreBoard_Inning = inning;
							databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

							if (current_ball.equalsIgnoreCase("5")) {
								String bov_ball = String.valueOf(Integer.parseInt(bowler_over) + 1);
								String bwl_wkt = String.valueOf(Integer.parseInt(wicket) + 1);
								Cricket_Model model1 = new Cricket_Model();
								model1.Match_Id = match_Id;
								model1.Bowler_id = bowler_id;
								model1.Bowler_Overs = bov_ball;
								model1.Bowler_Run = bowler_Run;
								model1.Bowler_Current_Ball = "0";
								model1.Bowler_NoBall = bowler_NoBall;
								model1.Bowler_Wide_Ball = bowler_Wide_Ball;
								model1.Bowler_Wicket = bwl_wkt;
								model1.Bowler_Economy = bowler_Economy;
								model1.Bowler_Four = bowler_four;
								model1.Bowler_Six = bowler_six;
								model1.Bowler_maiden = bowler_maiden;
								model1.Bowler_Maiden_Status = bowler_maiden_status;
								model1.ScoreBoard_Inning = inning;
								databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

								String dn_wkt = String.valueOf(Integer.parseInt(dash_wicket) + 1);
								String ttl_ovr = String.valueOf(Integer.parseInt(total_over) + 1);
								Cricket_Model model2 = new Cricket_Model();
								model2.Match_Id = match_Id;
								model2.Batting_Team_ID = batting_team_id;
								model2.Bating_Total_Over = ttl_ovr;
								model2.ScoreBoard_Current_Ball = "0";
								model2.ScoreBoard_Extra_Run = extras;
								model2.ScoreBoard_Wicket = dn_wkt;
								model2.Bating_Total_Score = total_score;
								model2.ScoreBoard_CRR = crr;
								model2.ScoreBoard_RRR = R_R_Rate;
								model2.ScoreBoard_Inning = inning;
								databaseHelper.Update_SCORE_DASHBORD(model2);

								SelectBowlerPopUp(v);
								// Strike passes to Player1 after the over, which is the reverse of
								// the Player1 branch.
								Player1.setChecked(true);
								Player2.setChecked(false);
							}
							else {
								String bwl_wkt = String.valueOf(Integer.parseInt(wicket) + 1);
								String curnt_ball = String.valueOf(Integer.parseInt(bowler_current_ball) + 1);

								Cricket_Model model1 = new Cricket_Model();
								model1.Bowler_id = bowler_id;
								model1.Match_Id = match_Id;
								model1.Bowler_Overs = bowler_over;
								model1.Bowler_Run = bowler_Run;
								model1.Bowler_Current_Ball = curnt_ball;
								model1.Bowler_NoBall = bowler_NoBall;
								model1.Bowler_Wide_Ball = bowler_Wide_Ball;
								model1.Bowler_Wicket = bwl_wkt;
								model1.Bowler_Economy = bowler_Economy;
								model1.Bowler_Four = bowler_four;
								model1.Bowler_Six = bowler_six;
								model1.Bowler_maiden = bowler_maiden;
								model1.Bowler_Maiden_Status = bowler_maiden_status;
								model1.ScoreBoard_Inning = inning;
								databaseHelper.Update_TABLE_TEAM_BOWLING(model1);

								String dn_wkt = String.valueOf(Integer.parseInt(dash_wicket) + 1);
								String currnt_ball = String.valueOf(Integer.parseInt(current_ball) + 1);
								// This uses the same required-rate formula as the Player1 branch,
								// again only in the second innings.
								if (inning.equalsIgnoreCase("Second Innings")) {
									float req_rr = (Float.parseFloat(total_score1) - Float.parseFloat(total_score)) / (Float.parseFloat(overs) - (Float.parseFloat(total_over) + (Float.parseFloat(String.valueOf(currnt_ball)) / 6)));
									R_R_Rate = String.format("%.2f", req_rr);
								}
								Cricket_Model model2 = new Cricket_Model();
								model2.Batting_Team_ID = batting_team_id;
								model2.Match_Id = match_Id;
								model2.Bating_Total_Over = total_over;
								model2.ScoreBoard_Current_Ball = currnt_ball;
								model2.ScoreBoard_Extra_Run = extras;
								model2.ScoreBoard_Wicket = dn_wkt;
								model2.Bating_Total_Score = total_score;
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
						// The popup is dismissed whenever a valid batsman was chosen, even if
						// neither radio button is checked and nothing was recorded.
						popupWindow.dismiss();
					}
					// All views reload from the database, so the screen shows the rows written
					// above, and the dropdown is refilled for the next selection.
					GetPlayerData();
					GetDashBordData();
					GetBowlerData();
					GetPlayerDataDropDown();
				}
			});
			undo.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Closing the popup writes nothing, so the dismissal is discarded.
					popupWindow.dismiss();
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
