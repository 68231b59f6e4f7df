package com.belnolix.nextcricket.Activity;

import android.content.SharedPreferences;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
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
 * Scoring screen part that swaps in a new batsman or bowler through full-screen popups. The choice
 * is saved to SharedPreferences through editor and to the scoring tables through databaseHelper.
 */
public class ScoringDashbordActivity extends AppCompatActivity {

    DatabaseHelper databaseHelper;
    SharedPreferences.Editor editor;
    PopupWindow popupWindow,popupWindow_bowler;

    RadioButton Player1,Player2;
    TextView Team_Name,Bowler_Name;

    String inning;
    String match_Id,batting_team_id,bowler_max_over,new_bowler_id;
    String player1_run,player1_ball,player1_four,player1_six,player1_sr,player1_id1,new_bowler_name;
    String team_name,bowler_id,bowler_team_id;

    String player2_run,player2_ball,player2_four,player2_six,player2_sr,player2_id;
    String new_player_name="";

    AdapterPlayerBowler AdapterPlayerBowllingBatting;

    boolean chck_bowler=false;

    List<Cricket_Model> list3 = new ArrayList<>();
    List<Cricket_Model> p_list= new ArrayList<>();
    List<Cricket_Model>bowler_list =new ArrayList<>();
    /**
     * Batsman picker shown over v. The spinner lists p_list as it stands after GetBowlerDataAll
     * and Getdatabase run. Player1 or Player2 decides which slot is replaced.
     */
    private void SelectBatsMan(final View v) {
         try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.batsman_select_popup,(ViewGroup) findViewById(R.id.batsman_popup_layout));
            // Passing true makes the popup focusable, so it takes touch and back-key input while
            // shown.
            popupWindow =new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
            popupWindow.showAtLocation(v, Gravity.CENTER,0,0);

            final   Spinner spinner=(Spinner)layout.findViewById(R.id.batsman_popup);
            final Button button=(Button)layout.findViewById(R.id.batsman_submit);

            GetBowlerDataAll();
            Getdatabase();

