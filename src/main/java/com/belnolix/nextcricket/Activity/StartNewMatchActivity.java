/*
 * Collects the details of a new match (batting and bowling teams, toss winner, venue, match type,
 * overs, and whether it is played now or later) and saves them as a match row through
 * DatabaseHelper. The team spinners are filled from the team table in getdatabase. Each team pick
 * rebuilds the toss list from the two current team fields, so the toss spinner offers only those
 * teams. On start the validated values are inserted and the match id is read back. A live match
 * then stores its context in the "mypref" preferences and opens PlayingBatsmanActivity, while a
 * later match opens MatchFixActivity.
 */
package com.belnolix.nextcricket.Activity;

import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.belnolix.nextcricket.Adapter.AdapterBowllingBatting;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StartNewMatchActivity extends AppCompatActivity {

    /**
     * Each adapter wraps one of the three lists below, so refilling a list and calling
     * notifyDataSetChanged is what updates its spinner.
     */
    AdapterBowllingBatting adapterBowllingBatting, adapterBowllingBatting2, adapterBowllingBatting3;
    /**
     * Batting options, with the "Batting Team Name" placeholder at index 0 so spinner positions
     * equal list indexes.
     */
    List<Cricket_Model> list = new ArrayList<>();
    List<Cricket_Model> list2 = new ArrayList<>();
    /**
     * Toss options in fixed order: placeholder at 0, bowling team at 1, batting team at 2.
     */
    List<Cricket_Model> list3 = new ArrayList<>();
    List<String> list_match = new ArrayList<>();
    Spinner Match_Type, Batting_Team_Name, Bowling_Team_Name, Toss_Win_By;
    EditText Venue, Overs;
    DatabaseHelper databaseHelper;
    /**
     * State shared by the spinner and radio listeners and the start handler; the start checks
     * compare these against the placeholder texts, so they depend on the selection callbacks
     * having run.
     */
    String venue, overs, match_type, batting_team_name, bowling_team_name, toss_win, date_time, MATCH_STATUS, toss_win_id, betting_team_id, bowling_team_id, match_id;
    /**
     * Tournament_Name starts as "" but is overwritten by the intent extra, which is null when the
     * extra is absent.
     */
    String Tournament_ID, Tournament_Name = "", Schedule_id;
    TextView Tournament, Date_Time;
    Button Start_Match;

    private RadioGroup radioGroup;
    private RadioButton radiotypeButton;
    private int mYear, mMonth, mDay, mHour, mMinute;

    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_new_match);
        getSupportActionBar().setTitle("Match Details");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Start_Match = findViewById(R.id.btn_start_match);
        Tournament = findViewById(R.id.start_tournament);
        Batting_Team_Name = findViewById(R.id.start_team_name);
        Bowling_Team_Name = findViewById(R.id.start_bowling_name);
        Toss_Win_By = findViewById(R.id.start_win_toss);
        Match_Type = findViewById(R.id.start_match_type);
        Venue = findViewById(R.id.start_venue);
        Overs = findViewById(R.id.start_overs);
        radioGroup = findViewById(R.id.radioGroup);
        radiotypeButton = findViewById(R.id.radioButton);

        Date_Time = findViewById(R.id.date_time);
        // The same "mypref" file and editor are used on start to hand the live match context to
        // the next screens.
        sharedPreferences = getSharedPreferences("mypref", MODE_PRIVATE);
        editor = sharedPreferences.edit();

        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());
        // Pattern gives a two-digit day and month, four-digit year and 24-hour time, e.g. 9:05 in
        // the evening shows as "21:05".
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        date_time = df.format(c.getTime());
        Date_Time.setText(date_time);

        if (getIntent() != null) {
            Tournament_ID = getIntent().getStringExtra("Tournament_ID");
            Tournament_Name = getIntent().getStringExtra("Tournament_Name");
            Schedule_id = getIntent().getStringExtra("schedule_id");
        }

        // Sets the status from the radio group's initial state, before its listener exists; a live
        // match starts with empty toss values that the toss spinner callbacks fill in.
        if (radiotypeButton.isChecked()) {
            MATCH_STATUS = "Live";
            Toss_Win_By.setVisibility(View.VISIBLE);
            toss_win = "";
            toss_win_id = "";
        } else {
            MATCH_STATUS = "later";
            Toss_Win_By.setVisibility(View.GONE);
            toss_win = "later";
            toss_win_id = "0";
        }
        Tournament.setText(Tournament_Name);

        // Must come before getdatabase, which queries through this helper.
        databaseHelper = new DatabaseHelper(this);
        getdatabase();
        // The adapters keep references to the lists, so the clear-and-refill in getdatabase and
        // the team listeners reuse them rather than replacing them.
        adapterBowllingBatting = new AdapterBowllingBatting(getApplicationContext(), list);
        adapterBowllingBatting2 = new AdapterBowllingBatting(getApplicationContext(), list2);
        adapterBowllingBatting3 = new AdapterBowllingBatting(getApplicationContext(), list3);
        Batting_Team_Name.setAdapter(adapterBowllingBatting);
        Bowling_Team_Name.setAdapter(adapterBowllingBatting2);
        Toss_Win_By.setAdapter(adapterBowllingBatting3);


        // Returning to "Live" takes the toss winner again from the toss spinner, whose listener
        // does not fire for a choice it already shows.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioButton:
                        MATCH_STATUS = "Live";
                        Toss_Win_By.setVisibility(View.VISIBLE);
                        // Reads whatever toss position is showing; position 0 yields the "Toss Win
                        // By" placeholder with id "0", which the start check rejects.
                        toss_win = list3.get(Toss_Win_By.getSelectedItemPosition()).getDrop_Team_Name();
                        toss_win_id = list3.get(Toss_Win_By.getSelectedItemPosition()).getDrop_Team_ID();
                        break;
                    case R.id.radioButton2:
                        Toss_Win_By.setVisibility(View.GONE);
                        MATCH_STATUS = "later";
                        // "later" and id "0" mark an unplayed match; the start handler branches on
                        // this toss value.
                        toss_win = "later";
                        toss_win_id = "0";
                        break;
                }
            }
        });

        Batting_Team_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the picked team, then rebuilds the toss list from both team fields; a
                // team not yet picked enters with its current field values, which may still be
                // null.
                batting_team_name = list.get(position).getDrop_Team_Name();
                betting_team_id = list.get(position).getDrop_Team_ID();
                list3.clear();
                list3.add(0, new Cricket_Model("0", "Toss Win By"));
                list3.add(new Cricket_Model(bowling_team_id, bowling_team_name));
                list3.add(new Cricket_Model(betting_team_id, batting_team_name));
                adapterBowllingBatting3.notifyDataSetChanged();
                // The toss spinner keeps its position across the rebuild, so a live match re-reads
                // the same index; e.g. with position 2 chosen, picking a new batting team makes
                // that team the toss winner.
                if (MATCH_STATUS.equals("Live")) {
                    toss_win = list3.get(Toss_Win_By.getSelectedItemPosition()).getDrop_Team_Name();
                    toss_win_id = list3.get(Toss_Win_By.getSelectedItemPosition()).getDrop_Team_ID();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Bowling_Team_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Mirrors the batting listener: the new bowling team replaces index 1 of the
                // rebuilt toss list.
                bowling_team_name = list2.get(position).getDrop_Team_Name();
                bowling_team_id = list2.get(position).getDrop_Team_ID();
                list3.clear();
                list3.add(0, new Cricket_Model("0", "Toss Win By"));
                list3.add(new Cricket_Model(bowling_team_id, bowling_team_name));
                list3.add(new Cricket_Model(betting_team_id, batting_team_name));
                adapterBowllingBatting3.notifyDataSetChanged();
                if (MATCH_STATUS.equals("Live")) {
                    toss_win = list3.get(Toss_Win_By.getSelectedItemPosition()).getDrop_Team_Name();
                    toss_win_id = list3.get(Toss_Win_By.getSelectedItemPosition()).getDrop_Team_ID();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        Toss_Win_By.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position maps straight into list3; position 0 sets the placeholder, rejected on
                // start.
                toss_win = list3.get(position).getDrop_Team_Name();
                toss_win_id = list3.get(position).getDrop_Team_ID();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        Match_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Takes the shown string from list_match; position 0 is the "Match Type"
                // placeholder.
                match_type = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Placeholder first, so the initial selection counts as no choice.
        list_match.add("Match Type");
        list_match.add("Test Match");
        list_match.add("Custom");
        ArrayAdapter arrayAdapter = new ArrayAdapter(getApplicationContext(), R.layout.drop_down_item_match_type, list_match);
        Match_Type.setAdapter(arrayAdapter);


        Start_Match.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimmed, so a venue or overs of only spaces counts as empty.
                venue = Venue.getText().toString().trim();
                overs = Overs.getText().toString().trim();

                // Checks run in order and only the first failure is shown; placeholder names mean
                // the spinner has not been changed, compared ignoring case.
                if (batting_team_name.equalsIgnoreCase("Batting Team Name")) {
                    Snackbar.make(v, "Batting Team Name is Empty", Snackbar.LENGTH_SHORT).show();
                } else if (bowling_team_name.equalsIgnoreCase("Bowling Team Name")) {
                    Snackbar.make(v, "Bowling Team Name is Empty", Snackbar.LENGTH_LONG).show();
                } else if (toss_win.equalsIgnoreCase("Toss Win By")) {
                    Snackbar.make(v, "Toss Win By is Empty", Snackbar.LENGTH_LONG).show();
                } else if (venue.equalsIgnoreCase("")) {
                    Snackbar.make(v, "Venue is Empty", Snackbar.LENGTH_LONG).show();
                } else if (match_type.equalsIgnoreCase("Match Type")) {
                    Snackbar.make(v, "Match Type is Empty", Snackbar.LENGTH_LONG).show();
                } else if (overs.equalsIgnoreCase("")) {
                    Snackbar.make(v, "Overs is Empty", Snackbar.LENGTH_LONG).show();
                } else if (batting_team_name.equalsIgnoreCase(bowling_team_name)) {
                    Snackbar.make(v, "Batting Team Name and Bowling Team Name are Same", Snackbar.LENGTH_LONG).show();
                } else {
                    venue = Venue.getText().toString().trim();
                    overs = Overs.getText().toString().trim();

                    databaseHelper = new DatabaseHelper(StartNewMatchActivity.this);
                    // Copies every collected value, including both team ids and the toss id, into
                    // one model for the insert.
                    Cricket_Model cricket_Model = new Cricket_Model();
                    cricket_Model.Match_Tournament_Name = Tournament_Name;
                    cricket_Model.Tournament_Id = Tournament_ID;
                    cricket_Model.Batting_Team = batting_team_name;
                    cricket_Model.Bowling_Team = bowling_team_name;
                    cricket_Model.Toss_win = toss_win;
                    cricket_Model.Date_Time = date_time;
                    cricket_Model.Venue = venue;
                    cricket_Model.Match_type = match_type;
                    cricket_Model.Overs = overs;
                    cricket_Model.MATCH_STATUS = MATCH_STATUS;
                    cricket_Model.Batting_Team_ID = betting_team_id;
                    cricket_Model.Bowling_Team_ID = bowling_team_id;
                    cricket_Model.Toss_win_ID = toss_win_id;
                    databaseHelper.INSERT_TABLE_MATCH_DETAILS(cricket_Model);


                    // The last row holds the id of the match just inserted
                    Cursor cursor = databaseHelper.getAll_Match_Detail_Name1();
                    // Each pass overwrites match_id, so the last row's id is kept; an empty cursor
                    // leaves the previous value.
                    while (cursor.moveToNext()) {
                        match_id = cursor.getString(cursor.getColumnIndex("id"));
                    }
                    cursor.close();

                    // A later match keeps its schedule row and goes to the fixtures screen.
                    if (toss_win.equalsIgnoreCase("later")) {
                        Intent intent = new Intent(getApplicationContext(), MatchFixActivity.class);
                        startActivity(intent);

                    } else {

                        // A live match removes its schedule entry, then writes the ids, names,
                        // overs and type under the keys the following screens read, starting at
                        // "First Inning".
                        databaseHelper.delete_TABLE_SCHEDULE_MATCH(Schedule_id);
                        Intent intent = new Intent(getApplicationContext(), PlayingBatsmanActivity.class);
                        editor.putString("Betting_team_idn", betting_team_id);
                        editor.putString("bowling_team_idn", bowling_team_id);
                        editor.putString("Tournament_idn", Tournament_ID);
                        editor.putString("Tournament_Namen", Tournament_Name);
                        editor.putString("batting_team_namen", batting_team_name);
                        editor.putString("bowling_team_namen", bowling_team_name);
                        editor.putString("schedule_id", Schedule_id);
                        editor.putString("match_idn", match_id);
                        editor.putString("toss_winn", toss_win);
                        editor.putString("oversn", overs);
                        editor.putString("match_type", match_type);
                        editor.putString("innings", "Live");
                        editor.putString("inning", "First Inning");
                        editor.apply();
                        editor.commit();
                        startActivity(intent);
                        finish();
                    }

                    // Closes this screen in both branches, so going back does not return to the
                    // filled form.
                    finish();
                }

            }
        });

    }

    /**
     * Builds date_time from the given date plus the picked time; the dialog uses 12-hour view and
     * minutes are not zero-padded, so 9:05 gives date + " 9:5".
     */
    private void CallTimer(final String date) {
        final Calendar c = Calendar.getInstance();
        mHour = c.get(Calendar.HOUR_OF_DAY);
        mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {

            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                date_time = date + " " + hourOfDay + ":" + minute;
                Date_Time.setText(date_time);
            }
        }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the team lists each time the screen returns, so teams added elsewhere show up;
        // on first launch this runs right after onCreate's own load.
        getdatabase();
    }

    private void getdatabase() {
        // Clears all three lists in place, keeping the adapter references valid.
        list.clear();
        list2.clear();
        list3.clear();
        // Placeholders go in first so each spinner's index 0 is the "not chosen" entry.
        list.add(0, new Cricket_Model("0", "Batting Team Name"));
        list2.add(0, new Cricket_Model("0", "Bowling Team Name"));
        list3.add(0, new Cricket_Model("0", "Toss Win By"));
        // Rebuilds the toss list from the current team fields, which keeps earlier picks after a
        // resume and are null before any pick.
        list3.add(new Cricket_Model(bowling_team_id, bowling_team_name));
        list3.add(new Cricket_Model(betting_team_id, batting_team_name));


        Cursor cursor = databaseHelper.getAll_Team_Name();

        while (cursor.moveToNext()) {
            String Team_id = cursor.getString(cursor.getColumnIndex("id"));
            String team_name = cursor.getString(cursor.getColumnIndex("team_name"));

            // Both team lists get the same rows in cursor order, so batting and bowling positions
            // line up.
            list.add(new Cricket_Model(Team_id, team_name));
            list2.add(new Cricket_Model(Team_id, team_name));
        }


        cursor.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up acts like back, leaving without saving the match.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
