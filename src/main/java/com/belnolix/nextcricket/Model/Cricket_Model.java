/*
 * Holds cricket app data as one flat record type, where each constructor fills only the fields for
 * one use, such as a team, a player, a scheduled match, a batting or bowling line, or a two- to
 * six-group innings scoreboard. Every field not set by the chosen constructor stays null, apart
 * from the two list fields, which start as empty lists. Callers read values through the getters or
 * through the public fields. They change values only by assigning the public fields, because no
 * setters exist. Most constructors take many String arguments in a fixed order, so a swapped
 * argument still compiles but lands in the wrong field.
 */
package com.belnolix.nextcricket.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Which fields mean anything depends on the constructor that built the object. For example, a
 * Cricket_Model made by the bowling constructor returns null from getTeam_Name and getPlayer_ID.
 * Code that reads a field must know which constructor produced the object.
 */
public class Cricket_Model {
    /**
     * Of the MATCH_SCHEDULE_* fields, only this one is set by a constructor: the fifteen-argument
     * automatic-tournament one, from its schedule_id argument. The others get a value only when
     * assigned directly.
     */
    public String MATCH_SCHEDULE_ID;
    public String MATCH_SCHEDULE_TOURNAMENT_ID;
    public String MATCH_SCHEDULE_TOURNAMENT_NAME;
    public String MATCH_SCHEDULE_TEAM_ID_TWO;
    public String MATCH_SCHEDULE_TEAM_NAME_ONE;
    public String MATCH_SCHEDULE_TEAM_NAME_TWO;
    public String MATCH_SCHEDULE_TEAM_ID_ONE;
    public String MATCH_SCHEDULE_DATE_TIME;
    public String MATCH_SCHEDULE_VENUE;
    public String MATCH_SCHEDULE_TYPE;
    public String MATCH_SCHEDULE_STATU;
    public String MATCH_SCHEDULE_OVERS;
    /**
     * No constructor assigns InningStatus, so getInningStatus returns null unless the field was
     * set directly.
     */
    public String InningStatus;

    //    match winner
    public String MATCH_WINING_STATUS;
    public String MATCH_MAN_OF_THE_MATCH;

    public String MATCH_STATUS;
    /**
     * None of the WINNER_* fields is assigned by any constructor, so their getters return null
     * until code writes the public fields.
     */
    public String WINNER_BY_WICET;
    public String WINNER_MATCH_ID;
    public String WINNER_PLAYER_ID;
    public String WINNER_NAME;
    public String WINNER_TEAM_ID;
    public String WINNER_TEAM_NAME;


//    first inning
    public String team_name1;
    /**
     * The suffix-1 group is filled from the first thirteen parameters of both innings
     * constructors. Within every innings group the order is: team name, batting team id, total
     * score, overs, total over, extras, crr, rrr, inning, dash_wicket, toss, current ball, bowling
     * team name.
     */
    public String batting_team_id1;
    public String total_score1;
    public String overs1;
    public String total_over1;
    public String extras1;
    public String crr1;
    public String rrr1;
    public String inning1;
    public String dash_wicket1;
    public String Toss1;
    public String current_ball1;
    public String team_name_Bowling1;


//second inning

    public String team_name;
    /**
     * The unsuffixed group takes parameters 14 to 26 of both innings constructors. For example,
     * with arguments a1..a13 followed by b1..b13, getTeam_name1 returns a1 and getTeam_name
     * returns b1.
     */
    public String batting_team_id;
    public String total_score;
    /**
     * This lowercase field has no getter of its own. getOvers reads the capitalised Overs field,
     * which the match constructors set, so the second-group overs is only reachable through this
     * public field.
     */
    public String overs;
    public String total_over;
    public String extras;
    public String crr;
    public String rrr;
    public String inning;
    public String dash_wicket;
    public String Toss;
    public String current_ball;
    public String team_name_Bowling;


//    third inning

    public String team_name3;
    /**
     * The suffix-3 group is set only by the seventy-eight-argument constructor, from parameters 27
     * to 39. With the twenty-six-argument constructor these fields stay null.
     */
    public String batting_team_id3;
    public String total_score3;
    public String overs3;
    public String total_over3;
    public String extras3;
    public String crr3;
    public String rrr3;
    public String inning3;
    public String dash_wicket3;
    public String Toss3;
    public String current_ball3;
    public String team_name_Bowling3;


//    fourth inning
    public String team_name4;
    /**
     * The suffix-4 group comes from parameters 40 to 52 of the seventy-eight-argument constructor
     * and stays null otherwise.
     */
    public String batting_team_id4;
    public String total_score4;
    public String overs4;
    public String total_over4;
    public String extras4;
    public String crr4;
    public String rrr4;
    public String inning4;
    public String dash_wicket4;
    public String Toss4;
    public String current_ball4;
    public String team_name_Bowling4;

//    first inning
    public String team_name1st_in;
    /**
     * The 1st_in group is filled from parameters 53 to 65 of the seventy-eight-argument
     * constructor only.
     */
    public String batting_team_id1st_in;
    public String total_score1st_in;
    public String overs1st_in;
    public String total_over1st_in;
    public String extras1st_in;
    public String crr1st_in;
    public String rrr1st_in;
    public String inning1st_in;
    public String dash_wicket1st_in;
    public String Toss1st_in;
    public String current_ball1st_in;
    public String team_name_Bowling1st_in;

