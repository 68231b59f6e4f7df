/*
 * Shows finished matches as RecyclerView cards, one per entry of listfilter, where each entry
 * carries two lists: list1 with match details such as teams, toss, type, venue, date, result and
 * man of the match, and list2 with innings scores. onBindViewHolder reads both lists at the bound
 * position and formats scores as runs/wickets with overs.balls, or, for matches that are not
 * "Custom", pairs each side's first innings with its later one. Tapping a card copies the match's
 * innings data into the "myprefe" SharedPreferences and then starts HistoryDetailActivity with an
 * intent that carries no extras, so the detail screen depends on those stored keys. Tapping the
 * man-of-the-match text opens a popup whose spinner is filled by GetdatabaseMOM, and the chosen
 * player is written back through DatabaseHelper.Update_MATCH_DETAILS1.
 */
package com.belnolix.nextcricket.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnolix.nextcricket.Activity.HistoryDetailActivity;
import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.util.ArrayList;
import java.util.List;

public class LoadHistoryAdapter extends RecyclerView.Adapter<LoadHistoryAdapter.MyViewHolder> {

    /**
     * Backing list for the cards. The constructor replaces this empty list with the caller's own
     * list object, so removeItem also removes from the caller's list.
     */
    List<Cricket_Model> listfilter =new ArrayList<>();
    /**
     * Only list_mom is created here. list1 and list2 are reassigned on every bind, and the click
     * handlers read these fields at the moment they run.
     */
    List<Cricket_Model> list1,list2, list_mom = new ArrayList<>();
    Context context;
    /**
     * Holds the most recently created man-of-the-match popup. Submit, undo and the error path all
     * dismiss through this field.
     */
    PopupWindow popupWindow;
    /**
     * Set when the spinner reports a selection and read by the submit button.
     */
    String new_player_name;
    /**
     * Created once in the constructor and used both for the player query and for saving the man of
     * the match.
     */
    DatabaseHelper databaseHelper;
    /**
     * Both preference fields are assigned afresh on each card tap.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;

  /**
   * Keeps the given list by reference rather than copying it.
   */
  public LoadHistoryAdapter(Context context, List<Cricket_Model> listfilter) {
      this.context=context;
     this.listfilter = listfilter;
      databaseHelper=new DatabaseHelper(context);
  }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the attaching to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.current_match_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
      // The position indexes listfilter and also list1 and list2 inside that entry, so the entry
      // at position n needs at least n+1 items in both lists.
      list1 = listfilter.get(position).getList1();
        list2 = listfilter.get(position).getList2();
       holder.Team_Name1.setText(list1.get(position).getBatting_Team());
       holder.Team_Name2.setText(list1.get(position).getBowling_Team());

        // A Custom match shows one innings per side, for example total_score1 "120", dash_wicket1
        // "4", total_over1 "18" and current_ball1 "3" give "120/4 (18.3)".
        if (list1.get(position).getMatch_type().equalsIgnoreCase("Custom")) {
            holder.Team1_Score_over.setText(
                    list2.get(position).getTotal_score1() + "/" + list2.get(position).getDash_wicket1() + " (" +
                            list2.get(position).getTotal_over1() + "." + list2.get(position).getCurrent_ball1() + ")");

            // An empty second-side total, compared ignoring case, is taken to mean that side has
            // not batted yet.
            if (list2.get(position).getTotal_score().equalsIgnoreCase("")) {
                holder.Team2_Score_over.setText("Yet to bat");
            } else {
                holder.Team2_Score_over.setText(
                        list2.get(position).getTotal_score() + "/" + list2.get(position).getDash_wicket() + " (" +
                                list2.get(position).getTotal_over() + "." + list2.get(position).getCurrent_ball() + ")");
            }
        }else {
            // Each side's later innings is the one its batting team played: after a follow-on the
            // second side bats third.
            String third = list2.get(position).getTotal_score3() + "/" + list2.get(position).getDash_wicket3();
            String fourth = list2.get(position).getTotal_score4() + "/" + list2.get(position).getDash_wicket4();
            // The third innings' batting team id is compared with the second-side batting id used
            // for "Total2" and "batting_team_id2".
            boolean follow_on = list2.get(position).getBatting_team_id3().equalsIgnoreCase(list2.get(position).getBatting_team_id());
            // With third "150/10" and fourth "90/3", no follow-on gives team 1 "(150/10)" and team
            // 2 "(90/3)", while a follow-on swaps the two bracketed scores.
            holder.Team1_Score_over.setText(
                    list2.get(position).getTotal_score1() + "/" + list2.get(position).getDash_wicket1() + " (" +
                            (follow_on ? fourth : third) + ")");

            // The same empty-total check as for Custom matches decides "Yet to bat".
            if (list2.get(position).getTotal_score().equalsIgnoreCase("")) {
                holder.Team2_Score_over.setText("Yet to bat");
            } else {
                holder.Team2_Score_over.setText(
                        list2.get(position).getTotal_score() + "/" + list2.get(position).getDash_wicket() + " (" +
                                (follow_on ? third : fourth) + ")");
            }
        }

