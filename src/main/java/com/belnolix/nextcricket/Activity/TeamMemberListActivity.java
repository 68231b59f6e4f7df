/*
 * Lists the players of one team, taken from the intent extras "Team_Name" and "Team_ID", and lets
 * the user add, edit, delete players and move them in or out of the playing eleven through
 * full-screen popups. getdatabase reads every player row from DatabaseHelper, keeps those whose
 * team_id matches, and rebinds the RecyclerView; each database write is followed by a call to it
 * so the screen shows the stored state. Both the create and update forms share the spinner-backed
 * fields role, batting_style and bowling_style, plus byte_image, which the camera or gallery
 * result handlers fill. Image_Tpye must be set before a form opens, because the result handlers
 * use it to decide which form's image view gets the new picture.
 */
package com.belnolix.nextcricket.Activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Adapter.PlayerNameAdapter;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.CircleImageView;
import com.belnolix.nextcricket.Utils.DatabaseHelper;
import com.belnolix.nextcricket.Utils.RecyclerItemClickListener;
import com.belnolix.nextcricket.Utils.Utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Single screen for one team's roster; all popups, pickers and activity results run on the UI
 * thread and share the fields below.
 */
public class TeamMemberListActivity extends AppCompatActivity{

    /**
     * circleImageView belongs to the create form and circleImageView1 to the update form; each is
     * replaced every time its popup is inflated.
     */
    CircleImageView circleImageView,circleImageView1;
    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell a camera shot
     * (0) from a gallery pick (1).
     */
    private int REQUEST_CAMERA = 0, SELECT_FILE = 1;
    /**
     * Remembers which dialog option was chosen, so onRequestPermissionsResult can launch the same
     * camera or gallery intent after the permission prompt.
     */
    private String userChoosenTask;
    /**
     * PNG bytes of the player picture for whichever form is open; set to null when a form opens,
     * then filled with the stored picture (update) or a new camera/gallery image.
     */
    byte[] byte_image;
    /**
     * Either "Create" or "Update"; chooses the image view that the camera and gallery result
     * handlers draw into.
     */
    String Image_Tpye;

    RecyclerView recyclerView;
    Button Add_New_Team;
    /**
     * Players of the current team in database read order; click positions from the RecyclerView
     * index straight into this list, so it must match what the adapter shows.
     */
    List<Cricket_Model> list = new ArrayList<>();
    /**
     * Option lists for the three spinners, cleared and refilled each time a form opens so entries
     * do not pile up when forms are opened again.
     */
    List<String> list_role=new ArrayList<>();
    List<String> list_bowling=new ArrayList<>();
    List<String> list_batting=new ArrayList<>();

    /**
     * Recreated inside getdatabase; the delete handler calls notifyDataSetChanged on it after
     * removing from list.
     */
    PlayerNameAdapter adapter;
    /**
     * pw holds the create form, popupWindow the per-player action menu and popupWindow1 the update
     * form; each listener dismisses its own window.
     */
    PopupWindow pw;
    PopupWindow popupWindow,popupWindow1;
    DatabaseHelper databaseHelper;

    /**
     * Team key from the intent; getdatabase keeps only rows whose team_id equals it
     * (case-insensitive) and new players are stored under it.
     */
    String Team_Id;
    /**
     * Today's date, captured when the date field is tapped and used as the picker's starting day.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    String Team_Name;
    /**
     * Latest text picked in each spinner; the create and update validators compare them with the
     * placeholder in slot 0 of each list.
     */
    String role;
    String batting_style;
    String bowling_style;

