/*
 * Shows one bowler per row of a RecyclerView. onCreateViewHolder inflates bowler_scoreboard_item,
 * MyViewHolder finds its eight text views once, and onBindViewHolder fills them from the
 * Cricket_Model at that position in the caller's list.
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
 * Binds bowling-card rows into bowler_scoreboard_item: name, overs as "overs.balls", maidens,
 * runs, wickets, no-balls, wides and economy.
 */
public class AdapterBowlerScoreboard extends RecyclerView.Adapter<AdapterBowlerScoreboard.MyViewHolder> {

    private List<Cricket_Model> list;
    Context context;

    public AdapterBowlerScoreboard(Context context, List<Cricket_Model> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bowler_scoreboard_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every view is set on each bind, so a recycled holder never keeps text from the row it
        // showed before.
        Cricket_Model obj = list.get(position);
        holder.Name.setText(obj.getBowler_Name());
        // Overs and balls are joined with a dot, not divided. Bowler_Overs "3" and
        // Bowler_Current_Ball "4" show as "3.4", meaning three overs and four balls, and no carry
        // into overs is done here.
        holder.Over.setText(obj.getBowler_Overs() + "." + obj.getBowler_Current_Ball());
        holder.Maiden.setText(obj.getBowler_maiden());
        holder.Run.setText(obj.getBowler_Run());
        holder.Wicket.setText(obj.getBowler_Wicket());
        holder.NoBall.setText(obj.getBowler_NoBall());
        holder.Wide.setText(obj.getBowler_Wide_Ball());
        holder.Economy.setText(obj.getBowler_Economy());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Built once per inflated row and reused while scrolling, so the view lookups run only at
     * inflation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView Name, Over, Maiden, Run, Wicket, NoBall, Wide, Economy;

        public MyViewHolder(View view) {
            super(view);
            Name = (TextView) view.findViewById(R.id.bowl_name);
            Over = (TextView) view.findViewById(R.id.bowl_over);
            Maiden = (TextView) view.findViewById(R.id.bowl_maiden);
            Run = (TextView) view.findViewById(R.id.bowl_run);
            Wicket = (TextView) view.findViewById(R.id.bowl_wicket);
            NoBall = (TextView) view.findViewById(R.id.bowl_noball);
            Wide = (TextView) view.findViewById(R.id.bowl_wide);
            Economy = (TextView) view.findViewById(R.id.bowl_economy);
        }
    }
}