    //second inning

    public String team_name2st_in;
    /**
     * The 2st_in group takes the last thirteen parameters, 66 to 78, so it ends with
     * team_name_Bowling2st_in as argument 78 (6 groups × 13 = 78).
     */
    public String batting_team_id2st_in;
    public String total_score2st_in;
    public String overs2st_in;
    public String total_over2st_in;
    public String extras2st_in;
    public String crr2st_in;
    public String rrr2st_in;
    public String inning2st_in;
    public String dash_wicket2st_in;
    public String Toss2st_in;
    public String current_ball2st_in;
    public String team_name_Bowling2st_in;


    /**
     * Both lists start as new empty ArrayLists, so getList1 and getList2 return an empty list
     * rather than null for every constructor except the two-list one. That constructor replaces
     * them with whatever references it is given, including null.
     */
    List<Cricket_Model> list1 = new ArrayList<Cricket_Model>();
    List<Cricket_Model> list2 = new ArrayList<Cricket_Model>();

//    undo data for match live

    public String Undo_Status;
    public String Undo_Extra_Run;
    public String Undo_Extra_Ball;
    public String Undo_Id;
    public String Undo_Match_Id;
    public String Undo_Player_Id;
    public String Undo_Bowler_Id;
    public String Undo_Batting_Id;
    public String Undo_Bowling_Id;
    public String Undo_Run;
    public String Undo_Ball;
    public String Undo_Four;
    public String Undo_Six;

//    auto tournament
public String Auto_Team_Name;
    /**
     * Drop_Team_ID and Drop_Team_Name are set together by the two-String constructor and by
     * nothing else.
     */
    public String Drop_Team_ID;
    public String Drop_Team_Name;

    //    team
    public String Team_ID;
    public String Team_Name;
    public byte[] Team_Logo;
    /**
     * Team_id is a separate field from Team_ID and no constructor assigns it. getTeam_id therefore
     * returns null on objects built by the team or player constructors, even though getTeam_ID
     * holds their id.
     */
    public String Team_id;
//    player insertion
    public String Player_Name;
    /**
     * Player_Name and Player_ID are written by all three player constructors and by both batting
     * constructors, so their meaning depends on which of those built the object.
     */
    public String Player_ID;
    /**
     * Id of the second batsman at the crease, beside Player_ID, in a resume row.
     */
    public String Player2_ID;
    public String Player_XI;
    /**
     * Holds the array reference passed to a player constructor. Changes a caller makes to that
     * array later show through getPlayer_Image.
     */
    public byte[] Player_Image;
//    tournament
    public String Tournament_Name;
    /**
     * Neither Tournament_Name nor Tournament_Logo is set by a constructor.
     */
    public byte[] Tournament_Logo;
// insert match
    public String Batting_Team;
    public String Bowling_Team;
    public String Match_Tournament_Name;
    /**
     * Toss_win is written only by the all-String match constructor. The automatic-tournament
     * constructor sets Toss_win_ID but leaves Toss_win null.
     */
    public String Toss_win;
    public String Venue;
    public String Match_type;
    /**
     * Capitalised Overs is the match-level value from the match constructors. It is the field
     * getOvers returns, and it is unrelated to the per-innings overs fields.
     */
    public String Overs;
    public byte[] Batting_Team_Logo;
    public byte[] Bowling_Team_Logo;
    public String Batting_Team_ID;
    public String Bowling_Team_ID;
    public String Toss_win_ID;
    public String Tournament_Id;
    /**
     * Match_Id is written by both fifteen-argument match constructors and by the eleven-argument
     * live-batting constructor.
     */
    public String Match_Id;
    public String Date_Time;

//    match live
    public String Player_Status;
    public String Player_StrikRate;
    public String Player_Score;
    public String Player_Four;
    public String Player_Ball;
    public String Player_Six;
    /**
     * No constructor assigns Bating_Total_Score, Bating_Total_Over or any ScoreBoard_* field.
     */
    public String Bating_Total_Score;
    public String Bating_Total_Over;
    public String ScoreBoard_Extra_Run;
    public String ScoreBoard_Current_Ball;
    public String ScoreBoard_Inning;
    public String ScoreBoard_CRR;
    public String ScoreBoard_RRR;
    public String ScoreBoard_Wicket;

    //bowling insertion
    public String Bowler_Name;
    public String Bowler_id;
    public String Bowler_Current_Ball;
    public String Bowler_Overs;
    public String Bowler_Wicket;
    public String Bowler_NoBall;
    public String Bowler_Run;
    public String Bowler_Wide_Ball;
    public String Bowler_maiden;
    public String Bowler_Economy;
    public String Bowler_Max_Over;
    public String Bowler_Team_id;
    public String Bowler_Four;
    public String Bowler_Six;
    public String Bowler_Maiden_Status;

