package com.belnolix.nextcricket.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.belnolix.nextcricket.Adapter.AdapterPlayerBowler;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Scoring dashboard screen. It wires up the score buttons, loads the match, bowler,
 * player and man-of-the-match data at startup, and saves the resume state when the
 * screen is left.
 */
public class ScoringDashbordActivity extends AppCompatActivity{

    TextView Team_Name, Score, Overs, Extras,CRR, RRR, Player1_Score,Player2_Score,Bowler_Name, Bowler_Over;
    TextView One,Two,Three,Four,Five,Six,Seven,Zero,Wicket,NB,LB,B,WD;
    TextView UNDO,More;
    TextView Inning,Target;
    String team_name,total_score,wicket,total_over,inning,extras,player1_name,player1_run,player1_status,player1_six,player1_four,player2_name,player1_ball,
            player2_run,player2_status,player2_six,player2_four,bowler_name,bowler_Run,bowler_over,bowler_maiden,bowler_Wide_Ball,bowler_NoBall,
            bowler_Economy,crr,rrr,player1_id,player2_id,bowler_id,match_Id,Toss,new_player_name="",current_ball,
            bowling_team_id,batting_team_id,bowler_intent_id,bowler_max_over,player1_intent_id,player2_intent_id;
    String dash_wicket,total_score1,match_type;
    String bowler_current_ball,bowler_four,bowler_six,bowler_maiden_status,bowler_team_id,overs,player2_ball,team_name_Bowling,wicket1;

