package com.belnolix.nextcricket.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belnolix.nextcricket.Model.Cricket_Model;
import com.belnolix.nextcricket.R;

import java.util.List;

/**
 * Spinner rows of player entries, each showing getPlayer_Name(). Row i is list index i, and the
 * caller's list is read as it stands, not copied.
 */
public class AdapterPlayerBowllingBatting extends ArrayAdapter<Cricket_Model> {

    public AdapterPlayerBowllingBatting(Context context, List<Cricket_Model> list) {
        super(context, R.layout.drop_down_item_player_role, list);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        return Name(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return Name(super.getDropDownView(position, convertView, parent), position);
    }

    private View Name(View view, int position) {
        ((TextView) view).setText(Row(getItem(position)));
        return view;
    }

    /**
     * The text that the entry's row shows.
     */
    String Row(Cricket_Model model) {
        return model.getPlayer_Name();
    }
}
