/*
 * Shows the user manual layout under a "User Manual" title and keeps the display on through
 * SteadyScreenActivity.
 */
package com.evrolin.methodistaudiohymnal;

import android.os.Bundle;

/**
 * The User Manual screen, opened from the list screens' menus.
 */
public class Main3Activity extends SteadyScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);
        getSupportActionBar().setTitle("User Manual");
    }
}
