package com.belnolix.nextcricket.Activity;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Adapter.AdapterBowllingBatting;
import com.belnolix.nextcricket.Adapter.AdapterNewBatsman;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This activity shows the live score of a match and, when an innings or the match ends, either
 * moves play on or records the result. Its fields hold the values of the last Live row read.
 */
public class ScoringDashbordActivity extends AppCompatActivity {
    DatabaseHelper databaseHelper;
    /**
     * list_mom backs the spinner in the result popups.
     */
    List<Cricket_Model> list_mom = new ArrayList<>();
    /**
     * list_tie holds the two tied sides offered for the super-over choice.
     */
    List<Cricket_Model> list_tie = new ArrayList<>();
    TextView Score, Overs, Extras, Inning, RRR, CRR, Team_Name, Target;
    String team_name;
    String team_name_Bowling;
    String total_score, total_score1;
    String overs;
    String total_over;
    String extras;
    String crr;
    String inning;
    String rrr;
    String dash_wicket;
    String match_Id;
    String match_type;
    /**
     * new_player_name starts empty and is filled only by spinner selections in the popups.
     */
    String new_player_name = "";
    String new_player_id;
    String wicket1;
    SharedPreferences sharedPreferences;
    String current_ball;
    String Toss;
    String batting_team_id, bowling_team_id;
    SharedPreferences.Editor editor;
    PopupWindow popupWindow;
    /**
     * When true, the fourth-innings target uses the follow-on formula in GetDashBordData.
     */
    boolean chk_follow_on = false;



