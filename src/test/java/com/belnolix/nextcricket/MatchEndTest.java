package com.belnolix.nextcricket;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.PlayingBatsmanActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.menu;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.open;
import static com.belnolix.nextcricket.TestSupport.popup;
import static com.belnolix.nextcricket.TestSupport.startMatch;
import static com.belnolix.nextcricket.TestSupport.yes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MatchEndTest {

    @Test
    public void finishShowsTheResultWithManOfTheMatchStoresResultAndWinnerAndGoesHome() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "1");
        balls(sd, R.id.score_4, 1);
        balls(sd, R.id.score_0, 5);
        yes();
        sd = innings(sd, "T1", "T2", "L1");
        balls(sd, R.id.score_0, 1);
        sd.findViewById(R.id.score_more).performClick();
        menu("Finish Inning");

        View result = popup();
        assertShownOn(sd);
        choose((Spinner) result.findViewById(R.id.mom_popup), "L2");
        result.findViewById(R.id.mom_submit).performClick();

        assertEquals("Finish Lions win by 4 run", row(sd, "SELECT match_status, wining_status FROM match_detail_table"));
        assertEquals("L2 Lions " + teamId(sd, "Lions") + " Lions win by 4 run",
                row(sd, "SELECT name, team_name, team_id, by_wicket FROM winner_detail_table"));
        assertWentHome(sd);
    }

    @Test
    public void aTieLeadsToTheSuperOverWhoseResultIsStored() {
        ScoringDashbordActivity sd = startMatch(home(), "Custom", "1");
        balls(sd, R.id.score_4, 1);
        balls(sd, R.id.score_0, 5);
        yes();
        sd = innings(sd, "T1", "T2", "L1");
        balls(sd, R.id.score_4, 1);
        balls(sd, R.id.score_0, 5);

        View tie = popup();
        assertShownOn(sd);
        assertEquals("Match Tied", ((TextView) tie.findViewById(R.id.text_name)).getText().toString());
        choose((Spinner) tie.findViewById(R.id.mom_popup), "Lions");
        tie.findViewById(R.id.mom_submit).performClick();
        sd = innings(sd, "L3", "L4", "T2");
        assertEquals("Match Tie 1st Innings", ((TextView) sd.findViewById(R.id.dash_inning)).getText().toString());
        balls(sd, R.id.score_0, 6);
        yes();
        sd = innings(sd, "T3", "T4", "L2");
        balls(sd, R.id.score_4, 1);

        View result = popup();
        assertShownOn(sd);
        result.findViewById(R.id.mom_submit).performClick();
        assertEquals("Finish Tigers win by 10 wicket in super over", row(sd, "SELECT match_status, wining_status FROM match_detail_table"));
        assertWentHome(sd);
    }

    static void balls(ScoringDashbordActivity sd, int id, int n) {
        for (int i = 0; i < n; i++) {
            sd.findViewById(id).performClick();
        }
    }

    /** Chooses the openers and the bowler of the innings that sd asked for, and starts it. */
    static ScoringDashbordActivity innings(ScoringDashbordActivity sd, String striker, String other, String bowler) {
        PlayingBatsmanActivity openers = next(sd);
        choose((Spinner) openers.findViewById(R.id.betsman1name), striker);
        choose((Spinner) openers.findViewById(R.id.betsman2name), other);
        choose((Spinner) openers.findViewById(R.id.bowler_name), bowler);
        return open(openers, R.id.team_popup_add_view);
    }

    /** The popup shown last hangs on a view of the scoring screen's window, as a device needs. */
    @SuppressWarnings("unchecked")
    static void assertShownOn(ScoringDashbordActivity sd) {
        try {
            PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            Field parent = PopupWindow.class.getDeclaredField("mParentRootView");
            parent.setAccessible(true);
            assertSame(sd.getWindow().getDecorView(), ((WeakReference<View>) parent.get(window)).get());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The columns of the first row of this query, joined with spaces. */
    static String row(ScoringDashbordActivity sd, String sql) {
        Cursor cursor = new DatabaseHelper(sd).getReadableDatabase().rawQuery(sql, null);
        StringBuilder text = new StringBuilder();
        if (cursor.moveToFirst()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                text.append(i == 0 ? "" : " ").append(cursor.getString(i));
            }
        }
        cursor.close();
        return text.toString();
    }

    static String teamId(ScoringDashbordActivity sd, String name) {
        return row(sd, "SELECT id FROM team_name_table WHERE team_name = '" + name + "'");
    }

    private static void assertWentHome(ScoringDashbordActivity sd) {
        Intent intent = shadowOf(sd).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(sd.isFinishing());
    }
}
