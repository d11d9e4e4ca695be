/*
 * Shows the settings layout under a "Settings" action-bar title and keeps the display on through
 * SteadyScreenActivity.
 */
package com.evrolin.methodistaudiohymnal;

import android.os.Bundle;

/**
 * The Settings screen, opened from the list screens' menus.
 */
public class Main2Activity extends SteadyScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        getSupportActionBar().setTitle("Settings");
    }
}
