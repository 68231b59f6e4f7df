package com.belnolix.nextcricket.Adapter;

import android.content.Context;

import com.belnolix.nextcricket.Model.Cricket_Model;

import java.util.List;

/**
 * Spinner rows of team entries, each showing getDrop_Team_Name(). Row i is list index i, and the
 * caller's list is read as it stands, not copied.
 */
public class AdapterBowllingBatting extends AdapterPlayerBowllingBatting {

    public AdapterBowllingBatting(Context context, List<Cricket_Model> list) {
        super(context, list);
    }

    @Override
    String Row(Cricket_Model model) {
        return model.getDrop_Team_Name();
    }
}
