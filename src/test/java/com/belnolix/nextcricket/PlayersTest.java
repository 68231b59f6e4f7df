/*
 * Exercises the players screen of a team: adding a player through a form that reports its first
 * empty field, taking a photo, moving a player in or out of the playing XI, deleting, and editing.
 * Each test builds a team and players from the home screen and reaches the list through the
 * players helper. It then checks both the RecyclerView rows and player_name_table. The query,
 * count and row helpers come from TeamsTest, and message from StartMatchTest reads what the create
 * and update buttons report.
 */
package com.belnolix.nextcricket;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.ManageTeamsAndPlayingActivity;
import com.belnolix.nextcricket.Activity.TeamMemberListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.belnolix.nextcricket.StartMatchTest.message;
import static com.belnolix.nextcricket.TeamsTest.count;
import static com.belnolix.nextcricket.TeamsTest.pick;
import static com.belnolix.nextcricket.TeamsTest.query;
import static com.belnolix.nextcricket.TeamsTest.rowText;
import static com.belnolix.nextcricket.TeamsTest.size;
import static com.belnolix.nextcricket.TeamsTest.takePhoto;
import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.open;
import static com.belnolix.nextcricket.TestSupport.player;
import static com.belnolix.nextcricket.TestSupport.popup;
import static com.belnolix.nextcricket.TestSupport.tapRow;
import static com.belnolix.nextcricket.TestSupport.team;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Test
    public void addWithEveryFieldCheckedThenPlayingXIAndDelete() {
        MainActivity main = home();
        // team returns the new team's id as a string, which is later compared with the player's
        // team_id column.
        String lions = team(main, "Lions");
        // L1 is added with true, and its row shows the XI tick at position 0.
        player(main, lions, "L1", true);
        TeamMemberListActivity players = players(main);
        RecyclerView list = players.findViewById(R.id.list_batsman);
        assertEquals("L1", rowText(list, 0, R.id.team_name_item));
        assertEquals(View.VISIBLE, tick(list, 0));

        players.findViewById(R.id.btn_batsman).performClick();
        View form = popup();
        View create = form.findViewById(R.id.popup_Player_create);
        // Each check presses create on an incomplete form and expects the message for the first
        // empty field. The order is name, location, date of birth, role, batting style, then
        // bowling style, and filling one field moves the message on to the next.
        assertEquals("Player Name Empty", message(create));
        ((EditText) form.findViewById(R.id.popup_Player_name)).setText("Rahul");
        assertEquals("Location Empty", message(create));
        ((EditText) form.findViewById(R.id.popup_Player_location)).setText("Pune");
        assertEquals("D.O.B. Empty", message(create));
        form.findViewById(R.id.popup_Player_dob).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero based, so month 2 is March and the field shows 5-3-2001.
        picker.updateDate(2001, 2, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the work posted by the OK click run before the date field is read.
        idleMainLooper();
        assertEquals("5-3-2001", ((TextView) form.findViewById(R.id.popup_Player_dob)).getText().toString());
        assertEquals("Playing Role Empty", message(create));
        choose((Spinner) form.findViewById(R.id.popup_Player_plaing_role), "Bowler");
        assertEquals("Batting Style Empty", message(create));
        choose((Spinner) form.findViewById(R.id.popup_Player_batting_style), "L.H.B");
        assertEquals("Bowling Style Empty", message(create));
        choose((Spinner) form.findViewById(R.id.popup_Player_bowling_style), "R.H.S");
        takePhoto(players, form.findViewById(R.id.popup_logo_Player));
        // A gallery pick that brings back no picture keeps the photo.
        shadowOf(players).receiveResult(pick(players, form.findViewById(R.id.popup_logo_Player), "Choose from Library").intent,
                Activity.RESULT_OK, null);
        create.performClick();

        Cursor rahul = query(players, "SELECT * FROM player_name_table WHERE player_name = ?", "Rahul");
        assertEquals(lions, rahul.getString(rahul.getColumnIndex("team_id")));
        // All stored values are joined into one string so that a single comparison covers them. A
        // player added through this form is stored with player_XI NO.
        assertEquals("Pune|5-3-2001|Bowler|L.H.B|R.H.S|NO", rahul.getString(rahul.getColumnIndex("player_location"))
                + "|" + rahul.getString(rahul.getColumnIndex("player_dob")) + "|" + rahul.getString(rahul.getColumnIndex("player_role"))
                + "|" + rahul.getString(rahul.getColumnIndex("player_batting_style")) + "|" + rahul.getString(rahul.getColumnIndex("player_bowling_style"))
                + "|" + rahul.getString(rahul.getColumnIndex("player_XI")));
        // The stored image must measure 90x90.
        assertEquals("90x90", size(rahul.getBlob(rahul.getColumnIndex("player_image"))));
        // Rahul is listed after L1, without the XI tick since his player_XI is NO.
        assertEquals("Rahul", rowText(list, 1, R.id.team_name_item));
        assertEquals(View.GONE, tick(list, 1));

        // Tapping a row opens a popup whose add and remove actions set player_XI to YES or NO and
        // show or hide the tick in that same row.
        tapRow(list, 1);
        popup().findViewById(R.id.player_popup_add_view).performClick();
        assertEquals("YES", xi(players, "Rahul"));
        assertEquals(View.VISIBLE, tick(list, 1));
        tapRow(list, 1);
        popup().findViewById(R.id.player_popup_remove_view).performClick();
        assertEquals("NO", xi(players, "Rahul"));
        assertEquals(View.GONE, tick(list, 1));

        // Deleting L1 removes its table row and shrinks the adapter to one item, so Rahul moves up
        // to position 0.
        tapRow(list, 0);
        popup().findViewById(R.id.player_popup_delete).performClick();
        assertEquals(0, count(players, "SELECT * FROM player_name_table WHERE player_name = ?", "L1"));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Rahul", rowText(list, 0, R.id.team_name_item));
    }

    @Test
    public void editShowsTheStoredDetailsAndSavesThemUnlessAFieldIsEmptied() {
        MainActivity main = home();
        String lions = team(main, "Lions");
        player(main, lions, "L1", true);
        player(main, lions, "L2", false);
        TeamMemberListActivity players = players(main);
        RecyclerView list = players.findViewById(R.id.list_batsman);

        // Row 1 is L2, added with false, and the edit form opens filled from its stored row.
        tapRow(list, 1);
        popup().findViewById(R.id.player_popup_edit).performClick();
        View form = popup();
        EditText name = form.findViewById(R.id.update_player_name);
        assertEquals("L2", name.getText().toString());
        assertEquals("Pune", ((TextView) form.findViewById(R.id.update_Player_location)).getText().toString());
        assertEquals("1-1-2000", ((TextView) form.findViewById(R.id.update_Player_dob)).getText().toString());
        assertEquals("Batsman", ((Spinner) form.findViewById(R.id.update_Player_plaing_role)).getSelectedItem());
        assertEquals("R.H.B", ((Spinner) form.findViewById(R.id.update_Player_batting_style)).getSelectedItem());
        assertEquals("R.H.F", ((Spinner) form.findViewById(R.id.update_Player_bowling_style)).getSelectedItem());

        View update = form.findViewById(R.id.update_player_btn);
        // An emptied name blocks the update with the same message as the create form.
        name.setText("");
        assertEquals("Player Name Empty", message(update));
        name.setText("Rohit");
        update.performClick();
        Cursor rohit = query(players, "SELECT * FROM player_name_table WHERE player_name = ?", "Rohit");
        // Renaming to Rohit leaves the role, both styles and the NO in player_XI as they were
        // stored.
        assertEquals("Batsman|R.H.B|R.H.F|NO", rohit.getString(rohit.getColumnIndex("player_role"))
                + "|" + rohit.getString(rohit.getColumnIndex("player_batting_style"))
                + "|" + rohit.getString(rohit.getColumnIndex("player_bowling_style"))
                + "|" + rohit.getString(rohit.getColumnIndex("player_XI")));
        assertEquals("Rohit", rowText(list, 1, R.id.team_name_item));
    }

    /** From the home screen, through the teams list, to the players of the only team. */
    private static TeamMemberListActivity players(MainActivity main) {
        ManageTeamsAndPlayingActivity teams = open(main, R.id.home_teams);
        tapRow((RecyclerView) teams.findViewById(R.id.team_list), 0);
        // The team popup's add_view action leads to the players screen that next returns.
        popup().findViewById(R.id.team_popup_add_view).performClick();
        return next(teams);
    }

    /**
     * The rowText result is dropped; the call is made only for its effect on the list.
     * findViewHolderForAdapterPosition returns null for a position with no bound holder.
     */
    private static int tick(RecyclerView list, int position) {
        rowText(list, position, R.id.team_name_item);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.player_xi_tick).getVisibility();
    }

    /**
     * Returns YES or NO for the named player, read from column 0 of the cursor that query returns.
     */
    private static String xi(TeamMemberListActivity players, String name) {
        Cursor row = query(players, "SELECT player_XI FROM player_name_table WHERE player_name = ?", name);
        return row.getString(0);
    }
}
