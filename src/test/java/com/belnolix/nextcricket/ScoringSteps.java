package com.belnolix.nextcricket;

import android.database.Cursor;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.PlayingBatsmanActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.open;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/** Steps of a match on the scoring screen, shared by the scoring tests. */
final class ScoringSteps {

    private ScoringSteps() {
    }

    /** Presses this run button n times. */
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

    static String text(ScoringDashbordActivity sd, int id) {
        return ((TextView) sd.findViewById(id)).getText().toString();
    }

    /**
     * The popup shown last hangs on a view of the scoring screen's window: a popup shown at its
     * own, not yet attached, view has no window to go on.
     */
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

    /** Every row of this query, columns joined with spaces and rows with "|". */
    static String rows(ScoringDashbordActivity sd, String sql) {
        Cursor cursor = new DatabaseHelper(sd).getReadableDatabase().rawQuery(sql, null);
        StringBuilder text = new StringBuilder();
        while (cursor.moveToNext()) {
            text.append(text.length() == 0 ? "" : "|");
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                text.append(i == 0 ? "" : " ").append(cursor.getString(i));
            }
        }
        cursor.close();
        return text.toString();
    }

    static String teamId(ScoringDashbordActivity sd, String name) {
        return rows(sd, "SELECT id FROM team_name_table WHERE team_name = '" + name + "'");
    }
}
