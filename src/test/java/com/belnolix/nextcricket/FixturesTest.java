/*
 * Robolectric tests of matches saved for later. One test drives the start-match screen and checks
 * both the stored row and the fixtures list. The other inserts matches through DatabaseHelper and
 * checks which matches appear and how each row shows names, date, tournament with venue, and
 * logos. Both tests start from home() and read rows through rowText.
 */
package com.belnolix.nextcricket;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.MatchFixActivity;
import com.belnolix.nextcricket.Activity.StartNewMatchActivity;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;

import static com.belnolix.nextcricket.StartMatchTest.columns;
import static com.belnolix.nextcricket.StartMatchTest.spinner;
import static com.belnolix.nextcricket.TeamsTest.query;
import static com.belnolix.nextcricket.TeamsTest.rowText;
import static com.belnolix.nextcricket.TestSupport.choose;
import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.next;
import static com.belnolix.nextcricket.TestSupport.open;
import static com.belnolix.nextcricket.TestSupport.team;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FixturesTest {

    @Test
    public void saveForLaterStoresTheMatchAndOpensTheFixtures() {
        MainActivity main = home();
        team(main, "Lions");
        team(main, "Tigers");
        StartNewMatchActivity start = open(main, R.id.home_start_match);
        choose(spinner(start, R.id.start_team_name), "Lions");
        choose(spinner(start, R.id.start_bowling_name), "Tigers");
        // After this choice the match is expected to be stored with status and toss "later" and
        // toss id "0", as the assertion below checks.
        start.findViewById(R.id.radioButton2).performClick();
        choose(spinner(start, R.id.start_match_type), "Custom");
        ((TextView) start.findViewById(R.id.start_venue)).setText("Eden Gardens");
        ((TextView) start.findViewById(R.id.start_overs)).setText("10");
        // Pressing the start button for a match saved for later leads straight to the fixtures
        // screen.
        MatchFixActivity fixtures = open(start, R.id.btn_start_match);

        // The expected value lists the named columns of match_detail_table in that order, joined
        // by "|".
        assertEquals("later|later|0|Custom|10", columns(query(start, "SELECT * FROM match_detail_table"),
                "match_status", "toss_win", "toss_win_id", "match_type", "overs"));
        RecyclerView list = fixtures.findViewById(R.id.match_fix_list);
        // One saved match gives exactly one fixtures row, carrying both team names and the venue
        // typed above.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Lions", rowText(list, 0, R.id.team_name_vs_team_name));
        assertEquals("Tigers", rowText(list, 0, R.id.team_name_vs_team_name1));
        assertEquals("Eden Gardens", rowText(list, 0, R.id.tour_location));
    }

    @Test
    public void fixturesListEveryMatchSavedForLaterWithNamesLogosDateTournamentAndVenue() {
        MainActivity main = home();
        DatabaseHelper db = new DatabaseHelper(main);
        Cricket_Model lions = new Cricket_Model();
        lions.Team_Name = "Lions";
        ByteArrayOutputStream logo = new ByteArrayOutputStream();
        // Only Lions get a stored logo here, a 90×90 PNG, so the two teams' rows show different
        // logo sources.
        Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 50, logo);
        lions.Team_Logo = logo.toByteArray();
        db.Insert_TABLE_TEAMS_NAME(lions);
        String lionsId = query(main, "SELECT id FROM team_name_table WHERE team_name = ?", "Lions").getString(0);
        String tigersId = team(main, "Tigers");
        // Of these three matches, the "Live" one must stay off the list, and the two "later" ones
        // appear as rows 0 and 1.
        db.INSERT_TABLE_MATCH_DETAILS(match(lionsId, tigersId, "Summer Cup", "Eden Gardens", "05-06-2025 10:30", "later"));
        db.INSERT_TABLE_MATCH_DETAILS(match(lionsId, tigersId, "Summer Cup", "Lord's", "06-06-2025 11:00", "Live"));
        db.INSERT_TABLE_MATCH_DETAILS(match(tigersId, lionsId, "Winter Cup", "Wankhede", "07-06-2025 14:15", "later"));

        MatchFixActivity fixtures = open(main, R.id.home_fixtures);
        RecyclerView list = fixtures.findViewById(R.id.match_fix_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row string is team 1, team 2, date-time and "tournament, venue", joined by row().
        assertEquals("Lions|Tigers|05-06-2025 10:30|Summer Cup, Eden Gardens", row(list, 0));
        assertEquals("Tigers|Lions|07-06-2025 14:15|Winter Cup, Wankhede", row(list, 1));
        // The stored logo comes back at its saved width of 90.
        assertEquals(90, ((BitmapDrawable) logo(list, 0, R.id.team1_logo).getDrawable()).getBitmap().getWidth());
        assertEquals(R.drawable.logo, shadowOf(logo(list, 0, R.id.team2_logo).getDrawable()).getCreatedFromResId());
        // Row 1 has the teams swapped, so the fallback drawable moves to team1_logo and the stored
        // bitmap to team2_logo.
        assertEquals(R.drawable.logo, shadowOf(logo(list, 1, R.id.team1_logo).getDrawable()).getCreatedFromResId());
        assertTrue(logo(list, 1, R.id.team2_logo).getDrawable() instanceof BitmapDrawable);
    }

    /** A match as StartNewMatchActivity stores it: a match for later has toss "later", id "0". */
    private static Cricket_Model match(String batting, String bowling, String tournament, String venue, String when, String status) {
        Cricket_Model match = new Cricket_Model();
        match.Batting_Team_ID = batting;
        match.Bowling_Team_ID = bowling;
        match.Match_Tournament_Name = tournament;
        match.Venue = venue;
        match.Date_Time = when;
        match.MATCH_STATUS = status;
        // Only the "Live" match gets a real toss: "Lions", with the batting side's id.
        match.Toss_win = status.equals("later") ? "later" : "Lions";
        match.Toss_win_ID = status.equals("later") ? "0" : batting;
        match.Match_type = "Custom";
        match.Overs = "10";
        return match;
    }

    private static String row(RecyclerView list, int position) {
        return rowText(list, position, R.id.team_name_vs_team_name) + "|" + rowText(list, position, R.id.team_name_vs_team_name1)
                + "|" + rowText(list, position, R.id.match_date_time) + "|" + rowText(list, position, R.id.tour_location);
    }

    private static ImageView logo(RecyclerView list, int position, int id) {
        // The returned text is dropped; the call is made only for its effect before the view
        // holder is looked up.
        rowText(list, position, R.id.team_name_vs_team_name);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }
}