    /**
     * Reads the team from the intent, wires the list and button, and loads the roster; Team_Id
     * must be set before getdatabase runs or the filter finds no rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_list);

       Team_Name=getIntent().getStringExtra("Team_Name");
        // The action bar title is built from the team name, so a team called "Lions" shows "Lions
        // Players"; the up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle(Team_Name+" Players");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.list_batsman);
        Add_New_Team = findViewById(R.id.btn_batsman);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        Team_Id=getIntent().getStringExtra("Team_ID");
        databaseHelper=new DatabaseHelper(this);
        getdatabase();

        // A tap on any row opens the action menu for that row's index in list.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view,final int position) {
                        Team_Edit_popup(view,position);
                    }
                })
        );

        Add_New_Team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before OpenPop_up so a picture chosen from this form lands in
                // circleImageView.
                Image_Tpye="Create";
                OpenPop_up(view);
            }
        });

    }

    /**
     * Shows the per-player action menu for list index position, with buttons to edit, delete, add
     * to the eleven or remove from it; each button works on list.get(position), so the list must
     * not change between opening the menu and tapping.
     */
    private void Team_Edit_popup(View view,final int position) {

        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.player_edit_popup, (ViewGroup) findViewById(R.id.player_popup_layout));
            // The last argument makes the popup focusable, so it takes touch and key events until
            // dismissed.
            popupWindow = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

