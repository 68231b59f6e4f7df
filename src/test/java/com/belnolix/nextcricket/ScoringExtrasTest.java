/*
 * Scores wides, byes, leg byes and the three kinds of no ball in a 20-over match. After each
 * delivery it checks the total, extras, over count, bowler figures, batters' figures and who holds
 * the strike. A second test checks the current run rate after a bowler change mid-over. Each extra
 * is chosen from its button's popup menu, and noBall also answers a second popup that says how the
 * no-ball runs came.
 */
package com.belnolix.nextcricket;

import android.view.View;

import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnolix.nextcricket.ScoringSteps.bowler;
import static com.belnolix.nextcricket.ScoringSteps.firstOnStrike;
import static com.belnolix.nextcricket.ScoringSteps.newBowler;
import static com.belnolix.nextcricket.ScoringSteps.pick;
import static com.belnolix.nextcricket.ScoringSteps.tap;
import static com.belnolix.nextcricket.ScoringSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScoringExtrasTest {

    /**
     * kind is the id of the option in the follow-up popup: R.id.none for runs off the bat, or byes
     * or leg byes.
     */
    private static void noBall(ScoringDashbordActivity sd, String runs, int kind) {
        pick(sd, R.id.score_nb, runs);
        View popup = TestSupport.popup();
        popup.findViewById(kind).performClick();
    }

    @Test
    public void widesByesLegByesAndNoBallsReachTotalExtrasBowlerAndStrike() {
        ScoringDashbordActivity sd = TestSupport.startMatch(TestSupport.home(), "Custom", "20");

        // A wide with 0 runs adds 1 to the total, the extras and the bowler, but the ball count
        // stays at 0.0.
        pick(sd, R.id.score_wd, "0");
        assertEquals("1/0", text(sd, R.id.score_dash));
        assertEquals("1", text(sd, R.id.dash_extra));
        assertEquals("(0.0/20)", text(sd, R.id.dash_over));
        assertEquals("1/0|(0.0)", text(sd, R.id.dash_bowler_over));
        // A wide with 1 run adds 2 (3/0), and the odd run swaps the strike away from L1.
        pick(sd, R.id.score_wd, "1");
        assertEquals("3/0", text(sd, R.id.score_dash));
        assertEquals("3", text(sd, R.id.dash_extra));
        assertFalse(firstOnStrike(sd));

        // A bye counts as a ball (0.1), credited to L2 as 0(1). The bowler stays at 2 because byes
        // are not charged to him, and the odd run returns the strike to L1.
        pick(sd, R.id.score_b, "1");
        assertEquals("4/0", text(sd, R.id.score_dash));
        assertEquals("4", text(sd, R.id.dash_extra));
        assertEquals("(0.1/20)", text(sd, R.id.dash_over));
        assertEquals("0(1)|0.00", text(sd, R.id.dash_player2_score));
        assertEquals("2/0|(0.1)", text(sd, R.id.dash_bowler_over));
        assertTrue(firstOnStrike(sd));
        // A leg bye behaves the same way: total 5, extras 5, L1 on 0(1), the bowler still at 2 at
        // 0.2, and the strike back to L2.
        pick(sd, R.id.score_lb, "1");
        assertEquals("5/0", text(sd, R.id.score_dash));
        assertEquals("5", text(sd, R.id.dash_extra));
        assertEquals("(0.2/20)", text(sd, R.id.dash_over));
        assertEquals("0(1)|0.00", text(sd, R.id.dash_player1_score));
        assertEquals("2/0|(0.2)", text(sd, R.id.dash_bowler_over));
        assertEquals("0", text(sd, R.id.dash_rrr));
        assertFalse(firstOnStrike(sd));

        // A no ball with 4 off the bat adds 5 (10/0). L2 is credited with 4 off 1 ball, a strike
        // rate of 400.00, and the bowler is charged 2+1+4 = 7.
        noBall(sd, "4", R.id.none);
        assertEquals("10/0", text(sd, R.id.score_dash));
        assertEquals("4(1)|400.00", text(sd, R.id.dash_player2_score));
        assertEquals("7/0|(0.2)", text(sd, R.id.dash_bowler_over));
        // A no ball with 1 bye adds 2 (12/0), but the bowler is charged only the 1 penalty (8).
        // The odd run swaps the strike.
        noBall(sd, "1", R.id.byes);
        assertEquals("12/0", text(sd, R.id.score_dash));
        assertEquals("8/0|(0.2)", text(sd, R.id.dash_bowler_over));
        assertTrue(firstOnStrike(sd));
        // A no ball with 2 leg byes adds 3 (15/0), charges the bowler 1 (9), and the over count
        // stays at 0.2.
        noBall(sd, "2", R.id.leg_byes);
        assertEquals("15/0", text(sd, R.id.score_dash));
        assertEquals("(0.2/20)", text(sd, R.id.dash_over));
        assertEquals("9/0|(0.2)", text(sd, R.id.dash_bowler_over));

        // The bowler's stored row counts three no balls and two wides.
        assertEquals("3", bowler(sd, "T1", "no_ball"));
        assertEquals("2", bowler(sd, "T1", "wide_ball"));
    }

    /** The run rate after a wide counts the team's balls, not those of a bowler who came on mid-over. */
    @Test
    public void wideRunRateCountsTheTeamsBalls() {
        ScoringDashbordActivity sd = TestSupport.startMatch(TestSupport.home(), "Custom", "20");
        tap(sd, R.id.score_0);
        pick(sd, R.id.score_undo, "Bowler Hurted");
        newBowler("T2");
        pick(sd, R.id.score_wd, "1");
        assertEquals("2/0", text(sd, R.id.score_dash));
        // Two runs over the team's single legal ball is 2 × 6 = 12.00 per over; T2 has bowled no
        // legal ball, so a rate taken from his balls would not give 12.00.
        assertEquals("12.00", text(sd, R.id.dash_crr));
    }
}