    // profile
public String PLAYER_LOCATION;
    public String PLAYER_DOB;
    public String PLAYER_ROLE;
    public String PLAYER_BATTING_STYLE;
    public String PLAYER_BOWLING_STYLE;


    /**
     * Leaves every String and byte[] field null and both lists empty. Callers fill the object
     * afterwards through its public fields.
     */
    public Cricket_Model() {
    }

    /**
     * Splits twenty-six Strings into two innings groups: the first thirteen into the suffix-1
     * fields and the next thirteen into the unsuffixed fields. The suffix-3, suffix-4, 1st_in and
     * 2st_in groups stay null. toss1 and toss become Toss1 and Toss.
     */
    public Cricket_Model(
                         String team_name1, String batting_team_id1, String total_score1, String overs1, String total_over1, String extras1,
                         String crr1, String rrr1, String inning1, String dash_wicket1, String toss1, String current_ball1, String team_name_Bowling1,
                         String team_name, String batting_team_id, String total_score, String overs, String total_over, String extras, String crr, String rrr, String inning, String dash_wicket, String toss, String current_ball, String team_name_Bowling) {
        // The assignments run in a different order from the parameter list. That has no effect,
        // because each field is assigned by name exactly once.
        this.batting_team_id1 = batting_team_id1;
        this.team_name1 = team_name1;
        this.total_score1 = total_score1;
        this.overs1 = overs1;
        this.total_over1 = total_over1;
        this.extras1 = extras1;
        this.crr1 = crr1;
        this.rrr1 = rrr1;
        this.inning1 = inning1;
        this.dash_wicket1 = dash_wicket1;
        this.Toss1=toss1;
        this.current_ball1=current_ball1;

        this.team_name_Bowling1 = team_name_Bowling1;



        this.team_name = team_name;
        this.batting_team_id = batting_team_id;
        this.total_score = total_score;
        this.overs = overs;
        this.total_over = total_over;
        this.extras = extras;
        this.crr = crr;
        this.rrr = rrr;
        this.inning = inning;
        this.dash_wicket = dash_wicket;
        this.Toss=toss;
        this.current_ball=current_ball;

        this.team_name_Bowling = team_name_Bowling;




    }
    /**
     * Takes six consecutive thirteen-String innings groups in a fixed order: suffix 1, unsuffixed,
     * suffix 3, suffix 4, 1st_in, 2st_in. For example, argument 40 becomes team_name4 and argument
     * 78 becomes team_name_Bowling2st_in. All 78 are Strings, so Java cannot catch a misplaced
     * value.
     */
    public Cricket_Model(
            String team_name1, String batting_team_id1, String total_score1, String overs1, String total_over1, String extras1,
            String crr1, String rrr1, String inning1, String dash_wicket1, String toss1, String current_ball1, String team_name_Bowling1,
            String team_name, String batting_team_id, String total_score, String overs, String total_over, String extras, String crr, String rrr, String inning, String dash_wicket, String toss, String current_ball, String team_name_Bowling,
            String team_name3, String batting_team_id3, String total_score3, String overs3, String total_over3, String extras3, String crr3, String rrr3, String inning3, String dash_wicket3, String toss3, String current_ball3, String team_name_Bowling3,
            String team_name4, String batting_team_id4, String total_score4, String overs4, String total_over4, String extras4, String crr4, String rrr4, String inning4, String dash_wicket4, String toss4, String current_ball4, String team_name_Bowling4,
            String team_name1st_in, String batting_team_id1st_in, String total_score1st_in, String overs1st_in, String total_over1st_in, String extras1st_in, String crr1st_in, String rrr1st_in, String inning1st_in, String dash_wicket1st_in, String toss1st_in, String current_ball1st_in, String team_name_Bowling1st_in,
            String team_name2st_in, String batting_team_id2st_in, String total_score2st_in, String overs2st_in, String total_over2st_in, String extras2st_in, String crr2st_in, String rrr2st_in, String inning2st_in, String dash_wicket2st_in, String toss2st_in, String current_ball2st_in, String team_name_Bowling2st_in) {

        this.batting_team_id1 = batting_team_id1;
        this.team_name1 = team_name1;
        this.total_score1 = total_score1;
        this.overs1 = overs1;
        this.total_over1 = total_over1;
        this.extras1 = extras1;
        this.crr1 = crr1;
        this.rrr1 = rrr1;
        this.inning1 = inning1;
        this.dash_wicket1 = dash_wicket1;
        this.Toss1=toss1;
        this.current_ball1=current_ball1;

        this.team_name_Bowling1 = team_name_Bowling1;



        this.team_name = team_name;
        this.batting_team_id = batting_team_id;
        this.total_score = total_score;
        this.overs = overs;
        this.total_over = total_over;
        this.extras = extras;
        this.crr = crr;
        this.rrr = rrr;
        this.inning = inning;
        this.dash_wicket = dash_wicket;
        this.Toss=toss;
        this.current_ball=current_ball;

        this.team_name_Bowling = team_name_Bowling;


        this.team_name3 = team_name3;
        this.batting_team_id3 = batting_team_id3;
        this.total_score3 = total_score3;
        this.overs3 = overs3;
        this.total_over3 = total_over3;
        this.extras3 = extras3;
        this.crr3 = crr3;
        this.rrr3 = rrr3;
        this.inning3 = inning3;
        this.dash_wicket3 = dash_wicket3;
        this.Toss3=toss3;
        this.current_ball3=current_ball3;

        this.team_name_Bowling3 = team_name_Bowling3;


        this.team_name4 = team_name4;
        this.batting_team_id4 = batting_team_id4;
        this.total_score4 = total_score4;
        this.overs4 = overs4;
        this.total_over4 = total_over4;
        this.extras4 = extras4;
        // rrr4 is assigned before crr4 here, unlike the other groups. The order does not matter,
        // since each field is assigned once from its own parameter.
        this.rrr4 = rrr4;
        this.crr4 = crr4;
        this.inning4 = inning4;
        this.dash_wicket4 = dash_wicket4;
        this.Toss4=toss4;
        this.current_ball4=current_ball4;

        this.team_name_Bowling4 = team_name_Bowling4;





        this.team_name1st_in = team_name1st_in;
        this.batting_team_id1st_in = batting_team_id1st_in;
        this.total_score1st_in = total_score1st_in;
        this.overs1st_in = overs1st_in;
        this.total_over1st_in = total_over1st_in;
        this.extras1st_in = extras1st_in;
        this.crr1st_in = crr1st_in;
        this.rrr1st_in = rrr1st_in;
        this.inning1st_in = inning1st_in;
        this.dash_wicket1st_in = dash_wicket1st_in;
        this.Toss1st_in=toss1st_in;
        this.current_ball1st_in=current_ball1st_in;

        this.team_name_Bowling1st_in = team_name_Bowling1st_in;



        this.team_name2st_in = team_name2st_in;
        this.batting_team_id2st_in = batting_team_id2st_in;
        this.total_score2st_in = total_score2st_in;
        this.overs2st_in = overs2st_in;
        this.total_over2st_in = total_over2st_in;
        this.extras2st_in = extras2st_in;
        this.crr2st_in = crr2st_in;
        this.rrr2st_in = rrr2st_in;
        this.inning2st_in = inning2st_in;
        this.dash_wicket2st_in = dash_wicket2st_in;
        this.Toss2st_in=toss2st_in;
        this.current_ball2st_in=current_ball2st_in;

        this.team_name_Bowling2st_in = team_name_Bowling2st_in;


    }

