/*
 * Checks how a match ends on the scoring dashboard: a result with a chosen man of the match, a tie
 * settled by a super over, and a side bowled out level with its target. Results are read back from
 * match_detail_table and winner_detail_table. assertWentHome checks that the dashboard hands over
 * to a fresh home screen.
 */
package com.belnolix.nextcricket;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnolix.nextcricket.ScoringSteps.assertShownOn;
import static com.belnolix.nextcricket.ScoringSteps.balls;
import static com.belnolix.nextcricket.ScoringSteps.fill;
import static com.belnolix.nextcricket.ScoringSteps.finishedFour;
import static com.belnolix.nextcricket.ScoringSteps.firstOverOfFour;
import static com.belnolix.nextcricket.ScoringSteps.innings;
import static com.belnolix.nextcricket.ScoringSteps.rows;
import static com.belnolix.nextcricket.ScoringSteps.teamId;
import static com.belnolix.nextcricket.ScoringSteps.text;
import static com.belnolix.nextcricket.ScoringSteps.wicket;
import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.menu;
import static com.belnolix.nextcricket.TestSupport.popup;
import static com.belnolix.nextcricket.TestSupport.startMatch;
import static com.belnolix.nextcricket.TestSupport.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchEndTest {

    @Test
    public void finishShowsTheResultWithManOfTheMatchStoresResultAndWinnerAndGoesHome() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "1");
        sd = firstOverOfFour(sd);
        // The Tigers have 0 from one ball when the innings is closed from the more menu, so the
        // Lions' 4 wins by 4 runs.
        balls(sd, R.id.score_0, 1);
        sd.findViewById(R.id.score_more).performClick();
        menu("Finish Inning");

        View result = popup();
        assertShownOn(sd);
        choose((Spinner) result.findViewById(R.id.mom_popup), "L2");
        result.findViewById(R.id.mom_submit).performClick();

        assertEquals("Finish Lions win by 4 run L2", rows(sd, "SELECT match_status, wining_status, mom FROM match_detail_table"));
        // The winner row stores the man of the match, his team and its id, and repeats the result
        // text in by_wicket.
        assertEquals("L2 Lions " + teamId(sd, "Lions") + " Lions win by 4 run",
                rows(sd, "SELECT name, team_name, team_id, by_wicket FROM winner_detail_table"));
        assertWentHome(sd);
    }

    @Test
    public void aTieLeadsToTheSuperOverWhoseResultIsStored() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "1");
        sd = firstOverOfFour(sd);
        // A four off the first ball and five dots leave the Tigers level on 4, which ends the over
        // with the tie popup.
        balls(sd, R.id.score_4, 1);
        balls(sd, R.id.score_0, 5);

        View tie = popup();
        assertShownOn(sd);
        assertEquals("Match Tied", ((TextView) tie.findViewById(R.id.text_name)).getText().toString());
        // On the tie popup the same spinner lists teams. Picking Lions makes them bat first in the
        // super over, as the openers L3 and L4 chosen next show.
        choose((Spinner) tie.findViewById(R.id.mom_popup), "Lions");
        tie.findViewById(R.id.mom_submit).performClick();
        sd = innings(sd, "L3", "L4", "T2");
        assertEquals("Match Tie 1st Innings", text(sd, R.id.dash_inning));
        // The Lions score 0 in the super over, so the Tigers' first boundary wins it without
        // losing a wicket, which is stored as a 10 wicket win.
        balls(sd, R.id.score_0, 6);
        yes();
        sd = innings(sd, "T3", "T4", "L2");
        balls(sd, R.id.score_4, 1);

        View result = popup();
        assertShownOn(sd);
        result.findViewById(R.id.mom_submit).performClick();
        assertEquals("Finish Tigers win by 10 wicket in super over", rows(sd, "SELECT match_status, wining_status FROM match_detail_table"));
        assertWentHome(sd);
    }

    @Test
    public void aSideAllOutOnTheSameScoreIsOfferedTheSuperOver() {
        ScoringDashbordActivity sd = finishedFour();
        // The chase of 5 reaches 4 and then loses all ten wickets, leaving the Tigers level with
        // the Lions. Batsmen T3 to T11 come in, and the cap picks T11 again on the tenth wicket.
        balls(sd, R.id.score_4, 1);
        for (int i = 1; i <= 10; i++) {
            View bowled = wicket(sd, "Bowled");
            fill(bowled, R.id.bowled_popup, "T" + Math.min(i + 2, 11));
            bowled.findViewById(R.id.bowled_submit).performClick();
        }

        View tie = popup();
        assertShownOn(sd);
        assertEquals("Match Tied", ((TextView) tie.findViewById(R.id.text_name)).getText().toString());
    }

    /**
     * The dashboard must start MainActivity with FLAG_ACTIVITY_CLEAR_TASK set and must be
     * finishing itself.
     */
    private static void assertWentHome(ScoringDashbordActivity sd) {
        Intent intent = shadowOf(sd).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(sd.isFinishing());
    }
}
