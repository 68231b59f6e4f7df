/*
 * Lists the stored teams and lets the user create, rename, re-logo, delete or open a team through
 * full-screen popups. getdatabase reloads every team row into the shared list behind the
 * RecyclerView, and it runs after each insert, update and delete and on every resume. Image_Tpye
 * is set to Create or Update before a popup opens and decides which popup receives a picked or
 * captured picture. byte_image carries that picture as PNG bytes into the insert or update.
 * Picking a photo goes through selectImage, then an optional permission round trip, then
 * onActivityResult.
 */
package com.belnolix.nextcricket.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belnolix.nextcricket.Adapter.ManageTeamAdapter;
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
import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;

public class ManageTeamsAndPlayingActivity extends AppCompatActivity {

    Button Add_New_Team;
    RecyclerView recyclerView;
    ManageTeamAdapter adapter;
    List<Cricket_Model> list = new ArrayList<>();
    DatabaseHelper databaseHelper;
    /**
     * pw holds the create popup, popupWindow the per-team menu and popupWindow1 the rename form,
     * so each close or save handler dismisses its own window.
     */
    PopupWindow pw,popupWindow,popupWindow1;
    /**
     * circleImageView previews the logo in the create popup and circleImageView1 in the rename
     * form; the image result handlers choose between them by Image_Tpye.
     */
    CircleImageView circleImageView,circleImageView1;
    /**
     * Logo bytes for the popup being filled in. They are reset to null when creating and preloaded
     * with the stored logo when updating. A new picture replaces them, and they are saved with the
     * team.
     */
    byte[] byte_image;
    /**
     * Image_Tpye holds "Create" or "Update"; the camera and gallery result handlers compare it
     * case-insensitively.
     */
    String Image_Tpye,Select_Image;
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell a gallery
     * pick (1) from a camera shot (0).
     */
    private int REQUEST_CAMERA = 0,SELECT_FILE = 1;
    /**
     * Holds the last dialog choice so onRequestPermissionsResult can launch it once permission is
     * granted.
     */
    private String userChoosenTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_teams_and_playing);

        getSupportActionBar().setTitle("All Teams");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Add_New_Team = (Button)findViewById(R.id.add_team);
        recyclerView = (RecyclerView)findViewById(R.id.team_list);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        Add_New_Team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the flow as creation so a chosen picture lands in the create popup's image
                // view.
                Image_Tpye = "Create";
                OpenPop_up(v);
            }
        });

        databaseHelper = new DatabaseHelper(ManageTeamsAndPlayingActivity.this);
        // Loads the teams here, and onResume loads them again right after, so on first start the
        // list is filled twice.
        getdatabase();

        // A tap on a row opens the per-team menu for that adapter position.
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(ManageTeamsAndPlayingActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        Team_Edit_popup(view,position);
                    }
                })
        );
    }

    /**
     * Shows the per-team menu for the row at position. Its three buttons edit, delete or open the
     * team, and each one uses the position captured when the menu opened.
     */
    private void Team_Edit_popup(final View view, final int position) {
        try {
            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(LAYOUT_INFLATER_SERVICE);
            final View layout = inflater.inflate(R.layout.team_edit_popup, (ViewGroup) findViewById(R.id.team_popup_layout));
            popupWindow = new PopupWindow(layout, MATCH_PARENT, MATCH_PARENT, true);
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

            ImageView close = (ImageView)layout.findViewById(R.id.pop_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            final Button Edit_Team = (Button)layout.findViewById(R.id.team_popup_edit);
            final Button Delete_Team = (Button)layout.findViewById(R.id.team_popup_delete);
            Button Add_Team = (Button)layout.findViewById(R.id.team_popup_add_view);

            Edit_Team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // Set before UpdateTeam so that image results fill circleImageView1 rather
                    // than the create popup's view.
                    Image_Tpye = "Update";
                    UpdateTeam(v,position);
                }
            });

            Delete_Team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    // The id is read before the row is removed, because removal shifts later
                    // positions. The database delete then uses this id, and getdatabase rebuilds
                    // the list from the rows that remain.
                    String Id = list.get(position).getTeam_ID();
                    Log.e("Id",""+Id);
                    list.remove(position);
                    databaseHelper.delete_Team_Name_byID(Id);
                    adapter.notifyDataSetChanged();
                    getdatabase();
                }
            });

            Add_Team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Id = list.get(position).getTeam_ID();
                    String Name = list.get(position).getTeam_Name();
                    // Hands the team's id and name to the member list screen; onResume reloads the
                    // teams when the user returns.
                    Intent intent = new Intent(getApplicationContext(), TeamMemberListActivity.class);
                    intent.putExtra("Team_ID",Id);
                    intent.putExtra("Team_Name",Name);
                    startActivity(intent);
                    popupWindow.dismiss();
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Shows the rename form prefilled from the team at position, then saves the name and logo
     * under that team's existing Team_ID.
     */
    private void UpdateTeam(View view,final int position) {
        try {
            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(LAYOUT_INFLATER_SERVICE);
            View popUpView = inflater.inflate(R.layout.update_team_popup, (ViewGroup) findViewById(R.id.update_popup));
            popupWindow1 = new PopupWindow(popUpView, MATCH_PARENT, MATCH_PARENT, true);
            popupWindow1.showAtLocation(view, Gravity.CENTER, 0, 0);

            ImageView close =(ImageView)popUpView.findViewById(R.id.pop_close);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow1.dismiss();
                }
            });

            byte_image = null;
            circleImageView1 = (CircleImageView)popUpView.findViewById(R.id.update_logo);
            final EditText Team_name = (EditText)popUpView.findViewById(R.id.update_team_name);
            Button create_Team = (Button)popUpView.findViewById(R.id.update_team);

            Team_name.setText(list.get(position).getTeam_Name());
            // Starting from the stored logo means that saving without picking a new picture keeps
            // the old one. A team with no logo leaves byte_image null, and the view keeps its
            // layout default.
            byte_image = list.get(position).getTeam_Logo();

            if (list.get(position).getTeam_Logo() != null){
                // Decodes the stored bytes back into a bitmap for the preview.
                Bitmap bitmap = BitmapFactory
                        .decodeStream(new ByteArrayInputStream(byte_image));
                circleImageView1.setImageBitmap(bitmap);
            }

            circleImageView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectImage();
                }
            });

            create_Team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String Team_Name = Team_name.getText().toString().trim();
                    databaseHelper = new DatabaseHelper(ManageTeamsAndPlayingActivity.this);
                    Cricket_Model cricket_model = new Cricket_Model();
                    // Reusing the row's id makes Update_Team_Name target that same team; the name
                    // is saved trimmed.
                    cricket_model.Team_ID = list.get(position).getTeam_ID();
                    cricket_model.Team_Name = Team_Name;
                    cricket_model.Team_Logo = byte_image;
                    databaseHelper.Update_Team_Name(cricket_model);

                    // Reloads from the database so the edited row shows its new name and logo.
                    getdatabase();
                    popupWindow1.dismiss();
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getdatabase();
    }

    /**
     * Rebuilds list from all team rows. It clears the list, reads id, team_name and team_logo from
     * each cursor row into a Cricket_Model, then closes the cursor and the helper.
     */
    private void getdatabase() {
        list.clear();
        Cursor cursor = databaseHelper.getAll_Team_Name();
        while (cursor.moveToNext()){
            String Team_Id = cursor.getString(cursor.getColumnIndex("id"));
            String Team_Name = cursor.getString(cursor.getColumnIndex("team_name"));
            byte[] Team_Logo = cursor.getBlob(cursor.getColumnIndex("team_logo"));
            list.add(new Cricket_Model(Team_Id,Team_Name,Team_Logo));

            // A new adapter is attached for every row, but each one wraps the same list object, so
            // the one left after the loop shows every row read. With zero rows, no adapter is set
            // in this call.
            adapter = new ManageTeamAdapter(ManageTeamsAndPlayingActivity.this,list);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            Log.e("datata",""+Team_Logo);
        }
        cursor.close();
        databaseHelper.close();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id==android.R.id.home) {
            // The action bar's up arrow acts as back, returning to the previous screen.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the create form. byte_image is cleared so a logo from an earlier popup is not carried
     * into the new team.
     */
    private void OpenPop_up(View view) {
        try {
            LayoutInflater inflater = (LayoutInflater)
                    getSystemService(LAYOUT_INFLATER_SERVICE);
            View popUpView = inflater.inflate(R.layout.create_team_popup, (ViewGroup) findViewById(R.id.team_popup));
            pw = new PopupWindow(popUpView, MATCH_PARENT, MATCH_PARENT, true);

            pw.showAtLocation(view, Gravity.CENTER, 0, 0);

            ImageView close =(ImageView)popUpView.findViewById(R.id.pop_close);
            byte_image = null;
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pw.dismiss();
                }
            });

            circleImageView = (CircleImageView)popUpView.findViewById(R.id.popup_logo);
            final EditText Team_name = (EditText)popUpView.findViewById(R.id.popup_team_name);
            Button create_Team = (Button)popUpView.findViewById(R.id.popup_team_create);

            circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                     selectImage();
                }
            });

            create_Team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or all-space name shows an error on the field and keeps the popup
                    // open without inserting.
                    if (Team_name.getText().toString().trim().equalsIgnoreCase("")){
                        Team_name.setError("Filed is Empty");
                    }else{
                        String Team_Name = Team_name.getText().toString().trim();
                        databaseHelper = new DatabaseHelper(ManageTeamsAndPlayingActivity.this);
                        Cricket_Model cricket_model = new Cricket_Model();
                        cricket_model.Team_Name = Team_Name;
                        cricket_model.Team_Logo = byte_image;
                        // No Team_ID is set on the model before the insert; getdatabase reads the
                        // new row's id back from the table.
                        databaseHelper.Insert_TABLE_TEAMS_NAME(cricket_model);

                        getdatabase();
                        pw.dismiss();
                    }
                }
            });

        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only request code 123 is handled. When its first result is granted, the choice stored in
        // userChoosenTask is launched, so a pick that waited on permission still opens the camera
        // or gallery.
        switch (requestCode) {
            case 123:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if(userChoosenTask .equals("Take Photo"))
                        cameraIntent();
                    else if(userChoosenTask.equals("Choose from Library"))
                        galleryIntent();
                }
                break;
        }
    }

    /**
     * Offers camera, gallery or cancel. The choice is stored first and is launched right away only
     * when Utility.checkPermission returns true; otherwise nothing starts until
     * onRequestPermissionsResult runs.
     */
    private void selectImage() {
        final CharSequence[] items = { "Take Photo", "Choose from Library","Cancel" };

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Add Photo!");
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                boolean result= Utility.checkPermission(ManageTeamsAndPlayingActivity.this);
                if (items[item].equals("Take Photo")) {
                    userChoosenTask ="Take Photo";
                    if(result)
                        cameraIntent();
                }
                else if (items[item].equals("Choose from Library")) {
                    userChoosenTask ="Choose from Library";
                    if(result)
                        galleryIntent();
                }
                else if (items[item].equals("Cancel")) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    private void galleryIntent()
    {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // The chooser lists apps that can return an image, and the result comes back under
        // SELECT_FILE.
        startActivityForResult(Intent.createChooser(intent, "Select File"),SELECT_FILE);
    }
    private void cameraIntent()
    {
        // With no output location given, the camera app returns a small bitmap in the "data"
        // extra, which onCaptureImageResult reads.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so byte_image and the preview stay as they
        // were.
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == SELECT_FILE)
                onSelectFromGalleryResult(data);
            else if (requestCode == REQUEST_CAMERA)
                onCaptureImageResult(data);
        }
    }

    private void onCaptureImageResult(Intent data) {

        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        // Scales the image to 90 by 90 with filtering, whatever the source aspect ratio, so stored
        // logos stay small. PNG is lossless, so the quality value 50 has no effect.
        final Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 90, 90, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.PNG, 50, bytes);

        // Update sends the bytes and preview to the rename form and Create sends them to the
        // create form; any other Image_Tpye value leaves both untouched.
        if (Image_Tpye.equalsIgnoreCase("Update")){
            byte_image = bytes.toByteArray();
            Log.e("Bytec",""+data);
            circleImageView1.setImageBitmap(thumbnail);
        }else if (Image_Tpye.equalsIgnoreCase("Create")){
            byte_image = bytes.toByteArray();
            Log.e("Bytec",""+data);
            circleImageView.setImageBitmap(thumbnail);
        }
    }

    private void onSelectFromGalleryResult(Intent data) {

        // A null intent or a failed read leaves bm null, and the method returns early, so
        // byte_image keeps its previous value.
        Bitmap bm=null;
        if (data != null) {
            try {
                bm = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bm == null) {
            return;
        }

        // Applies the same 90 by 90 PNG reduction as a camera shot, so gallery and camera logos
        // are stored alike.
        final Bitmap thumbnail = Bitmap.createScaledBitmap(bm, 90, 90, true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.PNG, 50, bytes);

        if (Image_Tpye.equalsIgnoreCase("Update")){
            byte_image = bytes.toByteArray();
            Log.e("Byteg",""+data);
            circleImageView1.setImageBitmap(thumbnail);
        }else if (Image_Tpye.equalsIgnoreCase("Create")){
            byte_image = bytes.toByteArray();
            Log.e("Byteg",""+data);
            circleImageView.setImageBitmap(thumbnail);
        }
    }
}
