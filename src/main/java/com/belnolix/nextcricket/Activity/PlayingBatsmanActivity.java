/*
 * Lets the scorer pick the two opening batsmen and the opening bowler for an innings, then seeds
 * the match tables and opens ScoringDashbordActivity. Match settings come from the "mypref" shared
 * preferences, and getdatabase fills three spinner lists from the player table, each headed by a
 * placeholder row. The spinner listeners copy the chosen ids and names into fields, and p1_list
 * and p2_list keep a ready-built scoring row for each batsman. On Submit the choices are checked
 * and written back to preferences. Starting rows then go into the bowling, score dashboard,
 * batsman scoring, match resume and undo tables before this screen finishes.
 */
package com.belnolix.nextcricket.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.belnolix.nextcricket.Adapter.AdapterPlayerBowllingBatting;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class PlayingBatsmanActivity extends AppCompatActivity {

    Button Submit;
    Spinner Betsman1,Batsman2,Bowlername;
    AdapterPlayerBowllingBatting AdapterPlayerBowllingBatting,AdapterPlayerBowllingBatting2,AdapterPlayerBowllingBatting3;
    /**
     * Set only by the spinner listeners from the selected row; a placeholder row gives player id
     * "0".
     */
    String Bowler_id,Batsman1_id,Batsman2_id;
    /**
     * Match settings read once in onCreate; overs must hold an integer string because Submit
     * parses it.
     */
    String Schedule_id,Batting_Team_Id,Bowling_Team_Id,Tournament_Id,overs,Tournament_Name,batting_team_name;
    /**
     * Never assigned here, so the three placeholder rows carry a null image.
     */
    byte[]image;
    String Batsman1_Name,Batsman2_Name,Bowler_Name,toss_win,inning,inningstatus,Bowling_team_name,match_id,match_type;

    String Player_id;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
   /**
    * list and list2 hold the batting team's playing XI for the two batsman spinners, and list3
    * holds the bowling team's XI for the bowler spinner; each has a placeholder at index 0.
    */
   List<Cricket_Model>list=new ArrayList<>();
    List<Cricket_Model>list2=new ArrayList<>();
    List<Cricket_Model>list3=new ArrayList<>();
    /**
     * Each list holds at most one scoring row, for the batsman picked most recently, and is
     * replaced on every pick; Submit reads index 0.
     */
    List<Cricket_Model>p1_list=new ArrayList<>();
    List<Cricket_Model>p2_list=new ArrayList<>();
    DatabaseHelper databaseHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playing_batsman);
        Betsman1=(Spinner)findViewById(R.id.betsman1name);
        Batsman2=(Spinner)findViewById(R.id.betsman2name);
        Bowlername=(Spinner)findViewById(R.id.bowler_name);
        Submit=(Button)findViewById(R.id.team_popup_add_view);
        sharedPreferences=getSharedPreferences("mypref",MODE_PRIVATE);
        editor=sharedPreferences.edit();
        // These keys end in "n"; Submit writes several of the same values back under keys without
        // that ending for the scoring screen.
        Batting_Team_Id = sharedPreferences.getString("Betting_team_idn","");
        Bowling_Team_Id=sharedPreferences.getString("bowling_team_idn","");
        Tournament_Id=sharedPreferences.getString("Tournament_idn","");
        overs=sharedPreferences.getString("oversn","");
        Tournament_Name=sharedPreferences.getString("Tournament_Namen","");
        batting_team_name=sharedPreferences.getString("batting_team_namen","");
        match_id=sharedPreferences.getString("match_idn","");
        toss_win=sharedPreferences.getString("toss_winn","");
        inning=sharedPreferences.getString("inning","");
        inningstatus=sharedPreferences.getString("innings","");
        Bowling_team_name=sharedPreferences.getString("bowling_team_namen","");
        match_type=sharedPreferences.getString("match_type","");
        Schedule_id=getIntent().getStringExtra("schedule_id");
        databaseHelper=new DatabaseHelper(PlayingBatsmanActivity.this);

        // Must run after Batting_Team_Id and Bowling_Team_Id are read, because it filters players
        // by them, and before the adapters are built over the lists.
        getdatabase();
        AdapterPlayerBowllingBatting=new AdapterPlayerBowllingBatting(getApplicationContext(),list);
        AdapterPlayerBowllingBatting2=new AdapterPlayerBowllingBatting(getApplicationContext(),list2);
        AdapterPlayerBowllingBatting3=new AdapterPlayerBowllingBatting(getApplicationContext(),list3);
        // A Spinner reports its initial selection, position 0, to its listener after layout, so
        // the name fields hold the placeholder text until the user picks a player.
        Betsman1.setAdapter(AdapterPlayerBowllingBatting);
        Batsman2.setAdapter(AdapterPlayerBowllingBatting2);
        Bowlername.setAdapter(AdapterPlayerBowllingBatting3);
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each name check compares against the placeholder text at index 0, so a match
                // means nothing was picked in that spinner yet.
                if (Batsman1_Name.equalsIgnoreCase("Batsman 1 name (FACING)")){
                    Snackbar.make(view,"Batsman 1 name is Empty",Snackbar.LENGTH_SHORT).show();
                }else if (Batsman2_Name.equalsIgnoreCase("Batsman 2 name")){
                   Snackbar.make(view,"Batsman 2 Name is Empty",Snackbar.LENGTH_SHORT).show();
                }else if (Bowler_Name.equalsIgnoreCase("Bowler Name")){
                    Snackbar.make(view,"Bowler Name is Empty",Snackbar.LENGTH_SHORT).show();
                }else if (Batsman1_id.equalsIgnoreCase(Batsman2_id)){
                    Snackbar.make(view,"Batsman Name are Same",Snackbar.LENGTH_LONG).show();
                }else {
                    // Integer division gives the per-bowler over limit: 20 overs gives 4, 50 gives
                    // 10 and 7 gives 1.
                    String Max_over=String.valueOf(Integer.parseInt(overs)/5);
                    Intent intent=new Intent(getApplicationContext(),ScoringDashbordActivity.class);
                    // apply and commit both persist the same pending edits.
                    editor.putString("Batsman1_id",Batsman1_id);
                    editor.putString("Batsman2_id",Batsman2_id);
                    editor.putString("Bowler_id",Bowler_id);
                    editor.putString("Betting_team_id",Batting_Team_Id);
                    editor.putString("bowling_team_id",Bowling_Team_Id);
                    editor.putString("Tournament_id",Tournament_Id);
                    editor.putString("bowler_name",Bowler_Name);
                    editor.putString("match_type",match_type);
                    editor.putString("match_id",match_id);
                    editor.apply();
                    editor.commit();

                    // Opening bowler row, with every counter at "0" and Bowler_Max_Over set to the
                    // limit worked out above.
                    Cricket_Model cricket_Model=new Cricket_Model();
                    cricket_Model.Match_Id=match_id;
                    cricket_Model.Bowler_id=Bowler_id;
                    cricket_Model.Bowler_Team_id=Bowling_Team_Id;
                    cricket_Model.Bowler_Name=Bowler_Name;
                    cricket_Model.Bowler_Overs="0";
                    cricket_Model.Bowler_Run="0";
                    cricket_Model.Bowler_NoBall="0";
                    cricket_Model.Bowler_Wide_Ball="0";
                    cricket_Model.Bowler_Wicket="0";
                    cricket_Model.Bowler_maiden="0";
                    cricket_Model.Bowler_Economy="0";
                    cricket_Model.Bowler_Current_Ball="0";
                    cricket_Model.Bowler_Four="0";
                    cricket_Model.Bowler_Six="0";
                    cricket_Model.Bowler_Maiden_Status="0";
                    cricket_Model.Bowler_Max_Over=Max_over; //max over
                    cricket_Model.ScoreBoard_Inning=inning;
                    databaseHelper.INSERT_TABLE_TEAM_BOWLING(cricket_Model);

                    // One score dashboard row for this innings, starting at 0 runs, 0 overs and 0
                    // wickets, with both run rates at "0.0".
                    Cricket_Model cricket_Model2=new Cricket_Model();
                    cricket_Model2.Match_Id=match_id;
                    cricket_Model2.Batting_Team_ID=Batting_Team_Id;
                    cricket_Model2.Tournament_Id=Tournament_Id;
                    cricket_Model2.Match_Tournament_Name=Tournament_Name;
                    cricket_Model2.Batting_Team=batting_team_name;
                    cricket_Model2.Bowling_Team=Bowling_team_name;
                    cricket_Model2.Toss_win=toss_win;
                    cricket_Model2.Overs=overs;
                    cricket_Model2.InningStatus=inningstatus;
                    cricket_Model2.Bating_Total_Score="0";
                    cricket_Model2.Bating_Total_Over="0";
                    cricket_Model2.ScoreBoard_Extra_Run="0";
                    cricket_Model2.ScoreBoard_Inning=inning;
                    cricket_Model2.ScoreBoard_CRR="0.0";
                    cricket_Model2.ScoreBoard_RRR="0.0";
                    cricket_Model2.ScoreBoard_Wicket="0";
                    cricket_Model2.ScoreBoard_Current_Ball="0";
                    databaseHelper.INSERT_SCORE_DASHBORD(cricket_Model2);

                    // Name, team and player id come from the row built in the Betsman1 listener,
                    // not from the id fields; the row starts as "yet to bat" with zero counts.
                    Cricket_Model cricket_Model3=new Cricket_Model();
                    cricket_Model3.Player_Name=p1_list.get(0).getPlayer_Name();
                    cricket_Model3.Team_ID=p1_list.get(0).getTeam_ID();
                    cricket_Model3.Match_Id=match_id;
                    cricket_Model3.Team_Name=batting_team_name;
                    cricket_Model3.Player_Score="0";
                    cricket_Model3.Player_Ball="0";
                    cricket_Model3.Player_Status="yet to bat";
                    cricket_Model3.Player_Four="0";
                    cricket_Model3.Player_Six="0";
                    cricket_Model3.Player_StrikRate="0";
                    cricket_Model3.ScoreBoard_Inning=inning;
                    cricket_Model3.Player_ID=p1_list.get(0).getPlayer_ID();
                    databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_Model3);

                    // Same as the first batsman row, but built from the Batsman2 pick stored in
                    // p2_list.
                    Cricket_Model cricket_Model4=new Cricket_Model();
                    cricket_Model4.Player_Name=p2_list.get(0).getPlayer_Name();
                    cricket_Model4.Team_ID=p2_list.get(0).getTeam_ID();
                    cricket_Model4.Match_Id=match_id;
                    cricket_Model4.Team_Name=batting_team_name;
                    cricket_Model4.Player_Score="0";
                    cricket_Model4.Player_Ball="0";
                    cricket_Model4.Player_Status="yet to bat";
                    cricket_Model4.Player_Four="0";
                    cricket_Model4.Player_Six="0";
                    cricket_Model4.Player_StrikRate="0";
                    cricket_Model4.ScoreBoard_Inning=inning;
                    cricket_Model4.Player_ID=p2_list.get(0).getPlayer_ID();
                    databaseHelper.INSERT_TABLE_TEAM_SCORING(cricket_Model4);

                    // Resume row pairing the match with the current bowler and both batsman ids.
                    Cricket_Model cricket_Model5=new Cricket_Model();
                    cricket_Model5.Match_Id=match_id;
                    cricket_Model5.Bowler_id=Bowler_id;
                    cricket_Model5.Batting_Team_ID=Batting_Team_Id;
                    cricket_Model5.Bowling_Team_ID=Bowling_Team_Id;
                    cricket_Model5.Player_ID=Batsman1_id;
                    cricket_Model5.Player2_ID=Batsman2_id;
                    databaseHelper.INSERT_TABLE_MATCH_RESUME(cricket_Model5);

                    // Seed undo entry with status "run", player id "0" and every amount at zero,
                    // giving the undo table a starting record for this innings.
                    Cricket_Model cricket_Model6=new Cricket_Model();
                    cricket_Model6.Undo_Match_Id=match_id;
                    cricket_Model6.Undo_Bowler_Id=Bowler_id;
                    cricket_Model6.Undo_Batting_Id=Batting_Team_Id;
                    cricket_Model6.Undo_Bowling_Id=Bowling_Team_Id;
                    cricket_Model6.Undo_Player_Id="0";
                    cricket_Model6.Undo_Run="0";
                    cricket_Model6.Undo_Ball="0";
                    cricket_Model6.Undo_Four="0";
                    cricket_Model6.Undo_Six="0";
                    cricket_Model6.Undo_Extra_Ball="0";
                    cricket_Model6.Undo_Extra_Run="0";
                    cricket_Model6.Undo_Status="run";
                    cricket_Model6.ScoreBoard_Inning=inning;
                    databaseHelper.INSERT_TABLE_UNDO_DATA(cricket_Model6);

                    // finish removes this screen, so pressing back on the dashboard does not
                    // return here.
                    startActivity(intent);
                    finish();
                }
            }
        });
        Betsman1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Index i lines up with list because the adapter was built over list; picking the
                // placeholder stores id "0" and the placeholder name.
                Batsman1_id=list.get(i).getPlayer_ID();
                Batsman1_Name=list.get(i).getPlayer_Name();
                p1_list.clear();
                // p1_list is rebuilt on each pick, so it holds only the latest batsman; the
                // 11-argument constructor fills the same scoring fields Submit sets by hand.
                p1_list.add(new Cricket_Model(list.get(i).getPlayer_Name(),list.get(i).getTeam_ID(),match_id,batting_team_name,"0","0","yet to bat","0","0","0",list.get(i).getPlayer_ID()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Batsman2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same as the first batsman listener, but for list2 and p2_list.
                Batsman2_id=list2.get(i).getPlayer_ID();
                Batsman2_Name=list2.get(i).getPlayer_Name();
                p2_list.clear();
                p2_list.add(new Cricket_Model(list2.get(i).getPlayer_Name(),list2.get(i).getTeam_ID(),match_id,batting_team_name,"0","0","yet to bat","0","0","0",list2.get(i).getPlayer_ID()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        Bowlername.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // No row is built here, because Submit builds the bowler row from these two
                // fields.
                Bowler_id=list3.get(i).getPlayer_ID();
                Bowler_Name=list3.get(i).getPlayer_Name();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * super is not called, so back only shows the toast; the screen can be left only through
     * Submit.
     */
    @Override
    public void onBackPressed() {
        Toast.makeText(getApplicationContext(),"Select Batsman And Bowler Name first",Toast.LENGTH_SHORT).show();

    }

    /**
     * Rebuilds the three spinner lists from every player row, keeping only players whose player_XI
     * is "YES", ignoring case.
     */
    private void getdatabase() {
        list.clear();
        list2.clear();
        list3.clear();

        // Each placeholder has player id "0" and the exact name text the Submit checks compare
        // against.
        list.add(0,new Cricket_Model("0","0","Batsman 1 name (FACING)",image,"test"));
        list2.add(0,new Cricket_Model("0","0","Batsman 2 name",image,"test"));
        list3.add(0,new Cricket_Model("0","0","Bowler Name",image,"test"));
        Cursor cursor=databaseHelper.getAll_Player_Name();
        // Rows from the batting team go into both batsman lists and rows from the bowling team
        // into the bowler list. Because of the else-if, a team id equal to the batting id is never
        // also added as bowlers.
        while (cursor.moveToNext()){
            String Team_ID=cursor.getString(cursor.getColumnIndex("team_id"));
            if (Team_ID.equalsIgnoreCase(Batting_Team_Id)){
                String player_XI=cursor.getString(cursor.getColumnIndex("player_XI"));
                if (player_XI.equalsIgnoreCase("YES")) {
                    String Player_id = cursor.getString(cursor.getColumnIndex("id"));
                    String Player_Name = cursor.getString(cursor.getColumnIndex("player_name"));
                    byte[] Player_Image = cursor.getBlob(cursor.getColumnIndex("player_image"));
                    list.add(new Cricket_Model(Team_ID, Player_id, Player_Name, Player_Image, player_XI));
                    list2.add(new Cricket_Model(Team_ID, Player_id, Player_Name, Player_Image, player_XI));
                }
            }
            else if (Team_ID.equalsIgnoreCase(Bowling_Team_Id)){
                String player_XI=cursor.getString(cursor.getColumnIndex("player_XI"));
                if (player_XI.equalsIgnoreCase("YES")) {
                    String Player_id = cursor.getString(cursor.getColumnIndex("id"));
                    String Player_Name = cursor.getString(cursor.getColumnIndex("player_name"));
                    byte[] Player_Image = cursor.getBlob(cursor.getColumnIndex("player_image"));
                    list3.add(new Cricket_Model(Team_ID, Player_id, Player_Name, Player_Image, player_XI));
                }
            }
        }
        // Closed once the loop has read every row.
        cursor.close();
        }

    }
