/*
 * Exercises the Undo button's menu on the scoring screen: taking back the last ball, changing the
 * bowler before the first ball or after an injury mid-over, replacing the striker before his first
 * ball, and changing the match's overs. Each test starts a two-over match, picks an item through
 * undo() and answers the popup it opens. It then checks the dashboard text and rows read straight
 * from the database through rows(). Two tests first insert rows belonging to another match, so
 * their checks also show that the change stays within this match's rows.
 */
package com.belnolix.nextcricket;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.belnolix.nextcricket.ScoringSteps.rows;
import static com.belnolix.nextcricket.ScoringSteps.teamId;
import static com.belnolix.nextcricket.ScoringSteps.text;
import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.menu;
import static com.belnolix.nextcricket.TestSupport.popup;
import static com.belnolix.nextcricket.TestSupport.snackbar;
import static com.belnolix.nextcricket.TestSupport.startMatch;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ScoringUndoTest {

    @Test
    public void undoTakesBackTheLastBallWhileAnotherMatchIsLive() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "2");
        // Another live match set up after this one has its own, later, undo row.
        Cricket_Model other = new Cricket_Model();
        other.Undo_Match_Id = "99";
        other.Undo_Batting_Id = "7";
        other.Undo_Status = "run";
        other.ScoreBoard_Inning = "First Inning";
        new DatabaseHelper(sd).INSERT_TABLE_UNDO_DATA(other);

        sd.findViewById(R.id.score_4).performClick();
        assertEquals("4/0", text(sd, R.id.score_dash));
        undo(sd, "Undo");

        // The total, overs, striker and bowler all return to zero.
        assertEquals("0/0", text(sd, R.id.score_dash));
        assertEquals("(0.0/2)", text(sd, R.id.dash_over));
        assertEquals("0(0)|0.00", text(sd, R.id.dash_player1_score));
        assertEquals("0/0|(0.0)", text(sd, R.id.dash_bowler_over));
        // L1's stored runs, balls and fours are also reset.
        assertEquals("0 0 0", rows(sd, "SELECT total_score, total_ball, player_four FROM bating_team_table WHERE player_name = 'L1'"));
    }

    @Test
    public void changeBowlerBeforeTheFirstBallAndBowlerHurtedMidOver() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "2");
        // Before any ball is bowled, Change Bowler is accepted.
        undo(sd, "Change Bowler");
        pickBowler("T2");
        assertEquals("T2", text(sd, R.id.dash_bowler_name));

        sd.findViewById(R.id.score_1).performClick();
        // After one ball Change Bowler is refused with a toast, while Bowler Hurted is still
        // allowed.
        undo(sd, "Change Bowler");
        assertEquals("Bowler cannot be change now.", ShadowToast.getTextOfLatestToast());
        undo(sd, "Bowler Hurted");
        pickBowler("T3");
        assertEquals("T3", text(sd, R.id.dash_bowler_name));
        sd.findViewById(R.id.score_1).performClick();
        // The team's over carries on at 0.2, but T3's own figures count only the ball he bowled.
        assertEquals("(0.2/2)", text(sd, R.id.dash_over));
        assertEquals("1/0|(0.1)", text(sd, R.id.dash_bowler_over));
        // T2 keeps the run and ball he bowled, and T1, who never bowled, stays at 0 0.
        assertEquals("T1 0 0|T2 1 1|T3 1 1", rows(sd, "SELECT bowler_name, run, Current_ball FROM bowling_team_table"));
    }

    @Test
    public void changeBatsmanReplacesTheStrikerBeforeHisFirstBall() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "2");
        undo(sd, "Change Batsman");
        View pick = popup();
        // Submitting with no batter chosen is refused; idling the looper lets the snackbar,
        // anchored on the undo button, appear.
        pick.findViewById(R.id.batsman_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Select Batsman", snackbar(sd.findViewById(R.id.score_undo)));
        undo(sd, "Change Batsman");
        pick = popup();
        choose((Spinner) pick.findViewById(R.id.batsman_popup), "L5");
        pick.findViewById(R.id.batsman_submit).performClick();

        assertEquals("L5", text(sd, R.id.radioButton));
        sd.findViewById(R.id.score_2).performClick();
        // L5 takes the 2 runs. L1 goes back to "yet to bat" with 0, and L2 is also listed as "yet
        // to bat".
        assertEquals("L1 yet to bat 0|L2 yet to bat 0|L5 Not Out 2", rows(sd, "SELECT player_name, player_status, total_score FROM bating_team_table"));
    }

    @Test
    public void changeMatchDetailsSetsTheOversOfThisMatchOnly() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "2");
        String lions = teamId(sd, "Lions");
        DatabaseHelper db = new DatabaseHelper(sd);
        // An earlier finished Lions match with a 20-over scoring row is inserted, so changing the
        // overs must touch only the live match.
        Cricket_Model earlier = new Cricket_Model();
        earlier.Batting_Team = "Lions";
        earlier.MATCH_STATUS = "Finish";
        db.INSERT_TABLE_MATCH_DETAILS(earlier);
        String earlierId = rows(sd, "SELECT max(id) FROM match_detail_table");
        Cricket_Model card = new Cricket_Model();
        card.Match_Id = earlierId;
        card.Batting_Team_ID = lions;
        card.Overs = "20";
        card.ScoreBoard_Inning = "First Inning";
        card.InningStatus = "Finish";
        db.INSERT_SCORE_DASHBORD(card);

        undo(sd, "Change Match Details");
        View details = popup();
        // The popup opens filled with the live match's current overs.
        assertEquals("2", ((EditText) details.findViewById(R.id.change_match_overs)).getText().toString());
        ((EditText) details.findViewById(R.id.change_match_overs)).setText("5");
        details.findViewById(R.id.change_match_submit).performClick();

        assertEquals("(0.0/5)", text(sd, R.id.dash_over));
        // Ordered by id, the live match's row (match 1) now holds 5 overs, while the earlier match
        // keeps 20.
        assertEquals("1 5|" + earlierId + " 20", rows(sd, "SELECT match_id, team_full_total_over FROM scoring_dashboard_table ORDER BY id"));
    }

    /**
     * Opens the undo popup menu and picks the item with this title.
     */
    private static void undo(ScoringDashbordActivity sd, String title) {
        sd.findViewById(R.id.score_undo).performClick();
        menu(title);
    }

    /**
     * Chooses this bowler in the popup shown last and submits it.
     */
    private static void pickBowler(String name) {
        View pick = popup();
        choose((Spinner) pick.findViewById(R.id.bowler_popup), name);
        pick.findViewById(R.id.bowler_submit).performClick();
    }
}