            ImageView imageView = popupView.findViewById(R.id.pop_close);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                }

            });

            Button Edit_Player = popupView.findViewById(R.id.player_popup_edit);
            Button delete_Player=popupView.findViewById(R.id.player_popup_delete);
            Button player_popup_add_view=popupView.findViewById(R.id.player_popup_add_view);
            Button player_popup_remove_view=popupView.findViewById(R.id.player_popup_remove_view);

            delete_Player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // The id is read before list.remove, since after removal position points to
                    // the next player or is out of range.
                    String Id=list.get(position).getPlayer_ID();
                    Log.e("Id",""+Id);
                    list.remove(position);
                    databaseHelper.delete_Player_Name_byID(Id);
                    adapter.notifyDataSetChanged();
                    // Reloading from the database rebuilds list, so the in-memory removal above
                    // only bridges the moment before the reload.
                    getdatabase();
                }

            });
            Edit_Player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow.dismiss();
                    // Marks the update form as the target for image results before it is built.
                    Image_Tpye="Update";
                    Update_Player(view,position);
                }

            });

            player_popup_add_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Setting Player_XI to "YES" flags the player as part of the playing eleven;
                    // only Player_ID and Player_XI are filled in the model passed to the update
                    // call.
                    DatabaseHelper db=new DatabaseHelper(TeamMemberListActivity.this);
                    Cricket_Model model=new Cricket_Model();

                    model.Player_ID = list.get(position).getPlayer_ID();
                    model.Player_XI = "YES";
                    db.Update_Player_Name_For_Play(model);
                    getdatabase();
                    popupWindow.dismiss();

                }
            });

            player_popup_remove_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DatabaseHelper db=new DatabaseHelper(TeamMemberListActivity.this);
                    Cricket_Model model=new Cricket_Model();

                    // Removing from the eleven sets "NO" and also deletes the player's row from
                    // the team scoring table, keyed by the same player id.
                    model.Player_ID = list.get(position).getPlayer_ID();
                    model.Player_XI = "NO";
                    db.Update_Player_Name_For_Play(model);
                    db.delete_TABLE_TEAM_SCORING_byID(list.get(position).getPlayer_ID());
                    getdatabase();
                    popupWindow.dismiss();
                }
            });

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Builds the update form for list index position, pre-filled from the stored player; saving
     * writes every field back under the same Player_ID and then reloads the roster.
     */
    private void Update_Player(View view, final int position) {

        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.update_player_popup, (ViewGroup) findViewById(R.id.update_player));
            popupWindow1 = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            popupWindow1.showAtLocation(view, Gravity.CENTER, 0, 0);

            ImageView imageView = popupView.findViewById(R.id.pop_close);
            // Cleared first, then set a few lines down to the stored picture, so keeping the old
            // picture needs no new selection.
            byte_image=null;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    popupWindow1.dismiss();
                }

            });

            circleImageView1 = popupView.findViewById(R.id.update_logo_player);
            final EditText Team_name = popupView.findViewById(R.id.update_player_name);
            Button create_Player =popupView.findViewById(R.id.update_player_btn);
            final EditText update_Player_location=popupView.findViewById(R.id.update_Player_location);
            final TextView update_Player_dob=popupView.findViewById(R.id.update_Player_dob);
            final Spinner player_role=popupView.findViewById(R.id.update_Player_plaing_role);
            final Spinner player_batting=popupView.findViewById(R.id.update_Player_batting_style);
            final Spinner player_bowling=popupView.findViewById(R.id.update_Player_bowling_style);

            Team_name.setText(list.get(position).getPlayer_Name());
            byte_image=list.get(position).getPlayer_Image();
            update_Player_dob.setText(list.get(position).getPLAYER_DOB());
            update_Player_location.setText(list.get(position).getPLAYER_LOCATION());

            // Cleared before refilling, since these lists are fields shared with the create form
            // and would otherwise grow with every opening.
            list_role.clear();
            list_bowling.clear();
            list_batting.clear();

            // Slot 0 holds a placeholder prompt; the save handler rejects it, so a real role must
            // be picked.
            list_role.add("Playing Role");
            list_role.add("Batsman");
            list_role.add("Bowler");
            list_role.add("WK-Batsman");
            list_role.add("WK-Bowler");
            list_role.add("C-Batsman");
            list_role.add("C-Bowler");
            list_role.add("WK-C-Batsman");
            list_role.add("WK-C-Bowler");
            list_role.add("All Rounder");
            list_role.add("C-All Rounder");
            list_role.add("WK-C-All Rounder");

            ArrayAdapter<String> role_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.drop_down_item_player_role, list_role);
            player_role.setAdapter(role_adapter);
            // indexOf turns the stored text into a spinner slot, e.g. a stored "Bowler" gives 2
            // and preselects that entry.
            player_role.setSelection(list_role.indexOf(list.get(position).getPLAYER_ROLE()));

            player_role.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // The listener's position parameter shadows the outer player position; here it
                    // is the spinner slot, not the list index.
                    role=(String)parent.getItemAtPosition(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Same placeholder rule as roles: "Bowling Style" in slot 0 counts as no choice.
            list_bowling.add("Bowling Style");
            list_bowling.add("R.H.F");
            list_bowling.add("R.H.S");
            list_bowling.add("L.H.F");
            list_bowling.add("L.H.S");

            ArrayAdapter<String> bowling_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.drop_down_item_player_role, list_bowling);
            player_bowling.setAdapter(bowling_adapter);
            player_bowling.setSelection(list_bowling.indexOf(list.get(position).getPLAYER_BOWLING_STYLE()));

            player_bowling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    bowling_style=(String)parent.getItemAtPosition(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // "Batting Style" in slot 0 is the placeholder the validator refuses.
            list_batting.add("Batting Style");
            list_batting.add("R.H.B");
            list_batting.add("L.H.B");

            ArrayAdapter<String> batting_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.drop_down_item_player_role, list_batting);
            player_batting.setAdapter(batting_adapter);
            player_batting.setSelection(list_batting.indexOf(list.get(position).getPLAYER_BATTING_STYLE()));

            player_batting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    batting_style=(String)parent.getItemAtPosition(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            update_Player_dob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The picker opens on today's date rather than on the stored birth date.
                    final Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(TeamMemberListActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    // DatePicker months start at 0, hence +1; picking 5 March 2001
                                    // yields "5-3-2001", with no zero padding.
                                    String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                    update_Player_dob.setText(date);
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });

            // Decodes the stored PNG bytes only when the player has a picture, leaving the
            // layout's default image otherwise.
            if(list.get(position).getPlayer_Image()!=null){

                byte[] array = byte_image;
                ByteArrayInputStream stream = new ByteArrayInputStream(array);
                Bitmap image = BitmapFactory.decodeStream(stream);
                circleImageView1.setImageBitmap(image);
            }


            circleImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectImage();
                }
            });

            // Validates fields in order and shows only the first failure as a Snackbar; the
            // database is touched only when all six checks pass.
            create_Player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String Player_Name = Team_name.getText().toString().trim();
                    String Player_location=update_Player_location.getText().toString().trim();
                    String Player_dob=update_Player_dob.getText().toString().trim();

                    // Checks run top to bottom: name, location, birth date, then the three
                    // spinners against their placeholders, so an empty name is reported before
                    // anything else.
                    if (Player_Name.equalsIgnoreCase("")) {
                        Snackbar.make(view, "Player Name Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (Player_location.equalsIgnoreCase("")) {
                        Snackbar.make(view, "Location Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (Player_dob.equalsIgnoreCase("")) {
                        Snackbar.make(view, "D.O.B. Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (role.equalsIgnoreCase("Playing Role")) {
                        Snackbar.make(view, "Playing Role Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (batting_style.equalsIgnoreCase("Batting Style")) {
                        Snackbar.make(view, "Batting Style Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (bowling_style.equalsIgnoreCase("Bowling Style")) {
                        Snackbar.make(view, "Bowling Style Empty", Snackbar.LENGTH_SHORT).show();
                    } else {
                        String Player_Name_db = Team_name.getText().toString().trim();
                        String Player_Location_db=update_Player_location.getText().toString().trim();
                        String Player_dob_db=update_Player_dob.getText().toString().trim();

                        DatabaseHelper db = new DatabaseHelper(TeamMemberListActivity.this);
                        Cricket_Model model = new Cricket_Model();
                        // Reusing the stored Player_ID makes this an update of the existing row
                        // rather than a new player.
                        model.Player_ID = list.get(position).getPlayer_ID();
                        model.Player_Name = Player_Name_db;
                        model.Player_Image = byte_image;
                        model.PLAYER_LOCATION = Player_Location_db;
                        model.PLAYER_DOB = Player_dob_db;
                        model.PLAYER_ROLE = role;
                        model.PLAYER_BATTING_STYLE = batting_style;
                        model.PLAYER_BOWLING_STYLE = bowling_style;

                        // Save, reload the roster, then close the form, so the list under the
                        // popup already shows the change.
                        db.Update_Player_Name(model);
                        getdatabase();
                        popupWindow1.dismiss();

                    }

                }

            });

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Reloads the roster whenever the screen becomes visible again, so changes made elsewhere
     * appear on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getdatabase();
    }

    /**
     * The action-bar up arrow acts like the back button; other items go to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id=item.getItemId();
        if(id==android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Rebuilds list from all stored players, keeping only this team's rows and mapping each column
     * by name into a Cricket_Model.
     */
    private void getdatabase()
    {
        list.clear();
        // Every player in the database is read; filtering by team happens in Java below rather
        // than in the query.
        Cursor cursor=databaseHelper.getAll_Player_Name();
        while (cursor.moveToNext()){

            // only players belonging to the current team are listed
            String team_id = cursor.getString(cursor.getColumnIndex("team_id"));
            if(team_id.equalsIgnoreCase(Team_Id)) {
                String Player_ID = cursor.getString(cursor.getColumnIndex("id"));
                String Player_NAME = cursor.getString(cursor.getColumnIndex("player_name"));
                byte[] Player_IMG = cursor.getBlob(cursor.getColumnIndex("player_image"));
                String Player_LOC = cursor.getString(cursor.getColumnIndex("player_location"));
                String Player_DOB = cursor.getString(cursor.getColumnIndex("player_dob"));
                String Player_ROLE = cursor.getString(cursor.getColumnIndex("player_role"));
                String Player_XI = cursor.getString(cursor.getColumnIndex("player_XI"));
                String Player_BATTING_STYLE = cursor.getString(cursor.getColumnIndex("player_batting_style"));
                String Player_BOWLING_STYLE = cursor.getString(cursor.getColumnIndex("player_bowling_style"));

                list.add(new Cricket_Model(team_id, Player_ID, Player_NAME, Player_IMG,Player_XI, Player_LOC, Player_DOB, Player_ROLE,Player_BATTING_STYLE,Player_BOWLING_STYLE));

                // The adapter is rebuilt and attached after each matching row, so after the last
                // match it shows the full team list.
                adapter = new PlayerNameAdapter(this, list);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                Log.e("datata",""+Player_IMG);
            }

        }
        // The cursor is closed once every row has been visited.
        cursor.close();
    }

    /**
     * Builds the create form; on a valid save it inserts a new player for Team_Id outside the
     * eleven and reloads the roster.
     */
    private void OpenPop_up(View view) {

        try {

            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.create_batsman_popup, (ViewGroup) findViewById(R.id.team_popup_Player));
            pw = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            pw.showAtLocation(view, Gravity.CENTER, 0, 0);

            ImageView imageView = popupView.findViewById(R.id.pop_close);
            // Starts with no picture; the player is stored without an image unless one is picked
            // before saving.
            byte_image=null;
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pw.dismiss();
                }

            });

            circleImageView = popupView.findViewById(R.id.popup_logo_Player);
            final EditText Team_name = popupView.findViewById(R.id.popup_Player_name);
            Button create_Player = popupView.findViewById(R.id.popup_Player_create);
            final EditText popup_Player_location=popupView.findViewById(R.id.popup_Player_location);
            final TextView popup_Player_dob=popupView.findViewById(R.id.popup_Player_dob);
            final Spinner player_role=popupView.findViewById(R.id.popup_Player_plaing_role);
            final Spinner player_batting=popupView.findViewById(R.id.popup_Player_batting_style);
            final Spinner player_bowling=popupView.findViewById(R.id.popup_Player_bowling_style);

            // The shared option lists are emptied before the create form fills them again.
            list_role.clear();
            list_bowling.clear();
            list_batting.clear();

            list_role.add("Playing Role");
            list_role.add("Batsman");
            list_role.add("Bowler");
            list_role.add("WK-Batsman");
            list_role.add("WK-Bowler");
            list_role.add("C-Batsman");
            list_role.add("C-Bowler");
            list_role.add("WK-C-Batsman");
            list_role.add("WK-C-Bowler");
            list_role.add("All Rounder");
            list_role.add("C-All Rounder");
            list_role.add("WK-C-All Rounder");

            ArrayAdapter<String> role_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.drop_down_item_player_role, list_role);
            player_role.setAdapter(role_adapter);

            player_role.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    role=(String)parent.getItemAtPosition(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            list_bowling.add("Bowling Style");
            list_bowling.add("R.H.F");
            list_bowling.add("R.H.S");
            list_bowling.add("L.H.F");
            list_bowling.add("L.H.S");

            ArrayAdapter<String> bowling_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.drop_down_item_player_role, list_bowling);
            player_bowling.setAdapter(bowling_adapter);

            player_bowling.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    bowling_style=(String)parent.getItemAtPosition(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            list_batting.add("Batting Style");
            list_batting.add("R.H.B");
            list_batting.add("L.H.B");

            ArrayAdapter<String> batting_adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.drop_down_item_player_role, list_batting);
            player_batting.setAdapter(batting_adapter);

            player_batting.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    batting_style=(String)parent.getItemAtPosition(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Same date picker as the update form: opens on today and writes day-month-year
            // without zero padding.
            popup_Player_dob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Calendar c = Calendar.getInstance();
                    mYear = c.get(Calendar.YEAR);
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(TeamMemberListActivity.this,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year,
                                                      int monthOfYear, int dayOfMonth) {
                                    String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                                    popup_Player_dob.setText(date);
                                }
                            }, mYear, mMonth, mDay);
                    datePickerDialog.show();
                }
            });


            circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectImage();
                }
            });

            // Same validation order as the update form: name, location, birth date, then each
            // spinner against its placeholder.
            create_Player.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String Player_Name = Team_name.getText().toString().trim();
                    String Player_location=popup_Player_location.getText().toString().trim();
                    String Player_dob=popup_Player_dob.getText().toString().trim();

                    if (Player_Name.equalsIgnoreCase("")) {
                        Snackbar.make(view, "Player Name Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (Player_location.equalsIgnoreCase("")) {
                        Snackbar.make(view, "Location Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (Player_dob.equalsIgnoreCase("")) {
                        Snackbar.make(view, "D.O.B. Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (role.equalsIgnoreCase("Playing Role")) {
                        Snackbar.make(view, "Playing Role Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (batting_style.equalsIgnoreCase("Batting Style")) {
                        Snackbar.make(view, "Batting Style Empty", Snackbar.LENGTH_SHORT).show();
                    } else if (bowling_style.equalsIgnoreCase("Bowling Style")) {
                        Snackbar.make(view, "Bowling Style Empty", Snackbar.LENGTH_SHORT).show();
                    } else {
                        String Player_Name_db = Team_name.getText().toString().trim();
                        String Player_Location_db=popup_Player_location.getText().toString().trim();
                        String Player_dob_db=popup_Player_dob.getText().toString().trim();

                        DatabaseHelper db = new DatabaseHelper(TeamMemberListActivity.this);
                        Cricket_Model model = new Cricket_Model();
                        // New players start outside the playing eleven; the action menu's add
                        // button later flips this to "YES".
                        model.Player_XI = "NO";
                        model.Team_id = Team_Id;
                        model.Player_Name = Player_Name_db;
                        model.Player_Image = byte_image;
                        model.PLAYER_LOCATION = Player_Location_db;
                        model.PLAYER_DOB = Player_dob_db;
                        model.PLAYER_ROLE = role;
                        model.PLAYER_BATTING_STYLE = batting_style;
                        model.PLAYER_BOWLING_STYLE = bowling_style;


                        // Inserts the row, refreshes the list, then closes the form so the new
                        // player is already shown.
                        db.Insert_TABLE_PLAYER_NAME(model);
                        getdatabase();
                        pw.dismiss();

                    }

                }

            });

        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Handles request code 123: if the first permission was granted, the option stored in
     * userChoosenTask is launched now, since the dialog skipped it while permission was missing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (userChoosenTask.equals("Take Photo"))
                        cameraIntent();
                    else if (userChoosenTask.equals("Choose from Library"))
                        galleryIntent();
                }
                break;
        }
    }
    /**
     * Offers camera, gallery or cancel; the chosen option is saved in userChoosenTask before the
     * permission check so it can be resumed after a prompt.
     */
    private void selectImage() {
        final CharSequence[] items = {"Take Photo", "Choose from Library",
                "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The permission check runs for every choice, including Cancel; an intent starts
                // at once only when it returns true.
                boolean result = Utility.checkPermission(TeamMemberListActivity.this);
                if (items[item].equals("Take Photo")) {
                    userChoosenTask = "Take Photo";
                    if (result)
                        cameraIntent();
                } else if (items[item].equals("Choose from Library")) {
                    userChoosenTask = "Choose from Library";
                    if (result)
                        galleryIntent();
                } else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Opens a chooser for any image type; the result comes back with request code SELECT_FILE.
     */
    private void galleryIntent() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select File"), SELECT_FILE);
    }

    /**
     * Starts the camera without an output file, so the result carries only a small bitmap in the
     * "data" extra.
     */
    private void cameraIntent() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * Only successful results go on, split by request code; a cancelled pick leaves byte_image and
     * the image views as they were.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    /**
     * Turns the camera thumbnail into 90x90 PNG bytes for the open form and shows the same bitmap
     * in that form's image view.
     */
    private void onCaptureImageResult(Intent data) {
        Bitmap bm = (Bitmap) data.getExtras().get("data");

        // Scaling to a fixed 90 by 90 keeps the stored blob small; a 160x120 photo is stretched to
        // 90x90, as the aspect ratio is not preserved.
        bm = Bitmap.createScaledBitmap(bm, 90, 90, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 50 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 50, stream);

        // Image_Tpye picks the target: "Update" draws into circleImageView1, "Create" into
        // circleImageView; any other value keeps the bytes out of byte_image.
        if(Image_Tpye.equalsIgnoreCase("Update")) {

            byte_image = stream.toByteArray();
            Log.e("Bytec",""+data);
            circleImageView1.setImageBitmap(bm);

        }
        else if(Image_Tpye.equalsIgnoreCase("Create")){
            byte_image = stream.toByteArray();
            Log.e("Bytec",""+data);
            circleImageView.setImageBitmap(bm);
        }

    }

    /**
     * Loads the full image behind the returned content Uri, then scales and encodes it exactly
     * like the camera path.
     */
    @SuppressWarnings("deprecation")
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // If no data came back or loading failed, nothing changes and the earlier picture, if any,
        // stays.
        if (bm == null)
            return;
        // The same 90x90 PNG step as the camera path, so both sources store blobs of the same size
        // and format.
        bm = Bitmap.createScaledBitmap(bm, 90, 90, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 50, stream);

        if(Image_Tpye.equalsIgnoreCase("Update")) {
            byte_image = stream.toByteArray();
            Log.e("Byteg",""+data);
            circleImageView1.setImageBitmap(bm);
        }
        else if(Image_Tpye.equalsIgnoreCase("Create")){
            byte_image = stream.toByteArray();
            Log.e("Byteg",""+data);
            circleImageView.setImageBitmap(bm);
        }
    }

}