    /**
     * Stores the two given list references without copying, and sets no other field. Later
     * additions to the caller's lists are visible through getList1 and getList2, and the reverse
     * also holds.
     */
    public Cricket_Model(List<Cricket_Model> list1, List<Cricket_Model> list2) {
        this.list1 = list1;
        this.list2 = list2;
    }

    /**
     * The getters below only return their field. Each one yields null whenever the constructor
     * used did not set that field and nothing assigned it afterwards.
     */
    public String getTeam_name2st_in() {
        return team_name2st_in;
    }

    public String getBatting_team_id2st_in() {
        return batting_team_id2st_in;
    }

    public String getTotal_score2st_in() {
        return total_score2st_in;
    }

    public String getOvers2st_in() {
        return overs2st_in;
    }

    public String getTotal_over2st_in() {
        return total_over2st_in;
    }

    public String getExtras2st_in() {
        return extras2st_in;
    }

    public String getCrr2st_in() {
        return crr2st_in;
    }

    public String getRrr2st_in() {
        return rrr2st_in;
    }

    public String getInning2st_in() {
        return inning2st_in;
    }

    public String getDash_wicket2st_in() {
        return dash_wicket2st_in;
    }

    public String getToss2st_in() {
        return Toss2st_in;
    }

    public String getCurrent_ball2st_in() {
        return current_ball2st_in;
    }

    public String getTeam_name_Bowling2st_in() {
        return team_name_Bowling2st_in;
    }

    /**
     * Returns the stored list itself, not a copy. Adding to or clearing the result changes this
     * object's list.
     */
    public List<Cricket_Model> getList1() {
        return list1;
    }

    public List<Cricket_Model> getList2() {
        return list2;
    }

    public String getTeam_name1st_in() {
        return team_name1st_in;
    }

    public String getBatting_team_id1st_in() {
        return batting_team_id1st_in;
    }

    public String getTotal_score1st_in() {
        return total_score1st_in;
    }

    public String getOvers1st_in() {
        return overs1st_in;
    }

    public String getTotal_over1st_in() {
        return total_over1st_in;
    }

    public String getExtras1st_in() {
        return extras1st_in;
    }

    public String getCrr1st_in() {
        return crr1st_in;
    }

    public String getRrr1st_in() {
        return rrr1st_in;
    }

    public String getInning1st_in() {
        return inning1st_in;
    }

    public String getDash_wicket1st_in() {
        return dash_wicket1st_in;
    }

    public String getToss1st_in() {
        return Toss1st_in;
    }

