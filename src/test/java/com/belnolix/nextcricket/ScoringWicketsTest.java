/*
 * Robolectric tests that record dismissals on the scoring dashboard of a 20-over Custom match
 * started by TestSupport.startMatch, with Lions batting, L1 on strike with L2, and T1 bowling.
 * Each dismissal opens a popup, either through ScoringSteps.wicket or through an extras choice.
 * The two private helpers fill and submit that popup, first showing that each missing entry is
 * refused with a Snackbar while the score stays the same. The tests then read batter and bowler
 * columns and dashboard texts to check the stored status line, the team score as runs/wickets, and
 * the over count.
 */
package com.belnolix.nextcricket;

import android.view.View;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnolix.nextcricket.ScoringSteps.batter;
import static com.belnolix.nextcricket.ScoringSteps.bowler;
import static com.belnolix.nextcricket.ScoringSteps.fill;
import static com.belnolix.nextcricket.ScoringSteps.firstOnStrike;
import static com.belnolix.nextcricket.ScoringSteps.latestWindow;
import static com.belnolix.nextcricket.ScoringSteps.newBowler;
import static com.belnolix.nextcricket.ScoringSteps.pick;
import static com.belnolix.nextcricket.ScoringSteps.snackbar;
import static com.belnolix.nextcricket.ScoringSteps.tap;
import static com.belnolix.nextcricket.ScoringSteps.text;
import static com.belnolix.nextcricket.ScoringSteps.wicket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScoringWicketsTest {

    /** Submits the popup with the placeholder, then with this player coming in. */
    private static void refuseThenSubmit(ScoringDashbordActivity sd, View popup, int spinner, int submit,
                                         String in, String score) {
        // A null fill leaves the spinner on its placeholder, so this first submit must be refused.
        // The popup staying open and the unchanged score show that nothing was stored.
        fill(popup, spinner, null);
        popup.findViewById(submit).performClick();
        assertEquals("Select Batsman", snackbar(sd));
        assertTrue(latestWindow().isShowing());
        assertEquals(score, text(sd, R.id.score_dash));
        fill(popup, spinner, in);
        popup.findViewById(submit).performClick();
    }

    /** Fills the run-out popup: each missing entry is refused, then the out is stored with its runs. */
    private static void runOut(ScoringDashbordActivity sd, View popup, String runs, String in, String score) {
        // The checks run in a fixed order: runs first, then the incoming batsman, then the
        // fielder. Each refusal is provoked with only that entry missing, so reordering the fills
        // would change which message appears.
        popup.findViewById(R.id.run_out_submit).performClick();
        assertEquals("Enter Score", snackbar(sd));
        ((TextView) popup.findViewById(R.id.run_out_score)).setText(runs);
        fill(popup, R.id.run_out_new_player, null);
        popup.findViewById(R.id.run_out_submit).performClick();
        assertEquals("Select Batsman", snackbar(sd));
        fill(popup, R.id.run_out_new_player, in);
        fill(popup, R.id.run_out_fielder_name, null);
        popup.findViewById(R.id.run_out_submit).performClick();
        assertEquals("Select Fielder", snackbar(sd));
        // After three refused submits, the score must still equal the string the caller passed,
        // which proves that none of them stored a partial out.
        assertEquals(score, text(sd, R.id.score_dash));
        fill(popup, R.id.run_out_fielder_name, "T5");
        popup.findViewById(R.id.run_out_submit).performClick();
    }

    @Test
    public void dismissalsWithoutAFielderAskForTheNewBatsman() {
        ScoringDashbordActivity sd = TestSupport.startMatch(TestSupport.home(), "Custom", "20");
        String[][] kinds = {{"Bowled", "b T1"}, {"LBW", "lbw T1"}, {"Hit Wicket", "hit wkt T1"},
                {"Caught and Bowled", "c&b T1"}, {"Retired Hurt", "yet to bat"}, {"Retired Out", "Retired out"},
                {"Obstructing the field", "Obstructing the field"}, {"Handling the ball", "Handling the ball"}};
        // Each pass dismisses whoever is on strike and brings in L3, L4 and so on up to L10. The
        // score before a pass is 0/i, because every earlier pass added exactly one wicket and no
        // runs.
        for (int i = 0; i < kinds.length; i++) {
            int striker = firstOnStrike(sd) ? R.id.radioButton : R.id.radioButton2;
            String out = text(sd, striker);
            View popup = wicket(sd, kinds[i][0]);
            String in = "L" + (i + 3);
            refuseThenSubmit(sd, popup, R.id.bowled_popup, R.id.bowled_submit, in, "0/" + i);
            assertEquals(kinds[i][0], kinds[i][1], batter(sd, out, "player_status"));
            assertEquals("Not Out", batter(sd, in, "player_status"));
            // The new batsman takes the striker's radio button, so the next pass dismisses the
            // player who just came in.
            assertEquals(in, text(sd, striker));
            assertEquals("0/" + (i + 1), text(sd, R.id.score_dash));
            // The first four kinds (bowled, lbw, hit wicket, caught and bowled) are each credited
            // to T1, hence 4 wickets after i = 3.
            if (i == 3) {
                assertEquals("4", bowler(sd, "T1", "wicket"));
            }
            // After the sixth dismissal, the test expects strike to have left the first radio
            // button. It then names T2 as the bowler for the two remaining kinds.
            if (i == 5) {
                assertFalse(firstOnStrike(sd));
                newBowler("T2");
            }
        }
    }

    @Test
    public void caughtStumpedAndRunOutsOffLegalBallsWidesAndNoBalls() {
        ScoringDashbordActivity sd = TestSupport.startMatch(TestSupport.home(), "Custom", "20");
        // Caught and stumped use the same fielder spinner and new-player spinner. The status line
        // combines fielder and bowler, e.g. c T5 b T1.
        View popup = wicket(sd, "Caught");
        fill(popup, R.id.caught_name, "T5");
        refuseThenSubmit(sd, popup, R.id.caught_new_player, R.id.caught_submit, "L3", "0/0");
        assertEquals("c T5 b T1", batter(sd, "L1", "player_status"));

        popup = wicket(sd, "Stumped");
        fill(popup, R.id.caught_name, "T5");
        // L3 came in on strike in place of L1, so the stumping dismisses L3.
        refuseThenSubmit(sd, popup, R.id.caught_new_player, R.id.caught_submit, "L4", "0/1");
        assertEquals("st T5 b T1", batter(sd, "L3", "player_status"));

        // Two runs are completed before the run out. They go to L4's total, the team moves from
        // 0/2 to 2/3, and this third legal ball makes the over 0.3.
        runOut(sd, wicket(sd, "Run Out"), "2", "L5", "0/2");
        assertEquals("run out T5", batter(sd, "L4", "player_status"));
        assertEquals("2", batter(sd, "L4", "total_score"));
        assertEquals("2/3", text(sd, R.id.score_dash));
        assertEquals("(0.3/20)", text(sd, R.id.dash_over));
        assertEquals("2/2|(0.3)", text(sd, R.id.dash_bowler_over));

        // A wide with a stumping: one extra, no ball counted for the team or the bowler
        pick(sd, R.id.score_wd, "wd + Stumped or Run Out");
        // yes() confirms the dialog opened by the wide choice; the chooser between stumping and
        // run out is a popup window shown after it.
        TestSupport.yes();
        TestSupport.popup().findViewById(R.id.wide_out_stump).performClick();
        popup = TestSupport.popup();
        fill(popup, R.id.caught_name, "T5");
        refuseThenSubmit(sd, popup, R.id.caught_new_player, R.id.caught_submit, "L6", "2/3");
        assertEquals("st T5 b T1", batter(sd, "L5", "player_status"));
        // The team moves from 2/3 to 3/4: one wide run plus the wicket. The over stays at 0.3, the
        // bowler figure moves from 2/2 to 2/3, and T1's wide_ball count becomes 1.
        assertEquals("3/4", text(sd, R.id.score_dash));
        assertEquals("(0.3/20)", text(sd, R.id.dash_over));
        assertEquals("2/3|(0.3)", text(sd, R.id.dash_bowler_over));
        assertEquals("1", bowler(sd, "T1", "wide_ball"));

        pick(sd, R.id.score_wd, "wd + Stumped or Run Out");
        TestSupport.yes();
        TestSupport.popup().findViewById(R.id.wide_out_runout).performClick();
        // Here one completed run on top of the wide takes the team from 3/4 to 5/5, again without
        // advancing the over.
        runOut(sd, TestSupport.popup(), "1", "L7", "3/4");
        assertEquals("run out T5", batter(sd, "L6", "player_status"));
        assertEquals("5/5", text(sd, R.id.score_dash));
        assertEquals("(0.3/20)", text(sd, R.id.dash_over));
        assertEquals("2", bowler(sd, "T1", "wide_ball"));

        pick(sd, R.id.score_nb, "Nb + Run Out");
        TestSupport.yes();
        // With the no ball, 5/5 becomes 8/6: the extra plus the two completed runs. The over does
        // not advance and T1's no_ball count becomes 1.
        runOut(sd, TestSupport.popup(), "2", "L8", "5/5");
        assertEquals("run out T5", batter(sd, "L7", "player_status"));
        assertEquals("8/6", text(sd, R.id.score_dash));
        assertEquals("(0.3/20)", text(sd, R.id.dash_over));
        assertEquals("1", bowler(sd, "T1", "no_ball"));

        // A run out off the last ball of the over still counts its runs
        tap(sd, R.id.score_0);
        // These two dot balls make the over 0.4 and 0.5, so the run out below comes on the sixth
        // legal ball.
        tap(sd, R.id.score_0);
        runOut(sd, wicket(sd, "Run Out"), "2", "L9", "8/6");
        // The two runs still reach the team (10/7) as the over rolls to 1.0, and T1's run column
        // reads 9. The bowler popup then asks for the next bowler.
        assertEquals("10/7", text(sd, R.id.score_dash));
        assertEquals("(1.0/20)", text(sd, R.id.dash_over));
        assertEquals("9", bowler(sd, "T1", "run"));
        assertNotNull(TestSupport.popup().findViewById(R.id.bowler_popup));
        assertFalse(text(sd, R.id.dash_bowler_name).isEmpty());
    }
}