        // The toss winner is compared with the batting team ignoring case. A match equals "chose
        // to bat", and anything else gets the other message.
        if (list1.get(position).getToss_win().equalsIgnoreCase(list1.get(position).getBatting_Team())) {
            holder.Toss.setText(list1.get(position).getToss_win() + " Won the toss and elected to bat first");
        } else {
            holder.Toss.setText(list1.get(position).getToss_win() + " Won the toss and elected to ball first");
        }

        holder.Match_Type.setText(list1.get(position).getMatch_type());
        holder.Match_Result.setText("Result : "+list1.get(position).getMATCH_WINING_STATUS());
        // A man of the match not chosen yet is shown as "TBD", as on the resume list
        String mom = list1.get(position).getMATCH_MAN_OF_THE_MATCH();
        holder.MOM.setText("MAN OF the match : "+(TextUtils.isEmpty(mom) ? "TBD" : mom));
        // Venue and date are joined with a single space and no separator.
        holder.Location_time.setText(list1.get(position).getVenue() + " " + list1.get(position).getDate_Time());

       // The listener uses the position passed to this bind, so it reads the list entries for that
       // index when tapped.
       holder.itemView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

                // Private app preferences named "myprefe" are the channel that hands the tapped
                // match to the detail screen.
                sharedPreferences= context.getSharedPreferences("myprefe",Context.MODE_PRIVATE);
                editor =sharedPreferences.edit();

               String match_id = list1.get(position).getMatch_Id();

                // No extras are added to this intent. Everything the detail screen needs is
                // written to the preferences below before it starts.
                Intent intent = new Intent(context, HistoryDetailActivity.class);

                editor.putString("match_type", list1.get(position).getMatch_type());
                editor.putString("Status", list1.get(position).getMATCH_WINING_STATUS());

                editor.putString("match_id", match_id);

                // Keys ending in 1 take the getters ending in 1, and keys ending in 2 take the
                // unnumbered getters, matching how the card shows the first and second side.
                editor.putString("team1", list2.get(position).getTeam_name1());
                editor.putString("team2", list2.get(position).getTeam_name());
                editor.putString("batting_team_id1", list2.get(position).getBatting_team_id1());
                editor.putString("batting_team_id2", list2.get(position).getBatting_team_id());
                editor.putString("Extra1", list2.get(position).getExtras1());
                editor.putString("Extra2", list2.get(position).getExtras());
                editor.putString("inning1", list2.get(position).getInning1());
                editor.putString("inning2", list2.get(position).getInning());
                // Totals are stored preformatted as runs/wickets (overs.balls), for example "120/4
                // (18.3)".
                editor.putString("Total1", list2.get(position).getTotal_score1() + "/" + list2.get(position).getDash_wicket1() + " (" +
                        list2.get(position).getTotal_over1() + "." + list2.get(position).getCurrent_ball1() + ")");
                editor.putString("Total2", list2.get(position).getTotal_score() + "/" + list2.get(position).getDash_wicket() + " (" +
                        list2.get(position).getTotal_over() + "." +  list2.get(position).getCurrent_ball() + ")");

