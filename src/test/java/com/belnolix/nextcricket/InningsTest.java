/*
 * Drives the scoring dashboard under Robolectric across innings changes: a first innings closed
 * early, an innings ended by ten wickets, and Test matches played with and without the follow-on.
 * Each test builds a match with the TestSupport and ScoringSteps helpers, taps scoring buttons and
 * answers the dialogs that appear. It then checks dashboard text and rows of the scoring, match
 * and winner tables, whose expected strings join columns with spaces and rows with a bar.
 */
package com.belnolix.nextcricket;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.PlayingBatsmanActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.belnolix.nextcricket.ScoringSteps.assertShownOn;
import static com.belnolix.nextcricket.ScoringSteps.balls;
import static com.belnolix.nextcricket.ScoringSteps.finishedFour;
import static com.belnolix.nextcricket.ScoringSteps.firstOverOfFour;
import static com.belnolix.nextcricket.ScoringSteps.innings;
import static com.belnolix.nextcricket.ScoringSteps.rows;
import static com.belnolix.nextcricket.ScoringSteps.teamId;
import static com.belnolix.nextcricket.ScoringSteps.text;
import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.menu;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.popup;
import static com.belnolix.nextcricket.TestSupport.startMatch;
import static com.belnolix.nextcricket.TestSupport.yes;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class InningsTest {

    @Test
    public void finishInningEndsTheFirstInningsAndTheOtherSideChases() {
        ScoringDashbordActivity sd = finishedFour();

        assertEquals("Second Innings", text(sd, R.id.dash_inning));
        assertEquals("Tigers:", text(sd, R.id.team_name_dash));
        // The Lions made 4 without loss, so the chase needs 4 + 1 = 5.
        assertEquals("Lions : 4/0|Need : 5", text(sd, R.id.target));
        // There are two rows in id order: the Lions row closed at 4 and the Tigers row live at 0.
        assertEquals("Lions First Inning Finish 4|Tigers Second Innings Live 0",
                rows(sd, "SELECT batting_team_name, team_inning, team_inning_status, team_first_total_score FROM scoring_dashboard_table ORDER BY id"));
    }

    @Test
    public void tenWicketsEndTheInnings() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "2");
        // Ten bowled wickets fall. The incoming batsman picked each time is L(i+2) capped at 11,
        // so i = 1 picks L3 and both i = 9 and i = 10 pick L11.
        for (int i = 1; i <= 10; i++) {
            sd.findViewById(R.id.score_w).performClick();
            menu("Bowled");
            yes();
            View bowled = popup();
            choose((Spinner) bowled.findViewById(R.id.bowled_popup), "L" + Math.min(i + 2, 11));
            bowled.findViewById(R.id.bowled_submit).performClick();
        }
        // After the tenth wicket the latest dialog offers to finish the innings. Yes accepts, and
        // the next screen asks for the Tigers openers.
        assertEquals("Finish this Innings", title());
        yes();
        PlayingBatsmanActivity openers = next(sd);
        choose((Spinner) openers.findViewById(R.id.betsman1name), "T1");
        assertEquals("Lions First Inning Finish 10", rows(sd, "SELECT batting_team_name, team_inning, team_inning_status, team_wicket FROM scoring_dashboard_table"));
    }

    @Test
    public void aTestMatchPlaysFourInningsWithTheFollowOn() {
        ScoringDashbordActivity sd = startMatch(home(), "Test Match", "1");
        sd = firstOverOfFour(sd);
        // The Lions have 4 from the first innings and the Tigers make 0 off these six balls. The
        // Alert dialog that follows is accepted with yes, and the checks below show the Tigers
        // batting again in the third innings.
        balls(sd, R.id.score_0, 6);
        assertEquals("Alert!", title());
        yes();
        sd = innings(sd, "T3", "T4", "L2");
        assertEquals("Third Innings", text(sd, R.id.dash_inning));
        assertEquals("Tigers:", text(sd, R.id.team_name_dash));
        // The Tigers reach 0 + 6 = 6 against the Lions' 4.
        balls(sd, R.id.score_6, 1);
        balls(sd, R.id.score_0, 5);
        yes();
        sd = innings(sd, "L3", "L4", "T1");
        assertEquals("Fourth Innings", text(sd, R.id.dash_inning));
        balls(sd, R.id.score_1, 1);
        // The Lions total 4 + 1 = 5 against the Tigers' 6, hence a trail of 1 and, once the
        // innings is closed, a Tigers win by 1 run.
        assertEquals("Trail By : 1", text(sd, R.id.target));

        sd.findViewById(R.id.score_more).performClick();
        menu("Finish Inning");
        View result = popup();
        choose((Spinner) result.findViewById(R.id.mom_popup), "T3");
        result.findViewById(R.id.mom_submit).performClick();
        assertEquals("Finish Tigers win by 1 run", rows(sd, "SELECT match_status, wining_status FROM match_detail_table"));
        assertEquals("T3 Tigers " + teamId(sd, "Tigers"), rows(sd, "SELECT name, team_name, team_id FROM winner_detail_table"));
    }

    @Test
    public void aTestMatchWithoutFollowOnEndsByOversWithARunWin() {
        ScoringDashbordActivity sd = startMatch(home(), "Test Match", "1");
        sd = firstOverOfFour(sd);
        balls(sd, R.id.score_0, 6);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        sd = innings(sd, "L3", "L4", "T2");
        assertEquals("Lions:", text(sd, R.id.team_name_dash));
        balls(sd, R.id.score_6, 1);
        // The Lions total 4 + 6 = 10 against the Tigers' 0.
        assertEquals("Lead : 10", text(sd, R.id.target));
        balls(sd, R.id.score_0, 5);
        yes();
        sd = innings(sd, "T3", "T4", "L1");
        balls(sd, R.id.score_4, 1);
        // The Tigers total 0 + 4 = 4, which is 6 short of 10. The five dots after it end the over
        // and bring up the result popup with no further dialog, giving a 6 run win.
        assertEquals("Trail By : 6", text(sd, R.id.target));
        balls(sd, R.id.score_0, 5);

        View result = popup();
        assertShownOn(sd);
        result.findViewById(R.id.mom_submit).performClick();
        assertEquals("Finish Lions win by 6 run", rows(sd, "SELECT match_status, wining_status FROM match_detail_table"));
    }

    /**
     * Reads the title view of whichever dialog Robolectric last showed, so that dialog must have
     * an alertTitle view.
     */
    private static String title() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString();
    }
}
