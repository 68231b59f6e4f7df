package com.belnolix.nextcricket;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.PlayingBatsmanActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/** Steps on the scoring screen shared by the scoring tests: taps, menus, popups, innings and stored rows. */
final class ScoringSteps {

    private ScoringSteps() {
    }

    /** The text of this dashboard view, with its line break shown as "|". */
    static String text(ScoringDashbordActivity sd, int id) {
        return ((TextView) sd.findViewById(id)).getText().toString().replace("\n", "|");
    }

    /** Whether the first opener's radio button (Player1) holds the strike. */
    static boolean firstOnStrike(ScoringDashbordActivity sd) {
        return ((RadioButton) sd.findViewById(R.id.radioButton)).isChecked();
    }

    static void tap(ScoringDashbordActivity sd, int id) {
        sd.findViewById(id).performClick();
    }

    /** Opens the popup menu of this button and picks the item with this title. */
    static void pick(ScoringDashbordActivity sd, int id, String title) {
        tap(sd, id);
        TestSupport.menu(title);
    }

    /** Picks this wicket in the W menu, says yes, and returns the popup that asks who comes in. */
    static View wicket(ScoringDashbordActivity sd, String kind) {
        pick(sd, R.id.score_w, kind);
        TestSupport.yes();
        return TestSupport.popup();
    }

    /** The text of the Snackbar shown on the scoring screen, or null. */
    static String snackbar(ScoringDashbordActivity sd) {
        idleMainLooper();
        return TestSupport.snackbar(sd.findViewById(R.id.score_dash));
    }

    static PopupWindow latestWindow() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Chooses this row of the spinner in the popup, or the placeholder (row 0) when row is null. */
    static void fill(View popup, int spinnerId, String row) {
        Spinner spinner = (Spinner) popup.findViewById(spinnerId);
        if (row == null) {
            TestSupport.select(spinner, 0);
        } else {
            TestSupport.choose(spinner, row);
        }
    }

    /** Picks this bowler in the new-bowler popup shown last and submits. */
    static void newBowler(String name) {
        View popup = TestSupport.popup();
        fill(popup, R.id.bowler_popup, name);
        popup.findViewById(R.id.bowler_submit).performClick();
    }

    static String matchId(Context context) {
        return context.getSharedPreferences("mypref", Context.MODE_PRIVATE).getString("match_id", "");
    }

    /** The named column of the bowler's row in this match. */
    static String bowler(ScoringDashbordActivity sd, String name, String column) {
        DatabaseHelper db = new DatabaseHelper(sd);
        Cursor cursor = db.getAll_TABLE_TEAM_BOWLINGe(matchId(sd));
        try {
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("bowler_name")).equals(name)) {
                    return cursor.getString(cursor.getColumnIndex(column));
                }
            }
            return null;
        } finally {
            cursor.close();
            db.close();
        }
    }

    /** The named column of the batter's first-innings row in this match. */
    static String batter(ScoringDashbordActivity sd, String name, String column) {
        DatabaseHelper db = new DatabaseHelper(sd);
        Cursor cursor = db.getAll_TABLE_TEAM_SCORINGw(matchId(sd), "First Inning");
        try {
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("player_name")).equals(name)) {
                    return cursor.getString(cursor.getColumnIndex(column));
                }
            }
            return null;
        } finally {
            cursor.close();
            db.close();
        }
    }

    /** Presses this run button n times. */
    static void balls(ScoringDashbordActivity sd, int id, int n) {
        for (int i = 0; i < n; i++) {
            sd.findViewById(id).performClick();
        }
    }

    /**
     * In a one-over match, Lions make 4 off the first ball of their over; then the innings ends
     * and Tigers start theirs, T1 and T2 against L1.
     */
    static ScoringDashbordActivity firstOverOfFour(ScoringDashbordActivity sd) {
        balls(sd, R.id.score_4, 1);
        balls(sd, R.id.score_0, 5);
        TestSupport.yes();
        return innings(sd, "T1", "T2", "L1");
    }

    /**
     * In a two-over match, Lions make 4 off the first ball and finish their innings through More;
     * then Tigers start theirs, T1 and T2 against L1.
     */
    static ScoringDashbordActivity finishedFour() {
        ScoringDashbordActivity sd = TestSupport.startMatch(TestSupport.home(), "Custom", "2");
        balls(sd, R.id.score_4, 1);
        pick(sd, R.id.score_more, "Finish Inning");
        TestSupport.yes();
        return innings(sd, "T1", "T2", "L1");
    }

    /** Chooses the openers and the bowler of the innings that sd asked for, and starts it. */
    static ScoringDashbordActivity innings(ScoringDashbordActivity sd, String striker, String other, String bowler) {
        return TestSupport.openers(TestSupport.<PlayingBatsmanActivity>next(sd), striker, other, bowler);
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
    static String rows(ScoringDashbordActivity sd, String sql, String... args) {
        Cursor cursor = new DatabaseHelper(sd).getReadableDatabase().rawQuery(sql, args);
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
        return rows(sd, "SELECT id FROM team_name_table WHERE team_name = ?", name);
    }
}