    public String getCurrent_ball1st_in() {
        return current_ball1st_in;
    }

    public String getTeam_name_Bowling1st_in() {
        return team_name_Bowling1st_in;
    }

    public String getTeam_name3() {
        return team_name3;
    }

    public String getBatting_team_id3() {
        return batting_team_id3;
    }

    public String getTotal_score3() {
        return total_score3;
    }

    public String getOvers3() {
        return overs3;
    }

    public String getTotal_over3() {
        return total_over3;
    }

    public String getExtras3() {
        return extras3;
    }

    public String getCrr3() {
        return crr3;
    }

    public String getRrr3() {
        return rrr3;
    }

    public String getInning3() {
        return inning3;
    }

    public String getDash_wicket3() {
        return dash_wicket3;
    }

    public String getToss3() {
        return Toss3;
    }

    public String getCurrent_ball3() {
        return current_ball3;
    }

    public String getTeam_name_Bowling3() {
        return team_name_Bowling3;
    }

    public String getTeam_name4() {
        return team_name4;
    }

    public String getBatting_team_id4() {
        return batting_team_id4;
    }

    public String getTotal_score4() {
        return total_score4;
    }

    public String getOvers4() {
        return overs4;
    }

    public String getTotal_over4() {
        return total_over4;
    }

    public String getExtras4() {
        return extras4;
    }

    public String getCrr4() {
        return crr4;
    }

    public String getRrr4() {
        return rrr4;
    }

    public String getInning4() {
        return inning4;
    }

    public String getDash_wicket4() {
        return dash_wicket4;
    }

    public String getToss4() {
        return Toss4;
    }

    public String getCurrent_ball4() {
        return current_ball4;
    }

    public String getTeam_name_Bowling4() {
        return team_name_Bowling4;
    }

    public String getUndo_Status() {
        return Undo_Status;
    }

    public String getUndo_Extra_Run() {
        return Undo_Extra_Run;
    }

    public String getUndo_Extra_Ball() {
        return Undo_Extra_Ball;
    }

    public String getUndo_Id() {
        return Undo_Id;
    }

    public String getUndo_Match_Id() {
        return Undo_Match_Id;
    }

    public String getUndo_Player_Id() {
        return Undo_Player_Id;
    }

    public String getUndo_Bowler_Id() {
        return Undo_Bowler_Id;
    }

    public String getUndo_Batting_Id() {
        return Undo_Batting_Id;
    }

    public String getUndo_Bowling_Id() {
        return Undo_Bowling_Id;
    }

    public String getUndo_Run() {
        return Undo_Run;
    }

    public String getUndo_Ball() {
        return Undo_Ball;
    }

    public String getUndo_Four() {
        return Undo_Four;
    }

    public String getUndo_Six() {
        return Undo_Six;
    }

    /**
     * The schedule getters return null on objects from any constructor except automatic
     * tournament, and even that constructor fills only MATCH_SCHEDULE_ID.
     */
    public String getMATCH_SCHEDULE_ID() {
        return MATCH_SCHEDULE_ID;
    }

    public String getMATCH_SCHEDULE_TOURNAMENT_ID() {
        return MATCH_SCHEDULE_TOURNAMENT_ID;
    }

    public String getMATCH_SCHEDULE_TOURNAMENT_NAME() {
        return MATCH_SCHEDULE_TOURNAMENT_NAME;
    }

    public String getMATCH_SCHEDULE_TEAM_ID_TWO() {
        return MATCH_SCHEDULE_TEAM_ID_TWO;
    }

    public String getMATCH_SCHEDULE_TEAM_NAME_ONE() {
        return MATCH_SCHEDULE_TEAM_NAME_ONE;
    }

    public String getMATCH_SCHEDULE_TEAM_NAME_TWO() {
        return MATCH_SCHEDULE_TEAM_NAME_TWO;
    }

    public String getMATCH_SCHEDULE_TEAM_ID_ONE() {
        return MATCH_SCHEDULE_TEAM_ID_ONE;
    }

    public String getMATCH_SCHEDULE_DATE_TIME() {
        return MATCH_SCHEDULE_DATE_TIME;
    }

    public String getMATCH_SCHEDULE_VENUE() {
        return MATCH_SCHEDULE_VENUE;
    }

    public String getMATCH_SCHEDULE_TYPE() {
        return MATCH_SCHEDULE_TYPE;
    }

    public String getMATCH_SCHEDULE_STATU() {
        return MATCH_SCHEDULE_STATU;
    }

    public String getMATCH_SCHEDULE_OVERS() {
        return MATCH_SCHEDULE_OVERS;
    }

    public String getInningStatus() {
        return InningStatus;
    }

    public String getMATCH_WINING_STATUS() {
        return MATCH_WINING_STATUS;
    }

    public String getMATCH_MAN_OF_THE_MATCH() {
        return MATCH_MAN_OF_THE_MATCH;
    }

    public String getMATCH_STATUS() {
        return MATCH_STATUS;
    }

    public String getWINNER_BY_WICET() {
        return WINNER_BY_WICET;
    }

