package com.belnolix.nextcricket.Adapter;

import android.content.Context;

import com.belnolix.nextcricket.Model.Cricket_Model;

import java.util.List;

/**
 * Spinner rows of player entries, as AdapterPlayerBowllingBatting shows them.
 */
public class AdapterNewBatsman extends AdapterPlayerBowllingBatting {

    public AdapterNewBatsman(Context context, List<Cricket_Model> list) {
        super(context, list);
    }
}
