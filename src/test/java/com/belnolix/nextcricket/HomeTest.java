/*
 * Starts the home screen under Robolectric and checks the app folder that MainActivity keeps in
 * its static path. It also checks the fragment placed in home_container, then taps each of the six
 * home buttons and checks the class of the screen each one opens.
 */
package com.belnolix.nextcricket;

import android.app.Activity;

import com.belnolix.nextcricket.Activity.CreateAndSheduledActivity;
import com.belnolix.nextcricket.Activity.MainActivity;
import com.belnolix.nextcricket.Activity.ManageTeamsAndPlayingActivity;
import com.belnolix.nextcricket.Activity.MatchFixActivity;
import com.belnolix.nextcricket.Activity.RegisterActivity;
import com.belnolix.nextcricket.Activity.ResumeMatchActivity;
import com.belnolix.nextcricket.Activity.StartNewMatchActivity;
import com.belnolix.nextcricket.Fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static com.belnolix.nextcricket.TestSupport.home;
import static com.belnolix.nextcricket.TestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void startSetsTheAppFolderShowsHomeAndOpensEveryScreen() {
        MainActivity main = home();
        // The stored path has to end with a slash and must name a directory that already exists on
        // the test file system.
        assertTrue(MainActivity.path.endsWith("/") && new File(MainActivity.path).isDirectory());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeFragment);

        // Each row pairs a button id with the activity class that tapping it should start. The id
        // is boxed in the array, hence the Integer cast below.
        Object[][] buttons = {
                {R.id.home_start_match, StartNewMatchActivity.class},
                {R.id.home_resume_match, ResumeMatchActivity.class},
                {R.id.home_teams, ManageTeamsAndPlayingActivity.class},
                {R.id.home_fixtures, MatchFixActivity.class},
                {R.id.home_schedule, CreateAndSheduledActivity.class},
                {R.id.home_register, RegisterActivity.class},
        };
        for (Object[] button : buttons) {
            // Every button is tapped from the same main activity, and only the class of the
            // returned screen is compared.
            Activity screen = open(main, (Integer) button[0]);
            assertEquals(button[1], screen.getClass());
        }
    }
}
