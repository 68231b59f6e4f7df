/*
 * Shows one card per match in a RecyclerView, with both team names, both innings scores, the toss
 * result, match type, status, and venue with time. Each entry of the list passed in is a wrapper
 * whose getList1 holds match details and getList2 holds score details, and binding reads both
 * inner lists at the row's own position. removeItem and restoreItem let a caller take a card out
 * and put it back at the same index, each with the matching notify call so the change animates.
 */
package com.belnolix.nextcricket.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;

import java.util.ArrayList;
import java.util.List;

public class ResumeMatchAdapter  extends RecyclerView.Adapter<ResumeMatchAdapter.MyViewHolder> {

    List<Cricket_Model> listfilter = new ArrayList<>();
    Context context;

    /**
     * The list is kept by reference, so removeItem and restoreItem change the caller's list as
     * well.
     */
    public ResumeMatchAdapter(Context context, List<Cricket_Model> list1) {

        this.context= context;
        listfilter = list1;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.current_match_item, parent, false);


        return new MyViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
       // Both inner lists are indexed with the outer position, so for row n each of them must hold
       // at least n + 1 entries.
       List<Cricket_Model> obj = listfilter.get(position).getList1();
        List<Cricket_Model> obj1 = listfilter.get(position).getList2();

            holder.Team_Name1.setText(obj.get(position).getBatting_Team());
            holder.Team_Name2.setText(obj.get(position).getBowling_Team());
            // Formats the first innings as score/wickets (overs.balls); for example total 120,
            // wickets 3, overs 15 and ball 2 give "120/3 (15.2)".
            holder.Team1_Score_over.setText(obj1.get(position).getTotal_score1() + "/" + obj1.get(position).getDash_wicket1()+" ("+obj1.get(position).getTotal_over1()+"."+obj1.get(position).getCurrent_ball1()+")");
            // An empty second-innings total is read as that side not having batted, so a
            // placeholder replaces the score line.
            if (obj1.get(position).getTotal_score().equalsIgnoreCase("")){
                holder.Team2_Score_over.setText("Yet to bat");
            }else {
                holder.Team2_Score_over.setText(obj1.get(position).getTotal_score() + "/" + obj1.get(position).getDash_wicket()+" ("+obj1.get(position).getTotal_over()+"."+obj1.get(position).getCurrent_ball()+")");
            }

            // If the toss winner's name equals the batting team's name ignoring case, the winner
            // chose to bat; any other name is shown as choosing to bowl.
            if (obj.get(position).getToss_win().equalsIgnoreCase(obj.get(position).getBatting_Team())){
                holder.Toss.setText(obj.get(position).getToss_win() + " Won the toss and elected to bat first");
            }else {
                holder.Toss.setText(obj.get(position).getToss_win() + " Won the toss and elected to ball first");
            }

        holder.Match_Type.setText(obj.get(position).getMatch_type());
            holder.mom.setText("MAN OF the match : TBD");
            holder.Match_Result.setText("Match Status : "+obj.get(position).getMATCH_STATUS());
            holder.Location_time.setText((obj.get(position).getVenue()) +" "+ obj.get(position).getDate_Time());



    }


    //remove item from recyclerview

    public void removeItem(int position) {
        listfilter.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position must lie between 0 and the current size; the item goes in before whatever is at
     * that index now, and the insert notice lets the row animate back in.
     */
    public void restoreItem(Cricket_Model item, int position) {
        listfilter.add(position, item);
        notifyItemInserted(position);
    }
    @Override
    public int getItemCount() {
        return listfilter.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Team_Name1, Team_Name2,Team1_Score_over,Team2_Score_over,Match_Type,Location_time,Toss,Match_Result;
        public LinearLayout viewForeground;
        public LinearLayout viewBackground;
        public TextView mom;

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
            mom = (TextView) view.findViewById(R.id.mom);
            viewForeground = (LinearLayout) view.findViewById(R.id.view_foreground);
        }
    }

}
