/*
 * Stores and reads cricket match data in one SQLite file: teams and their players, tournaments,
 * scheduled matches, match details, per-innings score boards, batting and bowling rows, undo
 * snapshots, resume pointers, over history and winners. Each public method fetches the database
 * from the SQLiteOpenHelper getters and keeps it in the shared db field. It then either turns one
 * Cricket_Model into ContentValues for an insert or update, or runs one parameterised query and
 * returns a live Cursor. onConfigure switches on foreign keys before onCreate builds the twelve
 * tables. Because of that, deleting a team removes its players, and deleting a match-detail row
 * removes its score board, batting and bowling rows. Most per-match rows are found by match id,
 * team or player id and an innings value together, so callers must give the same innings text on
 * insert and on every later update.
 */
package com.belnolix.nextcricket.Utils;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SQLiteOpenHelper creates the file on first open and calls onConfigure, then onCreate or
 * onUpgrade, before handing out the database. Later calls to getWritableDatabase or
 * getReadableDatabase return the cached handle while it stays open, and open it again once it has
 * been closed.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * The helper compares this number with the version stored in the file. Raising it makes
     * onUpgrade run on files that already exist. Files created fresh go through onCreate instead.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Holds whichever handle the last method fetched, and almost every method overwrites it. The
     * delete methods and closeDB close it. The next getter call opens a new one, so no method
     * relies on an earlier method having left it open.
     */
    private SQLiteDatabase db;

    // Table Names
    private static final String TABLE_PLAYER_NAME = "player_name_table";
    /**
     * These names are joined unquoted into the CREATE, SELECT, UPDATE and DELETE text, so each
     * must stay a valid SQL identifier. Renaming one only affects new files, because onCreate does
     * not run again for a file that already has tables.
     */
    private static final String TABLE_SCHEDULE_MATCH = "match_schedule_table";
    private static final String TABLE_MATCH_RESUME_ID = "match_resume_id_table";
    private static final String TABLE_TEAMS_NAME = "team_name_table";
    private static final String TABLE_TOURNAMENT_NAME = "tournament_name_table";
    private static final String TABLE_MATCH_DETAIL = "match_detail_table";
    private static final String TABLE_SCORING_DASHBOARD = "scoring_dashboard_table";
    private static final String TABLE_TEAM_SCORING = "bating_team_table";
    private static final String TABLE_TEAM_BOWLING = "bowling_team_table";
    private static final String TABLE_OVER_HISTORY = "over_history_table";
    private static final String TABLE_UNDO_DATA = "undo_data_table";


    private static final String TABLE_WINNER_DETAIL = "winner_detail_table";


    // Winner Table - column
    public static final String WINNER_ID = "id";
    /**
     * Several tables reuse the plain column name "id" for their AUTOINCREMENT key, so the
     * constants differ only by prefix. Here match_id is declared INTEGER, while the player and
     * team ids of the winner table are TEXT.
     */
    public static final String WINNER_MATCH_ID = "match_id";
    public static final String WINNER_PLAYER_ID = "player_id";
    public static final String WINNER_NAME = "name";
    public static final String WINNER_TEAM_ID = "team_id";
    public static final String WINNER_TEAM_NAME = "team_name";
    public static final String WINNER_BY_WICET = "by_wicket";


    // Undo Table - column
    public static final String UNDO_ID = "id";
    /**
     * The undo table has one more column than these constants list: the CREATE statement also adds
     * TEAM_INNING. INSERT_TABLE_UNDO_DATA and Update_TABLE_UNDO_DATA fill it, and the update uses
     * it with match_id as the row key.
     */
    public static final String UNDO_MATCH_ID = "match_id";
    public static final String UNDO_PLAYER_ID = "player_id";
    public static final String UNDO_BOWLER_ID = "bowler_id";
    public static final String UNDO_BATTING_TEAM_ID = "batting_team_id";
    public static final String UNDO_BOWLING_TEAM_ID = "bowling_team_id";
    public static final String UNDO_RUN = "run";
    public static final String UNDO_BALL = "ball";
    public static final String UNDO_EXTRA_RUN = "extra_run";
    public static final String UNDO_EXTRA_BALL = "extra_ball";
    public static final String UNDO_FOUR = "four";
    public static final String UNDO_SIX = "six";
    public static final String UNDO_STATUS = "status";

    // schedule match - column
    public static final String MATCH_SCHEDULE_ID = "id";
    /**
     * Every schedule column except the key is TEXT, including overs and the two team ids, so
     * readers get these values back as strings.
     */
    public static final String MATCH_SCHEDULE_OVERS = "overs";
    public static final String MATCH_SCHEDULE_TOURNAMENT_NAME = "tournament_name";
    public static final String MATCH_SCHEDULE_TOURNAMENT_ID = "tournament_id";

    public static final String MATCH_SCHEDULE_TEAM_NAME_ONE = "team_name_one";
    public static final String MATCH_SCHEDULE_TEAM_NAME_TWO = "team_name_two";
    public static final String MATCH_SCHEDULE_TEAM_ID_ONE = "team_id_one";
    public static final String MATCH_SCHEDULE_TEAM_ID_TWO = "team_id_two";

    public static final String MATCH_SCHEDULE_DATE_TIME = "date_time";
    public static final String MATCH_SCHEDULE_VENUE = "venue";
    public static final String MATCH_SCHEDULE_TYPE = "match_type";
    public static final String MATCH_SCHEDULE_STATUS = "match_status";


    // Match Resume ID - column
    public static final String MATCH_RESUME_ID = "id";
    /**
     * One resume row is meant to point at the current batting and bowling teams, the bowler and
     * two players of a match. Update_TABLE_MATCH_RESUME finds the row by this match_id column, not
     * by the row id.
     */
    public static final String MATCH_RESUME_MATCH_ID = "match_id";
    public static final String MATCH_RESUME_BAT_TEAM_ID = "bat_team_id";
    public static final String MATCH_RESUME_BOWLER_ID = "bowler_id";
    public static final String MATCH_RESUME_BALL_TEAM_ID = "ball_team_id";
    /**
     * Filled from getPlayer_ID and getPlayer2_ID on both insert and update.
     */
    public static final String MATCH_RESUME_P1_ID = "p_one_id";
    public static final String MATCH_RESUME_P2_ID = "p_two_id";


    // Team NamE Table - column names
    public static final String KEY_ID = "id";
    /**
     * The team table key KEY_ID is the column that the player table's team_id references with ON
     * DELETE CASCADE.
     */
    public static final String KEY_TEAM_NAME = "team_name";
    public static final String KEY_TEAM_LOGO = "team_logo";

    // Auto Player Table - column names
    public static final String AUTO_PLAYER_ID = "id";
    /**
     * Column of the player table that holds the owning team's key, and the column the foreign key
     * is declared on.
     */
    public static final String TEAM_ID = "team_id";
    /**
     * Used only by the batting table. SQLite compares identifiers without regard to case, so
     * "Team_id" and "team_id" name the same column wherever both could meet.
     */
    public static final String PLAYER_TEAM_ID = "Team_id";
    public static final String PLAYER_NAME = "player_name";
    public static final String PLAYER_IMAGE = "player_image";
    /**
     * Stored as TEXT. Update_Player_Name_For_Play changes only this column and the key, leaving
     * the rest of the player row as it was.
     */
    public static final String PLAYER_XI = "player_XI";
    public static final String PLAYER_LOCATION = "player_location";
    public static final String PLAYER_DOB = "player_dob";
    public static final String PLAYER_ROLE = "player_role";
    public static final String PLAYER_BATTING_STYLE = "player_batting_style";
    public static final String PLAYER_BOWLING_STYLE = "player_bowling_style";

    // Tournament Name Table - column names
    public static final String TOURNAMENT_ID = "id";
    public static final String TOURNAMENT_NAME = "tournament_name";
    public static final String TOURNAMENT_LOGO = "tournament_logo";

    // Match detail table - column names
    public static final String MATCH_ID = "id";
    /**
     * Despite the name, INSERT_TABLE_MATCH_DETAILS fills this from getTournament_Id, so it holds
     * the tournament's id for the match.
     */
    public static final String T_MATCH_ID = "t_match_id";
    public static final String MATCH_TOURNAMENT_NAME = "tournament_name";
    public static final String TEAM_NAME_BOWLING = "bowling_team_name";
    public static final String TEAM_NAME_BATTING = "batting_team_name";
    public static final String MATCH_BATTING_TEAM_ID = "batting_team_id";
    public static final String MATCH_BOWLING_TEAM_ID = "bowling_team_id";

    /**
     * These two hold the same strings as TEAM_NAME_BATTING and TEAM_NAME_BOWLING, so each pair
     * names one column name used in both the match-detail and score-board tables.
     */
    public static final String MATCH_BATTING_TEAM_NAME = "batting_team_name";
    public static final String MATCH_BOWLING_TEAM_NAME = "bowling_team_name";

    public static final String MATCH_TOSS_WIN = "toss_win";
    public static final String MATCH_TOSS_WIN_ID = "toss_win_id";
    /**
     * Declared with DEFAULT CURRENT_TIMESTAMP in the match table. The default applies only when an
     * insert leaves the column out.
     */
    public static final String MATCH_DATE_TIME = "date_time";
    public static final String MATCH_TYPE = "match_type";
    public static final String MATCH_OVERS = "overs";
    public static final String MATCH_VENUE = "venue";
    public static final String MATCH_STATUS = "match_status";
    public static final String MATCH_WINING_STATUS = "wining_status";
    public static final String MATCH_MAN_OF_THE_MATCH = "mom";


    // Team scoring table - column names
    public static final String BATTING_SCORE_ID = "id";
    /**
     * Per-player batting row. The key for updates is match_id, player_id and team_inning together,
     * so one player gets one row per innings of a match.
     */
    public static final String BATTING_PLayer_ID = "player_id";
    public static final String PLAYER_MATCH_ID = "match_id";
    public static final String PLAYER_NAME_SCORE = "player_name";
    public static final String PLAYER_STATUS_BOARD = "player_status";
    /**
     * Score, balls, fours, sixes and strike rate are TEXT columns, so they come back as whatever
     * text or number form the model gave on write.
     */
    public static final String PLAYER_TOTAL_SCORE = "total_score";
    public static final String PLAYER_TOTAL_BALL = "total_ball";
    public static final String PLAYER_FOUR = "player_four";
    public static final String PLAYER_SIX = "player_six";
    public static final String PLAYER_SR = "player_sr";
    public static final String PLAYER_TEAM_NAME = "team_name";

    // Score board table - column names
    public static final String SCORE_BOARD_ID = "id";
    /**
     * Same column name as MATCH_BATTING_TEAM_ID. In the score board it is part of the update key,
     * together with match_id and team_inning.
     */
    public static final String TEAM_BATTING_ID = "batting_team_id";
    public static final String TEAM_TOURNAMENT_ID = "tournament_team_id";
    public static final String TEAM_MATCH_ID = "match_id";
    public static final String TEAM_TOURNAMENT_NAME = "tournament_team_name";


    public static final String TEAM_WICKET = "team_wicket";
    /**
     * TEAM_FULL_TOTAL_OVER is written only by INSERT_SCORE_DASHBORD and
     * Update_SCORE_DASHBORDovers. The plain Update_SCORE_DASHBORD leaves it untouched.
     */
    public static final String TEAM_FULL_TOTAL_OVER = "team_full_total_over";
    public static final String TEAM_FIRST_TOTAL_SCORE = "team_first_total_score";
    public static final String TEAM_FIRST_TOTAL_OVER = "team_first_total_over";

    public static final String TEAM_CURRENT_OVER = "team_current_over";
    public static final String TEAM_EXTRA = "team_extra";
    /**
     * Shared by the score board, undo, batting and bowling tables. Every lookup and update
     * compares it as text with the String given by the caller, so "1" and "1.0" would count as
     * different innings.
     */
    public static final String TEAM_INNING = "team_inning";
    /**
     * Written by INSERT_SCORE_DASHBORD and by Update_SCORE_DASHBORD1, which sets it on every
     * innings row of one team in one match.
     */
    public static final String TEAM_INNING_STATUS = "team_inning_status";
    public static final String TEAM_CRR = "team_CRR";
    public static final String TEAM_RRR = "team_RRR";
    public static final String TEAM_TOSS_WIN = "team_toss_win";


    // bowler Table - column
    public static final String BOWLER_ID = "id";
    /**
     * The bowling row's key for updates is match_id, player_id and team_inning, so each bowler has
     * one row per innings of a match.
     */
    public static final String BOWLER_PLAYER_ID = "player_id";
    public static final String BOWLER_MATCH_ID = "match_id";
    public static final String BOWLER_TEAM_ID = "team_id";
    public static final String BOWLER_NAME = "bowler_name";
    public static final String BOWLER_RUN = "run";
    public static final String BOWLER_NO_BALL = "no_ball";
    public static final String BOWLER_WIDE = "wide_ball";
    public static final String BOWLER_WICKET = "wicket";
    public static final String BOWLER_MAIDEN = "maiden";
    public static final String BOWLER_MAX_OVER = "max_over";
    public static final String BOWLER_FOUR = "four";
    public static final String BOWLER_SIX = "six";
    public static final String BOWLER_OVER = "overs";
    public static final String BOWLER_ECONOMY = "economy";
    /**
     * The only column name here with a capital first letter. SQLite matches it without regard to
     * case.
     */
    public static final String BOWLER_CURRENT_BALL = "Current_ball";
    public static final String BOWLER_MAIDEN_STATUS = "maiden_status";


    /**
     * Used only by the over history table, whose six slot columns INSERT_TABLE_OVER_HISTORY fills
     * from six different bowler getters.
     */
    public static final String ONE_BALL = "one_ball";
    public static final String TWO_BALL = "two_ball";
    public static final String THREE_BALL = "three_ball";
    public static final String FOUR_BALL = "four_ball";
    public static final String FIVE_BALL = "five_ball";
    public static final String SIX_BALL = "six_ball";


    // Table Create Statements
    private static final String CREATE_TABLE_UNDO_DATA = "CREATE TABLE "
            + TABLE_UNDO_DATA + "(" + UNDO_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + UNDO_MATCH_ID + " TEXT"
            + " , " + UNDO_PLAYER_ID + " TEXT"
            + " , " + UNDO_BOWLER_ID + " TEXT"
            + " , " + UNDO_BATTING_TEAM_ID + " TEXT"
            + " , " + UNDO_BOWLING_TEAM_ID + " TEXT"
            + " , " + UNDO_RUN + " TEXT"
            + " , " + UNDO_BALL + " TEXT"
            + " , " + UNDO_EXTRA_RUN + " TEXT"
            + " , " + UNDO_EXTRA_BALL + " TEXT"
            + " , " + UNDO_FOUR + " TEXT"
            + " , " + UNDO_STATUS + " TEXT"
            + " , " + TEAM_INNING + " TEXT"
            + " , " + UNDO_SIX + " TEXT"
            + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_SCHEDULE_MATCH = "CREATE TABLE "
            + TABLE_SCHEDULE_MATCH + "(" + MATCH_SCHEDULE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + MATCH_SCHEDULE_TOURNAMENT_NAME + " TEXT"
            + " , " + MATCH_SCHEDULE_TEAM_NAME_ONE + " TEXT"
            + " , " + MATCH_SCHEDULE_TOURNAMENT_ID + " TEXT"
            + " , " + MATCH_SCHEDULE_TEAM_NAME_TWO + " TEXT"
            + " , " + MATCH_SCHEDULE_TEAM_ID_ONE + " TEXT"
            + " , " + MATCH_SCHEDULE_TEAM_ID_TWO + " TEXT"
            + " , " + MATCH_SCHEDULE_DATE_TIME + " TEXT"
            + " , " + MATCH_SCHEDULE_VENUE + " TEXT"
            + " , " + MATCH_SCHEDULE_TYPE + " TEXT"
            + " , " + MATCH_SCHEDULE_STATUS + " TEXT"
            + " , " + MATCH_SCHEDULE_OVERS + " TEXT"
            + " )";


    // Table Create Statements
    private static final String CREATE_TABLE_MATCH_RESUME_ID = "CREATE TABLE "
            + TABLE_MATCH_RESUME_ID + "(" + MATCH_RESUME_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + MATCH_RESUME_MATCH_ID + " TEXT"
            + " , " + MATCH_RESUME_BAT_TEAM_ID + " TEXT"
            + " , " + MATCH_RESUME_BALL_TEAM_ID + " TEXT"
            + " , " + MATCH_RESUME_BOWLER_ID + " TEXT"
            + " , " + MATCH_RESUME_P1_ID + " TEXT"
            + " , " + MATCH_RESUME_P2_ID + " TEXT"
            + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_TEAM = "CREATE TABLE "
            + TABLE_TEAMS_NAME + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + KEY_TEAM_NAME + " TEXT"
            + " , " + KEY_TEAM_LOGO + " BLOB"
            + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_PLAYER = "CREATE TABLE "
            + TABLE_PLAYER_NAME + "(" + AUTO_PLAYER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + TEAM_ID + " INTEGER"
            + " , " + PLAYER_NAME + " TEXT"
            + " , " + PLAYER_LOCATION + " TEXT"
            + " , " + PLAYER_DOB + " TEXT"
            + " , " + PLAYER_ROLE + " TEXT"
            + " , " + PLAYER_BATTING_STYLE + " TEXT"
            + " , " + PLAYER_BOWLING_STYLE + " TEXT"
            + " , " + PLAYER_IMAGE + " BLOB"
            + " , " + PLAYER_XI + " TEXT"
            + ", FOREIGN KEY(" + TEAM_ID + ") REFERENCES " + TABLE_TEAMS_NAME + "(" + KEY_ID + ") ON DELETE CASCADE" + " )";


    // Table Create Statements
    private static final String CREATE_TABLE_TOURNAMENT = "CREATE TABLE "
            + TABLE_TOURNAMENT_NAME + "(" + TOURNAMENT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + TOURNAMENT_NAME + " TEXT"
            + " , " + TOURNAMENT_LOGO + " BLOB"
            + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_MATCH_DETAILS = "CREATE TABLE "
            + TABLE_MATCH_DETAIL + "(" + MATCH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + T_MATCH_ID + " INTEGER"
            + " , " + MATCH_BATTING_TEAM_ID + " INTEGER"
            + " , " + MATCH_BOWLING_TEAM_ID + " INTEGER"
            + " , " + MATCH_TOSS_WIN_ID + " INTEGER"
            + " , " + MATCH_BATTING_TEAM_NAME + " TEXT"
            + " , " + MATCH_BOWLING_TEAM_NAME + " TEXT"
            + " , " + MATCH_DATE_TIME + " TIMESTAMP DEFAULT CURRENT_TIMESTAMP"
            + " , " + MATCH_TOURNAMENT_NAME + " TEXT"
            + " , " + MATCH_TOSS_WIN + " TEXT"
            + " , " + MATCH_VENUE + " TEXT"
            + " , " + MATCH_STATUS + " TEXT"
            + " , " + MATCH_TYPE + " TEXT"
            + " , " + MATCH_WINING_STATUS + " TEXT"
            + " , " + MATCH_MAN_OF_THE_MATCH + " TEXT"
            + " , " + MATCH_OVERS + " TEXT"
            + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_SCORE_BOARD = "CREATE TABLE "
            + TABLE_SCORING_DASHBOARD + "(" + SCORE_BOARD_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + TEAM_BATTING_ID + " INTEGER"
            + " , " + TEAM_TOURNAMENT_ID + " INTEGER"
            + " , " + TEAM_MATCH_ID + " INTEGER"
            + " , " + TEAM_TOURNAMENT_NAME + " TEXT"
            + " , " + TEAM_NAME_BATTING + " TEXT"
            + " , " + TEAM_NAME_BOWLING + " TEXT"
            + " , " + TEAM_WICKET + " TEXT"
            + " , " + TEAM_FULL_TOTAL_OVER + " TEXT"
            + " , " + TEAM_FIRST_TOTAL_SCORE + " TEXT"
            + " , " + TEAM_FIRST_TOTAL_OVER + " TEXT"
            + " , " + TEAM_CURRENT_OVER + " TEXT"
            + " , " + TEAM_EXTRA + " TEXT"
            + " , " + TEAM_INNING + " TEXT"
            + " , " + TEAM_INNING_STATUS + " TEXT"
            + " , " + TEAM_CRR + " TEXT"
            + " , " + TEAM_RRR + " TEXT"
            + " , " + TEAM_TOSS_WIN + " TEXT"
            + ", FOREIGN KEY(" + TEAM_MATCH_ID + ") REFERENCES " + TABLE_MATCH_DETAIL + "(" + MATCH_ID + ") ON DELETE CASCADE"
            + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_TEAM_SCORING = "CREATE TABLE "
            + TABLE_TEAM_SCORING + "(" + BATTING_SCORE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + PLAYER_TEAM_ID + " INTEGER"
            + " , " + BATTING_PLayer_ID + " INTEGER"
            + " , " + PLAYER_MATCH_ID + " INTEGER"
            + " , " + PLAYER_TEAM_NAME + " TEXT"
            + " , " + PLAYER_NAME_SCORE + " TEXT"
            + " , " + PLAYER_TOTAL_SCORE + " TEXT"
            + " , " + PLAYER_TOTAL_BALL + " TEXT"
            + " , " + PLAYER_STATUS_BOARD + " TEXT"
            + " , " + PLAYER_FOUR + " TEXT"
            + " , " + TEAM_INNING + " TEXT"
            + " , " + PLAYER_SIX + " TEXT"
            + " , " + PLAYER_SR + " TEXT"
            + ", FOREIGN KEY(" + PLAYER_MATCH_ID + ") REFERENCES " + TABLE_MATCH_DETAIL + "(" + MATCH_ID + ") ON DELETE CASCADE" + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_BOWLING = "CREATE TABLE "
            + TABLE_TEAM_BOWLING + "(" + BOWLER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + BOWLER_TEAM_ID + " INTEGER"
            + " , " + BOWLER_PLAYER_ID + " INTEGER"
            + " , " + BOWLER_MATCH_ID + " INTEGER"
            + " , " + BOWLER_NAME + " TEXT"
            + " , " + BOWLER_OVER + " TEXT"
            + " , " + BOWLER_RUN + " TEXT"
            + " , " + BOWLER_NO_BALL + " TEXT"
            + " , " + BOWLER_WIDE + " TEXT"
            + " , " + BOWLER_WICKET + " TEXT"
            + " , " + BOWLER_MAX_OVER + " TEXT"
            + " , " + BOWLER_FOUR + " TEXT"
            + " , " + BOWLER_SIX + " TEXT"
            + " , " + BOWLER_MAIDEN + " TEXT"
            + " , " + BOWLER_ECONOMY + " TEXT"
            + " , " + TEAM_INNING + " TEXT"
            + " , " + BOWLER_CURRENT_BALL + " TEXT"
            + " , " + BOWLER_MAIDEN_STATUS + " TEXT"
            + ", FOREIGN KEY(" + BOWLER_MATCH_ID + ") REFERENCES " + TABLE_MATCH_DETAIL + "(" + MATCH_ID + ") ON DELETE CASCADE" + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_OVER_HISTORY = "CREATE TABLE "
            + TABLE_OVER_HISTORY + "(" + BOWLER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + BOWLER_TEAM_ID + " INTEGER"
            + " , " + BOWLER_NAME + " TEXT"
            + " , " + ONE_BALL + " TEXT"
            + " , " + TWO_BALL + " TEXT"
            + " , " + THREE_BALL + " TEXT"
            + " , " + FOUR_BALL + " TEXT"
            + " , " + FIVE_BALL + " TEXT"
            + " , " + SIX_BALL + " TEXT"
            + " )";

    // Table Create Statements
    private static final String CREATE_TABLE_WINNER = "CREATE TABLE "
            + TABLE_WINNER_DETAIL + "(" + WINNER_ID + " INTEGER PRIMARY KEY AUTOINCREMENT "
            + " , " + WINNER_MATCH_ID + " INTEGER"
            + " , " + WINNER_PLAYER_ID + " TEXT"
            + " , " + WINNER_NAME + " TEXT"
            + " , " + WINNER_TEAM_ID + " TEXT"
            + " , " + WINNER_TEAM_NAME + " TEXT"
            + " , " + WINNER_BY_WICET + " TEXT"
            + " )";


    /**
     * Constructor
     *
     * @param context
     */
    public DatabaseHelper(Context context) {

        // The file name is MainActivity.path followed by the db_name string resource and ".db".
        // The static path is read at construction, so it must already be set, and a different
        // prefix opens a separate file with its own data. The null factory gives standard cursors.
        super(context, MainActivity.path + context.getString(R.string.db_name) + ".db", null, DATABASE_VERSION);
    }


    /**
     * Runs only when the file has no tables yet, inside the helper's transaction. Team comes
     * before player, and match detail before the score board, batting and bowling tables that
     * reference it.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // creating required table
        db.execSQL(CREATE_TABLE_UNDO_DATA);
        db.execSQL(CREATE_TABLE_SCHEDULE_MATCH);
        db.execSQL(CREATE_TABLE_MATCH_RESUME_ID);
        db.execSQL(CREATE_TABLE_TEAM);
        db.execSQL(CREATE_TABLE_PLAYER);
        db.execSQL(CREATE_TABLE_TOURNAMENT);
        db.execSQL(CREATE_TABLE_MATCH_DETAILS);
        db.execSQL(CREATE_TABLE_SCORE_BOARD);
        db.execSQL(CREATE_TABLE_TEAM_SCORING);
        db.execSQL(CREATE_TABLE_BOWLING);
        db.execSQL(CREATE_TABLE_OVER_HISTORY);
        db.execSQL(CREATE_TABLE_WINNER);

    }

    /**
     * Runs only when DATABASE_VERSION is higher than the version recorded in the file. It executes
     * the same CREATE statements once more on the existing file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade run the create statements again
        onCreate(db);
    }

    /**
     * The helper calls this on every open, before onCreate, onUpgrade or onOpen. SQLite keeps
     * foreign keys off per connection unless told otherwise, so without this call none of the ON
     * DELETE CASCADE clauses would take effect. The method was added in API 16, which is what the
     * lint suppression is about.
     */
    @Override
    @SuppressLint("NewApi")
    public void onConfigure(SQLiteDatabase db) {
        db.setForeignKeyConstraintsEnabled(true);
    }


    /*
     * CRUD For Tables
     *
     *
     *
     * */

    public boolean INSERT_TABLE_UNDO_DATA(Cricket_Model undoModel) {
        // Adds one undo snapshot for a match and innings. The row id returned by insert is not
        // read, so the result is true even when SQLite rejects the row.
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(UNDO_MATCH_ID, undoModel.getUndo_Match_Id());
        values.put(UNDO_PLAYER_ID, undoModel.getUndo_Player_Id());
        values.put(UNDO_BOWLER_ID, undoModel.getUndo_Bowler_Id());
        values.put(UNDO_BATTING_TEAM_ID, undoModel.getUndo_Batting_Id());
        values.put(UNDO_BOWLING_TEAM_ID, undoModel.getUndo_Bowling_Id());
        values.put(UNDO_RUN, undoModel.getUndo_Run());
        values.put(UNDO_BALL, undoModel.getUndo_Ball());
        values.put(UNDO_FOUR, undoModel.getUndo_Four());
        values.put(UNDO_SIX, undoModel.getUndo_Six());
        values.put(UNDO_EXTRA_BALL, undoModel.getUndo_Extra_Ball());
        values.put(UNDO_EXTRA_RUN, undoModel.getUndo_Extra_Run());
        values.put(UNDO_STATUS, undoModel.getUndo_Status());
        // The innings value stored here must match the text later passed to
        // Update_TABLE_UNDO_DATA, or that update finds no row.
        values.put(TEAM_INNING, undoModel.getScoreBoard_Inning());

        db.insert(TABLE_UNDO_DATA, null, values);
        return true;
    }


    /**
     * Overwrites every undo row whose match_id and innings both match the model, and returns how
     * many rows changed. The result is 0 when no snapshot was inserted first, and more than 1 if
     * several inserts were made for the same pair.
     */
    public int Update_TABLE_UNDO_DATA(Cricket_Model undoModel) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(UNDO_MATCH_ID, undoModel.getUndo_Match_Id());
        values.put(UNDO_PLAYER_ID, undoModel.getUndo_Player_Id());
        values.put(UNDO_BOWLER_ID, undoModel.getUndo_Bowler_Id());
        values.put(UNDO_BATTING_TEAM_ID, undoModel.getUndo_Batting_Id());
        values.put(UNDO_BOWLING_TEAM_ID, undoModel.getUndo_Bowling_Id());
        values.put(UNDO_RUN, undoModel.getUndo_Run());
        values.put(UNDO_BALL, undoModel.getUndo_Ball());
        values.put(UNDO_FOUR, undoModel.getUndo_Four());
        values.put(UNDO_SIX, undoModel.getUndo_Six());
        values.put(UNDO_EXTRA_BALL, undoModel.getUndo_Extra_Ball());
        values.put(UNDO_EXTRA_RUN, undoModel.getUndo_Extra_Run());
        values.put(UNDO_STATUS, undoModel.getUndo_Status());
        values.put(TEAM_INNING, undoModel.getScoreBoard_Inning());

        // The key columns are also written back with the same values they are matched on, so the
        // row keeps its key. If a getter returns null, String.valueOf gives the text "null", which
        // matches only rows that stored that text.
        return db.update(TABLE_UNDO_DATA, values, UNDO_MATCH_ID + " = ? AND " + TEAM_INNING + " = ?",
                new String[]{String.valueOf(undoModel.getUndo_Match_Id()),String.valueOf(undoModel.getScoreBoard_Inning())});
    }

    /**
     * Removes every undo row of the match across all innings, then closes the shared handle. The
     * next method call opens a new one.
     */
    public void delete_TABLE_UNDO(String id) {
        db = this.getWritableDatabase();
        db.delete(TABLE_UNDO_DATA, UNDO_MATCH_ID + " = ?",
                new String[]{id});
        db.close();
    }

    /**
     * Returns rows for every innings of the match in no set order. The caller owns the cursor and
     * must close it.
     */
    public Cursor getAll_UNDO_DATA(String match_id) {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_UNDO_DATA + " WHERE " + UNDO_MATCH_ID + " = ?";
        // Logs only the SQL with its ? placeholder. The match id is bound separately, so it does
        // not show in the log.
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, new String[]{match_id});
        return cursor;
    }


    /**
     * Adds one schedule row. Nothing checks for an existing row with the same teams or time, so
     * repeated calls store duplicates, and the method returns true without reading the insert
     * result.
     */
    public boolean INSERT_TABLE_SCHEDULE_MATCH(Cricket_Model schedule_Match) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(MATCH_SCHEDULE_TOURNAMENT_NAME, schedule_Match.getMATCH_SCHEDULE_TOURNAMENT_NAME());
        values.put(MATCH_SCHEDULE_TEAM_ID_TWO, schedule_Match.getMATCH_SCHEDULE_TEAM_ID_TWO());
        values.put(MATCH_SCHEDULE_TEAM_NAME_ONE, schedule_Match.getMATCH_SCHEDULE_TEAM_NAME_ONE());
        values.put(MATCH_SCHEDULE_TEAM_NAME_TWO, schedule_Match.getMATCH_SCHEDULE_TEAM_NAME_TWO());
        values.put(MATCH_SCHEDULE_TEAM_ID_ONE, schedule_Match.getMATCH_SCHEDULE_TEAM_ID_ONE());
        values.put(MATCH_SCHEDULE_DATE_TIME, schedule_Match.getMATCH_SCHEDULE_DATE_TIME());
        values.put(MATCH_SCHEDULE_VENUE, schedule_Match.getMATCH_SCHEDULE_VENUE());
        values.put(MATCH_SCHEDULE_TYPE, schedule_Match.getMATCH_SCHEDULE_TYPE());
        values.put(MATCH_SCHEDULE_STATUS, schedule_Match.getMATCH_SCHEDULE_STATU());
        values.put(MATCH_SCHEDULE_OVERS, schedule_Match.getMATCH_SCHEDULE_OVERS());
        values.put(MATCH_SCHEDULE_TOURNAMENT_ID, schedule_Match.getMATCH_SCHEDULE_TOURNAMENT_ID());

        db.insert(TABLE_SCHEDULE_MATCH, null, values);
        return true;
    }

    /**
     * Adds one resume row per call. Update_TABLE_MATCH_RESUME later changes every row with this
     * match_id, so a second insert for the same match leaves two rows that are updated together.
     */
    public boolean INSERT_TABLE_MATCH_RESUME(Cricket_Model resume_id) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(MATCH_RESUME_MATCH_ID, resume_id.getMatch_Id());
        values.put(MATCH_RESUME_BAT_TEAM_ID, resume_id.getBatting_Team_ID());
        values.put(MATCH_RESUME_BALL_TEAM_ID, resume_id.getBowling_Team_ID());
        values.put(MATCH_RESUME_BOWLER_ID, resume_id.getBowler_id());
        values.put(MATCH_RESUME_P1_ID, resume_id.getPlayer_ID());
        values.put(MATCH_RESUME_P2_ID, resume_id.getPlayer2_ID());
        db.insert(TABLE_MATCH_RESUME_ID, null, values);
        return true;
    }

    /**
     * Reads the whole schedule table with no filter or ORDER BY. The caller closes the cursor.
     */
    public Cursor getAll_TABLE_SCHEDULE_MATCH() {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_SCHEDULE_MATCH;
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, null);
        return cursor;
    }

    /**
     * Matches on the schedule row's own id, not on any match id, then closes the shared handle.
     */
    public void delete_TABLE_SCHEDULE_MATCH(String id) {
        db = this.getWritableDatabase();
        db.delete(TABLE_SCHEDULE_MATCH, MATCH_SCHEDULE_ID + " = ?",
                new String[]{id});
        db.close();
    }

    /**
     * Returns every resume row for the match. Given the insert above, that is usually one row, or
     * none if resume data was never stored. The caller closes it.
     */
    public Cursor getAll_TABLE_MATCH_RESUME(String match_id) {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_MATCH_RESUME_ID + " WHERE " + MATCH_RESUME_MATCH_ID + " = ?";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, new String[]{match_id});
        return cursor;
    }

    /**
     * Changes the bowler, team and batsmen ids. Returns 0 when the
     * match has no resume row.
     */
    public int Update_TABLE_MATCH_RESUME(Cricket_Model update_resume_id) {
        // match_id is left out of the values, so the row keeps its key while the bowler, both team
        // ids and both player ids are replaced.
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(MATCH_RESUME_BOWLER_ID, update_resume_id.getBowler_id());
        values.put(MATCH_RESUME_BAT_TEAM_ID, update_resume_id.getBatting_Team_ID());
        values.put(MATCH_RESUME_BALL_TEAM_ID, update_resume_id.getBowling_Team_ID());
        values.put(MATCH_RESUME_P1_ID, update_resume_id.getPlayer_ID());
        values.put(MATCH_RESUME_P2_ID, update_resume_id.getPlayer2_ID());

        return db.update(TABLE_MATCH_RESUME_ID, values, MATCH_RESUME_MATCH_ID + " = ?",
                new String[]{String.valueOf(update_resume_id.getMatch_Id())});
    }

    /**
     * Stores one winner row from the model's WINNER_ getters and returns true without checking the
     * insert result. Only match_id is declared INTEGER.
     */
    public boolean INSERT_TABLE_WINNER_DATA(Cricket_Model undoModel) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(WINNER_MATCH_ID, undoModel.getWINNER_MATCH_ID());
        values.put(WINNER_PLAYER_ID, undoModel.getWINNER_PLAYER_ID());
        values.put(WINNER_NAME, undoModel.getWINNER_NAME());
        values.put(WINNER_TEAM_ID, undoModel.getWINNER_TEAM_ID());
        values.put(WINNER_TEAM_NAME, undoModel.getWINNER_TEAM_NAME());
        values.put(WINNER_BY_WICET, undoModel.getWINNER_BY_WICET());

        db.insert(TABLE_WINNER_DETAIL, null, values);
        return true;
    }

    /**
     * Writes one row into the six ball slots. ONE_BALL takes getBowler_Run, TWO_BALL
     * getBowler_NoBall, THREE_BALL getBowler_Wide_Ball, FOUR_BALL getBowler_Wicket, FIVE_BALL
     * getBowler_maiden and SIX_BALL getBowler_Economy. The table has no match or innings column,
     * so a row is tied only to a team id and bowler name.
     */
    public boolean INSERT_TABLE_OVER_HISTORY(Cricket_Model bowler_model) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BOWLER_TEAM_ID, bowler_model.getBowler_Team_id());
        values.put(BOWLER_NAME, bowler_model.getBowler_Name());
        values.put(ONE_BALL, bowler_model.getBowler_Run());
        values.put(TWO_BALL, bowler_model.getBowler_NoBall());
        values.put(THREE_BALL, bowler_model.getBowler_Wide_Ball());
        values.put(FOUR_BALL, bowler_model.getBowler_Wicket());
        values.put(FIVE_BALL, bowler_model.getBowler_maiden());
        values.put(SIX_BALL, bowler_model.getBowler_Economy());

        db.insert(TABLE_OVER_HISTORY, null, values);
        return true;
    }

    /**
     * Adds one bowler row for a match and innings with seventeen values. Update_TABLE_TEAM_BOWLING
     * finds it again by match_id, player_id and team_inning, so those three must be set here.
     */
    public boolean INSERT_TABLE_TEAM_BOWLING(Cricket_Model bowler_model) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BOWLER_TEAM_ID, bowler_model.getBowler_Team_id());
        values.put(BOWLER_MATCH_ID, bowler_model.getMatch_Id());
        values.put(BOWLER_PLAYER_ID, bowler_model.getBowler_id());
        values.put(BOWLER_NAME, bowler_model.getBowler_Name());
        values.put(BOWLER_OVER, bowler_model.getBowler_Overs());
        values.put(BOWLER_RUN, bowler_model.getBowler_Run());
        values.put(BOWLER_NO_BALL, bowler_model.getBowler_NoBall());
        values.put(BOWLER_WIDE, bowler_model.getBowler_Wide_Ball());
        values.put(BOWLER_WICKET, bowler_model.getBowler_Wicket());
        values.put(BOWLER_MAIDEN, bowler_model.getBowler_maiden());
        values.put(BOWLER_ECONOMY, bowler_model.getBowler_Economy());
        values.put(BOWLER_MAX_OVER, bowler_model.getBowler_Max_Over());
        values.put(BOWLER_FOUR, bowler_model.getBowler_Four());
        values.put(BOWLER_SIX, bowler_model.getBowler_Six());
        values.put(BOWLER_CURRENT_BALL, bowler_model.getBowler_Current_Ball());
        values.put(BOWLER_MAIDEN_STATUS, bowler_model.getBowler_Maiden_Status());
        values.put(TEAM_INNING, bowler_model.getScoreBoard_Inning());

        db.insert(TABLE_TEAM_BOWLING, null, values);
        return true;
    }

    /**
     * The first argument, whatever its parameter name, is matched against the player_id column and
     * the second against team_inning. The cursor therefore holds one bowler's rows for that
     * innings across every match in the file.
     */
    public Cursor getAll_TABLE_TEAM_BOWLING(String match_id, String inning) {
        Cursor cursor;
        db = this.getReadableDatabase();
        String select = "SELECT * FROM " + TABLE_TEAM_BOWLING + " WHERE " + BOWLER_PLAYER_ID + " = ? AND " + TEAM_INNING + " = ?";
        cursor = db.rawQuery(select, new String[]{match_id, inning});
        // Runs after the query, so the logged text is the SQL actually executed, placeholders
        // included.
        Log.e("query", select);

        return cursor;
    }

    /**
     * Filters on match_id and innings, which gives the bowling rows of one innings of one match.
     * The caller closes the cursor.
     */
    public Cursor getAll_TABLE_TEAM_BOWLINGee(String match_id, String Inning) {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_TEAM_BOWLING + " WHERE " + BOWLER_MATCH_ID + " = ? AND " + TEAM_INNING + " = ?";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, new String[]{match_id, Inning});
        return cursor;
    }

    /**
     * Filters on match_id only, so rows from every innings of the match come back together.
     */
    public Cursor getAll_TABLE_TEAM_BOWLINGe(String match_id) {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_TEAM_BOWLING + " WHERE " + BOWLER_MATCH_ID + " = ?";
        cursor = db.rawQuery(select, new String[]{match_id});
        return cursor;
    }

    /**
     * Replaces the figures of one bowler's innings row and returns the number of rows changed, 0
     * when no matching row was inserted. Team id, name and max over are not in the values and keep
     * their stored values.
     */
    public int Update_TABLE_TEAM_BOWLING(Cricket_Model update_team_bowling) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BOWLER_PLAYER_ID, update_team_bowling.getBowler_id());
        values.put(BOWLER_MATCH_ID, update_team_bowling.getMatch_Id());
        values.put(BOWLER_OVER, update_team_bowling.getBowler_Overs());
        values.put(BOWLER_CURRENT_BALL, update_team_bowling.getBowler_Current_Ball());
        values.put(BOWLER_RUN, update_team_bowling.getBowler_Run());
        values.put(BOWLER_NO_BALL, update_team_bowling.getBowler_NoBall());
        values.put(BOWLER_WIDE, update_team_bowling.getBowler_Wide_Ball());
        values.put(BOWLER_WICKET, update_team_bowling.getBowler_Wicket());
        values.put(BOWLER_MAIDEN, update_team_bowling.getBowler_maiden());
        values.put(BOWLER_ECONOMY, update_team_bowling.getBowler_Economy());
        values.put(BOWLER_SIX, update_team_bowling.getBowler_Six());
        values.put(BOWLER_FOUR, update_team_bowling.getBowler_Four());
        values.put(BOWLER_MAIDEN_STATUS, update_team_bowling.getBowler_Maiden_Status());
        values.put(TEAM_INNING, update_team_bowling.getScoreBoard_Inning());


        // For example, match 7, bowler 12 and innings "1" change only the row with match_id 7,
        // player_id 12 and team_inning '1'. The same bowler's row for innings "2" is left alone.
        // The integer columns get numeric affinity, so the bound text "7" still equals the stored
        // 7.
        return db.update(TABLE_TEAM_BOWLING, values, BOWLER_MATCH_ID + " = ?" + " AND " + BOWLER_PLAYER_ID + " = ?" + " AND " + TEAM_INNING + " = ?",
                new String[]{String.valueOf(update_team_bowling.getMatch_Id()), String.valueOf(update_team_bowling.getBowler_id()), String.valueOf(update_team_bowling.getScoreBoard_Inning())});


    }

    /**
     * Adds one batting row with twelve values. The team column uses PLAYER_TEAM_ID, and match_id,
     * player_id and team_inning form the key the update below searches on.
     */
    public boolean INSERT_TABLE_TEAM_SCORING(Cricket_Model team_scoring) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PLAYER_TEAM_ID, team_scoring.getTeam_ID());
        values.put(PLAYER_MATCH_ID, team_scoring.getMatch_Id());
        values.put(BATTING_PLayer_ID, team_scoring.getPlayer_ID());
        values.put(PLAYER_NAME_SCORE, team_scoring.getPlayer_Name());
        values.put(PLAYER_TOTAL_SCORE, team_scoring.getPlayer_Score());
        values.put(PLAYER_TOTAL_BALL, team_scoring.getPlayer_Ball());
        values.put(PLAYER_STATUS_BOARD, team_scoring.getPlayer_Status());
        values.put(PLAYER_FOUR, team_scoring.getPlayer_Four());
        values.put(PLAYER_SIX, team_scoring.getPlayer_Six());
        values.put(PLAYER_SR, team_scoring.getPlayer_StrikRate());
        values.put(PLAYER_TEAM_NAME, team_scoring.getTeam_Name());
        values.put(TEAM_INNING, team_scoring.getScoreBoard_Inning());
        db.insert(TABLE_TEAM_SCORING, null, values);
        return true;
    }

    /**
     * Replaces one batter's figures and status for one innings and returns the rows changed. The
     * team id, team name and player name stay as inserted.
     */
    public int Update_TABLE_TEAM_SCORING_One(Cricket_Model cricket_model) {


        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();

        values.put(PLAYER_TOTAL_SCORE, cricket_model.getPlayer_Score());
        values.put(PLAYER_TOTAL_BALL, cricket_model.getPlayer_Ball());
        values.put(PLAYER_FOUR, cricket_model.getPlayer_Four());
        values.put(PLAYER_SR, cricket_model.getPlayer_StrikRate());
        values.put(PLAYER_MATCH_ID, cricket_model.getMatch_Id());
        values.put(PLAYER_STATUS_BOARD, cricket_model.getPlayer_Status());
        values.put(PLAYER_SIX, cricket_model.getPlayer_Six());
        values.put(TEAM_INNING, cricket_model.getScoreBoard_Inning());


        // For example, match 3, player 15 and innings "2" update only that batter's second-innings
        // row of match 3. With no row for that triple, nothing changes and 0 is returned.
        return db.update(TABLE_TEAM_SCORING, values, PLAYER_MATCH_ID + " = ? AND " + BATTING_PLayer_ID + " = ? AND " + TEAM_INNING + " = ? ",
                new String[]{String.valueOf(cricket_model.getMatch_Id()), String.valueOf(cricket_model.getPlayer_ID()), String.valueOf(cricket_model.getScoreBoard_Inning())});
    }

    /**
     * Despite the name, this reads the player table, TABLE_PLAYER_NAME, so it returns every stored
     * player of every team in no set order.
     */
    public Cursor getAll_TABLE_TEAM_SCORING() {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_PLAYER_NAME;
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, null);
        return cursor;
    }

    /**
     * The second argument, whatever its parameter name, is compared with team_inning, so the
     * cursor is the batting card of one innings. The column names are written out here, and they
     * equal MATCH's PLAYER_MATCH_ID and TEAM_INNING.
     */
    public Cursor getAll_TABLE_TEAM_SCORINGw(String match_id, String match_status) {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_TEAM_SCORING + " WHERE match_id= ? AND team_inning= ?";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, new String[]{match_id, match_status});
        return cursor;
    }

    // for delete single item
    public void delete_TABLE_TEAM_SCORING_byID(String id) {
        // The id is matched against player_id, not the row key. Every batting row of that player
        // in every match and innings is removed, and then the shared handle is closed.
        db = this.getWritableDatabase();
        db.delete(TABLE_TEAM_SCORING, BATTING_PLayer_ID + " = ? ",
                new String[]{id});
        db.close();
    }


    /**
     * Adds one score-board row per team and innings with seventeen values. The two update methods
     * below find it by match_id and batting_team_id, and the first also uses team_inning, so those
     * must be filled here.
     */
    public boolean INSERT_SCORE_DASHBORD(Cricket_Model score_Board) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEAM_BATTING_ID, score_Board.getBatting_Team_ID());
        values.put(TEAM_MATCH_ID, score_Board.getMatch_Id());
        values.put(TEAM_TOURNAMENT_ID, score_Board.getTournament_Id());
        values.put(TEAM_TOURNAMENT_NAME, score_Board.getMatch_Tournament_Name());
        values.put(TEAM_NAME_BATTING, score_Board.getBatting_Team());
        values.put(TEAM_NAME_BOWLING, score_Board.getBowling_Team());
        values.put(TEAM_FIRST_TOTAL_SCORE, score_Board.getBating_Total_Score());
        values.put(TEAM_FIRST_TOTAL_OVER, score_Board.getBating_Total_Over());
        values.put(TEAM_EXTRA, score_Board.getScoreBoard_Extra_Run());
        values.put(TEAM_INNING, score_Board.getScoreBoard_Inning());
        values.put(TEAM_CRR, score_Board.getScoreBoard_CRR());
        values.put(TEAM_RRR, score_Board.getScoreBoard_RRR());
        values.put(TEAM_FULL_TOTAL_OVER, score_Board.getOvers());
        values.put(TEAM_INNING_STATUS, score_Board.getInningStatus());
        values.put(TEAM_TOSS_WIN, score_Board.getToss_win());
        values.put(TEAM_WICKET, score_Board.getScoreBoard_Wicket());
        values.put(TEAM_CURRENT_OVER, score_Board.getScoreBoard_Current_Ball());
        db.insert(TABLE_SCORING_DASHBOARD, null, values);
        return true;
    }

    /**
     * Replaces the running totals (current over, first total score and over, extras, CRR, RRR and
     * wickets) of one team's innings row, and returns the rows changed. Team names, tournament,
     * toss, inning status and full total over are not touched.
     */
    public int Update_SCORE_DASHBORD(Cricket_Model dashbord_score) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEAM_BATTING_ID, dashbord_score.getBatting_Team_ID());
        values.put(TEAM_MATCH_ID, dashbord_score.getMatch_Id());
        values.put(TEAM_CURRENT_OVER, dashbord_score.getScoreBoard_Current_Ball());
        values.put(TEAM_FIRST_TOTAL_OVER, dashbord_score.getBating_Total_Over());
        values.put(TEAM_EXTRA, dashbord_score.getScoreBoard_Extra_Run());
        values.put(TEAM_FIRST_TOTAL_SCORE, dashbord_score.getBating_Total_Score());
        values.put(TEAM_CRR, dashbord_score.getScoreBoard_CRR());
        values.put(TEAM_WICKET, dashbord_score.getScoreBoard_Wicket());
        values.put(TEAM_RRR, dashbord_score.getScoreBoard_RRR());
        values.put(TEAM_INNING, dashbord_score.getScoreBoard_Inning());
        // Matching on all three columns keeps the first-innings row unchanged while the second
        // innings is scored for the other team, even within the same match.
        return db.update(TABLE_SCORING_DASHBOARD, values, TEAM_MATCH_ID + " = ? AND "
                        + TEAM_BATTING_ID + " = ? AND " + TEAM_INNING + " = ?",
                new String[]{String.valueOf(dashbord_score.getMatch_Id()), String.valueOf(dashbord_score.getBatting_Team_ID()), String.valueOf(dashbord_score.getScoreBoard_Inning())});
    }

    /**
     * Has no innings condition, so the new inning status goes to every score-board row of that
     * team in that match.
     */
    public int Update_SCORE_DASHBORD1(Cricket_Model dashbord_score) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEAM_BATTING_ID, dashbord_score.getBatting_Team_ID());
        values.put(TEAM_MATCH_ID, dashbord_score.getMatch_Id());
        values.put(TEAM_INNING_STATUS, dashbord_score.getInningStatus());
        return db.update(TABLE_SCORING_DASHBOARD, values, TEAM_MATCH_ID + " = ? AND "
                        + TEAM_BATTING_ID + " = ?",
                new String[]{String.valueOf(dashbord_score.getMatch_Id()), String.valueOf(dashbord_score.getBatting_Team_ID())});
    }


    /**
     * Keyed like Update_SCORE_DASHBORD1, so the full total over value is set on every innings row
     * of that team in the match.
     */
    public int Update_SCORE_DASHBORDovers(Cricket_Model dashbord_score) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEAM_BATTING_ID, dashbord_score.getBatting_Team_ID());
        values.put(TEAM_MATCH_ID, dashbord_score.getMatch_Id());
        values.put(TEAM_FULL_TOTAL_OVER, dashbord_score.getOvers());
        return db.update(TABLE_SCORING_DASHBOARD, values, TEAM_MATCH_ID + " = ? AND " + TEAM_BATTING_ID + " = ?",
                new String[]{String.valueOf(dashbord_score.getMatch_Id()), String.valueOf(dashbord_score.getBatting_Team_ID())});
    }

    /**
     * Returns all score-board rows of the match, one per team and innings that was inserted, in no
     * set order. The caller closes the cursor.
     */
    public Cursor getAll_SCORE_DASHBORD(String match_id) {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_SCORING_DASHBOARD + " WHERE match_id= ?";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, new String[]{match_id});
        return cursor;
    }

    /**
     * Adds a team with its name and logo, which goes into a BLOB column. Any number of teams may
     * share a name because only the generated id is unique.
     */
    public boolean Insert_TABLE_TEAMS_NAME(Cricket_Model team_name) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_TEAM_NAME, team_name.getTeam_Name());
        values.put(KEY_TEAM_LOGO, team_name.getTeam_Logo());
        db.insert(TABLE_TEAMS_NAME, null, values);
        return true;
    }


    /**
     * Same pattern as the team insert, for the tournament table. The new id comes from
     * AUTOINCREMENT and is not returned to the caller.
     */
    public boolean Insert_TABLE_TOURNAMENT_NAME(Cricket_Model tournament_name) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TOURNAMENT_NAME, tournament_name.getTournament_Name());
        values.put(TOURNAMENT_LOGO, tournament_name.getTournament_Logo());
        db.insert(TABLE_TOURNAMENT_NAME, null, values);
        return true;
    }

    /**
     * Adds one match row. The tournament's id goes into t_match_id, and the new row's own id can
     * be read back with getAll_Match_Detail_Name1.
     */
    public boolean INSERT_TABLE_MATCH_DETAILS(Cricket_Model match_details) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(T_MATCH_ID, match_details.getTournament_Id());
        values.put(MATCH_BATTING_TEAM_NAME, match_details.getBatting_Team());
        values.put(MATCH_BOWLING_TEAM_NAME, match_details.getBowling_Team());
        values.put(MATCH_TOURNAMENT_NAME, match_details.getMatch_Tournament_Name());
        values.put(MATCH_STATUS, match_details.getMATCH_STATUS());
        values.put(MATCH_TOSS_WIN, match_details.getToss_win());
        // ContentValues includes the column even when the value is null. An explicit NULL
        // overrides the CURRENT_TIMESTAMP default, so the default applies only if this line is
        // removed.
        values.put(MATCH_DATE_TIME, match_details.getDate_Time());
        values.put(MATCH_VENUE, match_details.getVenue());
        values.put(MATCH_TYPE, match_details.getMatch_type());
        values.put(MATCH_OVERS, match_details.getOvers());
        values.put(MATCH_BOWLING_TEAM_ID, match_details.getBowling_Team_ID());
        values.put(MATCH_BATTING_TEAM_ID, match_details.getBatting_Team_ID());
        values.put(MATCH_WINING_STATUS, match_details.getMATCH_WINING_STATUS());
        values.put(MATCH_MAN_OF_THE_MATCH, match_details.getMATCH_MAN_OF_THE_MATCH());
        values.put(MATCH_TOSS_WIN_ID, match_details.getToss_win_ID());
        db.insert(TABLE_MATCH_DETAIL, null, values);
        return true;
    }

    /**
     * With foreign keys on, deleting the match row also removes its score-board, batting and
     * bowling rows. Undo, resume, winner and schedule rows are not linked and stay.
     */
    public void delete_TABLE_MATCH_DETAIL(String id) {
        db = this.getWritableDatabase();
        db.delete(TABLE_MATCH_DETAIL, MATCH_ID + " = ? ",
                new String[]{id});
        db.close();
    }

    /**
     * Sets the match status and winning status of the row whose id equals getMatch_Id, and returns
     * 0 when no such match exists.
     */
    public int Update_MATCH_DETAILS(Cricket_Model update) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(MATCH_STATUS, update.getMATCH_STATUS());
        values.put(MATCH_WINING_STATUS, update.getMATCH_WINING_STATUS());

        return db.update(TABLE_MATCH_DETAIL, values, MATCH_ID + " = ?",
                new String[]{String.valueOf(update.getMatch_Id())});
    }

    /**
     * Same key as Update_MATCH_DETAILS, but it writes the status together with the
     * man-of-the-match column, leaving the winning status as it was.
     */
    public int Update_MATCH_DETAILS1(Cricket_Model update) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(MATCH_STATUS, update.getMATCH_STATUS());
        values.put(MATCH_MAN_OF_THE_MATCH, update.getMATCH_MAN_OF_THE_MATCH());
        return db.update(TABLE_MATCH_DETAIL, values, MATCH_ID + " = ?",
                new String[]{String.valueOf(update.getMatch_Id())});
    }

    /**
     * Newest teams come first because AUTOINCREMENT ids only grow. The caller closes the cursor.
     */
    public Cursor getAll_Team_Name() {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_TEAMS_NAME + " ORDER BY " + KEY_ID + " DESC";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, null);

        return cursor;
    }


    /**
     * Ordered newest first in the same way as the team list.
     */
    public Cursor getAll_Tournament_Name() {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_TOURNAMENT_NAME + " ORDER BY " + TOURNAMENT_ID + " DESC";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, null);

        return cursor;
    }


    /**
     * Returns at most one row: the match with the highest id, which with AUTOINCREMENT is the last
     * one inserted. On an empty table the cursor has no rows.
     */
    public Cursor getAll_Match_Detail_Name1() {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_MATCH_DETAIL + " ORDER BY " + MATCH_ID + " DESC" + " LIMIT 1";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, null);
        return cursor;
    }

    /**
     * Every match row in no set order, with no status filter.
     */
    public Cursor getAll_Match_Detail_Name() {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_MATCH_DETAIL;
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, null);
        return cursor;
    }


    /**
     * KEY_ID is set to the same value the WHERE clause matches, so the key and the players that
     * reference it stay linked. Only the name and logo actually change.
     */
    public int Update_Team_Name(Cricket_Model update_team) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_ID, update_team.getTeam_ID());
        values.put(KEY_TEAM_NAME, update_team.getTeam_Name());
        values.put(KEY_TEAM_LOGO, update_team.getTeam_Logo());

        return db.update(TABLE_TEAMS_NAME, values, KEY_ID + " = ?",
                new String[]{String.valueOf(update_team.getTeam_ID())});
    }


    /**
     * Reads the tournament's id, name and logo from the model's team getters, so callers must load
     * tournament values into those team fields.
     */
    public int Update_Tournament_Name(Cricket_Model update_tournament) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TOURNAMENT_ID, update_tournament.getTeam_ID());
        values.put(TOURNAMENT_NAME, update_tournament.getTeam_Name());
        values.put(TOURNAMENT_LOGO, update_tournament.getTeam_Logo());

        return db.update(TABLE_TOURNAMENT_NAME, values, TOURNAMENT_ID + " = ?",
                new String[]{String.valueOf(update_tournament.getTeam_ID())});
    }


    /**
     * The team key comes from getTeam_id, a different getter from the getTeam_ID used elsewhere.
     * With foreign keys enabled, a team_id not present in the team table makes SQLite reject the
     * row. insert reports that as -1 rather than throwing, and the method still returns true.
     */
    public boolean Insert_TABLE_PLAYER_NAME(Cricket_Model auto_player) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(TEAM_ID, auto_player.getTeam_id());
        values.put(PLAYER_NAME, auto_player.getPlayer_Name());
        values.put(PLAYER_IMAGE, auto_player.getPlayer_Image());
        values.put(PLAYER_XI, auto_player.getPlayer_XI());
        values.put(PLAYER_LOCATION, auto_player.getPLAYER_LOCATION());
        values.put(PLAYER_DOB, auto_player.getPLAYER_DOB());
        values.put(PLAYER_ROLE, auto_player.getPLAYER_ROLE());
        values.put(PLAYER_BATTING_STYLE, auto_player.getPLAYER_BATTING_STYLE());
        values.put(PLAYER_BOWLING_STYLE, auto_player.getPLAYER_BOWLING_STYLE());

        db.insert(TABLE_PLAYER_NAME, null, values);
        return true;
    }

    /**
     * WHERE team_id with no comparison keeps only rows whose team_id is true to SQLite, so players
     * whose team_id is null or 0 are left out. Players of all teams come back together, oldest
     * first.
     */
    public Cursor getAll_Player_Name() {
        db = this.getReadableDatabase();
        Cursor cursor;
        String select = "SELECT * FROM " + TABLE_PLAYER_NAME + " WHERE " + TEAM_ID + " ORDER BY " + AUTO_PLAYER_ID + " ASC";
        Log.e("ddddd", select);
        cursor = db.rawQuery(select, null);

        return cursor;
    }

    /**
     * The key is written back unchanged. Team and playing-XI columns are left out, so editing
     * details never moves a player to another team or changes the XI flag.
     */
    public int Update_Player_Name(Cricket_Model auto_player) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AUTO_PLAYER_ID, auto_player.getPlayer_ID());
        values.put(PLAYER_NAME, auto_player.getPlayer_Name());
        values.put(PLAYER_IMAGE, auto_player.getPlayer_Image());
        values.put(PLAYER_LOCATION, auto_player.getPLAYER_LOCATION());
        values.put(PLAYER_DOB, auto_player.getPLAYER_DOB());
        values.put(PLAYER_ROLE, auto_player.getPLAYER_ROLE());
        values.put(PLAYER_BATTING_STYLE, auto_player.getPLAYER_BATTING_STYLE());
        values.put(PLAYER_BOWLING_STYLE, auto_player.getPLAYER_BOWLING_STYLE());
        return db.update(TABLE_PLAYER_NAME, values, AUTO_PLAYER_ID + " = ?",
                new String[]{String.valueOf(auto_player.getPlayer_ID())});
    }


    // for delete single item
    public void delete_Player_Name_byID(String id) {
        // Deletes by the player's own row id and then closes the shared handle. Batting or bowling
        // rows that refer to that player are not linked to this table and stay.
        db = this.getWritableDatabase();
        db.delete(TABLE_PLAYER_NAME, AUTO_PLAYER_ID + " = ? ",
                new String[]{id});
        db.close();
    }

    // for delete single item
    public void delete_Team_Name_byID(String id) {
        // Because foreign keys are on, removing a team also removes every player row whose team_id
        // points to it.
        db = this.getWritableDatabase();
        db.delete(TABLE_TEAMS_NAME, KEY_ID + " = ? ",
                new String[]{id});
        db.close();
    }

    // for delete single item
    public void delete_Match_byID(String id) {
        // Runs the same delete as delete_TABLE_MATCH_DETAIL, so the cascade to score-board,
        // batting and bowling rows happens here too.
        db = this.getWritableDatabase();
        db.delete(TABLE_MATCH_DETAIL, MATCH_ID + " = ? ",
                new String[]{id});
        db.close();
    }

    // for delete single item
    public void delete_Tournament_byID(String id) {
        // No table declares a foreign key to tournaments, so matches and schedule rows that carry
        // this tournament's id or name are kept.
        db = this.getWritableDatabase();
        db.delete(TABLE_TOURNAMENT_NAME, TOURNAMENT_ID + " = ? ",
                new String[]{id});
        db.close();
    }

    /**
     * Writes the playing-XI flag of one player and returns 1 if the player exists, otherwise 0.
     */
    public int Update_Player_Name_For_Play(Cricket_Model auto_player) {
        db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(AUTO_PLAYER_ID, auto_player.getPlayer_ID());
        values.put(PLAYER_XI, auto_player.getPlayer_XI());

        return db.update(TABLE_PLAYER_NAME, values, AUTO_PLAYER_ID + " = ?",
                new String[]{String.valueOf(auto_player.getPlayer_ID())});
    }


    /**
     * Looks the name up in sqlite_master, which lists every table in the file. A null name becomes
     * the text "null" through String.valueOf.
     */
    public boolean tableexist(String tableName) {
        boolean tableExists = false;
        Cursor cursor;
        String query = "SELECT name FROM sqlite_master WHERE type='table' " + "AND name=?";
        // A local variable here hides the field, so checking for a table leaves the shared handle
        // as it was.
        SQLiteDatabase db = this.getReadableDatabase();
        cursor = db.rawQuery(query, new String[]{String.valueOf(tableName)});
        // Any row means a table with that exact name exists. The cursor is closed before
        // returning, unlike the query methods above.
        if (cursor.getCount() != 0) {
            tableExists = true;
        }
        cursor.close();

        return tableExists;
    }

    /**
     * getReadableDatabase opens the database again if it was already closed, so this call can open
     * a handle only to close it. It leaves the field pointing at a closed handle, which the next
     * method replaces.
     */
    public void closeDB() {
        db = this.getReadableDatabase();
        if (db != null && db.isOpen())
            db.close();
    }

    // get current date time
    private String getDateTime() {
        // Produces text of the form year-month-day hour:minute:second for the current moment, in
        // the device's default time zone and locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date date = new Date();
        return dateFormat.format(date);
    }


}
