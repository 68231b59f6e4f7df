/*
 * Shows the all-teams screen as a fragment by inflating fragment_all_team with no further setup;
 * the framework recreates it through the empty public constructor.
 */
package com.belnolix.nextcricket.Fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnolix.nextcricket.R;

public class AllTeamFragment extends Fragment {


    public AllTeamFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_all_team, container, false);
    }

}
