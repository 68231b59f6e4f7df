package com.belnolix.nextcricket.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.belnolix.nextcricket.Adapter.AdapterNewBatsman;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the live scoring screen. Match, inning, team, batsman and bowler figures are held as
 * strings and parsed only when an action needs them, so a field that is null or not a number makes
 * that action throw. Each action writes its changed figures back through databaseHelper.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    RadioButton Player1, Player2;
    DatabaseHelper databaseHelper;
    String team_name, bowler_Run, bowler_current_ball;
    String current_ball, extras, bowler_NoBall, bowler_Wide_Ball, bowler_six, bowler_four;
    /**
     * R_R_Rate starts at "0", and Undo writes it back unchanged. new_player_name starts empty and
     * goes into the winner row if no player is selected.
     */
    String match_Id, inning, R_R_Rate = "0", new_player_name = "", new_player_id, match_type;
    String batting_team_id, bowling_team_id, total_score, total_over, wicket, wicket1;
    String player1_run, player1_ball, player1_four, player1_six, player1_sr, player1_id1, player2_run, player2_ball, player2_four, player2_six, player2_sr, player2_id;
    String dash_wicket, UNDO_ID, UNDO_MATCH_ID, UNDO_PLAYER_ID, UNDO_BOWLER_ID, UNDO_BATTING_TEAM_ID, UNDO_BOWLING_TEAM_ID, UNDO_RUN, UNDO_BALL, UNDO_FOUR, UNDO_SIX, UNDO_EXTRA_BALL, UNDO_EXTRA_RUN, UNDO_STATUS;
    String bowler_id, bowler_over, bowler_maiden, bowler_maiden_status;
    TextView Wicket, More, UNDO, WD, NB, LB, B;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    PopupWindow popupWindow, popupWind;
    /**
     * Switches which target arithmetic the fourth-innings Finish uses.
     */
    boolean chk_follow_on = false;

    /**
     * Backs the player spinner in the finish popup. Spinner positions index directly into this
     * list.
     */
    List<Cricket_Model> list_mom = new ArrayList<>();


    /**
     * Wires the scoring controls. Each control opens a popup menu, and the chosen item's title
     * decides the action, so renaming an entry in the menu resources changes behaviour here.
     */
    private void OnClickListenerItem() {
        Wicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                PopupMenu popupMenu = new PopupMenu(ScoringDashbordActivity.this, Wicket);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.wicket_menu_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(final MenuItem item) {
                        // The toast shows before the confirm dialog, so it appears even when the
                        // answer is No.
                        Toast.makeText(ScoringDashbordActivity.this, "You Clicked : " + item.getTitle(), Toast.LENGTH_SHORT).show();
                        final String title = String.valueOf(item.getTitle());
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ScoringDashbordActivity.this);

                        // set dialog message
                        alertDialogBuilder
                                .setMessage("Are you sure it was a wicket?")
                                .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {

                                        // Titles are compared ignoring case and must match the
                                        // wicket menu entries word for word. A title that matches
                                        // none of these does nothing after "yes".
                                        if (title.equalsIgnoreCase("Bowled")) {
                                            BowledPopUp(v);
                                        } else if (title.equalsIgnoreCase("Caught")) {
                                            CaughtPopUp(v);
                                        } else if (title.equalsIgnoreCase("LBW")) {
                                            LBWPopUp(v);
                                        } else if (title.equalsIgnoreCase("Stumped")) {
                                            StumpedPopUp(v);
                                        } else if (title.equalsIgnoreCase("Hit Wicket")) {
                                            HitWicketPopUp(v);
                                        } else if (title.equalsIgnoreCase("Caught and Bowled")) {
                                            CaughtandBowledPopUp(v);
                                        } else if (title.equalsIgnoreCase("Retired Out")) {
                                            RetiredOutPopUp(v);
                                        } else if (title.equalsIgnoreCase("Retired Hurt")) {
                                            RetiredHurtPopUp(v);
                                        } else if (title.equalsIgnoreCase("Obstructing the field")) {
                                            ObstructingthefieldPopUp(v);
                                        } else if (title.equalsIgnoreCase("Handling the ball")) {
                                            HandlingtheballPopUp(v);
                                        } else if (title.equalsIgnoreCase("Run Out")) {
                                            RunOutPopUp(v);
                                        }

                                    }
                                })
                                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {


                                    }
                                });

                        AlertDialog alertDialog = alertDialogBuilder.create();

                        // show it
                        alertDialog.show();
                        return true;

                    }
                });

                popupMenu.show();

            }
        });

        More.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu popupMenu = new PopupMenu(ScoringDashbordActivity.this, More);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.more_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {

                        String title = String.valueOf(menuItem.getTitle());
                        // Titles are matched by prefix, so these menu entries must keep their
                        // leading words.
                        if (title.startsWith("Batsman")) {

                            /**
                             * Show Batting ScoreCard Here
                             */

                            Intent intent1 = new Intent(getApplicationContext(), BattingScorecardActivity.class);
                            // The extra keys "Batting_id", "match_Id" and "inning" must match the
                            // names the receiving screen reads.
                            intent1.putExtra("Batting_id", batting_team_id);
                            intent1.putExtra("match_Id", match_Id);
                            intent1.putExtra("inning", inning);
                            startActivity(intent1);

                        } else if (title.startsWith("Bowler")) {

                            /**
                             * Show Bowling ScoreCard Here
                             */

                            Intent intent = new Intent(getApplicationContext(), BowlerDashboardActivity.class);
                            // The bowling screen receives the bowling side's id under
                            // "Bowling_id", alongside the same match and inning keys.
                            intent.putExtra("Bowling_id", bowling_team_id);
                            intent.putExtra("match_Id", match_Id);
                            intent.putExtra("inning", inning);
                            startActivity(intent);

                        } else if (title.startsWith("Finish")) {

                            /*
                             *  Match Complete Here
                             */
                            if (match_type.equalsIgnoreCase("Test Match")) {
                                // Test innings advance by label: "First Inning" (without the s),
                                // then "Second Innings", "Third Innings" and "Fourth Innings". The
                                // match ignores case but not wording, so any other value of inning
                                // makes Finish do nothing.
                                if (inning.equalsIgnoreCase("First Inning")) {
                                    FinishInning("Second Innings");
                                } else if (inning.equalsIgnoreCase("Second Innings")) {
                                    FinishInning("Third Innings");
                                } else if (inning.equalsIgnoreCase("Third Innings")) {
                                    FinishInning("Fourth Innings");
                                } else if (inning.equalsIgnoreCase("Fourth Innings")) {

                                    String score1, score2, score3;
                                    String win_run;

                                    score1 = sharedPreferences.getString("Total_score11", "");
                                    score2 = sharedPreferences.getString("Total_score22", "");
                                    score3 = sharedPreferences.getString("Total_score33", "");
                                    String t_name = sharedPreferences.getString("Team_Name", "");
                                    // a, b and c come from the three stored totals read above, and
                                    // d is this innings' total. A key that was never written
                                    // returns "", and parseInt then throws NumberFormatException.
                                    // These parses sit outside the try blocks below, so the
                                    // exception leaves the click handler uncaught.
                                    int a = Integer.parseInt(score1);
                                    int b = Integer.parseInt(score2);
                                    int c = Integer.parseInt(score3);
                                    int d = Integer.parseInt(total_score);
                                    // This counts wickets in hand: a dash_wicket of "3" gives a
                                    // wicket1 of "7". The submit listener reads the field, not a
                                    // local, when it runs later, so anything that reassigns
                                    // wicket1 before submit changes the stored result text.
                                    int x = 10 - Integer.parseInt(dash_wicket);
                                    wicket1 = String.valueOf(x);

                                    int temp;
                                    // temp is the figure the current total d is compared against.
                                    // With the follow-on flag set and a > b it is b + c - a. For
                                    // example, a = 300, b = 150 and c = 200 give 350 - 300 = 50.
                                    // Equal first totals make it c alone, and a lower a makes it
                                    // 0.
                                    if (chk_follow_on) {
                                        if (a > b) {
                                            temp = b + c;
                                            temp = temp - a;

                                        } else if (a == b) {
                                            temp = c;
                                        } else {
                                            temp = 0;
                                        }
                                    } else {
                                        // Without the follow-on flag, a > b gives a - b + c: 300,
                                        // 250 and 200 give 50 + 200 = 250. When a < b, temp is the
                                        // distance between q = b - a and c: 200, 300 and 150 give
                                        // q = 100 and temp = 50. Equal a and b give c.
                                        if (a > b) {
                                            temp = a - b;
                                            temp = temp + c;
                                        } else if (a < b) {
                                            int q = b - a;
                                            if (q > c) {
                                                temp = q - c;
                                            } else if (q < c) {
                                                temp = c - q;
                                            } else {
                                                temp = 0;
                                            }
                                        } else if (a == b) {
                                            temp = c;
                                        } else {
                                            temp = 0;
                                        }
                                    }

                                    // A d above temp records a win by wickets for team_name. A d
                                    // below temp records a run win for the "Team_Name" side by
                                    // temp - d. When d equals temp neither branch runs, no popup
                                    // opens, and the match stays open.
                                    if (temp < d) {
                                        try {
                                            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                            // The window fills the screen and takes focus (last
                                            // argument true), so the scoring controls underneath
                                            // cannot be tapped while it is open.
                                            final View inflatedView = layoutInflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                            popupWindow.showAtLocation(inflatedView, Gravity.CENTER, 0, 0);
                                            final Spinner spinner1 = (Spinner) inflatedView.findViewById(R.id.mom_popup);
                                            Button btn1 = (Button) inflatedView.findViewById(R.id.mom_submit);
                                            Button btn2 = (Button) inflatedView.findViewById(R.id.mom_undo);

                                            // The adapter below is built from list_mom as it
                                            // stands once these two calls return, so both must run
                                            // before setAdapter.
                                            GetPlayerDataDropDown();
                                            GetdatabaseMOM();
                                            spinner1.setAdapter(new AdapterNewBatsman(ScoringDashbordActivity.this, list_mom));
                                            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    // Spinner positions index straight into list_mom, so
                                                    // the list must not change while this popup is open.
                                                    // Until a selection is reported, new_player_name (""
                                                    // at first) and new_player_id keep their earlier
                                                    // values, and those values go into the winner row.
                                                    new_player_name = list_mom.get(i).getPlayer_Name();
                                                    new_player_id = list_mom.get(i).getPlayer_ID();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            btn1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    // There are three writes, in this order: the match
                                                    // is marked "Finish" with the result text, the
                                                    // batting side's inning is marked "Finish", and the
                                                    // winner row is added with the selected player. The
                                                    // screen is left only after all three have been
                                                    // issued.
                                                    Cricket_Model cricket_model = new Cricket_Model();
                                                    cricket_model.Match_Id = match_Id;
                                                    cricket_model.MATCH_STATUS = "Finish";
                                                    // Wins by wickets are credited to team_name. Run
                                                    // wins further down use the "Team_Name" preference
                                                    // instead.
                                                    cricket_model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                                    databaseHelper.Update_MATCH_DETAILS(cricket_model);

                                                    Cricket_Model cricket_model1 = new Cricket_Model();
                                                    cricket_model1.Batting_Team_ID = batting_team_id;
                                                    cricket_model1.Match_Id = match_Id;
                                                    cricket_model1.InningStatus = "Finish";
                                                    databaseHelper.Update_SCORE_DASHBORD1(cricket_model1);

                                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                                    cricket_model2.WINNER_MATCH_ID = match_Id;
                                                    cricket_model2.WINNER_NAME = new_player_name;
                                                    cricket_model2.WINNER_PLAYER_ID = new_player_id;
                                                    cricket_model2.WINNER_TEAM_NAME = team_name;
                                                    cricket_model2.WINNER_TEAM_ID = batting_team_id;
                                                    cricket_model2.WINNER_BY_WICET = team_name + " win by " + wicket1 + " wicket";
                                                    databaseHelper.INSERT_TABLE_WINNER_DATA(cricket_model2);

                                                    editor.clear();
                                                    popupWindow.dismiss();
                                                    // MainActivity is started and this screen is
                                                    // finished, so this match screen is not left on the
                                                    // back stack.
                                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            });

                                            // Closing through mom_undo writes nothing. The match
                                            // stays open and Finish can be chosen again.
                                            btn2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    popupWindow.dismiss();
                                                }
                                            });

                                        } catch (Exception e) {
                                            // Any failure while building the popup is only logged.
                                            // The window is already shown at that point, so it may
                                            // stay on screen with no listeners attached.
                                            e.printStackTrace();
                                        }

                                    } else if (temp > d) {
                                        // Worked example: temp 250 and d 230 give y = 20, so the
                                        // stored text reads "<Team_Name> win by 20 run".
                                        int y = temp - d;
                                        win_run = String.valueOf(y);

                                        final String finalWin_run = win_run;
                                        try {
                                            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                            final View inflatedView = layoutInflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                            popupWindow.showAtLocation(inflatedView, Gravity.CENTER, 0, 0);
                                            final Spinner spinner1 = (Spinner) inflatedView.findViewById(R.id.mom_popup);
                                            Button btn1 = (Button) inflatedView.findViewById(R.id.mom_submit);
                                            Button btn2 = (Button) inflatedView.findViewById(R.id.mom_undo);

                                            GetPlayerDataDropDown();
                                            GetdatabaseMOM();
                                            spinner1.setAdapter(new AdapterNewBatsman(ScoringDashbordActivity.this, list_mom));
                                            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    new_player_name = list_mom.get(i).getPlayer_Name();
                                                    new_player_id = list_mom.get(i).getPlayer_ID();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            btn1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Cricket_Model cricket_model = new Cricket_Model();
                                                    cricket_model.Match_Id = match_Id;
                                                    cricket_model.MATCH_STATUS = "Finish";
                                                    cricket_model.MATCH_WINING_STATUS = t_name + " win by " + finalWin_run + " run";
                                                    databaseHelper.Update_MATCH_DETAILS(cricket_model);

                                                    Cricket_Model cricket_model1 = new Cricket_Model();
                                                    cricket_model1.Batting_Team_ID = batting_team_id;
                                                    cricket_model1.Match_Id = match_Id;
                                                    cricket_model1.InningStatus = "Finish";
                                                    databaseHelper.Update_SCORE_DASHBORD1(cricket_model1);

                                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                                    cricket_model2.WINNER_MATCH_ID = match_Id;
                                                    cricket_model2.WINNER_NAME = new_player_name;
                                                    cricket_model2.WINNER_PLAYER_ID = new_player_id;
                                                    cricket_model2.WINNER_TEAM_NAME = t_name;
                                                    cricket_model2.WINNER_TEAM_ID = batting_team_id;
                                                    cricket_model2.WINNER_BY_WICET = t_name + " win by " + finalWin_run + " run";
                                                    databaseHelper.INSERT_TABLE_WINNER_DATA(cricket_model2);

                                                    editor.clear();
                                                    popupWindow.dismiss();
                                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            });

                                            btn2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    popupWindow.dismiss();
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            } else {
                                // Outside Test matches there are only two innings. Any inning
                                // value other than "First Inning" is treated as the second innings
                                // and settles the result.
                                if (inning.equalsIgnoreCase("First Inning")) {
                                    FinishInning("Second Innings");
                                } else {

                                    String score1;
                                    String win_run;

                                    // a is the stored "Total_score" and b is this innings' total.
                                    // A missing key returns "" and parseInt throws here, outside
                                    // the try blocks below.
                                    score1 = sharedPreferences.getString("Total_score", "");
                                    String t_name = sharedPreferences.getString("Team_Name", "");
                                    int a = Integer.parseInt(score1);
                                    int b = Integer.parseInt(total_score);
                                    int x = 10 - Integer.parseInt(dash_wicket);
                                    wicket1 = String.valueOf(x);

                                    // Worked example: a = 180 and b = 165 give temp and win_run of
                                    // 15. This value is only used when b < a.
                                    int temp = a - b;
                                    win_run = String.valueOf(temp);

                                    // A b above a records a win by wickets for team_name. A b
                                    // below a records a run win for the "Team_Name" side by a - b.
                                    // Equal totals match neither branch and no popup opens.
                                    if (b > a) {
                                        try {
                                            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                            final View inflatedView = layoutInflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                            popupWindow.showAtLocation(inflatedView, Gravity.CENTER, 0, 0);
                                            final Spinner spinner1 = (Spinner) inflatedView.findViewById(R.id.mom_popup);
                                            Button btn1 = (Button) inflatedView.findViewById(R.id.mom_submit);
                                            Button btn2 = (Button) inflatedView.findViewById(R.id.mom_undo);

                                            GetPlayerDataDropDown();
                                            GetdatabaseMOM();
                                            spinner1.setAdapter(new AdapterNewBatsman(ScoringDashbordActivity.this, list_mom));
                                            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    new_player_name = list_mom.get(i).getPlayer_Name();
                                                    new_player_id = list_mom.get(i).getPlayer_ID();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            btn1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Cricket_Model cricket_model = new Cricket_Model();
                                                    cricket_model.Match_Id = match_Id;
                                                    cricket_model.MATCH_STATUS = "Finish";
                                                    cricket_model.MATCH_WINING_STATUS = team_name + " win by " + wicket1 + " wicket";
                                                    databaseHelper.Update_MATCH_DETAILS(cricket_model);

                                                    Cricket_Model cricket_model1 = new Cricket_Model();
                                                    cricket_model1.Batting_Team_ID = batting_team_id;
                                                    cricket_model1.Match_Id = match_Id;
                                                    cricket_model1.InningStatus = "Finish";
                                                    databaseHelper.Update_SCORE_DASHBORD1(cricket_model1);

                                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                                    cricket_model2.WINNER_MATCH_ID = match_Id;
                                                    cricket_model2.WINNER_NAME = new_player_name;
                                                    cricket_model2.WINNER_PLAYER_ID = new_player_id;
                                                    cricket_model2.WINNER_TEAM_NAME = team_name;
                                                    cricket_model2.WINNER_TEAM_ID = batting_team_id;
                                                    cricket_model2.WINNER_BY_WICET = team_name + " win by " + wicket1 + " wicket";
                                                    databaseHelper.INSERT_TABLE_WINNER_DATA(cricket_model2);

                                                    editor.clear();
                                                    popupWindow.dismiss();
                                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            });

                                            btn2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    popupWindow.dismiss();
                                                }
                                            });

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else if (b < a) {
                                        try {
                                            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                            final View inflatedView = layoutInflater.inflate(R.layout.man_of_the_match, (ViewGroup) findViewById(R.id.mom_popup_layout));
                                            popupWindow = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                            popupWindow.showAtLocation(inflatedView, Gravity.CENTER, 0, 0);
                                            final Spinner spinner1 = (Spinner) inflatedView.findViewById(R.id.mom_popup);
                                            Button btn1 = (Button) inflatedView.findViewById(R.id.mom_submit);
                                            Button btn2 = (Button) inflatedView.findViewById(R.id.mom_undo);

                                            GetPlayerDataDropDown();
                                            GetdatabaseMOM();
                                            spinner1.setAdapter(new AdapterNewBatsman(ScoringDashbordActivity.this, list_mom));
                                            spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                @Override
                                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                    new_player_name = list_mom.get(i).getPlayer_Name();
                                                    new_player_id = list_mom.get(i).getPlayer_ID();
                                                }

                                                @Override
                                                public void onNothingSelected(AdapterView<?> adapterView) {

                                                }
                                            });

                                            final String finalWin_run1 = win_run;
                                            btn1.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
                                                    Cricket_Model cricket_model = new Cricket_Model();
                                                    cricket_model.Match_Id = match_Id;
                                                    cricket_model.MATCH_STATUS = "Finish";
                                                    cricket_model.MATCH_WINING_STATUS = t_name + " win by " + finalWin_run1 + " run";
                                                    databaseHelper.Update_MATCH_DETAILS(cricket_model);

                                                    Cricket_Model cricket_model1 = new Cricket_Model();
                                                    cricket_model1.Batting_Team_ID = batting_team_id;
                                                    cricket_model1.Match_Id = match_Id;
                                                    cricket_model1.InningStatus = "Finish";
                                                    databaseHelper.Update_SCORE_DASHBORD1(cricket_model1);

                                                    Cricket_Model cricket_model2 = new Cricket_Model();
                                                    cricket_model2.WINNER_MATCH_ID = match_Id;
                                                    cricket_model2.WINNER_NAME = new_player_name;
                                                    cricket_model2.WINNER_PLAYER_ID = new_player_id;
                                                    cricket_model2.WINNER_TEAM_NAME = t_name;
                                                    cricket_model2.WINNER_TEAM_ID = batting_team_id;
                                                    cricket_model2.WINNER_BY_WICET = t_name + " win by " + finalWin_run1 + " run";
                                                    databaseHelper.INSERT_TABLE_WINNER_DATA(cricket_model2);

                                                    editor.clear();
                                                    popupWindow.dismiss();
                                                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            });

                                            btn2.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View view) {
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
                        return true;
                    }
                });

                popupMenu.show();
            }
        });


        UNDO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                PopupMenu popupMenu = new PopupMenu(ScoringDashbordActivity.this, UNDO);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.undo_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        String title = String.valueOf(menuItem.getTitle());
                        if (title.startsWith("Bowler Hurted")) {
                            SelectBowlerPopUp(v);
                        } else if (title.startsWith("Change Bowler")) {
                            // A bowler can be changed only while bowler_current_ball is 0. Any
                            // ball already recorded blocks it. "Bowler Hurted" above skips this
                            // check.
                            int num = Integer.parseInt(bowler_current_ball);
                            if (num > 0) {
                                Toast.makeText(getApplicationContext(), "Bowler cannot be change now.", Toast.LENGTH_SHORT).show();
                            } else {
                                SelectBowlerPopUp(v);
                            }

                        } else if (title.startsWith("Change Batsman")) {
                            // Only the batsman marked on strike is checked, and he can be swapped
                            // only while his ball count is 0. With neither radio button checked,
                            // nothing happens.
                            if (Player1.isChecked()) {
                                int num = Integer.parseInt(player1_ball);
                                if (num > 0) {
                                    Toast.makeText(getApplicationContext(), "Batsman cannot be change now.", Toast.LENGTH_SHORT).show();
                                } else {
                                    SelectBatsMan(v);
                                }
                            } else if (Player2.isChecked()) {
                                int num = Integer.parseInt(player2_ball);
                                if (num > 0) {
                                    Toast.makeText(getApplicationContext(), "Batsman cannot be change now.", Toast.LENGTH_SHORT).show();
                                } else {
                                    SelectBatsMan(v);
                                }
                            }
                        } else if (title.startsWith("Change Match Details")) {
                            ChangeMatchDetail(v);
                        } else if (title.startsWith("Undo")) {
                            int bowler_Curent_Ball, bowler_runs, bowler_extra_ball, bowler_extra_run, bowler_total_ball, bowler_total_run, b1_run, b1_ball, b1_extra_run;
                            Toast.makeText(getApplicationContext(), "Undo", Toast.LENGTH_SHORT).show();
                            // Every row in the cursor is read, and each one overwrites the UNDO_
                            // fields, so the last row returned is the one that gets undone. With
                            // no rows, the fields keep what an earlier undo left, or stay null on
                            // the first undo, and the equalsIgnoreCase call below then throws.
                            Cursor res = databaseHelper.getAll_UNDO_DATA();
                            while (res.moveToNext()) {
                                UNDO_ID = res.getString(res.getColumnIndex("id"));
                                UNDO_MATCH_ID = res.getString(res.getColumnIndex("match_id"));
                                UNDO_PLAYER_ID = res.getString(res.getColumnIndex("player_id"));
                                UNDO_BOWLER_ID = res.getString(res.getColumnIndex("bowler_id"));
                                UNDO_BATTING_TEAM_ID = res.getString(res.getColumnIndex("batting_team_id"));
                                UNDO_BOWLING_TEAM_ID = res.getString(res.getColumnIndex("bowling_team_id"));
                                UNDO_RUN = res.getString(res.getColumnIndex("run"));
                                UNDO_BALL = res.getString(res.getColumnIndex("ball"));
                                UNDO_FOUR = res.getString(res.getColumnIndex("four"));
                                UNDO_SIX = res.getString(res.getColumnIndex("six"));
                                UNDO_EXTRA_BALL = res.getString(res.getColumnIndex("extra_ball"));
                                UNDO_EXTRA_RUN = res.getString(res.getColumnIndex("extra_run"));
                                UNDO_STATUS = res.getString(res.getColumnIndex("status"));
                            }
                            res.close();

                            // Undo acts only on a record for this match and this batting side. Any
                            // other record leaves every table untouched, and no reload happens.
                            if (UNDO_MATCH_ID.equalsIgnoreCase(match_Id) && UNDO_BATTING_TEAM_ID.equalsIgnoreCase(batting_team_id)) {

                                // UNDO_STATUS selects how the ball is reversed. A status that
                                // matches none of the named branches falls to the last branch,
                                // which reverses it as a plain delivery using UNDO_RUN and
                                // UNDO_BALL.
                                if (UNDO_STATUS.equalsIgnoreCase("WideBall")) {

                                    // The batsman whose id matches UNDO_PLAYER_ID gets his row
                                    // reduced and is put back on strike. If neither id matches, no
                                    // batsman row changes, but the bowler and team figures below
                                    // are still reversed.
                                    if (player1_id1.equalsIgnoreCase(UNDO_PLAYER_ID)) {

                                        // Values parse as floats, so "12" and "12.0" are both
                                        // accepted. The (int) cast applies only to the player's
                                        // figure, and the difference is truncated when it is
                                        // written. A player1_ball of "12" less an UNDO_EXTRA_BALL
                                        // of "1" stores "11".
                                        float pl1_run = Float.parseFloat(player1_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player1_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player1_four);
                                        float pl1_six = Float.parseFloat(player1_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        // For this status the runs and strike rate are written
                                        // back as read. Only balls faced, fours and sixes are
                                        // reduced, by UNDO_EXTRA_BALL, UNDO_FOUR and UNDO_SIX.
                                        String p1_run = player1_run;
                                        String p1_sr = player1_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player1_id1;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        // Every undo writes the batsman back as "Not Out",
                                        // whatever his stored status was.
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player1.setChecked(true);
                                        Player2.setChecked(false);
                                    } else if (player2_id.equalsIgnoreCase(UNDO_PLAYER_ID)) {

                                        // The second batsman gets the same reversal as the first.
                                        // He is then put on strike and the first batsman is
                                        // unchecked.
                                        float pl1_run = Float.parseFloat(player2_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player2_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player2_four);
                                        float pl1_six = Float.parseFloat(player2_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player2_run;
                                        String p1_sr = player2_sr;

                                        //Database Updation
                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player2_id;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player2.setChecked(true);
                                        Player1.setChecked(false);
                                    }

                                    //Bowler Data Updation
                                    bowler_Curent_Ball = Integer.parseInt(bowler_current_ball);
                                    // For a wide, the bowler's runs drop by exactly one, and
                                    // UNDO_EXTRA_RUN does not enter the stored figure.
                                    // Bowler_Current_Ball is written back as read, so the ball
                                    // count stays. A bowler_Run of "14" stores "13".
                                    bowler_runs = Integer.parseInt(bowler_Run);
                                    bowler_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    bowler_extra_ball = Integer.parseInt(UNDO_EXTRA_BALL);
                                    bowler_total_ball = bowler_Curent_Ball - bowler_extra_ball;
                                    bowler_runs = bowler_runs - 1;

                                    String bowler_b = String.valueOf(bowler_total_ball);
                                    String bowler_r = String.valueOf(bowler_runs);

                                    // whole overs only: the ball count is divided as an integer
                                    float ball = bowler_total_ball / 6;
                                    float over = Integer.parseInt(bowler_over);
                                    float bowler_total_over = over + ball;
                                    // Economy divides by whole overs only. A bowler_over of "3"
                                    // with 5 balls counts as 3.0, and 13 runs give "4.33". With 0
                                    // overs the float division yields Infinity, or NaN when runs
                                    // are also 0, and that text is stored. %.2f follows the
                                    // default locale, so the decimal mark may be a comma.
                                    float econ = (float) bowler_runs / bowler_total_over;
                                    String eco = (String.format("%.2f", econ));

                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.Bowler_id = bowler_id;
                                    cricket_model.Bowler_Overs = bowler_over;
                                    cricket_model.Bowler_Run = bowler_r;
                                    cricket_model.Bowler_Current_Ball = bowler_current_ball;
                                    cricket_model.Bowler_NoBall = bowler_NoBall;
                                    cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model.Bowler_Wicket = wicket;
                                    cricket_model.Bowler_Economy = eco;
                                    cricket_model.Bowler_Four = bowler_four;
                                    cricket_model.Bowler_Six = bowler_six;
                                    cricket_model.Bowler_maiden = bowler_maiden;
                                    cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model.ScoreBoard_Inning = inning;
                                    // Every other bowler figure is written back as read: overs,
                                    // no-balls, wides, wickets, fours, sixes, maidens and maiden
                                    // status. Only runs and economy change.
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                    //score board data updation
                                    b1_run = Integer.parseInt(extras);
                                    b1_ball = Integer.parseInt(current_ball);
                                    b1_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    int score = Integer.parseInt(total_score);
                                    int setOff_run = score - b1_extra_run;
                                    int setOff_ball = b1_ball - Integer.parseInt(UNDO_EXTRA_BALL);
                                    b1_run = b1_run - b1_extra_run;
                                    String extra_run = String.valueOf(b1_run);
                                    String curr_ball_one = String.valueOf(setOff_ball);

                                    // Unlike the bowler's economy, the run rate counts part overs.
                                    // A total_over of "4" with 3 balls gives 4.5, and 27 runs give
                                    // "6.00". At 0 overs and 0 balls the result is NaN.
                                    ball = (float) setOff_ball / 6;
                                    over = Float.parseFloat(total_over);
                                    float CRR_o = over + ball;
                                    float CRR = (float) setOff_run / CRR_o;
                                    String CRR_rate = (String.format("%.2f", CRR));
                                    String run = String.valueOf(setOff_run);
                                    Cricket_Model cricket_model21 = new Cricket_Model();
                                    cricket_model21.Match_Id = match_Id;
                                    cricket_model21.Batting_Team_ID = batting_team_id;
                                    cricket_model21.Bating_Total_Over = total_over;
                                    // For a wide the ball count is written back as read, so
                                    // setOff_ball never reaches the stored row.
                                    cricket_model21.ScoreBoard_Current_Ball = current_ball;
                                    cricket_model21.ScoreBoard_Extra_Run = extra_run;
                                    cricket_model21.Bating_Total_Score = run;
                                    cricket_model21.ScoreBoard_CRR = CRR_rate;
                                    // Wickets and the required rate go back unchanged. R_R_Rate is
                                    // whatever the field holds, "0" unless something else has set
                                    // it.
                                    cricket_model21.ScoreBoard_Wicket = dash_wicket;
                                    cricket_model21.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model21.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model21);
                                } else if (UNDO_STATUS.equalsIgnoreCase("ByeBall")) {
                                    // The batsman is handled as for a wide: balls, fours and sixes
                                    // are reduced, while runs and strike rate are kept.
                                    if (player1_id1.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player1_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player1_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player1_four);
                                        float pl1_six = Float.parseFloat(player1_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player1_run;
                                        String p1_sr = player1_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player1_id1;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player1.setChecked(true);
                                        Player2.setChecked(false);
                                    } else if (player2_id.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player2_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player2_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player2_four);
                                        float pl1_six = Float.parseFloat(player2_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player2_run;
                                        String p1_sr = player2_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player2_id;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player2.setChecked(true);
                                        Player1.setChecked(false);
                                    }

                                    //Bowler Data Updation
                                    bowler_Curent_Ball = Integer.parseInt(bowler_current_ball);
                                    // For a bye, the stored bowler runs stay as read, because
                                    // Bowler_Run below is bowler_Run. The ball count drops by
                                    // UNDO_EXTRA_BALL. The economy, however, uses runs less
                                    // UNDO_RUN: a bowler_Run of "20" and an UNDO_RUN of "2" give
                                    // 18 in the economy only.
                                    bowler_runs = Integer.parseInt(bowler_Run);
                                    bowler_extra_run = Integer.parseInt(UNDO_RUN);
                                    bowler_extra_ball = Integer.parseInt(UNDO_EXTRA_BALL);
                                    bowler_total_ball = bowler_Curent_Ball - bowler_extra_ball;
                                    bowler_total_run = bowler_runs - bowler_extra_run;

                                    String bowler_r = String.valueOf(bowler_total_run);
                                    String bowler_b = String.valueOf(bowler_total_ball);

                                    // This is integer division again. 17 balls count as 2 overs,
                                    // and the remaining 5 are left out of the economy.
                                    float ball = bowler_total_ball / 6;
                                    float over = Integer.parseInt(bowler_over);
                                    float bowler_total_over = over + ball;
                                    float econ = (float) bowler_total_run / bowler_total_over;
                                    String eco = (String.format("%.2f", econ));

                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.Bowler_id = bowler_id;
                                    cricket_model.Bowler_Overs = bowler_over;
                                    cricket_model.Bowler_Run = bowler_Run;
                                    cricket_model.Bowler_Current_Ball = bowler_b;
                                    cricket_model.Bowler_NoBall = bowler_NoBall;
                                    cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model.Bowler_Wicket = wicket;
                                    cricket_model.Bowler_Economy = eco;
                                    cricket_model.Bowler_Four = bowler_four;
                                    cricket_model.Bowler_Six = bowler_six;
                                    cricket_model.Bowler_maiden = bowler_maiden;
                                    cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                    //score board data updation
                                    b1_run = Integer.parseInt(extras);
                                    b1_ball = Integer.parseInt(current_ball);
                                    b1_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    int score = Integer.parseInt(total_score);
                                    int setOff_run = score - b1_extra_run;
                                    int setOff_ball = b1_ball - Integer.parseInt(UNDO_EXTRA_BALL);
                                    b1_run = b1_run - b1_extra_run;
                                    String extra_run = String.valueOf(b1_run);
                                    String curr_ball_one = String.valueOf(setOff_ball);

                                    ball = (float) setOff_ball / 6;
                                    over = Float.parseFloat(total_over);
                                    float CRR_o = over + ball;
                                    float CRR = (float) setOff_run / CRR_o;
                                    String CRR_rate = (String.format("%.2f", CRR));
                                    String run = String.valueOf(setOff_run);
                                    Cricket_Model cricket_model21 = new Cricket_Model();
                                    cricket_model21.Match_Id = match_Id;
                                    cricket_model21.Batting_Team_ID = batting_team_id;
                                    cricket_model21.Bating_Total_Over = total_over;
                                    // Byes write the reduced ball count. total_over is written as
                                    // read and never stepped back, so a current_ball of "0" with
                                    // one ball undone stores "-1".
                                    cricket_model21.ScoreBoard_Current_Ball = curr_ball_one;
                                    cricket_model21.ScoreBoard_Extra_Run = extra_run;
                                    cricket_model21.Bating_Total_Score = run;
                                    cricket_model21.ScoreBoard_CRR = CRR_rate;
                                    cricket_model21.ScoreBoard_Wicket = dash_wicket;
                                    cricket_model21.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model21.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model21);
                                } else if (UNDO_STATUS.equalsIgnoreCase("LagBye")) {
                                    if (player1_id1.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player1_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player1_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player1_four);
                                        float pl1_six = Float.parseFloat(player1_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player1_run;
                                        String p1_sr = player1_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player1_id1;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player1.setChecked(true);
                                        Player2.setChecked(false);
                                    } else if (player2_id.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player2_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player2_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player2_four);
                                        float pl1_six = Float.parseFloat(player2_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player2_run;
                                        String p1_sr = player2_sr;

                                        //Database Updation
                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player2_id;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player2.setChecked(true);
                                        Player1.setChecked(false);
                                    }

                                    //Bowler Data Updation
                                    bowler_Curent_Ball = Integer.parseInt(bowler_current_ball);
                                    bowler_runs = Integer.parseInt(bowler_Run);
                                    // As for a bye, this reduced figure feeds only the economy;
                                    // Bowler_Run goes back as read.
                                    bowler_extra_run = Integer.parseInt(UNDO_RUN);
                                    bowler_extra_ball = Integer.parseInt(UNDO_EXTRA_BALL);
                                    bowler_total_ball = bowler_Curent_Ball - bowler_extra_ball;
                                    bowler_total_run = bowler_runs - bowler_extra_run;

                                    String bowler_r = String.valueOf(bowler_total_run);
                                    String bowler_b = String.valueOf(bowler_total_ball);

                                    float ball = bowler_total_ball / 6;
                                    float over = Integer.parseInt(bowler_over);
                                    float bowler_total_over = over + ball;
                                    float econ = (float) bowler_total_run / bowler_total_over;
                                    String eco = (String.format("%.2f", econ));

                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.Bowler_id = bowler_id;
                                    cricket_model.Bowler_Overs = bowler_over;
                                    cricket_model.Bowler_Run = bowler_Run;
                                    cricket_model.Bowler_Current_Ball = bowler_b;
                                    cricket_model.Bowler_NoBall = bowler_NoBall;
                                    cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model.Bowler_Wicket = wicket;
                                    cricket_model.Bowler_Economy = eco;
                                    cricket_model.Bowler_Four = bowler_four;
                                    cricket_model.Bowler_Six = bowler_six;
                                    cricket_model.Bowler_maiden = bowler_maiden;
                                    cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                    //score board data updation
                                    b1_run = Integer.parseInt(extras);
                                    b1_ball = Integer.parseInt(current_ball);
                                    b1_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    int score = Integer.parseInt(total_score);
                                    int setOff_run = score - b1_extra_run;
                                    int setOff_ball = b1_ball - Integer.parseInt(UNDO_EXTRA_BALL);
                                    b1_run = b1_run - b1_extra_run;
                                    String extra_run = String.valueOf(b1_run);
                                    String curr_ball_one = String.valueOf(setOff_ball);

                                    ball = (float) setOff_ball / 6;
                                    over = Float.parseFloat(total_over);
                                    float CRR_o = over + ball;
                                    float CRR = (float) setOff_run / CRR_o;
                                    String CRR_rate = (String.format("%.2f", CRR));
                                    String run = String.valueOf(setOff_run);
                                    Cricket_Model cricket_model21 = new Cricket_Model();
                                    cricket_model21.Match_Id = match_Id;
                                    cricket_model21.Batting_Team_ID = batting_team_id;
                                    cricket_model21.Bating_Total_Over = total_over;
                                    // The reduced ball count is stored, with the same "-1" outcome
                                    // at the start of an over as in the bye branch.
                                    cricket_model21.ScoreBoard_Current_Ball = curr_ball_one;
                                    cricket_model21.ScoreBoard_Extra_Run = extra_run;
                                    cricket_model21.Bating_Total_Score = run;
                                    cricket_model21.ScoreBoard_CRR = CRR_rate;
                                    cricket_model21.ScoreBoard_Wicket = dash_wicket;
                                    cricket_model21.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model21.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model21);
                                } else if (UNDO_STATUS.equalsIgnoreCase("ByeNoball")) {
                                    if (player1_id1.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player1_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player1_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player1_four);
                                        float pl1_six = Float.parseFloat(player1_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player1_run;
                                        String p1_sr = player1_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player1_id1;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player1.setChecked(true);
                                        Player2.setChecked(false);
                                    } else if (player2_id.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player2_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player2_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player2_four);
                                        float pl1_six = Float.parseFloat(player2_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player2_run;
                                        String p1_sr = player2_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player2_id;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player2.setChecked(true);
                                        Player1.setChecked(false);
                                    }

                                    //Bowler Data Updation
                                    bowler_Curent_Ball = Integer.parseInt(bowler_current_ball);
                                    bowler_runs = Integer.parseInt(bowler_Run);
                                    bowler_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    bowler_extra_ball = Integer.parseInt(UNDO_EXTRA_BALL);
                                    bowler_total_ball = bowler_Curent_Ball - bowler_extra_ball;
                                    // The same single-run reduction as for a wide: UNDO_EXTRA_RUN
                                    // does not enter the bowler's stored runs.
                                    bowler_runs = bowler_runs - 1;

                                    String bowler_b = String.valueOf(bowler_total_ball);
                                    String bowler_r = String.valueOf(bowler_runs);

                                    float ball = bowler_total_ball / 6;
                                    float over = Integer.parseInt(bowler_over);
                                    float bowler_total_over = over + ball;
                                    float econ = (float) bowler_runs / bowler_total_over;
                                    String eco = (String.format("%.2f", econ));

                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.Bowler_id = bowler_id;
                                    cricket_model.Bowler_Overs = bowler_over;
                                    cricket_model.Bowler_Run = bowler_r;
                                    cricket_model.Bowler_Current_Ball = bowler_current_ball;
                                    cricket_model.Bowler_NoBall = bowler_NoBall;
                                    cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model.Bowler_Wicket = wicket;
                                    cricket_model.Bowler_Economy = eco;
                                    cricket_model.Bowler_Four = bowler_four;
                                    cricket_model.Bowler_Six = bowler_six;
                                    cricket_model.Bowler_maiden = bowler_maiden;
                                    cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                    //score board data updation
                                    b1_run = Integer.parseInt(extras);
                                    b1_ball = Integer.parseInt(current_ball);
                                    b1_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    int score = Integer.parseInt(total_score);
                                    int setOff_run = score - b1_extra_run;
                                    int setOff_ball = b1_ball - Integer.parseInt(UNDO_EXTRA_BALL);
                                    b1_run = b1_run - b1_extra_run;
                                    String extra_run = String.valueOf(b1_run);
                                    String curr_ball_one = String.valueOf(setOff_ball);

                                    ball = (float) setOff_ball / 6;
                                    over = Float.parseFloat(total_over);
                                    float CRR_o = over + ball;
                                    float CRR = (float) setOff_run / CRR_o;
                                    String CRR_rate = (String.format("%.2f", CRR));
                                    String run = String.valueOf(setOff_run);
                                    Cricket_Model cricket_model21 = new Cricket_Model();
                                    cricket_model21.Match_Id = match_Id;
                                    cricket_model21.Batting_Team_ID = batting_team_id;
                                    cricket_model21.Bating_Total_Over = total_over;
                                    // The ball count goes back as read, so setOff_ball is not
                                    // stored.
                                    cricket_model21.ScoreBoard_Current_Ball = current_ball;
                                    cricket_model21.ScoreBoard_Extra_Run = extra_run;
                                    cricket_model21.Bating_Total_Score = run;
                                    cricket_model21.ScoreBoard_CRR = CRR_rate;
                                    cricket_model21.ScoreBoard_Wicket = dash_wicket;
                                    cricket_model21.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model21.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model21);
                                } else if (UNDO_STATUS.equalsIgnoreCase("LagByeNoBall")) {
                                    if (player1_id1.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player1_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player1_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player1_four);
                                        float pl1_six = Float.parseFloat(player1_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player1_run;
                                        String p1_sr = player1_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player1_id1;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player1.setChecked(true);
                                        Player2.setChecked(false);
                                    } else if (player2_id.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player2_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player2_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player2_four);
                                        float pl1_six = Float.parseFloat(player2_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_run = player2_run;
                                        String p1_sr = player2_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player2_id;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = p1_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player2.setChecked(true);
                                        Player1.setChecked(false);
                                    }

                                    //Bowler Data Updation
                                    bowler_Curent_Ball = Integer.parseInt(bowler_current_ball);
                                    bowler_runs = Integer.parseInt(bowler_Run);
                                    bowler_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    bowler_extra_ball = Integer.parseInt(UNDO_EXTRA_BALL);
                                    bowler_total_ball = bowler_Curent_Ball - bowler_extra_ball;
                                    // The bowler loses exactly one run here as well, and
                                    // Bowler_Current_Ball is written back as read.
                                    bowler_runs = bowler_runs - 1;

                                    String bowler_b = String.valueOf(bowler_total_ball);
                                    String bowler_r = String.valueOf(bowler_runs);

                                    float ball = bowler_total_ball / 6;
                                    float over = Integer.parseInt(bowler_over);
                                    float bowler_total_over = over + ball;
                                    float econ = (float) bowler_runs / bowler_total_over;
                                    String eco = (String.format("%.2f", econ));

                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.Bowler_id = bowler_id;
                                    cricket_model.Bowler_Overs = bowler_over;
                                    cricket_model.Bowler_Run = bowler_r;
                                    cricket_model.Bowler_Current_Ball = bowler_current_ball;
                                    cricket_model.Bowler_NoBall = bowler_NoBall;
                                    cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model.Bowler_Wicket = wicket;
                                    cricket_model.Bowler_Economy = eco;
                                    cricket_model.Bowler_Four = bowler_four;
                                    cricket_model.Bowler_Six = bowler_six;
                                    cricket_model.Bowler_maiden = bowler_maiden;
                                    cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                    //score board data updation
                                    b1_run = Integer.parseInt(extras);
                                    b1_ball = Integer.parseInt(current_ball);
                                    b1_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    int score = Integer.parseInt(total_score);
                                    int setOff_run = score - b1_extra_run;
                                    int setOff_ball = b1_ball - Integer.parseInt(UNDO_EXTRA_BALL);
                                    b1_run = b1_run - b1_extra_run;
                                    String extra_run = String.valueOf(b1_run);
                                    String curr_ball_one = String.valueOf(setOff_ball);

                                    ball = (float) setOff_ball / 6;
                                    over = Float.parseFloat(total_over);
                                    float CRR_o = over + ball;
                                    float CRR = (float) setOff_run / CRR_o;
                                    String CRR_rate = (String.format("%.2f", CRR));
                                    String run = String.valueOf(setOff_run);
                                    Cricket_Model cricket_model21 = new Cricket_Model();
                                    cricket_model21.Match_Id = match_Id;
                                    cricket_model21.Batting_Team_ID = batting_team_id;
                                    cricket_model21.Bating_Total_Over = total_over;
                                    cricket_model21.ScoreBoard_Current_Ball = current_ball;
                                    cricket_model21.ScoreBoard_Extra_Run = extra_run;
                                    cricket_model21.Bating_Total_Score = run;
                                    cricket_model21.ScoreBoard_CRR = CRR_rate;
                                    cricket_model21.ScoreBoard_Wicket = dash_wicket;
                                    cricket_model21.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model21.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model21);
                                } else if (UNDO_STATUS.equalsIgnoreCase("NoneNoBall")) {
                                    if (player1_id1.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player1_run);
                                        float undo_run = Float.parseFloat(UNDO_EXTRA_RUN);
                                        float pl1_ball = Float.parseFloat(player1_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player1_four);
                                        float pl1_six = Float.parseFloat(player1_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        // The batter's runs lose UNDO_EXTRA_RUN less one. For
                                        // example, 20 runs and an extra run of 5 give 16. Balls
                                        // drop by UNDO_EXTRA_BALL.
                                        float total_run = (int) pl1_run - undo_run + 1;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_sr = player1_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player1_id1;
                                        cricket_model1.Match_Id = match_Id;
                                        // Here the reduced run figure is stored, unlike the other
                                        // extras branches that keep player runs as read.
                                        cricket_model1.Player_Score = pl1_total_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player1.setChecked(true);
                                        Player2.setChecked(false);
                                    } else if (player2_id.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player2_run);
                                        float undo_run = Float.parseFloat(UNDO_EXTRA_RUN);
                                        float pl1_ball = Float.parseFloat(player2_ball);
                                        float undo_ball = Float.parseFloat(UNDO_EXTRA_BALL);
                                        float pl1_four = Float.parseFloat(player2_four);
                                        float pl1_six = Float.parseFloat(player2_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        // The second batsman is treated the same way: extra run 5
                                        // takes 4 off his runs.
                                        float total_run = (int) pl1_run - undo_run + 1;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_sr = player2_sr;

                                        //Database Updation
                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player2_id;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = pl1_total_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player2.setChecked(true);
                                        Player1.setChecked(false);
                                    }

                                    //Bowler Data Updation
                                    bowler_Curent_Ball = Integer.parseInt(bowler_current_ball);
                                    bowler_runs = Integer.parseInt(bowler_Run);
                                    bowler_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    bowler_extra_ball = Integer.parseInt(UNDO_EXTRA_BALL);
                                    bowler_total_ball = bowler_Curent_Ball - bowler_extra_ball;
                                    // The bowler's runs drop by the whole UNDO_EXTRA_RUN, so 20
                                    // and 5 give 15. The ball count is written back as read.
                                    bowler_total_run = bowler_runs - bowler_extra_run;

                                    String bowler_r = String.valueOf(bowler_total_run);
                                    String bowler_b = String.valueOf(bowler_total_ball);

                                    float ball = bowler_total_ball / 6;
                                    float over = Integer.parseInt(bowler_over);
                                    float bowler_total_over = over + ball;
                                    float econ = (float) bowler_total_run / bowler_total_over;
                                    String eco = (String.format("%.2f", econ));

                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.Bowler_id = bowler_id;
                                    cricket_model.Bowler_Overs = bowler_over;
                                    cricket_model.Bowler_Run = bowler_r;
                                    cricket_model.Bowler_Current_Ball = bowler_current_ball;
                                    cricket_model.Bowler_NoBall = bowler_NoBall;
                                    cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model.Bowler_Wicket = wicket;
                                    cricket_model.Bowler_Economy = eco;
                                    cricket_model.Bowler_Four = bowler_four;
                                    cricket_model.Bowler_Six = bowler_six;
                                    cricket_model.Bowler_maiden = bowler_maiden;
                                    cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                    //score board data updation
                                    b1_run = Integer.parseInt(extras);
                                    b1_ball = Integer.parseInt(current_ball);
                                    b1_extra_run = Integer.parseInt(UNDO_EXTRA_RUN);
                                    int score = Integer.parseInt(total_score);
                                    int setOff_run = score - b1_extra_run;
                                    int setOff_ball = b1_ball - Integer.parseInt(UNDO_EXTRA_BALL);
                                    b1_run = b1_run - b1_extra_run;
                                    String extra_run = String.valueOf(b1_run);
                                    String curr_ball_one = String.valueOf(setOff_ball);

                                    ball = (float) setOff_ball / 6;
                                    over = Float.parseFloat(total_over);
                                    float CRR_o = over + ball;
                                    float CRR = (float) setOff_run / CRR_o;
                                    String CRR_rate = (String.format("%.2f", CRR));
                                    String run = String.valueOf(setOff_run);
                                    Cricket_Model cricket_model21 = new Cricket_Model();
                                    cricket_model21.Match_Id = match_Id;
                                    cricket_model21.Batting_Team_ID = batting_team_id;
                                    cricket_model21.Bating_Total_Over = total_over;
                                    // The ball count goes back as read, as in the other no-ball
                                    // branches. The total and extras lose UNDO_EXTRA_RUN.
                                    cricket_model21.ScoreBoard_Current_Ball = current_ball;
                                    cricket_model21.ScoreBoard_Extra_Run = extra_run;
                                    cricket_model21.Bating_Total_Score = run;
                                    cricket_model21.ScoreBoard_CRR = CRR_rate;
                                    cricket_model21.ScoreBoard_Wicket = dash_wicket;
                                    cricket_model21.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model21.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model21);
                                } else {
                                    //Player Data Updation
                                    if (player1_id1.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player1_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player1_ball);
                                        float undo_ball = Float.parseFloat(UNDO_BALL);
                                        float pl1_four = Float.parseFloat(player1_four);
                                        float pl1_six = Float.parseFloat(player1_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        // A player1_run of "34" with an UNDO_RUN of "4" stores
                                        // "30". 25 balls with an UNDO_BALL of 1 store 24.
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_sr = player1_sr;

                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player1_id1;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = pl1_total_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player1.setChecked(true);
                                        Player2.setChecked(false);
                                    } else if (player2_id.equalsIgnoreCase(UNDO_PLAYER_ID)) {
                                        float pl1_run = Float.parseFloat(player2_run);
                                        float undo_run = Float.parseFloat(UNDO_RUN);
                                        float pl1_ball = Float.parseFloat(player2_ball);
                                        float undo_ball = Float.parseFloat(UNDO_BALL);
                                        float pl1_four = Float.parseFloat(player2_four);
                                        float pl1_six = Float.parseFloat(player2_six);
                                        float undo_4 = Float.parseFloat(UNDO_FOUR);
                                        float undo_6 = Float.parseFloat(UNDO_SIX);
                                        float total_run = (int) pl1_run - undo_run;
                                        float total_ball = (int) pl1_ball - undo_ball;
                                        float total_4 = (int) pl1_four - undo_4;
                                        float total_6 = (int) pl1_six - undo_6;
                                        String pl1_total_run = String.valueOf((int) total_run);
                                        String pl1_total_ball = String.valueOf((int) total_ball);
                                        String pl1_total_4 = String.valueOf((int) total_4);
                                        String pl1_total_6 = String.valueOf((int) total_6);
                                        String p1_sr = player2_sr;

                                        //Database Updation
                                        Cricket_Model cricket_model1 = new Cricket_Model();
                                        cricket_model1.Player_ID = player2_id;
                                        cricket_model1.Match_Id = match_Id;
                                        cricket_model1.Player_Score = pl1_total_run;
                                        cricket_model1.Player_Ball = pl1_total_ball;
                                        cricket_model1.Player_Four = pl1_total_4;
                                        cricket_model1.Player_Six = pl1_total_6;
                                        cricket_model1.Player_StrikRate = p1_sr;
                                        cricket_model1.Player_Status = "Not Out";
                                        cricket_model1.ScoreBoard_Inning = inning;
                                        databaseHelper.Update_TABLE_TEAM_SCORING_One(cricket_model1);

                                        Player2.setChecked(true);
                                        Player1.setChecked(false);
                                    }

                                    //Bowler Data Updation
                                    bowler_Curent_Ball = Integer.parseInt(bowler_current_ball);
                                    // The bowler's runs and balls are both reduced. 22 runs and 13
                                    // balls, less an UNDO_RUN of 4 and an UNDO_BALL of 1, give 18
                                    // and 12. The economy then adds 12 / 6 = 2 whole overs to
                                    // bowler_over.
                                    bowler_runs = Integer.parseInt(bowler_Run);
                                    bowler_extra_run = Integer.parseInt(UNDO_RUN);
                                    bowler_extra_ball = Integer.parseInt(UNDO_BALL);
                                    bowler_total_ball = bowler_Curent_Ball - bowler_extra_ball;
                                    bowler_total_run = bowler_runs - bowler_extra_run;
                                    String bowler_r = String.valueOf(bowler_total_run);
                                    String bowler_b = String.valueOf(bowler_total_ball);
                                    float ball = bowler_total_ball / 6;
                                    float over = Integer.parseInt(bowler_over);
                                    float bowler_total_over = over + ball;
                                    float econ = (float) bowler_total_run / bowler_total_over;
                                    String eco = (String.format("%.2f", econ));

                                    Cricket_Model cricket_model = new Cricket_Model();
                                    cricket_model.Match_Id = match_Id;
                                    cricket_model.Bowler_id = bowler_id;
                                    cricket_model.Bowler_Overs = bowler_over;
                                    cricket_model.Bowler_Run = bowler_r;
                                    cricket_model.Bowler_Current_Ball = bowler_b;
                                    cricket_model.Bowler_NoBall = bowler_NoBall;
                                    cricket_model.Bowler_Wide_Ball = bowler_Wide_Ball;
                                    cricket_model.Bowler_Wicket = wicket;
                                    cricket_model.Bowler_Economy = eco;
                                    cricket_model.Bowler_Four = bowler_four;
                                    cricket_model.Bowler_Six = bowler_six;
                                    cricket_model.Bowler_maiden = bowler_maiden;
                                    cricket_model.Bowler_Maiden_Status = bowler_maiden_status;
                                    cricket_model.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_TABLE_TEAM_BOWLING(cricket_model);


                                    //score board data updation
                                    b1_ball = Integer.parseInt(current_ball);
                                    b1_run = Integer.parseInt(UNDO_RUN);
                                    int score = Integer.parseInt(total_score);
                                    // The team total loses UNDO_RUN, and extras are written back
                                    // as read.
                                    int setOff_run = score - b1_run;
                                    // total_over is written as read. A current_ball of "0" with an
                                    // UNDO_BALL of "1" therefore stores "-1".
                                    int setOff_ball = b1_ball - Integer.parseInt(UNDO_BALL);
                                    String curr_ball_one = String.valueOf(setOff_ball);

                                    ball = (float) setOff_ball / 6;
                                    over = Float.parseFloat(total_over);
                                    float CRR_o = over + ball;
                                    float CRR = (float) setOff_run / CRR_o;
                                    String CRR_rate = (String.format("%.2f", CRR));
                                    String run = String.valueOf(setOff_run);
                                    Cricket_Model cricket_model21 = new Cricket_Model();
                                    cricket_model21.Match_Id = match_Id;
                                    cricket_model21.Batting_Team_ID = batting_team_id;
                                    cricket_model21.Bating_Total_Over = total_over;
                                    cricket_model21.ScoreBoard_Current_Ball = curr_ball_one;
                                    cricket_model21.ScoreBoard_Extra_Run = extras;
                                    cricket_model21.Bating_Total_Score = run;
                                    cricket_model21.ScoreBoard_CRR = CRR_rate;
                                    cricket_model21.ScoreBoard_Wicket = dash_wicket;
                                    cricket_model21.ScoreBoard_RRR = R_R_Rate;
                                    cricket_model21.ScoreBoard_Inning = inning;
                                    databaseHelper.Update_SCORE_DASHBORD(cricket_model21);
                                }

                                // After any reversal the stored undo row is rewritten with "0"
                                // fields, keeping only the match id and inning. Its batting id "0"
                                // then fails the batting-team check above, so a second Undo in a
                                // row changes nothing and only one ball can be undone.
                                Cricket_Model cricket_model_undo = new Cricket_Model();
                                cricket_model_undo.Undo_Match_Id = match_Id;
                                cricket_model_undo.Undo_Bowler_Id = "0";
                                cricket_model_undo.Undo_Batting_Id = "0";
                                cricket_model_undo.Undo_Bowling_Id = "0";
                                cricket_model_undo.Undo_Player_Id = "0";
                                cricket_model_undo.Undo_Run = "0";
                                cricket_model_undo.Undo_Ball = "0";
                                cricket_model_undo.Undo_Four = "0";
                                cricket_model_undo.Undo_Six = "0";
                                cricket_model_undo.Undo_Extra_Run = "0";
                                cricket_model_undo.Undo_Extra_Ball = "0";
                                cricket_model_undo.Undo_Status = "0";
                                cricket_model_undo.ScoreBoard_Inning = inning;
                                databaseHelper.Update_TABLE_UNDO_DATA(cricket_model_undo);

                                // These reloads run only after every write of this undo has been
                                // issued.
                                GetPlayerData();
                                GetDashBordData();
                                GetBowlerData();
                            }
                        }
                        return true;
                    }
                });

                popupMenu.show();
            }
        });

        NB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ScoringDashbordActivity.this, NB);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.nb_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // The menu title text is passed unchanged to the chosen handler, so the
                        // handlers receive this text, not a parsed number.
                        final String num = String.valueOf(menuItem.getTitle());
                        // Titles starting with "Nb" (case matters) go through the confirm dialog
                        // to NoBallRunOut. Every other title opens the three-way popup below.
                        if (num.startsWith("Nb")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ScoringDashbordActivity.this);

                            // set dialog message
                            alertDialogBuilder
                                    .setMessage("Are you sure it was a wicket?")
                                    .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            NoBallRunOut(v);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                        }
                                    });

                            AlertDialog alertDialog = alertDialogBuilder.create();

                            alertDialog.show();

                        } else {
                            try {
                                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                final View inflatedView = layoutInflater.inflate(R.layout.noball_popup, (ViewGroup) findViewById(R.id.noball_popup_layout));
                                // popupWind is a single field shared with the wide popup. Only the
                                // most recently created window can be dismissed through it.
                                popupWind = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                popupWind.showAtLocation(v, Gravity.CENTER, 0, 0);
                                Button btn_byes = (Button) inflatedView.findViewById(R.id.byes);
                                Button btn_legbyes = (Button) inflatedView.findViewById(R.id.leg_byes);
                                Button btn_none = (Button) inflatedView.findViewById(R.id.none);
                                ImageView close = (ImageView) inflatedView.findViewById(R.id.pop_close);

                                btn_byes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Each choice records through its handler first and only
                                        // then closes the popup. All three choices receive the
                                        // same menu title.
                                        BYESNoBall(view, num);
                                        popupWind.dismiss();
                                    }
                                });

                                btn_legbyes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        LegBYESNoBall(view, num);
                                        popupWind.dismiss();
                                    }
                                });

                                btn_none.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        NoneNoBall(view, num);
                                        popupWind.dismiss();
                                    }
                                });

                                close.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Closing with pop_close records nothing.
                                        popupWind.dismiss();
                                    }
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return true;
                    }
                });

                popupMenu.show();
            }
        });

        WD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ScoringDashbordActivity.this, WD);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.wd_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        String title = String.valueOf(menuItem.getTitle());
                        // Only titles starting with lowercase "wd" ask for confirmation. Every
                        // other title goes to WideBall together with its text.
                        if (title.startsWith("wd")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ScoringDashbordActivity.this);

                            // set dialog message
                            alertDialogBuilder
                                    .setMessage("Are you sure it was a wicket?")
                                    .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            try {
                                                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                                                final View inflatedView = layoutInflater.inflate(R.layout.wide_ball_out_popup, (ViewGroup) findViewById(R.id.wide_out_popup_layout));
                                                popupWind = new PopupWindow(inflatedView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                                                popupWind.showAtLocation(v, Gravity.CENTER, 0, 0);
                                                Button btn_stump = (Button) inflatedView.findViewById(R.id.wide_out_stump);
                                                Button btn_runout = (Button) inflatedView.findViewById(R.id.wide_out_runout);
                                                ImageView pop_close = (ImageView) inflatedView.findViewById(R.id.pop_close);

                                                // Neither of these choices closes the popup; only
                                                // pop_close dismisses it.
                                                btn_stump.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        WideBallStump(view);
                                                    }
                                                });

                                                btn_runout.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        WideBallRunOut(view);
                                                    }
                                                });

                                                pop_close.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        popupWind.dismiss();
                                                    }
                                                });

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                        }
                                    });

                            // create alert dialog
                            AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();
                        } else {
                            WideBall(v, title);
                        }
                        return true;
                    }
                });

                popupMenu.show();
            }
        });

        LB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(ScoringDashbordActivity.this, LB);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.lb_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        String title = String.valueOf(menuItem.getTitle());
                        // Titles starting with "lb" confirm and then open the same run-out popup
                        // as the "Run Out" wicket entry. All other titles go to LagByeBall with
                        // their text.
                        if (title.startsWith("lb")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ScoringDashbordActivity.this);

                            // set dialog message
                            alertDialogBuilder
                                    .setMessage("Are you sure it was a wicket?")
                                    .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            RunOutPopUp(v);
                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                        }
                                    });

                            // create alert dialog
                            AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();
                        } else {
                            LagByeBall(v, title);
                        }
                        return true;
                    }
                });

                popupMenu.show();
            }
        });

        B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PopupMenu popupMenu = new PopupMenu(ScoringDashbordActivity.this, B);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.b_item, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        String title = String.valueOf(menuItem.getTitle());
                        // Any title starting with lowercase "b" confirms and opens the run-out
                        // popup, and all others go to ByeBall. A new menu entry beginning with "b"
                        // would take the confirm path.
                        if (title.startsWith("b")) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(ScoringDashbordActivity.this);

                            // set dialog message
                            alertDialogBuilder
                                    .setMessage("Are you sure it was a wicket?")
                                    .setPositiveButton("yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {

                                            RunOutPopUp(v);

                                        }
                                    })
                                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {


                                        }
                                    });

                            // create alert dialog
                            AlertDialog alertDialog = alertDialogBuilder.create();

                            // show it
                            alertDialog.show();
                        } else {
                            ByeBall(v, title);
                        }
                        return true;
                    }
                });

                popupMenu.show();
            }
        });
    }

}
