/*
 * Tests the resume screen: how each live match is summarised in its list, what resuming a match
 * restores, and how a left swipe deletes a match. Matches are started through TestSupport and left
 * live with onBackPressed. resumeFirst opens the top row, row forces a layout so list rows exist,
 * and column reads match_detail_table through DatabaseHelper. Several tests play a second match
 * after the first, and their checks fail if the resumed match shows that later match's batsmen,
 * type or figures.
 */
package com.belnolix.nextcricket;

import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.ResumeMatchActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Utils.DatabaseHelper;
import com.belnolix.nextcricket.Utils.RecyclerItemTouchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.menu;
import static com.belnolix.nextcricket.TestSupport.newMatch;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.open;
import static com.belnolix.nextcricket.TestSupport.openers;
import static com.belnolix.nextcricket.TestSupport.popup;
import static com.belnolix.nextcricket.TestSupport.startMatch;
import static com.belnolix.nextcricket.TestSupport.tapRow;
import static com.belnolix.nextcricket.TestSupport.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    @Test
    public void listsLiveMatchesWithEachInningsTossVenueAndTime() {
        MainActivity main = home();
        ScoringDashbordActivity first = startMatch(main, "Custom", "1");
        // Six singles make the Lions 6/0 off 1.0 over. Yes then ends the innings, and the Tigers
        // open with T1 and T2 against L1.
        for (int ball = 0; ball < 6; ball++) {
            first.findViewById(R.id.score_1).performClick();
        }
        yes();
        ScoringDashbordActivity second = openers(next(first), "T1", "T2", "L1");
        // One four leaves the Tigers 4/0 after 0.1 over, and going back leaves the match live.
        second.findViewById(R.id.score_4).performClick();
        second.onBackPressed();

        ResumeMatchActivity resume = open(main, R.id.home_resume_match);
        View row = row(resume, 0);
        assertEquals("Lions", text(row, R.id.team_name1));
        assertEquals("6/0 (1.0)", text(row, R.id.team1_score_full));
        assertEquals("Tigers", text(row, R.id.team_name2));
        assertEquals("4/0 (0.1)", text(row, R.id.team2_score_full));
        assertEquals("Lions Won the toss and elected to bat first", text(row, R.id.toss_win_selection));
        // The venue is followed by the date_time stored for the match, read back from the table so
        // the check does not depend on the clock.
        assertEquals("Eden Gardens " + column(main, "date_time"), text(row, R.id.loc_time));
    }

    @Test
    public void resumingAMatchBringsBackItsOwnBatsmenBowlerAndType() {
        MainActivity main = home();
        ScoringDashbordActivity test = startMatch(main, "Test Match", "5");
        // After a four and a bowled wicket, L3 has come in. Resuming must show L3 and L2 at the
        // crease and T1 bowling.
        test.findViewById(R.id.score_4).performClick();
        test.findViewById(R.id.score_w).performClick();
        menu("Bowled");
        yes();
        View bowled = popup();
        choose((Spinner) bowled.findViewById(R.id.bowled_popup), "L3");
        bowled.findViewById(R.id.bowled_submit).performClick();
        test.onBackPressed();
        // Another match set up after it leaves its own batsmen and type behind.
        openers(newMatch(main, "Custom", "5"), "L5", "L6", "T2").onBackPressed();

        ScoringDashbordActivity resumed = resumeFirst(main);
        assertEquals("L3", ((TextView) resumed.findViewById(R.id.radioButton)).getText().toString());
        assertEquals("L2", ((TextView) resumed.findViewById(R.id.radioButton2)).getText().toString());
        assertEquals("T1", ((TextView) resumed.findViewById(R.id.dash_bowler_name)).getText().toString());
        // The match_type preference is restored from the resumed match, not left as the Custom
        // match set up last.
        assertEquals("Test Match", resumed.getSharedPreferences("mypref", 0).getString("match_type", ""));
        resumed.findViewById(R.id.score_2).performClick();
        // The earlier 4 plus this 2 make 6, with the one wicket.
        assertEquals("6/1", ((TextView) resumed.findViewById(R.id.score_dash)).getText().toString());
    }

    @Test
    public void resumingAMatchShowsItsBowlersFiguresFromThatMatchAlone() {
        MainActivity main = home();
        // T1 gives away 4 off one ball in this match and 12 off two balls in the second.
        ScoringDashbordActivity first = startMatch(main, "Custom", "5");
        first.findViewById(R.id.score_4).performClick();
        first.onBackPressed();
        ScoringDashbordActivity second = openers(newMatch(main, "Custom", "5"), "L1", "L2", "T1");
        second.findViewById(R.id.score_6).performClick();
        second.findViewById(R.id.score_6).performClick();
        second.onBackPressed();

        ScoringDashbordActivity resumed = resumeFirst(main);
        // Only the first match's ball counts: 4 runs, no wicket, 0.1 overs.
        assertEquals("4/0\n(0.1)", ((TextView) resumed.findViewById(R.id.dash_bowler_over)).getText().toString());
        resumed.findViewById(R.id.score_1).performClick();
        // The single raises T1's runs in this match to 4 + 1 = 5, not 17.
        assertEquals("5", ScoringSteps.bowler(resumed, "T1", "run"));
    }

    @Test
    public void resumingAMatchKeepsTheStrikeWithTheBatsmanWhoHadIt() {
        MainActivity main = home();
        ScoringDashbordActivity sd = startMatch(main, "Custom", "5");
        // A single moves the strike to L2, so the 2 scored after resuming is credited to L2.
        sd.findViewById(R.id.score_1).performClick();
        sd.onBackPressed();

        ScoringDashbordActivity resumed = resumeFirst(main);
        resumed.findViewById(R.id.score_2).performClick();
        assertEquals("2", ScoringSteps.batter(resumed, "L2", "total_score"));
    }

    @Test
    public void swipingAMatchLeftDeletesItAndTheRowsLeftOpenTheirOwnMatches() {
        MainActivity main = home();
        startMatch(main, "Custom", "5").onBackPressed();
        openers(newMatch(main, "Custom", "5"), "L3", "L4", "T2").onBackPressed();
        openers(newMatch(main, "Test Match", "5"), "L5", "L6", "T3").onBackPressed();
        // Positions 0 and 1 are the first two matches started; the first is deleted and the second
        // is kept.
        String deleted = column(main, "id", 0);
        String kept = column(main, "id", 1);

        ResumeMatchActivity resume = open(main, R.id.home_resume_match);
        RecyclerView list = resume.findViewById(R.id.resume_list);
        // Laying out the list first gives row 0 a view holder for the swipe below.
        row(resume, 0);
        RecyclerItemTouchHelper swipe = null;
        // The ItemTouchHelper attached to the list keeps its callback in the private field
        // mCallback. The test reads it by reflection to reach the RecyclerItemTouchHelper and call
        // it directly.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                swipe = ReflectionHelpers.getField(list.getItemDecorationAt(i), "mCallback");
            }
        }
        swipe.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        // Advances the main looper by one second so that work the swipe posted with a delay has
        // run before the checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        DatabaseHelper db = new DatabaseHelper(main);
        Cursor match = db.getReadableDatabase().rawQuery("SELECT id FROM match_detail_table WHERE id = ?", new String[]{deleted});
        Cursor score = db.getAll_SCORE_DASHBORD(deleted);
        // Both the match row and its scoring dashboard rows are gone for the deleted id.
        assertFalse(match.moveToFirst());
        assertFalse(score.moveToFirst());
        match.close();
        score.close();
        // The two remaining matches keep their order, Custom then Test Match.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Custom", text(row(resume, 0), R.id.match_type));
        assertEquals("Test Match", text(row(resume, 1), R.id.match_type));
        tapRow(list, 0);
        // Row 0 now opens the kept match, so the started dashboard holds its id in the match_id
        // preference.
        assertEquals(kept, next(resume).getSharedPreferences("mypref", 0).getString("match_id", ""));
    }

    /** Opens the first live match of the resume list. */
    private static ScoringDashbordActivity resumeFirst(MainActivity main) {
        ResumeMatchActivity resume = open(main, R.id.home_resume_match);
        tapRow((RecyclerView) resume.findViewById(R.id.resume_list), 0);
        return next(resume);
    }

    /** The row at this position, laid out. */
    private static View row(ResumeMatchActivity resume, int position) {
        RecyclerView list = resume.findViewById(R.id.resume_list);
        // Measures and lays out the list at a fixed 1080 by 1920 so that it binds holders for its
        // visible rows. Without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** This column of the match_detail_table row at this position, oldest first. */
    private static String column(MainActivity main, String name, int position) {
        // The cursor is closed before returning, so only the string value leaves this method.
        Cursor cursor = new DatabaseHelper(main).getAll_Match_Detail_Name();
        cursor.moveToPosition(position);
        String value = cursor.getString(cursor.getColumnIndex(name));
        cursor.close();
        return value;
    }

    private static String column(MainActivity main, String name) {
        return column(main, name, 0);
    }
}
