/*
 * Lists teams in a RecyclerView with one row per model, showing each team's name and its logo,
 * which is decoded from the stored bytes on every bind.
 */
package com.belnolix.nextcricket.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.CircleImageView;

import java.io.ByteArrayInputStream;
import java.util.List;

public class ManageTeamAdapter extends RecyclerView.Adapter<ManageTeamAdapter.MyViewHolder> {

    /**
     * Kept by reference, so changes the caller makes to this list show after the adapter is
     * notified.
     */
    private List<Cricket_Model> list;
    Context context;

    /**
     * Caches the team name text and the circular logo view for one row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Team_Name;
       CircleImageView  Team_Logo;

        public MyViewHolder(View view) {
            super(view);
            Team_Name = (TextView) view.findViewById(R.id.team_name_item);
            Team_Logo = (CircleImageView) view.findViewById(R.id.team_logo_item);

        }
    }


    public ManageTeamAdapter(Context context, List<Cricket_Model> list) {
        this.list = list;
        this.context=context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_name_item, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Cricket_Model string = list.get(position);
        holder.Team_Name.setText(string.getTeam_Name());

        // When there is no logo, the image view is cleared, so a recycled holder does not keep
        // whatever image it last showed.
        if(string.getTeam_Logo() !=null) {
            byte[] encodeByte = string.getTeam_Logo();
            // BitmapFactory returns null for bytes it cannot decode, which leaves the logo view
            // empty.
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(encodeByte));

            holder.Team_Logo.setImageBitmap(bitmap);
        } else {
            holder.Team_Logo.setImageBitmap(null);
        }

    }

    @Override
    public int getItemCount() {
        // One row per team model in the list.
        return list.size();
    }
}
