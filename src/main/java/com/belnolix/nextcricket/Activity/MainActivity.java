package com.belnolix.nextcricket.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.belnolix.nextcricket.Fragments.HomeFragment;
import com.belnolix.nextcricket.R;

/**
 * Home screen and the app's start. It sets path, the folder of the database and of every exported
 * PDF, shows HomeFragment and opens the screens that nothing else starts.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Absolute, ending in "/"; set before any DatabaseHelper is built.
     */
    public static String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        path = getExternalFilesDir(null).getPath() + "/";
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.home_container, new HomeFragment()).commit();
        }
        OpenOnClick(R.id.home_start_match, StartNewMatchActivity.class);
        OpenOnClick(R.id.home_resume_match, ResumeMatchActivity.class);
        OpenOnClick(R.id.home_teams, ManageTeamsAndPlayingActivity.class);
        OpenOnClick(R.id.home_fixtures, MatchFixActivity.class);
        OpenOnClick(R.id.home_schedule, CreateAndSheduledActivity.class);
        OpenOnClick(R.id.home_register, RegisterActivity.class);
    }

    private void OpenOnClick(int id, final Class<?> screen) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
