/*
 * Robolectric tests of the match start flow: the new-match form on StartNewMatchActivity, then the
 * openers form on PlayingBatsmanActivity. Teams and players are written straight to the database
 * through TestSupport, and the forms are filled by choosing spinner rows. Each submit is first
 * clicked with one field missing, so that message() can read the refusal. Results are checked in
 * the app database through TeamsTest.query and count, in the mypref shared preferences, and in the
 * next activity each screen starts.
 */
package com.belnolix.nextcricket;

import android.app.Instrumentation;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.PlayingBatsmanActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Activity.StartNewMatchActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static android.content.Context.MODE_PRIVATE;
import static com.belnolix.nextcricket.TeamsTest.count;
import static com.belnolix.nextcricket.TeamsTest.query;
import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.open;
import static com.belnolix.nextcricket.TestSupport.player;
import static com.belnolix.nextcricket.TestSupport.snackbar;
import static com.belnolix.nextcricket.TestSupport.team;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class StartMatchTest {

    @Test
    public void startNowChecksEveryFieldStoresTheMatchAndOpensTheOpeners() {
        MainActivity main = home();
        String lions = team(main, "Lions");
        String tigers = team(main, "Tigers");
        StartNewMatchActivity start = open(main, R.id.home_start_match);
        View go = start.findViewById(R.id.btn_start_match);

        // Each refusal is read before the next field is filled. The asserts therefore fix the
        // order in which the form checks its fields: batting team, bowling team, toss, venue,
        // match type, overs, then whether the two teams differ.
        assertEquals("Batting Team Name is Empty", message(go));
        choose(spinner(start, R.id.start_team_name), "Lions");
        assertEquals("Bowling Team Name is Empty", message(go));
        choose(spinner(start, R.id.start_bowling_name), "Lions");
        assertEquals("Toss Win By is Empty", message(go));
        choose(spinner(start, R.id.start_win_toss), "Lions");
        assertEquals("Venue is Empty", message(go));
        ((TextView) start.findViewById(R.id.start_venue)).setText("Eden Gardens");
        assertEquals("Match Type is Empty", message(go));
        choose(spinner(start, R.id.start_match_type), "Test Match");
        assertEquals("Overs is Empty", message(go));
        ((TextView) start.findViewById(R.id.start_overs)).setText("20");
        // Lions against Lions passes every empty-field check but is still refused, and no match
        // row exists yet.
        assertEquals("Batting Team Name and Bowling Team Name are Same", message(go));
        assertEquals(0, count(start, "SELECT * FROM match_detail_table"));

        // Bowling team and toss winner are both chosen again, as Tigers, before the final submit.
        choose(spinner(start, R.id.start_bowling_name), "Tigers");
        choose(spinner(start, R.id.start_win_toss), "Tigers");
        go.performClick();

        Cursor match = query(start, "SELECT * FROM match_detail_table");
        assertEquals(1, match.getCount());
        // Each stored team id equals the id TestSupport.team returned, and toss_win_id follows the
        // toss winner, Tigers.
        assertEquals("Lions|Tigers|" + lions + "|" + tigers + "|Tigers|" + tigers + "|Eden Gardens|Test Match|20|Live",
                columns(match, "batting_team_name", "bowling_team_name", "batting_team_id", "bowling_team_id",
                        "toss_win", "toss_win_id", "venue", "match_type", "overs", "match_status"));
        Intent openers = shadowOf(start).getNextStartedActivity();
        assertEquals(PlayingBatsmanActivity.class.getName(), openers.getComponent().getClassName());
        // The form finishes itself after starting the openers screen.
        assertTrue(start.isFinishing());
        SharedPreferences prefs = start.getSharedPreferences("mypref", MODE_PRIVATE);
        // The match id in preferences must equal the first column of the stored match row. The
        // innings keys must read Live and First Inning.
        assertEquals(lions + "|" + tigers + "|Lions|Tigers|" + match.getString(0) + "|Tigers|20|Test Match|Live|First Inning",
                prefs.getString("Betting_team_idn", null) + "|" + prefs.getString("bowling_team_idn", null)
                        + "|" + prefs.getString("batting_team_namen", null) + "|" + prefs.getString("bowling_team_namen", null)
                        + "|" + prefs.getString("match_idn", null) + "|" + prefs.getString("toss_winn", null)
                        + "|" + prefs.getString("oversn", null) + "|" + prefs.getString("match_type", null)
                        + "|" + prefs.getString("innings", null) + "|" + prefs.getString("inning", null));
    }

    @Test
    public void openersComeFromThePlayingXIAndSubmitWritesTheFirstRows() {
        MainActivity main = home();
        String lions = team(main, "Lions");
        String tigers = team(main, "Tigers");
        // Each team gets three playing-XI players plus one player outside the XI (L12, T12), so
        // the spinner checks below can show that only the XI are offered.
        for (int i = 1; i <= 3; i++) {
            player(main, lions, "L" + i, true);
            player(main, tigers, "T" + i, true);
        }
        player(main, lions, "L12", false);
        player(main, tigers, "T12", false);
        StartNewMatchActivity start = open(main, R.id.home_start_match);
        choose(spinner(start, R.id.start_team_name), "Lions");
        choose(spinner(start, R.id.start_bowling_name), "Tigers");
        choose(spinner(start, R.id.start_win_toss), "Lions");
        choose(spinner(start, R.id.start_match_type), "Custom");
        ((TextView) start.findViewById(R.id.start_venue)).setText("Eden Gardens");
        ((TextView) start.findViewById(R.id.start_overs)).setText("10");
        PlayingBatsmanActivity openers = open(start, R.id.btn_start_match);
        String match = start.getSharedPreferences("mypref", MODE_PRIVATE).getString("match_idn", null);

        // Row 0 of each spinner is its placeholder text, followed by the XI in insertion order;
        // L12 and T12 are absent.
        assertEquals("Batsman 1 name (FACING)|L1|L2|L3", rows(spinner(openers, R.id.betsman1name)));
        assertEquals("Batsman 2 name|L1|L2|L3", rows(spinner(openers, R.id.betsman2name)));
        assertEquals("Bowler Name|T1|T2|T3", rows(spinner(openers, R.id.bowler_name)));
        View submit = openers.findViewById(R.id.team_popup_add_view);
        // The order of refusals is: first batsman, second batsman, bowler, then both batsmen being
        // the same player.
        assertEquals("Batsman 1 name is Empty", message(submit));
        choose(spinner(openers, R.id.betsman1name), "L2");
        assertEquals("Batsman 2 Name is Empty", message(submit));
        choose(spinner(openers, R.id.betsman2name), "L2");
        assertEquals("Bowler Name is Empty", message(submit));
        choose(spinner(openers, R.id.bowler_name), "T3");
        assertEquals("Batsman Name are Same", message(submit));
        // The same-name refusal stores nothing.
        assertEquals(0, count(openers, "SELECT * FROM scoring_dashboard_table"));

        choose(spinner(openers, R.id.betsman2name), "L1");
        // L2 faces, L1 is the non-striker and T3 bowls.
        submit.performClick();

        // T3 gets a bowling row under the Tigers id with no overs or runs yet. For this 10-over
        // match the expected max_over is 2.
        assertEquals("T3|" + tigers + "|2|0|0", columns(query(openers, "SELECT * FROM bowling_team_table WHERE match_id = ?", match),
                "bowler_name", "team_id", "max_over", "overs", "run"));
        assertEquals("Lions|Tigers|First Inning|Live|0|0", columns(query(openers, "SELECT * FROM scoring_dashboard_table WHERE match_id = ?", match),
                "batting_team_name", "bowling_team_name", "team_inning", "team_inning_status", "team_first_total_score", "team_wicket"));
        // Ordering by id shows that the striker, L2, was stored before L1.
        assertEquals("L2,L1", names(query(openers, "SELECT player_name FROM bating_team_table WHERE match_id = ? ORDER BY id", match)));
        // One resume row and one undo row are written for the match by the submit.
        assertEquals(1, count(openers, "SELECT * FROM match_resume_id_table WHERE match_id = ?", match));
        assertEquals(1, count(openers, "SELECT * FROM undo_data_table WHERE match_id = ?", match));
        SharedPreferences prefs = openers.getSharedPreferences("mypref", MODE_PRIVATE);
        Cursor l2 = query(openers, "SELECT id FROM player_name_table WHERE player_name = ?", "L2");
        // Batsman1_id holds L2's player id, looked up by name in player_name_table.
        assertEquals(l2.getString(0), prefs.getString("Batsman1_id", null));
        Intent scoring = shadowOf(openers).getNextStartedActivity();
        assertEquals(ScoringDashbordActivity.class.getName(), scoring.getComponent().getClassName());
    }

    @Test
    public void backToLiveAfterLaterStartsTheMatchNow() {
        MainActivity main = home();
        team(main, "Lions");
        team(main, "Tigers");
        StartNewMatchActivity start = open(main, R.id.home_start_match);
        choose(spinner(start, R.id.start_team_name), "Lions");
        choose(spinner(start, R.id.start_bowling_name), "Tigers");
        choose(spinner(start, R.id.start_win_toss), "Lions");
        // The second radio button is clicked, then the first. The match must still start at once:
        // it is stored as Live and the openers screen opens.
        start.findViewById(R.id.radioButton2).performClick();
        start.findViewById(R.id.radioButton).performClick();
        choose(spinner(start, R.id.start_match_type), "Custom");
        ((TextView) start.findViewById(R.id.start_venue)).setText("Eden Gardens");
        ((TextView) start.findViewById(R.id.start_overs)).setText("10");
        start.findViewById(R.id.btn_start_match).performClick();

        assertEquals("Lions|Live", columns(query(start, "SELECT * FROM match_detail_table"), "toss_win", "match_status"));
        assertEquals(PlayingBatsmanActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTossChoicesFollowTheTeamsAfterLeavingTheScreenAndAfterATeamChange() {
        MainActivity main = home();
        team(main, "Lions");
        team(main, "Tigers");
        team(main, "Bulls");
        StartNewMatchActivity start = open(main, R.id.home_start_match);
        choose(spinner(start, R.id.start_team_name), "Lions");
        choose(spinner(start, R.id.start_bowling_name), "Tigers");
        choose(spinner(start, R.id.start_win_toss), "Lions");
        // A full pause, stop, restart, start and resume round trip runs before the radio clicks
        // and the team change. The toss spinner must still follow the teams afterwards.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(start);
        instrumentation.callActivityOnStop(start);
        instrumentation.callActivityOnRestart(start);
        instrumentation.callActivityOnStart(start);
        instrumentation.callActivityOnResume(start);
        start.findViewById(R.id.radioButton2).performClick();
        start.findViewById(R.id.radioButton).performClick();
        // Lions no longer play; the toss spinner now shows Bulls in their place.
        choose(spinner(start, R.id.start_team_name), "Bulls");
        choose(spinner(start, R.id.start_match_type), "Custom");
        ((TextView) start.findViewById(R.id.start_venue)).setText("Eden Gardens");
        ((TextView) start.findViewById(R.id.start_overs)).setText("10");
        start.findViewById(R.id.btn_start_match).performClick();

        // The toss was last chosen as Lions and never chosen again, yet the stored toss winner
        // must be Bulls, the team that replaced Lions.
        assertEquals("Bulls|Tigers|Bulls", columns(query(start, "SELECT * FROM match_detail_table"),
                "batting_team_name", "bowling_team_name", "toss_win"));
    }

    /**
     * Casts without a check: a missing id gives null, and a view that is not a Spinner throws
     * ClassCastException.
     */
    static Spinner spinner(android.app.Activity activity, int id) {
        return (Spinner) activity.findViewById(id);
    }

    /** Clicks the button and returns the Snackbar message it shows, then lets that message go. */
    static String message(View button) {
        // The first idle lets the Snackbar appear so that its text can be read from the button's
        // root view.
        button.performClick();
        idleMainLooper();
        String text = snackbar(button);
        // Advancing the looper by ten seconds lets the Snackbar time out and leave, so the next
        // call does not read this message again.
        idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        return text;
    }

    /** These columns of the cursor's current row, joined with "|". */
    static String columns(Cursor row, String... names) {
        StringBuilder joined = new StringBuilder();
        for (String name : names) {
            joined.append(joined.length() == 0 ? "" : "|").append(row.getString(row.getColumnIndex(name)));
        }
        return joined.toString();
    }

    /**
     * Expects at least one row and the cursor on its first row, as query leaves it. Each later row
     * adds a comma and its first column, e.g. L2,L1.
     */
    private static String names(Cursor rows) {
        StringBuilder joined = new StringBuilder(rows.getString(0));
        while (rows.moveToNext()) {
            joined.append(",").append(rows.getString(0));
        }
        return joined.toString();
    }

    /**
     * Builds each row view afresh from the adapter, including the placeholder at position 0, and
     * joins their texts with |, e.g. Bowler Name|T1|T2|T3.
     */
    private static String rows(Spinner spinner) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            joined.append(i == 0 ? "" : "|").append(((TextView) spinner.getAdapter().getView(i, null, spinner)).getText());
        }
        return joined.toString();
    }
}
