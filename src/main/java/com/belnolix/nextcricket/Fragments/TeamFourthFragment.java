package com.belnolix.nextcricket.Fragments;

/**
 * Scorecard of the fourth innings: the "4"-suffixed keys in "myprefe", bowled by the side under
 * "batting_team_id3".
 */
public class TeamFourthFragment extends TeamThirdFragment {

    public TeamFourthFragment() {
        batting = "4";
        bowling = "3";
    }
}