    public String getWINNER_MATCH_ID() {
        return WINNER_MATCH_ID;
    }

    public String getWINNER_PLAYER_ID() {
        return WINNER_PLAYER_ID;
    }

    public String getWINNER_NAME() {
        return WINNER_NAME;
    }

    public String getWINNER_TEAM_ID() {
        return WINNER_TEAM_ID;
    }

    public String getWINNER_TEAM_NAME() {
        return WINNER_TEAM_NAME;
    }

    /**
     * The suffix-1 getters read the first innings group, which both innings constructors fill.
     */
    public String getBatting_team_id1() {
        return batting_team_id1;
    }

    public String getTeam_name1() {
        return team_name1;
    }

    public String getTotal_score1() {
        return total_score1;
    }

    public String getOvers1() {
        return overs1;
    }

    public String getTotal_over1() {
        return total_over1;
    }

    public String getExtras1() {
        return extras1;
    }

    public String getCrr1() {
        return crr1;
    }

    public String getRrr1() {
        return rrr1;
    }

    public String getInning1() {
        return inning1;
    }

    public String getDash_wicket1() {
        return dash_wicket1;
    }

    public String getToss1() {
        return Toss1;
    }

    public String getCurrent_ball1() {
        return current_ball1;
    }

    public String getTeam_name_Bowling1() {
        return team_name_Bowling1;
    }

    /**
     * The unsuffixed getters read the second group, parameters 14 to 26 of both innings
     * constructors. The overs value in this group has no matching getter.
     */
    public String getTeam_name() {
        return team_name;
    }

    public String getBatting_team_id() {
        return batting_team_id;
    }

    public String getTotal_score() {
        return total_score;
    }

    public String getTotal_over() {
        return total_over;
    }

    public String getExtras() {
        return extras;
    }

    public String getCrr() {
        return crr;
    }

    public String getRrr() {
        return rrr;
    }

    public String getInning() {
        return inning;
    }

    public String getDash_wicket() {
        return dash_wicket;
    }

    public String getToss() {
        return Toss;
    }

    public String getCurrent_ball() {
        return current_ball;
    }

    public String getTeam_name_Bowling() {
        return team_name_Bowling;
    }

    public String getBowler_Maiden_Status() {
        return Bowler_Maiden_Status;
    }

    public String getPLAYER_LOCATION() {
        return PLAYER_LOCATION;
    }

    public String getPLAYER_DOB() {
        return PLAYER_DOB;
    }

    public String getPLAYER_ROLE() {
        return PLAYER_ROLE;
    }

    public String getPLAYER_BATTING_STYLE() {
        return PLAYER_BATTING_STYLE;
    }

    public String getPLAYER_BOWLING_STYLE() {
        return PLAYER_BOWLING_STYLE;
    }

    public String getBowler_Four() {
        return Bowler_Four;
    }

    public String getBowler_Six() {
        return Bowler_Six;
    }

    public String getBowler_Max_Over() {
        return Bowler_Max_Over;
    }

    public String getBowler_Current_Ball() {
        return Bowler_Current_Ball;
    }

    public String getBowler_Economy() {
        return Bowler_Economy;
    }

    public String getBowler_maiden() {
        return Bowler_maiden;
    }

    public String getBowler_Wicket() {
        return Bowler_Wicket;
    }

    public String getBowler_Wide_Ball() {
        return Bowler_Wide_Ball;
    }

    public String getBowler_NoBall() {
        return Bowler_NoBall;
    }

	public String getBowler_Run() {
        return Bowler_Run;
    }

    public String getBowler_Overs() {
        return Bowler_Overs;
    }

    public String getBowler_Name() {
        return Bowler_Name;
    }



    public String getBowler_Team_id() {
        return Bowler_Team_id;
    }

    public String getBowler_id() {
        return Bowler_id;
    }

    public String getScoreBoard_Current_Ball() {
        return ScoreBoard_Current_Ball;
    }

    public String getScoreBoard_Wicket() {
        return ScoreBoard_Wicket;
    }

    /**
     * Returns the capitalised Team_ID written by the team, player and live-batting constructors.
     * It differs from getTeam_id below.
     */
    public String getTeam_ID() {
        return Team_ID;
    }

    public String getTeam_Name() {
        return Team_Name;
    }

    public byte[] getTeam_Logo() {
        return Team_Logo;
    }

    /**
     * Reads the lowercase Team_id field, which no constructor sets.
     */
    public String getTeam_id() {
        return Team_id;
    }

    public String getPlayer_Name() {
        return Player_Name;
    }

    public String getPlayer_ID() {
        return Player_ID;
    }

    /**
     * Player2_ID is never assigned by a constructor, so this returns null unless the public field
     * was set directly.
     */
    public String getPlayer2_ID() {
        return Player2_ID;
    }

    public String getPlayer_XI() {
        return Player_XI;
    }

    public byte[] getPlayer_Image() {
        return Player_Image;
    }

    public String getTournament_Name() {
        return Tournament_Name;
    }

    public String getAuto_Team_Name() {
        return Auto_Team_Name;
    }

