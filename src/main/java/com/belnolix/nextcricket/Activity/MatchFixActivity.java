package com.belnolix.nextcricket.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belnolix.nextcricket.R;

public class MatchFixActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only inflates activity_match_fix; it keeps no state and sets no listeners.
        setContentView(R.layout.activity_match_fix);
    }
}