            AdapterPlayerBowllingBatting=new AdapterPlayerBowler(this,p_list);
            spinner.setAdapter(AdapterPlayerBowllingBatting);
            // chck_bowler is shared with the bowler popup and is reset whenever either popup
            // opens.
            chck_bowler=false;
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView <?> parent, View view, int position, long id) {
                    // The batsman choice is kept in new_bowler_name and new_bowler_id, which the
                    // submit handler reads. The Spinner reports its initial item too, so these
                    // hold position 0 unless the user picks another.
                    new_bowler_name=p_list.get(position).getPlayer_Name();
                    new_bowler_id=p_list.get(position).getPlayer_ID();
                }
                @Override
                public void onNothingSelected(AdapterView <?> parent) {
                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   if(new_player_name.equalsIgnoreCase("New Batsman Name")){
                        Snackbar.make(v,"Select Batsman",Snackbar.LENGTH_SHORT).show();
                    }else{
                        // With neither Player1 nor Player2 checked, nothing is written, but the
                        // data is still reloaded and the popup closed.
                        if(Player1.isChecked()){
                            editor.putString("Batsman1_id",new_bowler_id);
                            editor.commit();
                            editor.apply();

                            // Mark the replaced batsman and start a fresh row for the new one
                            Cricket_Model model = new Cricket_Model();
                            // The outgoing batsman's row keeps its runs, balls, boundaries and
                            // strike rate; only its status becomes "yet to bat".
                            model.Player_ID = player1_id1;
                            model.Match_Id = match_Id;
                            model.Player_StrikRate = player1_sr;
                            model.Player_Status = "yet to bat";
                            model.Player_Score = player1_run;
                            model.Player_Ball = player1_ball;
                            model.Player_Four = player1_four;
                            model.Player_Six = player1_six;
                            model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

                            // The incoming batsman starts with every counter as the string "0" and
                            // status "Not Out", in the current inning.
                            Cricket_Model model1 = new Cricket_Model();
                            model1.Player_Name = new_bowler_name;
                            model1.Team_ID = batting_team_id;
                            model1.Match_Id = match_Id;
                            model1.Team_Name = team_name;
                            model1.Player_Score = "0";
                            model1.Player_Ball = "0";
                            model1.Player_Status = "Not Out";
                            model1.Player_Four = "0";
                            model1.Player_Six = "0";
                            model1.Player_StrikRate = "0";
                            model1.Player_ID = new_bowler_id;
                            model1.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(model1);

                        }else if (Player2.isChecked()){
                            editor.putString("Batsman2_id",new_bowler_id);
                            editor.commit();
                            editor.apply();

                            Cricket_Model model = new Cricket_Model();
                            model.Player_ID = player2_id;
                            model.Match_Id = match_Id;
                            model.Player_StrikRate = player2_sr;
                            model.Player_Status = "yet to bat";
                            model.Player_Score = player2_run;
                            model.Player_Ball = player2_ball;
                            model.Player_Four = player2_four;
                            model.Player_Six = player2_six;
                            model.ScoreBoard_Inning = inning;
                            databaseHelper.Update_TABLE_TEAM_SCORING_One(model);

                            Cricket_Model model1 = new Cricket_Model();
                            model1.Player_Name = new_bowler_name;
                            model1.Team_ID = batting_team_id;
                            model1.Match_Id = match_Id;
                            model1.Team_Name = team_name;
                            model1.Player_Score = "0";
                            model1.Player_Ball = "0";
                            model1.Player_Status = "Not Out";
                            model1.Player_Four = "0";
                            model1.Player_Six = "0";
                            model1.Player_StrikRate = "0";
                            model1.Player_ID = new_bowler_id;
                            model1.ScoreBoard_Inning = inning;
                            databaseHelper.INSERT_TABLE_TEAM_SCORING(model1);
                        }               popupWindow.dismiss();
                    }
                    // These reloads run on every submit, including when no radio button is
                    // checked.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
                    popupWindow.dismiss();
                }
            });
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Bowler picker shown over v. The spinner lists list3 as it stands after GetBowlerDataAll and
     * Getdatabase2 run.
     */
    private void SelectBowlerPopUp(final View v){
          try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            final  View layout = inflater.inflate(R.layout.bowler_select_popup,(ViewGroup) findViewById(R.id.bowler_popup_layout));
            popupWindow_bowler =new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,true);
            popupWindow_bowler.showAtLocation(v, Gravity.CENTER,0,0);
            final   Spinner spinner=(Spinner)layout.findViewById(R.id.bowler_popup);
            Button button=(Button)layout.findViewById(R.id.bowler_submit);
            GetBowlerDataAll();
            Getdatabase2();
            AdapterPlayerBowllingBatting=new AdapterPlayerBowler(this,list3);
            spinner.setAdapter(AdapterPlayerBowllingBatting);
            chck_bowler=false;
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView <?> parent, View view, int position, long id) {
                    new_bowler_name=list3.get(position).getPlayer_Name();
                    new_bowler_id=list3.get(position).getPlayer_ID();
                    // The choice is written to "Bowler_id" as soon as it is selected, before
                    // submit and before any of the checks below. A Spinner also reports its
                    // initial item, so position 0 is saved on open.
                    editor.putString("Bowler_id",new_bowler_id);
                    editor.commit();
                    editor.apply();
                }
                @Override
                public void onNothingSelected(AdapterView <?> parent) {

                }
            });
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A bowler who already has a bowling row is reused instead of inserted again
                    for(int m=0; m<bowler_list.size(); m++){
                        // Each bowler_list entry is matched on getAuto_Team_Name against the
                        // chosen id. Once chck_bowler is set it stays true for the rest of this
                        // popup, since only opening a popup resets it.
                        if(new_bowler_id.equalsIgnoreCase(bowler_list.get(m).getAuto_Team_Name())){
                            chck_bowler=true;
                            GetBowlerData();
                        }
                    }
                        // A bowler that already has a row closes the popup without the placeholder
                        // or same-bowler checks.
                        if(chck_bowler){
                            GetBowlerData();
                            popupWindow_bowler.dismiss();
                         }else{
                            // "Bowler Name" is the placeholder entry; the popup stays open so a
                            // real bowler can be picked.
                            if(new_bowler_name.equalsIgnoreCase("Bowler Name")){
                                Snackbar.make(v,"Select Bowler Name",Snackbar.LENGTH_SHORT).show();
                            }
                            else if(new_bowler_id.equalsIgnoreCase(bowler_id)){
                                Snackbar.make(v,"Select New Bowler",Snackbar.LENGTH_SHORT).show();
                            }else{
                                // A new bowling row starts with every figure at "0"; only
                                // Bowler_Max_Over carries a value, bowler_max_over.
                                Cricket_Model model2 = new Cricket_Model();
                                model2.Bowler_id = new_bowler_id;
                                model2.Match_Id = match_Id;
                                model2.Bowler_Team_id = bowler_team_id;
                                model2.Bowler_Name = new_bowler_name;
                                model2.Bowler_Overs = "0";
                                model2.Bowler_Run = "0";
                                model2.Bowler_NoBall = "0";
                                model2.Bowler_Wide_Ball = "0";
                                model2.Bowler_Wicket = "0";
                                model2.Bowler_maiden = "0";
                                model2.Bowler_Economy = "0";
                                model2.Bowler_Current_Ball = "0";
                                model2.Bowler_Six = "0";
                                model2.Bowler_Four = "0";
                                model2.Bowler_Maiden_Status = "0";
                                model2.Bowler_Max_Over = bowler_max_over;
                                model2.ScoreBoard_Inning = inning;
                                Log.e("log","insert    "+new_bowler_id);
                                databaseHelper.INSERT_TABLE_TEAM_BOWLING(model2);
                                popupWindow_bowler.dismiss();
                            }

                            // Runs on every path of this branch, including refusals, so the bowler
                            // data is reloaded even while the popup stays open.
                            GetBowlerData();
                        }
                    }
            });
        }
         catch (Exception e) {
            e.printStackTrace();
        }
    }
}
