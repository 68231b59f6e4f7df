package com.belnolix.nextcricket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.PlayingBatsmanActivity;
import com.belnolix.nextcricket.Activity.ScoringDashbordActivity;
import com.belnolix.nextcricket.Activity.StartNewMatchActivity;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

/**
 * Drives the app the way a user does: from MainActivity, through its clicks, popups, menus and
 * dialogs. Every test starts with home(), which also sets MainActivity.path.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Clicks the view with this id and starts the activity that the click asked for. */
    public static <T extends Activity> T open(Activity from, int id) {
        from.findViewById(id).performClick();
        return next(from);
    }

    /** Starts, with its own intent, the activity that from asked for last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return (T) Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        idleMainLooper();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup window was shown", window);
        return window.getContentView();
    }

    /** Picks the item with this title in the popup menu shown last. */
    public static void menu(String title) {
        PopupMenu popupMenu = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no popup menu was shown", popupMenu);
        Menu items = popupMenu.getMenu();
        for (int i = 0; i < items.size(); i++) {
            if (items.getItem(i).getTitle().toString().equals(title)) {
                shadowOf(popupMenu).getOnMenuItemClickListener().onMenuItemClick(items.getItem(i));
                idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Presses the positive button of the dialog shown last. */
    public static void yes() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog was shown", dialog);
        ((android.support.v7.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
    }

    /** Taps the row at this adapter position, as a finger would. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleMainLooper();
    }

    /** Chooses the spinner row at this position, and lets its listener hear of it. */
    public static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        spinner.getOnItemSelectedListener().onItemSelected(spinner, spinner.getSelectedView(), position, spinner.getItemIdAtPosition(position));
    }

    /**
     * Chooses the spinner row that shows this text. The rows are counted on the adapter, as the
     * spinner's drop-down does, since some lists are refilled without a notify.
     */
    public static void choose(Spinner spinner, String row) {
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            View view = spinner.getAdapter().getView(i, null, spinner);
            if (((TextView) view).getText().toString().equals(row)) {
                select(spinner, i);
                return;
            }
        }
        throw new AssertionError("no spinner row " + row);
    }

    /**
     * Stores the teams Lions and Tigers, each with players of the playing XI named L1 to L11 and
     * T1 to T11, then starts a match of this type and overs from the home screen: Lions bat and
     * won the toss, L1 (on strike) and L2 open, T1 bowls. Returns the scoring screen.
     */
    public static ScoringDashbordActivity startMatch(MainActivity main, String type, String overs) {
        String lions = team(main, "Lions");
        String tigers = team(main, "Tigers");
        for (int i = 1; i <= 11; i++) {
            player(main, lions, "L" + i, true);
            player(main, tigers, "T" + i, true);
        }
        return openers(newMatch(main, type, overs), "L1", "L2", "T1");
    }

    /**
     * From the home screen, starts a match of this type and overs at Eden Gardens between the
     * stored teams Lions and Tigers: Lions bat and won the toss. Returns the openers screen.
     */
    public static PlayingBatsmanActivity newMatch(MainActivity main, String type, String overs) {
        StartNewMatchActivity start = open(main, R.id.home_start_match);
        choose((Spinner) start.findViewById(R.id.start_team_name), "Lions");
        choose((Spinner) start.findViewById(R.id.start_bowling_name), "Tigers");
        choose((Spinner) start.findViewById(R.id.start_win_toss), "Lions");
        choose((Spinner) start.findViewById(R.id.start_match_type), type);
        ((TextView) start.findViewById(R.id.start_venue)).setText("Eden Gardens");
        ((TextView) start.findViewById(R.id.start_overs)).setText(overs);
        return open(start, R.id.btn_start_match);
    }

    /** Chooses the striker, the other opener and the bowler, and starts the innings. */
    public static ScoringDashbordActivity openers(PlayingBatsmanActivity openers, String striker, String other, String bowler) {
        choose((Spinner) openers.findViewById(R.id.betsman1name), striker);
        choose((Spinner) openers.findViewById(R.id.betsman2name), other);
        choose((Spinner) openers.findViewById(R.id.bowler_name), bowler);
        return open(openers, R.id.team_popup_add_view);
    }

    /** The text of the Snackbar shown under root, or null when there is none. */
    public static String snackbar(View root) {
        TextView text = (TextView) root.getRootView().findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    /** Stores a team and returns its id. */
    public static String team(Activity activity, String name) {
        DatabaseHelper db = new DatabaseHelper(activity);
        Cricket_Model model = new Cricket_Model();
        model.Team_Name = name;
        db.Insert_TABLE_TEAMS_NAME(model);
        // Newest first
        android.database.Cursor cursor = db.getAll_Team_Name();
        cursor.moveToFirst();
        String id = cursor.getString(cursor.getColumnIndex("id"));
        cursor.close();
        db.close();
        return id;
    }

    /** Stores a player of this team, in the playing XI or not. */
    public static void player(Activity activity, String teamId, String name, boolean playingXI) {
        Cricket_Model model = new Cricket_Model();
        model.Team_id = teamId;
        model.Player_Name = name;
        model.PLAYER_LOCATION = "Pune";
        model.PLAYER_DOB = "1-1-2000";
        model.PLAYER_ROLE = "Batsman";
        model.PLAYER_BATTING_STYLE = "R.H.B";
        model.PLAYER_BOWLING_STYLE = "R.H.F";
        model.Player_XI = playingXI ? "YES" : "NO";
        DatabaseHelper db = new DatabaseHelper(activity);
        db.Insert_TABLE_PLAYER_NAME(model);
        db.close();
    }

    /** Finds the first view under root that shows exactly this text. */
    public static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
