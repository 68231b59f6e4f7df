/*
 * Lists players in a RecyclerView, one row per Cricket_Model from the list given to the
 * constructor, showing the player name, a round picture decoded from stored image bytes and a tick
 * for players marked as being in the XI. Rows are bound straight from the constructor's list, so
 * changes the owner makes to that list show up once the adapter is notified.
 */
package com.belnolix.nextcricket.Adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;
import com.belnolix.nextcricket.Utils.CircleImageView;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;

public class PlayerNameAdapter extends RecyclerView.Adapter<PlayerNameAdapter.MyViewHolder> {

    private List<Cricket_Model> list = new ArrayList<>();
    Context context;
    List<Cricket_Model> listfilter = new ArrayList<>();

    /**
     * The caller's list is kept by reference, not copied, and it alone drives binding and the item
     * count; listfilter only gets a separate copy of the entries present at construction time.
     */
    public PlayerNameAdapter(Context context, List<Cricket_Model> list) {
        this.list = list;
        this.context= context;
        listfilter.addAll(list);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.team_name_item, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Cricket_Model obj = list.get(position);

        holder.Team_Name.setText(obj.getPlayer_Name());

        // Both branches set the image so that a recycled row never keeps the picture of the player
        // it showed before; if the bytes cannot be decoded, decodeStream yields null and the
        // picture is cleared as well.
        if (obj.getPlayer_Image()!= null){
            Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(obj.getPlayer_Image()));
            holder.Team_Logo.setImageBitmap(bitmap);
        }else {
            holder.Team_Logo.setImageBitmap(null);
        }

        // The tick shows only for "YES" in any letter case; "NO" and every other value hide it, so
        // a row never stays ticked from an earlier binding.
        if (obj.getPlayer_XI().equalsIgnoreCase("NO")){
            holder.Tick.setVisibility(View.GONE);
        }else if (obj.getPlayer_XI().equalsIgnoreCase("YES")){
            holder.Tick.setVisibility(View.VISIBLE);
        }else {
            holder.Tick.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
            return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView Team_Name;
        CircleImageView Team_Logo;
        ImageView Tick;

        public MyViewHolder(View view) {
            super(view);
            Team_Name = (TextView) view.findViewById(R.id.team_name_item);
            Team_Logo = (CircleImageView) view.findViewById(R.id.team_logo_item);
            Tick = (ImageView) view.findViewById(R.id.player_xi_tick);
        }
    }

}
