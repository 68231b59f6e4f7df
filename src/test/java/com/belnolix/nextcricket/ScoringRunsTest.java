/*
 * Taps runs 0 through 7 in turn in a two-over match and compares seven dashboard fields after each
 * tap against one row of AFTER. It handles the new-bowler popup that follows the sixth ball. A
 * second test, in a four-over match, checks that runs off the last ball of an over reach the total
 * and the bowler. Rows of AFTER are indexed by the runs just scored, and field i of a row lines up
 * with the shown array built in the loop.
 */
package com.belnolix.nextcricket;

import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnolix.nextcricket.ScoringSteps.bowler;
import static com.belnolix.nextcricket.ScoringSteps.firstOnStrike;
import static com.belnolix.nextcricket.ScoringSteps.latestWindow;
import static com.belnolix.nextcricket.ScoringSteps.newBowler;
import static com.belnolix.nextcricket.ScoringSteps.snackbar;
import static com.belnolix.nextcricket.ScoringSteps.tap;
import static com.belnolix.nextcricket.ScoringSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScoringRunsTest {

    /**
     * Indexed by runs, so RUNS[3] is the button that scores 3.
     */
    private static final int[] RUNS = {R.id.score_0, R.id.score_1, R.id.score_2, R.id.score_3,
            R.id.score_4, R.id.score_5, R.id.score_6, R.id.score_7};

    /** Each ball's score, overs, run rate, both batters, the bowler and whether L1 is on strike. */
    private static final String[][] AFTER = {
            {"0/0", "(0.1/2)", "0.00", "0(1)|0.00", "0(0)|0.00", "0/0|(0.1)", "true"},
            {"1/0", "(0.2/2)", "3.00", "1(2)|50.00", "0(0)|0.00", "1/0|(0.2)", "false"},
            {"3/0", "(0.3/2)", "6.00", "1(2)|50.00", "2(1)|200.00", "3/0|(0.3)", "false"},
            {"6/0", "(0.4/2)", "9.00", "1(2)|50.00", "5(2)|250.00", "6/0|(0.4)", "true"},
            {"10/0", "(0.5/2)", "12.00", "5(3)|166.67", "5(2)|250.00", "10/0|(0.5)", "true"},
            {"15/0", "(1.0/2)", "15.00", "10(4)|250.00", "5(2)|250.00", "15/0|(1.0)", "true"},
            {"21/0", "(1.1/2)", "18.00", "16(5)|320.00", "5(2)|250.00", "6/0|(0.1)", "true"},
            {"28/0", "(1.2/2)", "21.00", "23(6)|383.33", "5(2)|250.00", "13/0|(0.2)", "false"},
    };

    @Test
    public void runsZeroToSevenScoreAndTheOverEndAsksForANewBowler() {
        ScoringDashbordActivity sd = TestSupport.startMatch(TestSupport.home(), "Custom", "2");
        for (int runs = 0; runs <= 7; runs++) {
            tap(sd, RUNS[runs]);
            String[] expected = AFTER[runs];
            String[] shown = {text(sd, R.id.score_dash), text(sd, R.id.dash_over), text(sd, R.id.dash_crr),
                    text(sd, R.id.dash_player1_score), text(sd, R.id.dash_player2_score),
                    text(sd, R.id.dash_bowler_over), String.valueOf(firstOnStrike(sd))};
            for (int i = 0; i < expected.length; i++) {
                assertEquals("after " + runs + " runs, field " + i, expected[i], shown[i]);
            }
            // The 5 is the sixth ball, so the over ends at 1.0. The odd run and the change of ends
            // cancel out, leaving L1 on strike, and the new-bowler popup opens.
            if (runs == 5) {
                // Submitting the placeholder row is refused with a snackbar, the popup stays open,
                // and no bowler row named "Bowler Name" is stored.
                newBowler(null);
                assertEquals("Select Bowler Name", snackbar(sd));
                assertTrue(latestWindow().isShowing());
                assertNull(bowler(sd, "Bowler Name", "run"));
                // T1 bowled the over just ended, so picking him again is refused.
                newBowler("T1");
                assertEquals("Select New Bowler", snackbar(sd));
                assertTrue(latestWindow().isShowing());
                // T2 is accepted: the popup closes and his figures start from 0/0 (0.0).
                newBowler("T2");
                assertFalse(latestWindow().isShowing());
                assertEquals("T2", text(sd, R.id.dash_bowler_name));
                assertEquals("0/0|(0.0)", text(sd, R.id.dash_bowler_over));
            }
        }
        // T1's stored row holds 0+1+2+3+4+5 = 15 runs from his one over.
        assertEquals("15", bowler(sd, "T1", "run"));
        assertEquals("1", bowler(sd, "T1", "overs"));
    }

    /** Five off the last ball, three off it for either batter: the team and the bowler keep them. */
    @Test
    public void runsOffTheLastBallOfAnOverReachTheTeamAndTheBowler() {
        ScoringDashbordActivity sd = TestSupport.startMatch(TestSupport.home(), "Custom", "4");
        for (int ball = 0; ball < 5; ball++) {
            tap(sd, R.id.score_0);
        }
        // Five dots and then a 5 end the first over on 5/0 at 1.0 overs.
        tap(sd, R.id.score_5);
        assertEquals("5/0", text(sd, R.id.score_dash));
        assertEquals("(1.0/4)", text(sd, R.id.dash_over));
        newBowler("T2");

        for (int ball = 0; ball < 5; ball++) {
            tap(sd, R.id.score_0);
        }
        tap(sd, R.id.score_3);
        assertEquals("8/0", text(sd, R.id.score_dash));
        // The required run rate still reads "0" in this first innings.
        assertEquals("0", text(sd, R.id.dash_rrr));
        newBowler("T3");

        // The 1 swaps the strike to L2, and the dots that follow leave it there.
        tap(sd, R.id.score_1);
        for (int ball = 0; ball < 4; ball++) {
            tap(sd, R.id.score_0);
        }
        assertFalse(firstOnStrike(sd));
        // The 3 off T3's last ball gives him 4/0 (1.0) and the team 8+1+3 = 12.
        tap(sd, R.id.score_3);
        assertEquals("4/0|(1.0)", text(sd, R.id.dash_bowler_over));
        assertEquals("1", bowler(sd, "T3", "overs"));
        assertEquals("12/0", text(sd, R.id.score_dash));
    }
}
