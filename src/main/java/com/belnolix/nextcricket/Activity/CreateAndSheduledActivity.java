/*
 * Opens a screen that only inflates the activity_create_and_sheduled layout, with no other setup
 * or data loading.
 */
package com.belnolix.nextcricket.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belnolix.nextcricket.R;

public class CreateAndSheduledActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_and_sheduled);
    }
}