    public String getDrop_Team_Name() {
        return Drop_Team_Name;
    }

    public String getDrop_Team_ID() {
        return Drop_Team_ID;
    }

    public byte[] getTournament_Logo() {
        return Tournament_Logo;
    }

    public byte[] getBatting_Team_Logo() {
        return Batting_Team_Logo;
    }

    public byte[] getBowling_Team_Logo() {
        return Bowling_Team_Logo;
    }

    public String getBatting_Team() {
        return Batting_Team;
    }

    public String getBowling_Team() {
        return Bowling_Team;
    }

    public String getToss_win() {
        return Toss_win;
    }

    public String getVenue() {
        return Venue;
    }

    public String getMatch_type() {
        return Match_type;
    }

    /**
     * Returns the match-level Overs from the match constructors, not the per-innings overs fields.
     */
    public String getOvers() {
        return Overs;
    }

    public String getBatting_Team_ID() {
        return Batting_Team_ID;
    }

    public String getBowling_Team_ID() {
        return Bowling_Team_ID;
    }

    public String getToss_win_ID() {
        return Toss_win_ID;
    }

    public String getTournament_Id() {
        return Tournament_Id;
    }

    public String getMatch_Id() {
        return Match_Id;
    }

    public String getMatch_Tournament_Name() {
        return Match_Tournament_Name;
    }

    public String getDate_Time() {
        return Date_Time;
    }

    public String getPlayer_Status() {
        return Player_Status;
    }

    public String getPlayer_StrikRate() {
        return Player_StrikRate;
    }

    public String getPlayer_Score() {
        return Player_Score;
    }

    public String getPlayer_Four() {
        return Player_Four;
    }

    public String getPlayer_Ball() {
        return Player_Ball;
    }

    public String getPlayer_Six() {
        return Player_Six;
    }

    public String getBating_Total_Score() {
        return Bating_Total_Score;
    }

    public String getBating_Total_Over() {
        return Bating_Total_Over;
    }

    public String getScoreBoard_Extra_Run() {
        return ScoreBoard_Extra_Run;
    }

    public String getScoreBoard_Inning() {
        return ScoreBoard_Inning;
    }

    public String getScoreBoard_CRR() {
        return ScoreBoard_CRR;
    }

    public String getScoreBoard_RRR() {
        return ScoreBoard_RRR;
    }



    //    auto tournament
    public Cricket_Model(String counrty_name) {
        // The one-String constructor fills only Auto_Team_Name. Java picks it over the others
        // because it is the only constructor with a single parameter.
        this.Auto_Team_Name = counrty_name;
    }

    //    drop tournament
    public Cricket_Model(String drop_Team_Id, String dropped_Team_Name) {
        // The only two-parameter constructor. The first argument becomes Drop_Team_ID and the
        // second Drop_Team_Name.
        this.Drop_Team_ID = drop_Team_Id;
        this.Drop_Team_Name = dropped_Team_Name;
    }

    //    insert teams
    public Cricket_Model(String Team_Id, String Team_Name, byte[] Team_Logo) {
        // The byte[] third parameter sets this apart from any three-String call. The array
        // reference is stored as given, and the id goes into Team_ID, not Team_id.
        this.Team_ID = Team_Id;
        this.Team_Name = Team_Name;
        this.Team_Logo = Team_Logo;
    }

    //    player list
    public Cricket_Model(String team_id, String player_id, String player_name, String player_xi) {
        // The four-String player list form. It leaves Player_Image and the profile fields null.
        this.Team_ID = team_id;
        this.Player_ID = player_id;
        this.Player_Name = player_name;
        this.Player_XI = player_xi;
    }

    public Cricket_Model(String Team_id, String player_id, String fname, byte[] Image_url, String fansXI) {
        // Like the four-String player form, but also keeps the image array reference passed as the
        // fourth argument.
        this.Team_ID = Team_id;
        this.Player_ID = player_id;
        this.Player_Name = fname;
        this.Player_Image = Image_url;
        this.Player_XI = fansXI;
    }
    public Cricket_Model(String Team_id, String player_id, String fname, byte[] Image_url, String fansXI, String PLAYER_LOCATION, String PLAYER_DOB,String PLAYER_ROLE, String PLAYER_BATTING_STYLE, String PLAYER_BOWLING_STYLE ) {
        // Extends the five-argument player form with five profile Strings. Java tells it apart
        // from the ten-String batting constructor by the byte[] in fourth place.
        this.Team_ID = Team_id;
        this.Player_ID = player_id;
        this.Player_Name =fname;
        this.Player_Image = Image_url;
        this.Player_XI = fansXI;

        this.PLAYER_LOCATION = PLAYER_LOCATION;
        this.PLAYER_DOB = PLAYER_DOB;
        this.PLAYER_ROLE = PLAYER_ROLE;
        this.PLAYER_BATTING_STYLE = PLAYER_BATTING_STYLE;
        this.PLAYER_BOWLING_STYLE=PLAYER_BOWLING_STYLE;
    }


