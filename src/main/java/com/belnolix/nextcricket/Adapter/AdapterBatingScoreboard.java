/*
 * Shows one batsman per row of a RecyclerView. onCreateViewHolder inflates
 * batting_scoreboard_item, MyViewHolder looks up its seven text views once, and onBindViewHolder
 * copies the fields of the Cricket_Model at that position into them.
 */
package com.belnolix.nextcricket.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;

import java.util.List;

/**
 * Binds batting-card rows into batting_scoreboard_item: name, status, runs, balls, fours, sixes
 * and strike rate.
 */
public class AdapterBatingScoreboard extends RecyclerView.Adapter<AdapterBatingScoreboard.MyViewHolder> {

    /**
     * The caller's list is kept as given, so the caller must call notifyDataSetChanged after
     * changing it for the rows to follow.
     */
    private List<Cricket_Model> list;
    Context context;

    public AdapterBatingScoreboard(Context context, List<Cricket_Model> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.batting_scoreboard_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Recycled holders are overwritten field by field, so every view is set on each bind and
        // no earlier row's text stays behind.
        Cricket_Model obj = list.get(position);
        holder.Name.setText(obj.getPlayer_Name());
        holder.Status.setText(obj.getPlayer_Status());
        holder.Run.setText(obj.getPlayer_Score());
        holder.Ball.setText(obj.getPlayer_Ball());
        holder.Four.setText(obj.getPlayer_Four());
        holder.Six.setText(obj.getPlayer_Six());
        holder.StrikRate.setText(obj.getPlayer_StrikRate());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Built once per inflated row and reused as rows scroll, so findViewById runs only at
     * inflation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Name, Status, Run, Ball, Four, Six, StrikRate;

        public MyViewHolder(View view) {
            super(view);
            Name = (TextView) view.findViewById(R.id.bat_name);
            Status = (TextView) view.findViewById(R.id.bat_status);
            Run = (TextView) view.findViewById(R.id.bat_run);
            Ball = (TextView) view.findViewById(R.id.bat_ball);
            Four = (TextView) view.findViewById(R.id.bat_four);
            Six = (TextView) view.findViewById(R.id.bat_six);
            StrikRate = (TextView) view.findViewById(R.id.bat_sr);
        }
    }
}
