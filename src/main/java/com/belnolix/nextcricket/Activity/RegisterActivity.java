/*
 * Shows the registration layout with the action bar hidden; no input handling is set up here.
 */
package com.belnolix.nextcricket.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.belnolix.nextcricket.R;

public class RegisterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        getSupportActionBar().hide();
    }
}