    //    automatic tournament
    public Cricket_Model(String id, String mtch_id, String oveers, String venue, String batting_team, String bowling_team, String match_type, String schedule_id, String toss_win_ID, String batting_teamID, String tournmenet_name, String bowling_teamID, byte[] batting_tm_logo, byte[] bowling_tm_logo, String DateTime) {
        // The arguments map by position, not by name. The first argument goes to Tournament_Id,
        // the eighth to MATCH_SCHEDULE_ID, and the last to Date_Time. Java chooses this
        // constructor over the all-String fifteen-argument one because of the two byte[] logo
        // parameters in positions 13 and 14.
        this.Batting_Team = batting_team;
        this.Bowling_Team = bowling_team;
        this.Match_Tournament_Name = tournmenet_name;
        this.MATCH_SCHEDULE_ID = schedule_id;
        this.Venue = venue;
        this.Match_type = match_type;
        this.Overs = oveers;
        this.Batting_Team_ID = batting_teamID;
        this.Bowling_Team_ID = bowling_teamID;
        this.Toss_win_ID = toss_win_ID;
        this.Tournament_Id = id;
        this.Match_Id = mtch_id;
        this.Batting_Team_Logo = batting_tm_logo;
        this.Bowling_Team_Logo = bowling_tm_logo;
        this.Date_Time = DateTime;
    }

    //    insert match
    public Cricket_Model(String mtch_id, String tournmenet_name, String batting_team, String bowling_team, String batting_teamID, String bowling_teamID, String DateTime, String toss_win, String venue, String match_type, String oveers, String match_status, String toss_win_ID, String wining_status, String man_of_the_match) {
        // Fifteen Strings. The first becomes Match_Id and the second Match_Tournament_Name.
        // toss_win fills Toss_win, and the last three fill MATCH_STATUS's neighbours in the order
        // toss_win_ID, wining_status, man_of_the_match. This form leaves both logos and
        // MATCH_SCHEDULE_ID null.
        this.Batting_Team = batting_team;
        this.Bowling_Team = bowling_team;
        this.Match_Tournament_Name = tournmenet_name;
        this.Toss_win = toss_win;
        this.Venue = venue;
        this.Match_type = match_type;
        this.Overs = oveers;
        this.Batting_Team_ID = batting_teamID;
        this.Bowling_Team_ID = bowling_teamID;
        this.Toss_win_ID = toss_win_ID;
        this.Match_Id = mtch_id;
        this.MATCH_STATUS = match_status;
        this.Date_Time = DateTime;
        this.MATCH_WINING_STATUS = wining_status;
        this.MATCH_MAN_OF_THE_MATCH = man_of_the_match;
    }

    //    batting score; the last two arguments are not stored
    public Cricket_Model(String player_score, String strickrate, String player_name, String ball, String player_id, String six, String four, String player_status, String unused1, String unused2) {
        // The score comes first and the name third. For example, ("25", "125.0", "A", "20", "7",
        // …) stores Player_Score "25", Player_Ball "20" and Player_ID "7". Team_ID and Match_Id
        // stay null.
        this.Player_Name = player_name;
        this.Player_ID = player_id;
        this.Player_Status = player_status;
        this.Player_StrikRate = strickrate;
        this.Player_Score = player_score;
        this.Player_Four = four;
        this.Player_Ball = ball;
        this.Player_Six = six;
    }

    //    match live batting
    public Cricket_Model(String player_name, String team_id, String mtach_id, String team_name, String player_score, String ball, String player_status, String four, String six, String strickrate, String player_id) {
        // Unlike the ten-String batting form, the name comes first and the player id last. It also
        // records Team_ID, Match_Id and Team_Name. Passing the ten-argument order here would put
        // the score into Player_Name.
        this.Player_Name = player_name;
        this.Player_ID = player_id;
        this.Player_Status = player_status;
        this.Player_StrikRate = strickrate;
        this.Player_Score = player_score;
        this.Player_Four = four;
        this.Player_Ball = ball;
        this.Player_Six = six;
        this.Team_ID = team_id;
        this.Match_Id = mtach_id;
        this.Team_Name = team_name;
    }

    //    bowling insertion
    public Cricket_Model(String bowler_id, String bowler_name, String bowler_current_ball, String bowler_overs, String wicket, String no_ball, String run_bowl, String wide_bowl, String maiden, String economy, String max_over, String bowler_team_id) {
        // Twelve Strings map in order onto the bowler fields, ending with max_over then
        // bowler_team_id. run_bowl fills Bowler_Run and wide_bowl fills Bowler_Wide_Ball.
        this.Bowler_id = bowler_id;
        this.Bowler_Name = bowler_name;
        this.Bowler_Current_Ball = bowler_current_ball;
        this.Bowler_Overs = bowler_overs;
        this.Bowler_Wicket = wicket;
        this.Bowler_NoBall = no_ball;
        this.Bowler_Run = run_bowl;
        this.Bowler_Wide_Ball = wide_bowl;
        this.Bowler_maiden = maiden;
        this.Bowler_Economy = economy;
        this.Bowler_Max_Over = max_over;
        this.Bowler_Team_id = bowler_team_id;
    }

}
