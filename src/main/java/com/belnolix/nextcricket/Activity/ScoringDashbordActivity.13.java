package com.belnolix.nextcricket.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

public class ScoringDashbordActivity extends AppCompatActivity {
    String match_Id;
    SharedPreferences.Editor editor;
    String batting_team_id;
    String bowling_team_id;
    String team_name, team_name_Bowling;
    TextView Overs;
    String overs;
    PopupWindow popupWindow;
    DatabaseHelper databaseHelper;
    boolean chk_follow_on=false;
    /**
     * Ends the current innings after asking whether the same side bats again. Both choices mark
     * this innings "Finish" for the batting team. The only difference is which side is stored as
     * batting for the next innings.
     */
    private void FinishInningFlown(final String second_innings) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Alert!");
        builder1.setMessage("If you want to FOLLOW ON TAP on FOLLOW ON.\n\n" +
                "And FINISH the inning TAP on FINISH.");
        builder1.setPositiveButton(
                "FOLLOW ON",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // This flag is set only on the follow-on path. The finish path leaves it
                        // unchanged.
                        chk_follow_on=true;
                        // Clears this match's undo entries before the status change, so an undo
                        // cannot reach back into the finished innings.
                        databaseHelper.delete_TABLE_UNDO(match_Id);
                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Batting_Team_ID = batting_team_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.InningStatus = "Finish";
                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                        Intent intentrtn = new Intent(getApplicationContext(), PlayingBatsmanActivity.class);
                        // On follow-on, the batting and bowling ids and names are stored
                        // unchanged, so the same side bats again in the next innings.
                        editor.putString("Betting_team_idn", batting_team_id);
                        editor.putString("bowling_team_idn", bowling_team_id);
                        editor.putString("batting_team_namen", team_name);
                        editor.putString("bowling_team_namen", team_name_Bowling);
                        editor.putString("match_idn", match_Id);
                        editor.putString("inning", second_innings);
                        editor.putString("innings", "Live");
                        editor.apply();
                        editor.commit();

                        // The preferences are written before the next screen starts, so it can
                        // read the new team roles and innings.
                        startActivity(intentrtn);
                        finish();
                    }
                });
        builder1.setNegativeButton(
                "FINISH",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        databaseHelper.delete_TABLE_UNDO(match_Id);
                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Batting_Team_ID = batting_team_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.InningStatus = "Finish";
                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                        Intent intentrtn = new Intent(getApplicationContext(), PlayingBatsmanActivity.class);
                        // On finish, the ids and names are crossed over, so the side that bowled
                        // bats next.
                        editor.putString("Betting_team_idn", bowling_team_id);
                        editor.putString("bowling_team_idn", batting_team_id);
                        editor.putString("batting_team_namen", team_name_Bowling);
                        editor.putString("bowling_team_namen", team_name);
                        editor.putString("match_idn", match_Id);
                        editor.putString("inning", second_innings);
                        editor.putString("innings", "Live");
                        editor.apply();
                        editor.commit();

                        startActivity(intentrtn);
                        finish();
                    }
                });

        builder1.create().show();

    }

    /**
     * Confirms and ends the innings, always swapping batting and bowling sides for the next
     * innings. There is no follow-on choice here.
     */
    private void FinishInning(final String second_innings) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Finish this Innings");
        builder1.setMessage("Are you sure you want to finish this inning?");
        builder1.setPositiveButton(
                "yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        databaseHelper.delete_TABLE_UNDO(match_Id);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Batting_Team_ID = batting_team_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.InningStatus = "Finish";
                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                        Intent intentrtn = new Intent(getApplicationContext(), PlayingBatsmanActivity.class);
                        editor.putString("Betting_team_idn", bowling_team_id);
                        editor.putString("bowling_team_idn", batting_team_id);
                        editor.putString("batting_team_namen", team_name_Bowling);
                        editor.putString("bowling_team_namen", team_name);
                        editor.putString("match_idn", match_Id);
                        editor.putString("inning", second_innings);
                        editor.putString("innings", "Live");
                        editor.apply();
                        editor.commit();

                        startActivity(intentrtn);
                        finish();
                    }
                });
        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    // "No" only closes the dialog. Nothing is stored.
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        builder1.create().show();

    }
    /**
     * Same as FinishInning, except that it also stores "oversn" as "1" for the next screen.
     */
    private void FinishInningMatchTie(final String second_innings) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle("Finish this Innings");
        builder1.setMessage("Are you sure you want to finish this inning?");
        builder1.setPositiveButton(
                "yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        databaseHelper.delete_TABLE_UNDO(match_Id);

                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Batting_Team_ID = batting_team_id;
                        cricket_model.Match_Id = match_Id;
                        cricket_model.InningStatus = "Finish";
                        databaseHelper.Update_SCORE_DASHBORD1(cricket_model);
                        Intent intentrtn = new Intent(getApplicationContext(), PlayingBatsmanActivity.class);
                        editor.putString("Betting_team_idn", bowling_team_id);
                        editor.putString("bowling_team_idn", batting_team_id);
                        editor.putString("batting_team_namen", team_name_Bowling);
                        editor.putString("bowling_team_namen", team_name);
                        editor.putString("match_idn", match_Id);
                        editor.putString("inning", second_innings);
                        // This key is written only on this path. The other finish paths leave any
                        // earlier value in place.
                        editor.putString("oversn", "1");
                        editor.putString("innings", "Live");
                        editor.apply();
                        editor.commit();

                        startActivity(intentrtn);
                        finish();
                    }
                });
        builder1.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                    }
                });

        builder1.create().show();

    }
    /**
     * Shows a full-screen popup for editing the overs of the current batting team in this match.
     * Any exception while building the popup is only logged, and the screen stays as it was.
     */
    private void ChangeMatchDetail(View v1) {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View customView = inflater.inflate(R.layout.change_match_detail_popup,
                    (ViewGroup) findViewById(R.id.change_match_popup_layout));

            //instantiate popup window
            popupWindow = new PopupWindow(customView, -1, -1, true);

            //display the popup window
            popupWindow.showAtLocation(v1, Gravity.CENTER, 0, 0);

            Button submt_button = (Button) customView.findViewById(R.id.change_match_submit);
            // This local EditText hides the Overs TextView field inside this method and its
            // listeners.
            final EditText Overs = (EditText) customView.findViewById(R.id.change_match_overs);

            ImageView close = (ImageView) customView.findViewById(R.id.close);

            // Pre-fills the field with the overs value held by the activity.
            Overs.setText(overs);

            //close the popup window on button click
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });


            submt_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The trimmed text is passed on unchecked, so an empty entry reaches the
                    // update as an empty string.
                    String over = Overs.getText().toString().trim();
                    Cricket_Model cricket_model = new Cricket_Model();
                    // The update is keyed by batting team id and match id. Only the overs value is
                    // set besides those keys.
                    cricket_model.Batting_Team_ID = batting_team_id;
                    cricket_model.Match_Id = match_Id;
                    cricket_model.Overs = over;
                    databaseHelper.Update_SCORE_DASHBORDovers(cricket_model);

                    // The screen is reloaded after the write so every view shows the new overs
                    // value. The popup is closed only after that reload.
                    GetPlayerData();
                    GetDashBordData();
                    GetBowlerData();
                    GetPlayerDataDropDown();
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