    /**
     * Starts as "0" so the rate field holds a displayable value before any rate is worked out.
     */
    String R_R_Rate="0";      
    SharedPreferences sharedPreferences,sharedPreferences1;
    PopupWindow popupWindow,popupWindow_bowler,popupWind;
    String team_id,player2_sr,player1_sr,player1_id1,
           new_bowler_name, Caught_fielder_name,new_player_id,new_bowler_id;
    AdapterPlayerBowler AdapterPlayerBowllingBatting;
    boolean chck_bowler=false,chk_follow_on=false,chk_score=false;
    List<Cricket_Model> list=new ArrayList<>();List<Cricket_Model> list3=new ArrayList<>();
    List<Cricket_Model> p_list = new ArrayList<>();
    List<Cricket_Model> list_mom=new ArrayList<>();
    List<Cricket_Model> bowler_list=new ArrayList<>();
    List<Cricket_Model> list_tie=new ArrayList<>();
     RadioButton Player1,Player2;
    DatabaseHelper databaseHelper;
    SharedPreferences.Editor editor,editor1;
    RadioGroup radioGroup;
    String UNDO_ID,UNDO_MATCH_ID,UNDO_BATTING_TEAM_ID,UNDO_RUN,UNDO_BOWLER_ID,UNDO_PLAYER_ID,UNDO_BOWLING_TEAM_ID,
             UNDO_SIX,UNDO_FOUR;
    String UNDO_STATUS,UNDO_EXTRA_RUN,UNDO_EXTRA_BALL,UNDO_BALL;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoring_dashbord);
        Team_Name=(TextView)findViewById(R.id.team_name_dash);
        Score=(TextView)findViewById(R.id.score_dash);
        Overs=(TextView)findViewById(R.id.dash_over);
        Extras=(TextView)findViewById(R.id.dash_extra);
        CRR=(TextView)findViewById(R.id.dash_crr);
        RRR=(TextView)findViewById(R.id.dash_rrr);
        Player1_Score=(TextView)findViewById(R.id.dash_player1_score);
        Player2_Score=(TextView)findViewById(R.id.dash_player2_score);
        Bowler_Name=(TextView)findViewById(R.id.dash_bowler_name);
        Bowler_Over=(TextView)findViewById(R.id.dash_bowler_over);
        Inning=(TextView)findViewById(R.id.dash_inning);
        One=(TextView)findViewById(R.id.score_1);
        Two=(TextView)findViewById(R.id.score_2);
        Three=(TextView)findViewById(R.id.score_3);
        Four=(TextView)findViewById(R.id.score_4);
        Five=(TextView)findViewById(R.id.score_5);
        Six=(TextView)findViewById(R.id.score_6);
        Seven=(TextView)findViewById(R.id.score_7);
        Zero=(TextView)findViewById(R.id.score_0);
        Wicket=(TextView)findViewById(R.id.score_w);
        NB=(TextView)findViewById(R.id.score_nb);
        LB=(TextView)findViewById(R.id.score_lb);
        B=(TextView)findViewById(R.id.score_b);
        WD=(TextView)findViewById(R.id.score_wd);
        UNDO=(TextView)findViewById(R.id.score_undo);
        More=(TextView)findViewById(R.id.score_more);
        Target=(TextView)findViewById(R.id.target);
        radioGroup=(RadioGroup)findViewById(R.id.radioGroup);
        Player1=(RadioButton)findViewById(R.id.radioButton);
        Player2=(RadioButton)findViewById(R.id.radioButton2);
        // "mypref" holds the match setup read below, and "scorepref" is a separate file with its
        // own editor, so keys written to one are not visible in the other.
        sharedPreferences=getSharedPreferences("mypref",MODE_PRIVATE);
        editor=sharedPreferences.edit();
        sharedPreferences1=getSharedPreferences("scorepref",MODE_PRIVATE);
        editor1=sharedPreferences1.edit();
        // Each key must match the spelling used where it was stored. A missing key yields ""
        // rather than null, so later code sees an empty id, not a null.
        bowler_intent_id = sharedPreferences.getString("Bowler_id","");
        bowling_team_id = sharedPreferences.getString("bowling_team_id", "");
        batting_team_id = sharedPreferences.getString("Betting_team_id", "");
        match_Id = sharedPreferences.getString("match_id", "");
        total_score1 = sharedPreferences.getString("Total_score", "");
        match_type = sharedPreferences.getString("match_type", "");
        // The first radio button is checked at start, so Player1 is the selected batter until the
        // user switches.
        Player1.setChecked(true);
        // Created before the loaders below and before onBackPressed/onDestroy, which write the
        // resume row through it.
        databaseHelper=new DatabaseHelper(this);
         OnClickListenerItem();
        GetDashBordData();
        GetBowlerData();
        GetPlayerDataDropDown();
        GetdatabaseMOM();
        GetPlayerData();


        // Each run button only forwards its view to the matching ButtonX handler. The scoring
        // logic lives in those methods.
        One.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonOne(v);
            }
        });
        Two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ButtonTwo(v);
            }
        });
        Three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonThree(v);
            }
        });
        Four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ButtonFour(v);
            }
        });
        Six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonSix(v);
            }
        });
        Zero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonZero(v);
            }
        });
        Five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonFive(v);
            }
        });
        Seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonSeven(v);
            }
        });
    }



    /**
     * Saves the resume row before super finishes the activity. A normal back press then reaches
     * onDestroy, which writes the same row again.
     */
    @Override
    public void onBackPressed(){
        Cricket_Model md=new Cricket_Model();
        md.Match_Id=match_Id;
        // Stores bowler_id, not bowler_intent_id read from prefs. The field stays null until
        // something assigns it.
        md.Bowler_id=bowler_id;
        md.Batting_Team_ID=batting_team_id;
        md.Bowling_Team_ID=bowling_team_id;
        databaseHelper.Update_TABLE_MATCH_RESUME(md);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // onDestroy also runs when the system recreates the screen, for example on rotation. The
        // resume state is therefore saved on every teardown, not only on back.
        Cricket_Model md=new Cricket_Model();
        md.Match_Id=match_Id;
        md.Bowler_id=bowler_id;
        md.Batting_Team_ID=batting_team_id;
        md.Bowling_Team_ID=bowling_team_id;
        databaseHelper.Update_TABLE_MATCH_RESUME(md);
        super.onDestroy();
    }
}
