/*
 * Lists scheduled matches in a RecyclerView, each row showing both teams' names and logos, the
 * date, and the venue. onBindViewHolder first blanks every view, because holders are recycled. For
 * rows marked "later" it then fills in the location line and date, and scans the whole team table
 * through DatabaseHelper to find the names and logos for the row's batting and bowling team ids. A
 * team without a stored logo gets the app's logo drawable.
 */
package com.belnolix.nextcricket.Adapter;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.CircleImageView;
import com.belnolix.nextcricket.Utils.DatabaseHelper;

import java.io.ByteArrayInputStream;
import java.util.List;

public class MatchFixAdapter extends RecyclerView.Adapter<MatchFixAdapter.MyViewHolder> {

    /**
     * Kept by reference, so removeItem changes the caller's list as well.
     */
    private List<Cricket_Model> list;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Team_Name,Team_Name2, Date_time, Location;
       CircleImageView Team_Logo1,Team_Logo2;

        /**
         * Holds both team names, the date, the location and the two circular logos for one fixture
         * row.
         */
        public MyViewHolder(View view) {
            super(view);

                        Team_Name = (TextView) view.findViewById(R.id.team_name_vs_team_name);
            Team_Name2 = (TextView) view.findViewById(R.id.team_name_vs_team_name1);
            Date_time = (TextView) view.findViewById(R.id.match_date_time);
            Location = (TextView) view.findViewById(R.id.tour_location);
            Team_Logo1 = (CircleImageView) view.findViewById(R.id.team1_logo);
            Team_Logo2 = (CircleImageView) view.findViewById(R.id.team2_logo);

        }
    }


    public MatchFixAdapter(Context context, List<Cricket_Model> list) {
        this.list = list;
        this.context=context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.match_fix_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A new DatabaseHelper is made on every bind to read the team table.
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        // Every view is reset first so that a recycled holder never shows the previous fixture's
        // data.
        holder.Team_Name.setText("");
        holder.Team_Name2.setText("");
        holder.Date_time.setText("");
        holder.Location.setText("");
        holder.Team_Logo1.setImageDrawable(null);
        holder.Team_Logo2.setImageDrawable(null);
        // Only rows whose toss_win is "later" (ignoring case) are filled in. Other rows are
        // shown with empty views.
        if (list.get(position).getToss_win().equalsIgnoreCase("later")) {
            // A match saved from the home screen has no tournament, so only its venue is shown
            String tournament = list.get(position).getMatch_Tournament_Name();
            // For example, tournament "Cup" and venue "Park" give "Cup, Park", while an empty
            // tournament gives just "Park".
            holder.Location.setText((TextUtils.isEmpty(tournament) ? "" : tournament + ", ") + list.get(position).getVenue());
            holder.Date_time.setText(list.get(position).getDate_Time());
            // Team ids are matched as strings, ignoring case. If the batting and bowling ids are
            // equal, both sides show the same team. If neither matches, the names and logos stay
            // empty.
            Cursor res =databaseHelper.getAll_Team_Name();
            // The loop does not stop at the first match, so if two team rows share an id, the
            // later row's name and logo are the ones shown.
            while (res.moveToNext()) {
                String match_id1;
                byte[] img;

              match_id1 = res.getString(res.getColumnIndex("id"));

                String t_name  = res.getString(res.getColumnIndex("team_name"));
                // A null logo blob selects the fallback drawable below instead of decoding.
                img = res.getBlob(res.getColumnIndex("team_logo"));

                if (list.get(position).getBatting_Team_ID().equalsIgnoreCase(match_id1)) {
                    holder.Team_Name.setText(t_name);
                    if (img != null) {
                        byte[] encodeByte = img;
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(encodeByte));

                        holder.Team_Logo1.setImageBitmap(bitmap);
                    } else {
                        holder.Team_Logo1.setImageResource(R.drawable.logo);
                    }
                }

                // This check is separate from the batting check rather than an else branch, which
                // is why one team row can fill both sides.
                if (list.get(position).getBowling_Team_ID().equalsIgnoreCase(match_id1)) {
                    holder.Team_Name2.setText(t_name);
                    if (img != null) {
                        byte[] encodeByte = img;
                        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(encodeByte));

                        holder.Team_Logo2.setImageBitmap(bitmap);
                    }else{
                        holder.Team_Logo2.setImageResource(R.drawable.logo);

                    }
                }
            }
            // Closed only inside the "later" branch, the one place where a cursor is opened.
            res.close();
        }

    }
    /**
     * position must be a valid index in list. The row is removed from the shared list before the
     * RecyclerView is told, so the count matches during the animation.
     */
    public void removeItem(int position) {
        list.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // One row per fixture model, including rows shown empty because they are not marked
        // "later".
        return list.size();
    }
}
