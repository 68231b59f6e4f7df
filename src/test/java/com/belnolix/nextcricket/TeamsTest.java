/*
 * Robolectric tests of the team screens: creating, renaming and deleting teams on
 * ManageTeamsAndPlayingActivity, setting a logo from the camera or the gallery, and opening a
 * team's player list. Photo choices go through pick, which clicks an item in the logo dialog, and
 * the activity results are then fed back to the screen by hand. Stored rows are read back through
 * query and count, which open DatabaseHelper directly. List rows are read through rowText after a
 * forced layout. StartMatchTest reuses query and count.
 */
package com.belnolix.nextcricket;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.ManageTeamsAndPlayingActivity;
import com.belnolix.nextcricket.Activity.TeamMemberListActivity;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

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
public class TeamsTest {

    @Test
    public void listCreateWithCameraLogoEditDeleteAndOpenPlayers() {
        MainActivity main = home();
        // Tigers is stored first, so once Lions is added the list must show Lions above Tigers.
        team(main, "Tigers");
        ManageTeamsAndPlayingActivity teams = open(main, R.id.home_teams);

        teams.findViewById(R.id.add_team).performClick();
        View form = popup();
        EditText name = form.findViewById(R.id.popup_team_name);
        // A name of only spaces is refused with an error on the field and adds no row.
        name.setText("  ");
        form.findViewById(R.id.popup_team_create).performClick();
        assertEquals("Filed is Empty", name.getError().toString());
        assertEquals(1, count(teams, "SELECT * FROM team_name_table"));

        name.setText("Lions");
        // The camera returns a 160x120 picture, yet the stored logo must decode as 90x90.
        takePhoto(teams, form.findViewById(R.id.popup_logo));
        form.findViewById(R.id.popup_team_create).performClick();
        Cursor lions = query(teams, "SELECT * FROM team_name_table WHERE team_name = ?", "Lions");
        byte[] logo = lions.getBlob(lions.getColumnIndex("team_logo"));
        assertEquals("90x90", size(logo));
        RecyclerView list = teams.findViewById(R.id.team_list);
        assertEquals("Lions", rowText(list, 0, R.id.team_name_item));
        assertEquals("Tigers", rowText(list, 1, R.id.team_name_item));

        // Edit the name; the logo stays.
        tapRow(list, 0);
        popup().findViewById(R.id.team_popup_edit).performClick();
        View edit = popup();
        assertEquals("Lions", ((TextView) edit.findViewById(R.id.update_team_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.update_team_name)).setText("Lions XI");
        edit.findViewById(R.id.update_team).performClick();
        // Column 0 of the earlier row is the team id, used to read the same row again after the
        // rename.
        lions = query(teams, "SELECT * FROM team_name_table WHERE id = ?", lions.getString(0));
        assertEquals("Lions XI", lions.getString(lions.getColumnIndex("team_name")));
        // An unchanged byte length is taken as the logo having been kept through the rename.
        assertEquals(logo.length, lions.getBlob(lions.getColumnIndex("team_logo")).length);
        assertEquals("Lions XI", rowText(list, 0, R.id.team_name_item));

        tapRow(list, 0);
        popup().findViewById(R.id.team_popup_add_view).performClick();
        TeamMemberListActivity players = next(teams);
        // The players screen receives the team id in the Team_ID extra and titles itself with the
        // new name.
        assertEquals(lions.getString(0), players.getIntent().getStringExtra("Team_ID"));
        assertEquals("Lions XI Players", players.getSupportActionBar().getTitle());

        // Deleting a team takes its players with it.
        player(teams, lions.getString(0), "L1", true);
        tapRow(list, 0);
        popup().findViewById(R.id.team_popup_delete).performClick();
        assertEquals(0, count(teams, "SELECT * FROM team_name_table WHERE id = ?", lions.getString(0)));
        assertEquals(0, count(teams, "SELECT * FROM player_name_table WHERE team_id = ?", lions.getString(0)));
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tigers", rowText(list, 0, R.id.team_name_item));
    }

    @Test
    public void galleryLogoAsksForPermissionFirstThenResumesTheChoice() throws Exception {
        MainActivity main = home();
        String lions = team(main, "Lions");
        ManageTeamsAndPlayingActivity teams = open(main, R.id.home_teams);
        tapRow((RecyclerView) teams.findViewById(R.id.team_list), 0);
        popup().findViewById(R.id.team_popup_edit).performClick();
        View edit = popup();

        // Without the permission, the choice only asks for it, with request code 123.
        ShadowActivity.IntentForResult ask = pick(teams, edit.findViewById(R.id.update_logo), "Choose from Library");
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.getAction());
        assertEquals(123, ask.requestCode);

        // Granting the permission and then delivering the result for code 123 makes the screen
        // carry on to the gallery, without the dialog being used again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        teams.onRequestPermissionsResult(123, shadowOf(teams).getLastRequestedPermission().requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult gallery = shadowOf(teams).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // The chooser wraps a GET_CONTENT intent for any image type.
        Intent get = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());

