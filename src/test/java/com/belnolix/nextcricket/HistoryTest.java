/*
 * Robolectric tests of the home screen's list of finished matches and of the scorecard each row
 * opens. finished() writes a match, its innings, and one batsman and one bowler per innings
 * through the DatabaseHelper methods the scoring screens use. comeBack() replays the home screen's
 * lifecycle so the list reloads, and row(), text() and assertTabs() lay views out and read their
 * text. Every test but the last builds its data through teams() first, so Lions and Tigers each
 * have two players and Bears one.
 */
package com.belnolix.nextcricket;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.database.Cursor;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.HistoryDetailActivity;
import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.player;
import static com.belnolix.nextcricket.TestSupport.popup;
import static com.belnolix.nextcricket.TestSupport.tapRow;
import static com.belnolix.nextcricket.TestSupport.team;
import static com.belnolix.nextcricket.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Test
    public void homeListsFinishedMatchesNewestFirstAndRefreshesWhenAMatchEnds() {
        MainActivity main = home();
        String[] teams = teams(main);
        finished(main, teams, "Custom", "Tigers won by 10 wickets",
                new String[]{"First Inning", "Lions", "6", "1", "1", "0", "2", "L1", "T1"},
                new String[]{"Second Innings", "Tigers", "7", "0", "0", "5", "0", "T1", "L1"});
        // The Test Match is stored second, so as the newer match it is expected at row 0 once
        // finished.
        String live = finished(main, teams, "Test Match", "Lions won by 20 runs",
                new String[]{"First Inning", "Lions", "50", "10", "9", "2", "1", "L1", "T1"},
                new String[]{"Second Innings", "Tigers", "40", "10", "8", "0", "3", "T1", "L1"},
                new String[]{"Third Innings", "Lions", "30", "10", "7", "0", "0", "L2", "T2"},
                new String[]{"Fourth Innings", "Tigers", "20", "10", "6", "1", "4", "T2", "L2"});
        Cricket_Model unfinished = new Cricket_Model();
        unfinished.Match_Id = live;
        unfinished.MATCH_STATUS = "Live";
        // This sets the finished Test Match back to Live, after which the list is expected to hold
        // only the Custom match.
        new DatabaseHelper(main).Update_MATCH_DETAILS(unfinished);
        // a Live match is left off the list
        comeBack(main);
        assertEquals(1, history(main).getAdapter().getItemCount());

        // The scoring screen ends the match and goes back to the home screen.
        unfinished.MATCH_STATUS = "Finish";
        // The result is set again next to the status, as finished() does when it ends a match.
        unfinished.MATCH_WINING_STATUS = "Lions won by 20 runs";
        new DatabaseHelper(main).Update_MATCH_DETAILS(unfinished);
        comeBack(main);
        // Once the status is back to Finish and the home screen comes back, both matches are
        // listed.
        assertEquals(2, history(main).getAdapter().getItemCount());
        View test = row(main, 0);
        assertEquals("Lions", text(test, R.id.team_name1));
        // A Test Match side shows its first innings, then its second innings in brackets: Lions
        // 50/10 and 30/10, Tigers 40/10 and 20/10.
        assertEquals("50/10 (30/10)", text(test, R.id.team1_score_full));
        assertEquals("Tigers", text(test, R.id.team_name2));
        assertEquals("40/10 (20/10)", text(test, R.id.team2_score_full));
        assertEquals("Test Match", text(test, R.id.match_type));
        assertEquals("Result : Lions won by 20 runs", text(test, R.id.match_result));
        View custom = row(main, 1);
        // Limited-overs sides show overs.balls instead: Lions' one over and no balls give "(1.0)",
        // and Tigers' no overs and five balls give "(0.5)".
        assertEquals("6/1 (1.0)", text(custom, R.id.team1_score_full));
        assertEquals("7/0 (0.5)", text(custom, R.id.team2_score_full));
        // Built from Toss_win "Lions", the side that batted first in finished().
        assertEquals("Lions Won the toss and elected to bat first", text(custom, R.id.toss_win_selection));
        assertEquals("Custom", text(custom, R.id.match_type));
        assertEquals("Result : Tigers won by 10 wickets", text(custom, R.id.match_result));
        // T1 is the man of the match that finished() stores.
        assertEquals("MAN OF the match : T1", text(custom, R.id.mom));
    }

    @Test
    public void manOfTheMatchIsChosenFromTheMatchPlayersOnTheHistoryCard() {
        MainActivity main = home();
        String[] teams = teams(main);
        String match = finished(main, teams, "Custom", "Tigers won by 10 wickets",
                new String[]{"First Inning", "Lions", "6", "1", "1", "0", "2", "L1", "T1"},
                new String[]{"Second Innings", "Tigers", "7", "0", "0", "5", "0", "T1", "L1"});
        comeBack(main);

        // Tapping the man-of-the-match line opens a popup with a player spinner.
        row(main, 0).findViewById(R.id.mom).performClick();
        View mom = popup();
        Spinner players = mom.findViewById(R.id.mom_popup);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < players.getAdapter().getCount(); i++) {
            names.add(((TextView) players.getAdapter().getView(i, null, players)).getText().toString());
        }
        // A "Player Name" prompt comes first, then the players of the two sides in the match;
        // Bears' B1 is left out.
        assertEquals("[Player Name, L1, L2, T1, T2]", names.toString());
        choose(players, "L2");
        mom.findViewById(R.id.mom_submit).performClick();

        // The card is read straight after submit, with no comeBack in between.
        assertEquals("MAN OF the match : L2", text(row(main, 0), R.id.mom));
        // Submitting stores the chosen player and leaves the match status at Finish.
        Cursor stored = new DatabaseHelper(main).getReadableDatabase()
                .rawQuery("SELECT mom, match_status FROM match_detail_table WHERE id = ?", new String[]{match});
        stored.moveToFirst();
        assertEquals("L2", stored.getString(0));
        assertEquals("Finish", stored.getString(1));
        stored.close();
    }

    @Test
    public void historyDetailShowsOneTabPerInningsWithItsOwnCards() {
        MainActivity main = home();
        String[] teams = teams(main);
        // The labels "Match Tie 1st Innings" and "Match Tie 2st Innings" hold the super-over
        // innings, stored after the two regular ones.
        finished(main, teams, "Custom", "Lions won the super over",
                new String[]{"First Inning", "Lions", "6", "1", "1", "0", "2", "L1", "T1"},
                new String[]{"Second Innings", "Tigers", "6", "0", "1", "0", "0", "T1", "L1"},
                new String[]{"Match Tie 1st Innings", "Lions", "12", "0", "1", "0", "1", "L2", "T2"},
                new String[]{"Match Tie 2st Innings", "Tigers", "8", "1", "1", "0", "3", "T2", "L2"});
        finished(main, teams, "Test Match", "Lions won by 20 runs",
                new String[]{"First Inning", "Lions", "50", "10", "9", "2", "1", "L1", "T1"},
                new String[]{"Second Innings", "Tigers", "40", "10", "8", "0", "3", "T1", "L1"},
                new String[]{"Third Innings", "Lions", "30", "10", "7", "0", "0", "L2", "T2"},
                new String[]{"Fourth Innings", "Tigers", "20", "10", "6", "1", "4", "T2", "L2"});
        comeBack(main);

        // Row 0 is the Test Match, the newer of the two, so its card should have four innings
        // tabs.
        tapRow(history(main), 0);
        HistoryDetailActivity test = next(main);
        // Each totals line is runs/wickets followed by overs.balls; for example, 50 runs, 10
        // wickets, 9 overs and 2 balls give "Total : 50/10 (9.2)".
        assertTabs(test, new String[][]{
                {"Lions", "L1", "T1", "Total : 50/10 (9.2)", "Extra : 1"},
                {"Tigers", "T1", "L1", "Total : 40/10 (8.0)", "Extra : 3"},
                {"Lions", "L2", "T2", "Total : 30/10 (7.0)", "Extra : 0"},
                {"Tigers", "T2", "L2", "Total : 20/10 (6.1)", "Extra : 4"}});

        tapRow(history(main), 1);
        HistoryDetailActivity tie = next(main);
        // The tie has two regular tabs and two super-over tabs, whose titles add " (Super Over)"
        // after the batting side.
        assertTabs(tie, new String[][]{
                {"Lions", "L1", "T1", "Total : 6/1 (1.0)", "Extra : 2"},
                {"Tigers", "T1", "L1", "Total : 6/0 (1.0)", "Extra : 0"},
                {"Lions (Super Over)", "L2", "T2", "Total : 12/0 (1.0)", "Extra : 1"},
                {"Tigers (Super Over)", "T2", "L2", "Total : 8/1 (1.0)", "Extra : 3"}});
    }

    @Test
    public void afterAFollowOnEachSideShowsItsOwnSecondInnings() {
        MainActivity main = home();
        // This is a follow-on: Tigers bat third, so Lions bat in both the first and the fourth
        // innings.
        finished(main, teams(main), "Test Match", "Lions won by 1 run",
                new String[]{"First Inning", "Lions", "16", "0", "1", "0", "0", "L1", "T1"},
                new String[]{"Second Innings", "Tigers", "2", "0", "1", "0", "0", "T1", "L1"},
                new String[]{"Third Innings", "Tigers", "22", "0", "1", "0", "0", "T2", "L2"},
                new String[]{"Fourth Innings", "Lions", "9", "0", "1", "0", "0", "L2", "T2"});
        comeBack(main);

        // Each side's bracketed figure is its own next innings, not the third innings: Lions 16
        // then 9, Tigers 2 then 22.
        assertEquals("16/0 (9/0)", text(row(main, 0), R.id.team1_score_full));
        assertEquals("2/0 (22/0)", text(row(main, 0), R.id.team2_score_full));
    }

    @Test
    public void aMatchEndedWithoutAManOfTheMatchShowsTBD() {
        MainActivity main = home();
        // Plays a Custom match through the scoring screen instead of finished(), so no man of the
        // match is stored beforehand.
        ScoringDashbordActivity sd = ScoringSteps.firstOverOfFour(TestSupport.startMatch(main, "Custom", "1"));
        sd.findViewById(R.id.score_6).performClick();
        // The man-of-the-match popup is submitted with no player chosen.
        popup().findViewById(R.id.mom_submit).performClick();
        comeBack(main);

        assertEquals("MAN OF the match : TBD", text(row(main, 0), R.id.mom));
    }

    /** Checks each tab: title, a batsman on its batting card, a bowler on its bowling card, total, extras. */
    private static void assertTabs(HistoryDetailActivity detail, String[][] tabs) {
        TabLayout titles = detail.findViewById(R.id.history_tabs);
        assertEquals(tabs.length, titles.getTabCount());
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i][0], titles.getTabAt(i).getText().toString());
            // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", and
            // every page's fragment exists because the pager keeps all of them offscreen.
            View card = detail.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.history_pager + ":" + i).getView();
            // The card is laid out so its RecyclerViews bind rows before they are searched.
            layOut(card);
            assertNotNull("tab " + i + " batting", withText(card.findViewById(R.id.li1), tabs[i][1]));
            assertNotNull("tab " + i + " bowling", withText(card.findViewById(R.id.li2), tabs[i][2]));
            assertEquals(tabs[i][3], text(card, R.id.total));
            assertEquals(tabs[i][4], text(card, R.id.extra));
        }
    }

    /** Stores Lions and Tigers with their XI (L1, L2 and T1, T2) and Bears with B1; returns the two ids. */
    static String[] teams(Activity main) {
        String lions = team(main, "Lions");
        String tigers = team(main, "Tigers");
        String bears = team(main, "Bears");
        player(main, lions, "L1", true);
        player(main, lions, "L2", true);
        player(main, tigers, "T1", true);
        player(main, tigers, "T2", true);
        // B1 belongs to a side that plays no match, so any list limited to the match's players
        // must leave it out.
        player(main, bears, "B1", true);
        return new String[]{lions, tigers};
    }

    /**
     * Stores a finished match of Lions (who won the toss and batted) against Tigers, through the
     * helper methods the scoring screens use, with T1 as man of the match. Each innings is {label,
     * batting side, runs, wickets, overs, balls, extras, batsman, bowler}. Returns the match id.
     */
    static String finished(Activity main, String[] teams, String type, String result, String[]... innings) {
        DatabaseHelper db = new DatabaseHelper(main);
        Cricket_Model match = new Cricket_Model();
        match.Batting_Team = "Lions";
        match.Bowling_Team = "Tigers";
        match.Batting_Team_ID = teams[0];
        match.Bowling_Team_ID = teams[1];
        match.Toss_win = "Lions";
        match.Toss_win_ID = teams[0];
        match.Match_Tournament_Name = "Friendly";
        // The match is inserted as Live and marked Finish only after all its innings are stored.
        match.MATCH_STATUS = "Live";
        match.Date_Time = "01-08-2026 10:00";
        match.Venue = "Eden Gardens";
        match.Match_type = type;
        match.Overs = "1";
        db.INSERT_TABLE_MATCH_DETAILS(match);
        // The new match's id is read from the first row of getAll_Match_Detail_Name1, which this
        // code takes to be the match just inserted.
        Cursor last = db.getAll_Match_Detail_Name1();
        last.moveToFirst();
        String id = last.getString(last.getColumnIndex("id"));
        last.close();
        for (String[] one : innings) {
            // The batting side decides both team ids: when Tigers bat, Lions' id goes on the
            // bowler.
            boolean lions = one[1].equals("Lions");
            Cricket_Model score = new Cricket_Model();
            score.Match_Id = id;
            score.Batting_Team_ID = teams[lions ? 0 : 1];
            score.Batting_Team = one[1];
            score.Bowling_Team = lions ? "Tigers" : "Lions";
            score.Toss_win = "Lions";
            score.Overs = "1";
            score.InningStatus = "Finish";
            score.ScoreBoard_Inning = one[0];
            score.Bating_Total_Score = one[2];
            score.ScoreBoard_Wicket = one[3];
            // Overs and balls are stored separately; for example, {"9","2"} is later shown as 9.2.
            score.Bating_Total_Over = one[4];
            score.ScoreBoard_Current_Ball = one[5];
            score.ScoreBoard_Extra_Run = one[6];
            score.ScoreBoard_CRR = "0.0";
            score.ScoreBoard_RRR = "0.0";
            db.INSERT_SCORE_DASHBORD(score);

            Cricket_Model batsman = new Cricket_Model();
            batsman.Match_Id = id;
            batsman.Team_ID = score.Batting_Team_ID;
            batsman.Team_Name = one[1];
            batsman.Player_ID = one[7];
            batsman.Player_Name = one[7];
            batsman.Player_Score = one[2];
            // The batsman gets the whole innings total as his score, against a fixed six balls.
            batsman.Player_Ball = "6";
            batsman.Player_Status = "not out";
            batsman.Player_Four = "0";
            batsman.Player_Six = "0";
            batsman.Player_StrikRate = "0";
            batsman.ScoreBoard_Inning = one[0];
            db.INSERT_TABLE_TEAM_SCORING(batsman);

            Cricket_Model bowler = new Cricket_Model();
            bowler.Match_Id = id;
            bowler.Bowler_Team_id = teams[lions ? 1 : 0];
            bowler.Bowler_id = one[8];
            bowler.Bowler_Name = one[8];
            bowler.Bowler_Overs = one[4];
            bowler.Bowler_Current_Ball = one[5];
            bowler.Bowler_Run = one[2];
            bowler.Bowler_Wicket = one[3];
            bowler.Bowler_NoBall = "0";
            bowler.Bowler_Wide_Ball = "0";
            bowler.Bowler_maiden = "0";
            bowler.Bowler_Economy = "0";
            bowler.Bowler_Max_Over = "1";
            bowler.Bowler_Four = "0";
            bowler.Bowler_Six = "0";
            bowler.Bowler_Maiden_Status = "0";
            bowler.ScoreBoard_Inning = one[0];
            db.INSERT_TABLE_TEAM_BOWLING(bowler);
        }
        Cricket_Model end = new Cricket_Model();
        end.Match_Id = id;
        end.MATCH_STATUS = "Finish";
        end.MATCH_WINING_STATUS = result;
        // Status and result go in through Update_MATCH_DETAILS, and the man of the match goes in
        // separately through Update_MATCH_DETAILS1 on the same model.
        db.Update_MATCH_DETAILS(end);
        end.MATCH_MAN_OF_THE_MATCH = "T1";
        db.Update_MATCH_DETAILS1(end);
        return id;
    }

    /** The home screen comes back, as when the scoring screen ends a match and starts it again. */
    static void comeBack(MainActivity main) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnStop(main);
        // The same MainActivity instance is reused and given a new intent, as when it is brought
        // back to the front.
        instrumentation.callActivityOnNewIntent(main, new Intent(main, MainActivity.class));
        instrumentation.callActivityOnRestart(main);
        instrumentation.callActivityOnStart(main);
        instrumentation.callActivityOnResume(main);
        // Runs the work posted to the main looper during the replay, so the history list is
        // reloaded before the test reads it.
        ShadowLooper.idleMainLooper();
    }

    static RecyclerView history(MainActivity main) {
        return main.findViewById(R.id.history_list);
    }

    /** The history row at this position, laid out. */
    static View row(MainActivity main, int position) {
        RecyclerView list = history(main);
        // Without a layout pass the RecyclerView has no holders, and
        // findViewHolderForAdapterPosition would return null.
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void layOut(View view) {
        // A fixed, exact 1080×1920 size gives every view real bounds, as a phone screen would.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static String text(View root, int id) {
        // Assumes that the view with this id is a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
