package com.belnolix.nextcricket.Fragments;

/**
 * Scorecard of the second innings: the "2"-suffixed keys in "myprefe", bowled by the side under
 * "batting_team_id1".
 */
public class TeamSecondFragment extends TeamFirstFragment {

    public TeamSecondFragment() {
        batting = "2";
        bowling = "1";
    }
}