        // A pick that brings back no picture changes nothing.
        shadowOf(teams).receiveResult(gallery.intent, Activity.RESULT_OK, null);
        // A 300x200 PNG is registered under a content URI so the screen can open and decode it.
        // The stored logo still comes out as 90x90.
        Uri picture = Uri.parse("content://media/external/images/media/7");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(teams.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(teams).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picture));
        // The update stores the new logo and keeps the name Lions.
        edit.findViewById(R.id.update_team).performClick();

        Cursor row = query(teams, "SELECT * FROM team_name_table WHERE id = ?", lions);
        assertEquals("Lions", row.getString(row.getColumnIndex("team_name")));
        assertEquals("90x90", size(row.getBlob(row.getColumnIndex("team_logo"))));
    }

    /**
     * Taps the logo view, picks this item of the "Add Photo!" dialog and returns what the screen
     * then started for a result, or null.
     */
    static ShadowActivity.IntentForResult pick(Activity screen, View logo, String item) {
        // Items are matched by their text in the latest dialog's list. Every matching item is
        // clicked; if none matches, nothing is clicked.
        logo.performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (items.getAdapter().getItem(i).toString().equals(item)) {
                items.performItemClick(null, i, i);
            }
        }
        // The idle lets the click's handler run before the intent started for a result is read.
        // The result is null if nothing was started.
        idleMainLooper();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** With the permission held, takes a 160x120 photo with the camera for this logo view. */
    static void takePhoto(Activity screen, View logo) {
        // The permission is granted first, so the choice starts the camera directly instead of
        // asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowActivity.IntentForResult camera = pick(screen, logo, "Take Photo");
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The picture comes back in the data extra of the result, where a camera puts its small
        // picture when no output file is given.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888)));
    }

    /** Width x height of the stored picture. */
    static String size(byte[] picture) {
        // decodeByteArray returns null for bytes that are not an image, and getWidth would then
        // throw.
        Bitmap bitmap = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        return bitmap.getWidth() + "x" + bitmap.getHeight();
    }

    /** The text of this view in the list's row at this position. */
    static String rowText(RecyclerView list, int position, int id) {
        // Measuring and laying out at a fixed 1080x1920 makes the RecyclerView bind its rows, so a
        // holder exists at this position. A row outside that area has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The first row of this query, already on it. */
    static Cursor query(Activity activity, String sql, String... args) {
        // Each call uses a new helper and a readable database. The cursor is left open and moved
        // to its first row, so callers can read columns directly.
        Cursor cursor = new DatabaseHelper(activity).getReadableDatabase().rawQuery(sql, args);
        cursor.moveToFirst();
        return cursor;
    }

    static int count(Activity activity, String sql, String... args) {
        // Counts every row of the result, whatever the cursor's position.
        return query(activity, sql, args).getCount();
    }
}
