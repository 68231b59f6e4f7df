/*
 * Scores a 4 and then a 1 in a two-over match, opens the batting and bowling cards through the
 * More menu, and checks the rows each RecyclerView binds. Both lists are measured and laid out by
 * hand before their first view holder is read.
 */
package com.belnolix.nextcricket;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnolix.nextcricket.Activity.BattingScorecardActivity;
import com.belnolix.nextcricket.Activity.BowlerDashboardActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.menu;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.startMatch;
import static com.belnolix.nextcricket.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class ScorecardTest {

    @Test
    public void moreMenuShowsTheBattingCardAndTheBowlerFigures() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "2");
        sd.findViewById(R.id.score_4).performClick();
        sd.findViewById(R.id.score_1).performClick();

        sd.findViewById(R.id.score_more).performClick();
        menu("Batsman Scoreboard");
        BattingScorecardActivity batting = next(sd);
        RecyclerView bs = (RecyclerView) batting.findViewById(R.id.bs_list);
        layout(bs);
        // L1 faced both balls: the 4 kept the strike, so the 1 was his as well, giving 5 runs off
        // 2 balls with one four.
        assertEquals(2, bs.getAdapter().getItemCount());
        View l1 = bs.findViewHolderForAdapterPosition(0).itemView;
        assertNotNull(withText(l1, "L1"));
        assertEquals("5", text(l1, R.id.bat_run));
        assertEquals("2", text(l1, R.id.bat_ball));
        assertEquals("1", text(l1, R.id.bat_four));

        sd.findViewById(R.id.score_more).performClick();
        menu("Bowler Scoreboard");
        BowlerDashboardActivity bowling = next(sd);
        RecyclerView bl = (RecyclerView) bowling.findViewById(R.id.bl_list);
        layout(bl);
        assertEquals(1, bl.getAdapter().getItemCount());
        View t1 = bl.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("T1", text(t1, R.id.bowl_name));
        // Two legal balls read as 0.2 in overs.balls notation, and T1 conceded all 5 runs.
        assertEquals("0.2", text(t1, R.id.bowl_over));
        assertEquals("5", text(t1, R.id.bowl_run));
    }

    /**
     * Without a measure and layout pass the RecyclerView binds no holders, and
     * findViewHolderForAdapterPosition would return null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // A fixed 1080x1920 box is enough room for every row to be laid out.
        list.layout(0, 0, 1080, 1920);
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