                // Keys 3 and 4 hold the later innings pair, read from the getters ending in 3 and
                // 4.
                editor.putString("team3", list2.get(position).getTeam_name3());
                editor.putString("team4", list2.get(position).getTeam_name4());
                editor.putString("batting_team_id3", list2.get(position).getBatting_team_id3());
                editor.putString("batting_team_id4", list2.get(position).getBatting_team_id4());
                editor.putString("Extra3", list2.get(position).getExtras3());
                editor.putString("Extra4", list2.get(position).getExtras4());
                editor.putString("inning3", list2.get(position).getInning3());
                editor.putString("inning4", list2.get(position).getInning4());
                editor.putString("Total3", list2.get(position).getTotal_score3() + "/" +
                        list2.get(position).getDash_wicket3() + " (" + list2.get(position).getTotal_over3() + "." + list2.get(position).getCurrent_ball3() + ")");
                editor.putString("Total4", list2.get(position).getTotal_score4() + "/" + list2.get(position).getDash_wicket4() + " (" +
                        list2.get(position).getTotal_over4() + "." + list2.get(position).getCurrent_ball4() + ")");

                // The "1st" and "2st" keys hold a separate pair read from the getters ending in
                // 1st_in and 2st_in.
                editor.putString("team1st", list2.get(position).getTeam_name1st_in());
                editor.putString("team2st", list2.get(position).getTeam_name2st_in());
                editor.putString("batting_team_id1st", list2.get(position).getBatting_team_id1st_in());
                editor.putString("batting_team_id2st", list2.get(position).getBatting_team_id2st_in());
                editor.putString("Extra1st", list2.get(position).getExtras1st_in());
                editor.putString("Extra2st", list2.get(position).getExtras2st_in());
                editor.putString("inning1st", list2.get(position).getInning1st_in());
                editor.putString("inning2st", list2.get(position).getInning2st_in());
                editor.putString("Total1st", list2.get(position).getTotal_score1st_in() + "/" + list2.get(position).getDash_wicket1st_in() + " (" +
                        list2.get(position).getTotal_over1st_in() + "." + list2.get(position).getCurrent_ball1st_in() + ")");
                editor.putString("Total2st", list2.get(position).getTotal_score2st_in() + "/" + list2.get(position).getDash_wicket2st_in() + " (" +
                        list2.get(position).getTotal_over2st_in() + "." + list2.get(position).getCurrent_ball2st_in() + ")");


