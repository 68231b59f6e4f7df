/*
 * Reads a finished match from the "myprefe" preferences and builds a fragment list and a title
 * list that grow in step. It hands both lists to a FragmentPagerAdapter, and the TabLayout takes
 * each tab's text from getPageTitle. Position i in one list always matches position i in the
 * other, because every add to tabs is followed by an add to titles. The adapter reads both lists
 * only after onCreate has filled them.
 */
package com.belnolix.nextcricket.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.belnolix.nextcricket.Fragments.TeamFirstFragment;
import com.belnolix.nextcricket.Fragments.TeamFourthFragment;
import com.belnolix.nextcricket.Fragments.TeamSecondFragment;
import com.belnolix.nextcricket.Fragments.TeamThirdFragment;
import com.belnolix.nextcricket.Fragments.TieMarch1stFragment;
import com.belnolix.nextcricket.Fragments.TieMatch2ndFragment;
import com.belnolix.nextcricket.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Scorecard of a finished match, one tab per innings it has. LoadHistoryAdapter hands the match
 * over through the "myprefe" preferences: a Test Match has four innings, any other two, and the
 * two super-over innings follow when "inning1st" is set.
 */
public class HistoryDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);
        getSupportActionBar().setTitle("Scorecard");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each missing key reads as "", so an absent team name gives a blank tab title rather than
        // an error.
        SharedPreferences sharedPreferences = getSharedPreferences("myprefe", MODE_PRIVATE);
        final List<Fragment> tabs = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        tabs.add(new TeamFirstFragment());
        titles.add(sharedPreferences.getString("team1", ""));
        tabs.add(new TeamSecondFragment());
        titles.add(sharedPreferences.getString("team2", ""));
        // The comparison ignores case, and a missing match_type reads as "", which keeps the card
        // at two tabs.
        if (sharedPreferences.getString("match_type", "").equalsIgnoreCase("Test Match")) {
            tabs.add(new TeamThirdFragment());
            titles.add(sharedPreferences.getString("team3", ""));
            tabs.add(new TeamFourthFragment());
            titles.add(sharedPreferences.getString("team4", ""));
        }
        // This is checked separately from match_type, so a Test Match with inning1st set would get
        // six tabs; for example, team1st "Lions" gives the title "Lions (Super Over)".
        if (!sharedPreferences.getString("inning1st", "").equalsIgnoreCase("")) {
            tabs.add(new TieMarch1stFragment());
            titles.add(sharedPreferences.getString("team1st", "") + " (Super Over)");
            tabs.add(new TieMatch2ndFragment());
            titles.add(sharedPreferences.getString("team2st", "") + " (Super Over)");
        }

        ViewPager viewPager = (ViewPager) findViewById(R.id.history_pager);
        // A limit equal to the tab count keeps every innings fragment and its view alive at once,
        // so switching tabs never rebuilds a card.
        viewPager.setOffscreenPageLimit(tabs.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return tabs.get(position);
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        ((TabLayout) findViewById(R.id.history_tabs)).setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar Up arrow behaves like Back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