    // Reads the live scoring rows, refreshes the dashboard labels and handles the end of an innings or the match.
    private void GetDashBordData() {

        // Test matches step through four innings names. Every other match_type uses First Inning
        // and Second Innings plus two super-over innings. match_type and match_Id must be set
        // before this runs.
        if (match_type.equalsIgnoreCase("Test Match")) {
            Cursor cursor = databaseHelper.getAll_SCORE_DASHBORD(match_Id);
            // Every row is visited, but a row updates the screen only when its status is Live. If
            // no row is Live, the labels keep their previous text.
            while (cursor.moveToNext()) {
                String team_innning = cursor.getString(cursor.getColumnIndex("team_inning"));
                String team_inning_Status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                // Inning names and status are compared ignoring case only. A null in either column
                // throws on these calls.
                if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("First Inning")) {
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    // Both fields take the same column. Score shows total_score1, while the
                    // integer comparisons parse total_score.
                    total_score1 = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    // The 11 suffix keeps first-innings figures apart from later innings, which
                    // read them back to compute lead and need. commit() writes before returning.
                    editor.putString("Total_score11", total_score1);
                    editor.putString("Team_Name11", team_name);
                    editor.putString("dash_wicket11", dash_wicket);
                    editor.commit();
                    Log.e("Total_score11", total_score1);
                    Team_Name.setText(team_name + ":");
                    // Example: total_over 12, current_ball 3 and overs 20 show "(12.3/20)".
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    // The score label is runs over wickets, e.g. "145/3".
                    Score.setText(total_score1 + "/" + dash_wicket);
                    // Overs are compared as strings, so the innings ends only when the
                    // completed-over text equals the limit text exactly, such as "20" and "20".
                    // Wickets end it only at the text "10".
                    if (overs.equalsIgnoreCase(total_over)) {
                        FinishInning("Second Innings");
                    } else if (dash_wicket.equalsIgnoreCase("10")) {
                        FinishInning("Second Innings");
                    }
                } else if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("Second Innings")) {
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    total_score1 = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    // The 22 keys hold the second innings for the third and fourth innings to
                    // read.
                    editor.putString("Total_score22", total_score1);
                    editor.putString("Team_Name22", team_name);
                    editor.putString("dash_wicket22", dash_wicket);
                    editor.commit();
                    Log.e("Total_score22", total_score1);
                    Team_Name.setText(team_name + ":");
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    Score.setText(total_score1 + "/" + dash_wicket);
                    // Total_score11 must already hold the number saved by the First Inning branch.
                    // parseInt on the empty default throws NumberFormatException, and this method
                    // does not catch it.
                    String total_score11 = sharedPreferences.getString("Total_score11", "");
                    String Team_Name11 = sharedPreferences.getString("Team_Name11", "");
                    String dash_wicket11 = sharedPreferences.getString("dash_wicket11", "");
                    int t11 = Integer.parseInt(total_score11);
                    int t22 = Integer.parseInt(total_score);
                    // t11 is the first-innings total and t22 is this innings. If the second side
                    // is ahead, 250 and 270 show Lead : 20, store leadScore 20 and blank
                    // needScore. If it is behind, 300 and 260 show Need : 40 and set the keys the
                    // other way round. Equal totals leave Target and both keys as they were.
                    if (t11 < t22) {
                        editor.putString("needScore", "");
                        int need_run = t22 - t11;
                        editor.putString("leadScore", String.valueOf(need_run));
                        editor.commit();
                        // Example label: "TeamA : 250/10" on the first line and "Lead : 20" on the
                        // second.
                        Target.setText(Team_Name11 + " : " + total_score11 + "/" + dash_wicket11 + "\nLead : " + need_run);
                    } else if (t11 > t22) {
                        editor.putString("leadScore", "");
                        int need_run = t11 - t22;
                        editor.putString("needScore", String.valueOf(need_run));
                        editor.commit();
                        Target.setText(Team_Name11 + " : " + total_score11 + "/" + dash_wicket11 + "\nNeed : " + need_run);
                    }
                    // The end of the second innings goes through FinishInningFlown instead of
                    // FinishInning.
                    if (overs.equalsIgnoreCase(total_over)) {
                        FinishInningFlown("Third Innings");
                    } else if (dash_wicket.equalsIgnoreCase("10")) {
                        FinishInningFlown("Third Innings");
                    }
                } else if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("Third Innings")) {
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    total_score1 = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    // The third innings stores only score and team name, not wickets.
                    editor.putString("Total_score33", total_score1);
                    editor.putString("Team_Name33", team_name);
                    editor.commit();
                    Log.e("Total_score33", total_score1);
                    Team_Name.setText(team_name + ":");
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    Score.setText(total_score1 + "/" + dash_wicket);
                    // Both earlier Test totals must be stored as numbers before the third innings
                    // is shown.
                    String total_score11 = sharedPreferences.getString("Total_score11", "");
                    String total_score22 = sharedPreferences.getString("Total_score22", "");
                    int t11 = Integer.parseInt(total_score11);
                    int t22 = Integer.parseInt(total_score22);
                    int t33 = Integer.parseInt(total_score);
                    // need_run is the gap between the first two innings, whichever side made more.
                    // For example, 200 and 300 give 100, so a third innings of 60 shows Trail By :
                    // 40 and 130 shows Lead : 30. A score exactly equal to the gap leaves Target
                    // unchanged.
                    if (t11 < t22) {
                        int need_run = t22 - t11;
                        if (t33 < need_run) {
                            Target.setText("Trail By : " + (need_run - t33));
                        } else if (t33 > need_run) {
                            Target.setText("Lead : " + (t33 - need_run));

                        }

                    } else if (t11 > t22) {
                        int need_run = t11 - t22;
                        if (t33 < need_run) {
                            Target.setText("Trail By : " + (need_run - t33));
                        } else if (t33 > need_run) {
                            Target.setText("Lead : " + (t33 - need_run));

                        }
                    }
                    if (overs.equalsIgnoreCase(total_over)) {
                        FinishInning("Fourth Innings");
                    } else if (dash_wicket.equalsIgnoreCase("10")) {
                        FinishInning("Fourth Innings");
                    }
                } else if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("Fourth Innings")) {
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    total_score1 = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    // The fourth-innings score is stored under the 44 suffix; no branch shown
                    // reads it back.
                    editor.putString("Total_score44", total_score1);
                    editor.putString("Team_Name44", team_name);
                    editor.commit();
                    Log.e("Total_score44", total_score1);
                    Team_Name.setText(team_name + ":");
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    Score.setText(total_score1 + "/" + dash_wicket);

                    String total_score11 = sharedPreferences.getString("Total_score11", "");
                    String total_score22 = sharedPreferences.getString("Total_score22", "");
                    String total_score33 = sharedPreferences.getString("Total_score33", "");
                    // Team_Name_B is read from the unsuffixed Team_Name key, not from the Test
                    // keys ending 11 to 44.
                    String Team_Name_B = sharedPreferences.getString("Team_Name", "");
                    // All three earlier Test totals must already be stored as numbers. An empty
                    // default makes parseInt throw NumberFormatException before any Target text is
                    // set, and nothing here catches it.
                    int t11 = Integer.parseInt(total_score11);
                    int t22 = Integer.parseInt(total_score22);
                    int t33 = Integer.parseInt(total_score33);
                    int t44 = Integer.parseInt(total_score);
                    // wicket1 is 10 minus the wickets fallen, so 6 down gives "4". The Submit
                    // handlers read this field when clicked.
                    int dash_wicket11 = Integer.parseInt(dash_wicket);
                    wicket1 = String.valueOf(10 - dash_wicket11);
                    // t33 becomes the target that the fourth innings has to pass
                    if (chk_follow_on) {
                        // With chk_follow_on set, both unequal cases compute t33 = t22 + t33 -
                        // t11. For example, 400, 200 and 300 give 100, and Trail By shows 100
                        // minus the fourth-innings score, which turns negative once the chase
                        // passes it. Equal first two totals leave t33 unchanged, which gives the
                        // same result because t22 - t11 is zero.
                        if (t11 > t22) {
                            t33 = t22 + t33 - t11;
                            Target.setText("Trail By : " + (t33 - t44));
                        } else if (t11 < t22) {
                            t33 = t22 + t33 - t11;
                            Target.setText("Trail By : " + (t33 - t44));
                        } else if (t11 == t22) {
                            Target.setText("Trail By : " + (t33 - t44));

                        }

                    } else {
                        // Without follow-on and with the first side ahead, its lead is taken off
                        // the third-innings score. For example, 300, 250 and 200 give a target of
                        // 150.
                        if (t11 > t22) {
                            int need_run = t11 - t22;
                            t33 = t33 - need_run;
                            Target.setText("Trail By : " + (t33 - t44));

                        } else if (t11 < t22) {
                            // The second side led on first innings. If that lead is larger than
                            // the third innings, the target is what is left of it: 200, 320 and 50
                            // give 70. The label in this case subtracts t33 from t44.
                            int need_run = t22 - t11;
                            if (need_run > t33) {
                                t33 = need_run - t33;
                                Target.setText("Trail By : " + (t44 - t33));

                            } else if (need_run < t33) {
                                // If the third innings made more than the lead, the target is the
                                // surplus: 200, 320 and 170 give 50.
                                t33 = t33 - need_run;
                                Target.setText("Trail By : " + (t33 - t44));

                            } else {
                                // A third innings exactly equal to the lead sets the target to 0
                                // and leaves the Target label as it was.
                                t33 = 0;
                            }

                        } else if (t11 == t22) {
                            Target.setText("Trail By : " + (t33 - t44));

                        }
                    }
                    // Passing the target ends the match at once, whatever the overs or wickets.
                    // The batting side is recorded as winning by the wickets left in wicket1.
                    if (t33 < t44) {
                        try {
                            LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                            // The popup fills the screen and is focusable, so it takes touches
                            // until it is dismissed.
                            View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                            final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                            final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                            final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                            final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                            text_name.setText("Match Finished");
                            // The man-of-the-match spinner is hidden in result popups.
                            // GetPlayerDataDropDown and GetdatabaseMOM still run before the
                            // adapter is built over list_mom.
                            spinner_mom.setVisibility(View.GONE);
                            GetPlayerDataDropDown();
                            GetdatabaseMOM();
                            spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                            spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // A selection copies the name and id of the list_mom entry at
                                    // that position.
                                    new_player_name = list_mom.get(position).getPlayer_Name();
                                    new_player_id = list_mom.get(position).getPlayer_ID();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // team_name, wicket1 and batting_team_id are fields, so they are read
                            // at click time, not when the popup opened. Another pass of
                            // GetDashBordData before the click changes what gets saved.
                            btn_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // Submit records the result text and Finish status for the
                                    // match, marks this batting side's innings Finish, then
                                    // returns to MainActivity. finish() keeps back from reopening
                                    // this scoreboard.
                                    Cricket_Model model = new Cricket_Model();
                                    model.Match_Id = match_Id;
                                    model.MATCH_STATUS = "Finish";
                                    model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                    // Update_MATCH_DETAILS receives a fresh model with only
                                    // Match_Id, MATCH_STATUS and MATCH_WINING_STATUS set.
                                    databaseHelper.Update_MATCH_DETAILS(model);
                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Batting_Team_ID = batting_team_id;
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.InningStatus = "Finish";
                                    // The innings row is picked out by batting team id and match
                                    // id, so batting_team_id must be the side currently batting.
                                    databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                    editor.clear();
                                    popupWindow.dismiss();
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();

                                }
                            });
                            btn_undo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Undo only closes the popup, so scoring can continue; nothing
                                    // is written.
                                    popupWindow.dismiss();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // At the end of the fourth innings's overs, the result depends on t33. A
                    // higher score is a win by wickets, an equal score is a tie, and a lower score
                    // is a run win for the side named in Team_Name_B.
                    if (overs.equalsIgnoreCase(total_over)) {
                        if (t33 < t44) {
                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {


                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Equal totals record "Match Tie". This popup shows the undo button
                        // explicitly, and its undo leaves for MainActivity.
                        if (t33 == t44) {
                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                btn_undo.setVisibility(View.VISIBLE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = "Match Tie";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                // Undo on a tie closes the popup and opens MainActivity without
                                // writing a result or marking the innings finished.
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(ScoringDashbordActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (t33 > t44) {
                            // The margin goes into its own String because t33 is reassigned above.
                            // A local captured by the anonymous listener must be effectively
                            // final.
                            String need_run = String.valueOf(t33 - t44);


                            try {

                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = Team_Name_B + " win by " + need_run + " run";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (dash_wicket.equalsIgnoreCase("10")) {
                        if (t33 < t44) {
                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {


                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // A tie after all ten wickets is recorded as "Match Tie", the same as at
                        // the end of the overs.
                        if (t33 == t44) {
                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                btn_undo.setVisibility(View.VISIBLE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = "Match Tie";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(ScoringDashbordActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (t33 > t44) {
                            // The margin is kept in a separate String for the same reason: the
                            // listener cannot capture the reassigned t33.
                            String need_run = String.valueOf(t33 - t44);


                            try {

                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = Team_Name_B + " win by " + need_run + " run";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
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
                }
            }
        } else {
            // This is the limited-overs path. Its branches use the unsuffixed keys Total_score,
            // Team_Name and dash_wicket.
            Cursor cursor = databaseHelper.getAll_SCORE_DASHBORD(match_Id);
            while (cursor.moveToNext()) {
                String team_innning = cursor.getString(cursor.getColumnIndex("team_inning"));
                String team_inning_Status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("First Inning")) {
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    total_score1 = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    // These are saved so the chase branches can compute the target. The Match Tie
                    // 1st Innings branch writes the same keys.
                    editor.putString("Total_score", total_score1);
                    editor.putString("Team_Name", team_name);
                    editor.putString("dash_wicket", dash_wicket);
                    editor.commit();
                    Log.e("Total_score", total_score1);
                    Team_Name.setText(team_name + ":");
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    Score.setText(total_score1 + "/" + dash_wicket);
                    // The first innings ends on the over limit or on the text "10" for wickets, as
                    // in a Test.
                    if (overs.equalsIgnoreCase(total_over)) {
                        FinishInning("Second Innings");
                    } else if (dash_wicket.equalsIgnoreCase("10")) {
                        FinishInning("Second Innings");
                    }
                }
                // This is a plain if, not else if, so each row is also tested here after the First
                // Inning check. The inning names differ, so at most one branch runs per row.
                if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("Match Tie 1st Innings")) {
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    total_score1 = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    // This overwrites the main first-innings figures, so from here on the keys
                    // describe the super-over first innings.
                    editor.putString("Total_score", total_score1);
                    editor.putString("Team_Name", team_name);
                    editor.putString("dash_wicket", dash_wicket);
                    editor.commit();
                    Log.e("Total_score", total_score1);
                    Team_Name.setText(team_name + ":");
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    Score.setText(total_score1 + "/" + dash_wicket);
                    // A super over ends when its overs are used up or at 2 wickets, not at 10.
                    if (overs.equalsIgnoreCase(total_over)) {
                        // The name "Match Tie 2st Innings" is compared ignoring case but otherwise
                        // exactly. This spelling must stay identical to the name tested in the
                        // branch below.
                        FinishInningMatchTie("Match Tie 2st Innings");
                    } else if (dash_wicket.equalsIgnoreCase("2")) {
                        FinishInningMatchTie("Match Tie 2st Innings");
                    }
                } else if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("Match Tie 2st Innings")) {
                    // During a super over the unsuffixed keys Total_score, dash_wicket and
                    // Team_Name hold the super-over first innings, because the Match Tie 1st
                    // Innings branch overwrote them. This chase is therefore measured against the
                    // super-over score, not the main first innings.
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    Team_Name.setText(team_name + ":");
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    Score.setText(total_score + "/" + dash_wicket);
                    String total_score11 = sharedPreferences.getString("Total_score", "");
                    String dash_wicket11 = sharedPreferences.getString("dash_wicket", "");
                    String Team_Name_B = sharedPreferences.getString("Team_Name", "");
                    int t11 = Integer.parseInt(total_score11);
                    int t22 = Integer.parseInt(total_score);
                    // need_run is the gap still to close, not the target. With 15 stored and 9
                    // scored it is 6, and the label shows Need : 7 because the chase has to pass
                    // the stored score. A fielding-side win records 6 as its run margin.
                    int need_run = t11 - t22;
                    Target.setText(Team_Name_B + " : " + total_score11 + "/" + dash_wicket11 + "\nNeed : " + (need_run + 1));


                    int dash_wicket11_j = Integer.parseInt(dash_wicket);
                    wicket1 = String.valueOf(10 - dash_wicket11_j);
                    // need_run_k is the plain gap without the +1 shown in the label, so the
                    // recorded run margin is t11 - t22.
                    String need_run_k = String.valueOf(need_run);
                    // At the end of the super over, a chasing side that is ahead wins by wickets
                    // and one that is behind loses by runs. Equal scores open nothing here.
                    if (overs.equalsIgnoreCase(total_over)) {
                        if (t22 > t11) {
                            try {

                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                btn_undo.setVisibility(View.VISIBLE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                // Undo in the super-over popups goes to MainActivity without
                                // saving a result.
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(ScoringDashbordActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        // The " in super over" suffix marks results decided by the
                                        // super over.
                                        model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket in super over";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (t22 < t11) {
                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                btn_undo.setVisibility(View.VISIBLE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(ScoringDashbordActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = Team_Name_B + " win by " + need_run_k + " run in super over";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    } else if (dash_wicket.equalsIgnoreCase("2")) {
                        if (t22 > t11) {
                            try {

                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                btn_undo.setVisibility(View.VISIBLE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(ScoringDashbordActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (t22 < t11) {
                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                btn_undo.setVisibility(View.VISIBLE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(ScoringDashbordActivity.this, MainActivity.class);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = Team_Name_B + " win by " + need_run_k + " run in super over";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }


                    }
                    // The chase can pass the stored score before overs or wickets run out, and the
                    // popup then opens straight away.
                    if (t22 > t11) {
                        try {

                            LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                            final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                            final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                            final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                            final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                            text_name.setText("Match Finished");
                            spinner_mom.setVisibility(View.GONE);
                            btn_undo.setVisibility(View.VISIBLE);
                            GetPlayerDataDropDown();
                            GetdatabaseMOM();
                            spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                            spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    new_player_name = list_mom.get(position).getPlayer_Name();
                                    new_player_id = list_mom.get(position).getPlayer_ID();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            btn_undo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    popupWindow.dismiss();
                                    Intent intent = new Intent(ScoringDashbordActivity.this, MainActivity.class);
                                    startActivity(intent);
                                    finish();

                                }
                            });
                            btn_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Cricket_Model model = new Cricket_Model();
                                    model.Match_Id = match_Id;
                                    model.MATCH_STATUS = "Finish";
                                    model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket in super over";
                                    databaseHelper.Update_MATCH_DETAILS(model);
                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Batting_Team_ID = batting_team_id;
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.InningStatus = "Finish";
                                    databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                    editor.clear();
                                    popupWindow.dismiss();
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (team_inning_Status.equalsIgnoreCase("Live") && team_innning.equalsIgnoreCase("Second Innings")) {
                    team_name = cursor.getString(cursor.getColumnIndex("batting_team_name"));
                    team_name_Bowling = cursor.getString(cursor.getColumnIndex("bowling_team_name"));
                    batting_team_id = cursor.getString(cursor.getColumnIndex("batting_team_id"));
                    total_score = cursor.getString(cursor.getColumnIndex("team_first_total_score"));
                    overs = cursor.getString(cursor.getColumnIndex("team_full_total_over"));
                    total_over = cursor.getString(cursor.getColumnIndex("team_first_total_over"));
                    inning = cursor.getString(cursor.getColumnIndex("team_inning"));
                    Toss = cursor.getString(cursor.getColumnIndex("team_toss_win"));
                    extras = cursor.getString(cursor.getColumnIndex("team_extra"));
                    crr = cursor.getString(cursor.getColumnIndex("team_CRR"));
                    rrr = cursor.getString(cursor.getColumnIndex("team_RRR"));
                    String team_innning_status = cursor.getString(cursor.getColumnIndex("team_inning_status"));
                    dash_wicket = cursor.getString(cursor.getColumnIndex("team_wicket"));
                    current_ball = cursor.getString(cursor.getColumnIndex("team_current_over"));
                    Team_Name.setText(team_name + ":");
                    Overs.setText("(" + total_over + "." + current_ball + "/" + overs + ")");
                    Extras.setText(extras);
                    Inning.setText(inning);
                    CRR.setText(crr);
                    RRR.setText(rrr);
                    Score.setText(total_score + "/" + dash_wicket);
                    String total_score11 = sharedPreferences.getString("Total_score", "");
                    String dash_wicket11 = sharedPreferences.getString("dash_wicket", "");
                    String Team_Name_B = sharedPreferences.getString("Team_Name", "");
                    int t11 = Integer.parseInt(total_score11);
                    int t22 = Integer.parseInt(total_score);
                    // need_run follows the same rule as in the super-over chase. Stored 160 and
                    // scored 150 give need_run 10, the label shows Need : 11, and a fielding-side
                    // win is written as "win by 10 run".
                    int need_run = t11 - t22;
                    Target.setText(Team_Name_B + " : " + total_score11 + "/" + dash_wicket11 + "\nNeed : " + (need_run + 1));

                    int dash_wicket11_j = Integer.parseInt(dash_wicket);
                    wicket1 = String.valueOf(10 - dash_wicket11_j);
                    String need_run_k = String.valueOf(need_run);
                    // At the end of the overs, a side that is ahead wins by wickets, a level score
                    // leads to the super-over choice, and a side that is behind loses by runs.
                    if (overs.equalsIgnoreCase(total_over)) {
                        if (t22 > t11) {
                            try {

                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (t22 == t11) {
                            // Entry 0 is the side that just batted and entry 1 is the side that
                            // bowled.
                            list_tie.add(new Cricket_Model(batting_team_id, team_name));
                            list_tie.add(new Cricket_Model(bowling_team_id, team_name_Bowling));
                            try {

                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Tied");
                                // Submit is relabelled "Super Over", and its handler starts the
                                // super over instead of recording a result.
                                btn_submit.setText("Super Over");
                                spinner_mom.setVisibility(View.VISIBLE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                // The tie spinner uses AdapterBowllingBatting over list_tie
                                // instead of the player list.
                                spinner_mom.setAdapter(new AdapterBowllingBatting(this, list_tie));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // The picked team bats first in the super over and its
                                        // neighbour in the list becomes the bowling side. Picking
                                        // 0 takes the bowling side from entry 1; any other
                                        // position takes it from the entry before.
                                        new_player_name = list_tie.get(position).getDrop_Team_Name();
                                        new_player_id = list_tie.get(position).getDrop_Team_ID();
                                        if (position == 0) {
                                            bowling_team_id = list_tie.get(position + 1).getDrop_Team_ID();
                                            team_name_Bowling = list_tie.get(position + 1).getDrop_Team_Name();

                                        } else {
                                            bowling_team_id = list_tie.get(position - 1).getDrop_Team_ID();
                                            team_name_Bowling = list_tie.get(position - 1).getDrop_Team_Name();

                                        }


                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // delete_TABLE_UNDO runs for this match before the innings
                                        // row is marked Finish and before the super-over settings
                                        // are saved.
                                        databaseHelper.delete_TABLE_UNDO(match_Id);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        // Unlike the result submits, this intent has no task flag;
                                        // finish() alone takes this screen off the stack.
                                        Intent intent = new Intent(getApplicationContext(), PlayingBatsmanActivity.class);
                                        // These keys ending in n carry the super-over setup to
                                        // PlayingBatsmanActivity, spelled exactly as here. The
                                        // batting side comes from the spinner choice, not from who
                                        // batted last.
                                        editor.putString("Betting_team_idn", new_player_id);
                                        editor.putString("bowling_team_idn", bowling_team_id);
                                        editor.putString("batting_team_namen", new_player_name);
                                        editor.putString("bowling_team_namen", team_name_Bowling);
                                        editor.putString("match_idn", match_Id);
                                        // A super over is limited to one over.
                                        editor.putString("oversn", "1");
                                        // This is the same inning name the super-over branch of
                                        // GetDashBordData compares against.
                                        editor.putString("inning", "Match Tie 1st Innings");
                                        editor.putString("innings", "Live");
                                        // apply() and commit() act on the same edits. commit()
                                        // returns only after writing, so the values are stored
                                        // before PlayingBatsmanActivity starts.
                                        editor.apply();
                                        editor.commit();
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                // Undo here only closes the popup; nothing is written to the
                                // database.
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        } else if (t22 < t11) {

                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = Team_Name_B + " win by " + need_run_k + " run";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (dash_wicket.equalsIgnoreCase("10")) {
                        if (t22 > t11) {
                            try {

                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        popupWindow.dismiss();

                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (t22 < t11) {
                            try {
                                LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                                View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                                final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                                final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                                final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                                final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                                text_name.setText("Match Finished");
                                spinner_mom.setVisibility(View.GONE);
                                GetPlayerDataDropDown();
                                GetdatabaseMOM();
                                spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                                spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        new_player_name = list_mom.get(position).getPlayer_Name();
                                        new_player_id = list_mom.get(position).getPlayer_ID();

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });
                                btn_submit.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Cricket_Model model = new Cricket_Model();
                                        model.Match_Id = match_Id;
                                        model.MATCH_STATUS = "Finish";
                                        model.MATCH_WINING_STATUS = Team_Name_B + " win by " + need_run_k + " run";
                                        databaseHelper.Update_MATCH_DETAILS(model);
                                        Cricket_Model cricket_model = new Cricket_Model();
                                        cricket_model.Batting_Team_ID = batting_team_id;
                                        cricket_model.Match_Id = match_Id;
                                        cricket_model.InningStatus = "Finish";
                                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                        editor.clear();
                                        popupWindow.dismiss();
                                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                        finish();

                                    }
                                });
                                btn_undo.setOnClickListener(new View.OnClickListener() {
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
                    // Passing the target mid-innings ends the match at once with a win by wickets.
                    if (t22 > t11) {
                        try {

                            LayoutInflater inflater = (LayoutInflater) getSystemService(Service.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                            popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                            popupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
                            final Spinner spinner_mom = (Spinner) layout.findViewById(R.id.mom_popup);
                            final Button btn_submit = (Button) layout.findViewById(R.id.mom_submit);
                            final Button btn_undo = (Button) layout.findViewById(R.id.mom_undo);
                            final TextView text_name = (TextView) layout.findViewById(R.id.text_name);
                            text_name.setText("Match Finished");
                            spinner_mom.setVisibility(View.GONE);
                            GetPlayerDataDropDown();
                            GetdatabaseMOM();
                            spinner_mom.setAdapter(new AdapterNewBatsman(this, list_mom));
                            spinner_mom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    new_player_name = list_mom.get(position).getPlayer_Name();
                                    new_player_id = list_mom.get(position).getPlayer_ID();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            btn_submit.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Cricket_Model model = new Cricket_Model();
                                    model.Match_Id = match_Id;
                                    model.MATCH_STATUS = "Finish";
                                    model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                    databaseHelper.Update_MATCH_DETAILS(model);
                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Batting_Team_ID = batting_team_id;
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.InningStatus = "Finish";
                                    databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                                    editor.clear();
                                    popupWindow.dismiss();
                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();

                                }
                            });
                            btn_undo.setOnClickListener(new View.OnClickListener() {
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
            }
            // The cursor is closed after the loop has visited every row.
            cursor.close();
        }
    }
}