                // commit writes synchronously, so the values are stored before the detail activity
                // is started.
                editor.apply();
                editor.commit();
                context.startActivity(intent);
           }
       });
       // This listener is only on the man-of-the-match text, so the choice can be changed from the
       // card.
       holder.MOM.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(final View v) {
               // Any failure while building the popup is printed, the popup is closed if it is
               // already showing, and a message is shown.
               try {
                   LayoutInflater layoutInflater  = (LayoutInflater
                           )context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                   View popupView = layoutInflater.inflate(R.layout.man_of_the_match, (ViewGroup)v.findViewById(R.id.mom_popup_layout));
                   // The popup fills the window and is focusable, so it takes touches and the back
                   // key until it is dismissed.
                   popupWindow = new PopupWindow(
                           popupView,LinearLayout.LayoutParams.MATCH_PARENT,
                           LinearLayout.LayoutParams.MATCH_PARENT,true);

                   // The popup is shown before its spinner and buttons are wired. A later failure
                   // is handled by the catch block below.
                   popupWindow.showAtLocation(popupView, Gravity.CENTER, 0, 0);
                   Spinner select_name = (Spinner) popupView.findViewById(R.id.mom_popup);
                   Button submit = (Button) popupView.findViewById(R.id.mom_submit);
                   Button undo = (Button) popupView.findViewById(R.id.mom_undo);
                   TextView txt_title_name = (TextView) popupView.findViewById(R.id.text_name);

                   // list_mom is rebuilt for this card's match before the spinner adapter is built
                   // on it, with the "Player Name" placeholder at index 0.
                   GetdatabaseMOM(list1.get(position));
                   AdapterNewBatsman adapterNewBatsman=new AdapterNewBatsman(context, list_mom);
                   select_name.setAdapter(adapterNewBatsman);
                   select_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                       @Override
                       public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                           new_player_name = list_mom.get(position).getPlayer_Name();
                       }

                       @Override
                       public void onNothingSelected(AdapterView<?> parent) {

                       }
                   });

                   submit.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View view) {
                           // Picking the placeholder shows a message and leaves the popup open, so
                           // the user can choose again.
                           if( new_player_name.equalsIgnoreCase("Player Name")){
                           Snackbar.make(v, "Select Player Name", Snackbar.LENGTH_SHORT).show();

                           }else{
                               // Only the match id, the status "Finish" and the chosen name are
                               // set on the model passed to the update.
                               Cricket_Model model = new Cricket_Model();
                               model.Match_Id = list1.get(position).getMatch_Id();
                               model.MATCH_STATUS = "Finish";
                               model.MATCH_MAN_OF_THE_MATCH = new_player_name;
                               databaseHelper.Update_MATCH_DETAILS1(model);
                               // The card text is changed directly. The list1 entry is not
                               // updated, so a later rebind shows the value held in list1.
                               holder.MOM.setText("MAN OF the match : "+new_player_name);
                               popupWindow.dismiss();
                           }

                       }
                   });
                   undo.setOnClickListener(new View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           // Undo closes the popup without saving anything.
                           popupWindow.dismiss();
                       }
                   });

               } catch (Exception e) {
                   e.printStackTrace();
                   // The popup may not exist yet if the failure came before it was created, or it
                   // may be an earlier one that is already closed.
                   if (popupWindow != null && popupWindow.isShowing()) {
                       popupWindow.dismiss();
                   }
                   Snackbar.make(v, "Unable to load players", Snackbar.LENGTH_SHORT).show();
               }

           }
       });
    }

    /**
     * Rebuilds list_mom with the "Player Name" placeholder at index 0. It then adds only the match's
     * two sides' players whose player_XI equals "YES", ignoring case. An empty cursor leaves just the placeholder.
     */
    private void GetdatabaseMOM(Cricket_Model match) {
        list_mom.clear();
        list_mom.add(0, new Cricket_Model("0", "0", "Player Name", "dd"));

        // Every player row is read, and filtering by team and playing XI happens here in Java.
        Cursor res = databaseHelper.getAll_Player_Name();
        while (res.moveToNext()) {
            String id;
            String team_id;
            String player_name;
            byte[] img;
            String player_xi;

            String st_team_id = res.getString(res.getColumnIndex("team_id"));
            player_xi = res.getString(res.getColumnIndex("player_XI"));

            // Team ids are compared as strings ignoring case, so a player from either the batting
            // or the bowling side qualifies.
            if (player_xi.equalsIgnoreCase("YES") && (st_team_id.equalsIgnoreCase(match.getBatting_Team_ID()) || st_team_id.equalsIgnoreCase(match.getBowling_Team_ID()))) {

                team_id = res.getString(res.getColumnIndex("team_id"));
                id = res.getString(res.getColumnIndex("id"));
                player_name = res.getString(res.getColumnIndex("player_name"));
                // The image is read as a raw blob and stored on the model with the player.
                img = res.getBlob(res.getColumnIndex("player_image"));
                list_mom.add(new Cricket_Model(team_id, id, player_name, img, player_xi));

            }
        }

        // The cursor is closed once the loop has read every row.
        res.close();
    }
    /**
     * Looks up the card's text views once per holder so binds only set text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Team_Name1, Team1_Score_over, Team_Name2, Team2_Score_over, Toss, Match_Type, Match_Result, MOM, Location_time;

        public MyViewHolder(View view) {
            super(view);

            Team_Name1 = (TextView) view.findViewById(R.id.team_name1);
            Team_Name2 = (TextView) view.findViewById(R.id.team_name2);
            Team1_Score_over = (TextView) view.findViewById(R.id.team1_score_full);
            Team2_Score_over = (TextView) view.findViewById(R.id.team2_score_full);
            Match_Type = (TextView) view.findViewById(R.id.match_type);
            Location_time = (TextView) view.findViewById(R.id.loc_time);
            Toss = (TextView) view.findViewById(R.id.toss_win_selection);
            Match_Result = (TextView) view.findViewById(R.id.match_result);
            MOM = (TextView) view.findViewById(R.id.mom);
        }
    }

    /**
     * position must be a valid index in listfilter. notifyItemRemoved lets the RecyclerView
     * animate just that row instead of redrawing the whole list.
     */
    public void removeItem(int position) {
        listfilter.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // The card count follows listfilter, so every entry needs matching list1 and list2 data at
        // its own index.
        return listfilter.size();
    }
}
