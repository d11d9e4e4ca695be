/*
 * Shows the about layout under an "About" title and keeps the display on through
 * SteadyScreenActivity.
 */
package com.evrolin.methodistaudiohymnal;

import android.os.Bundle;

/**
 * The About screen, opened from the list screens' menus.
 */
public class Main4Activity extends SteadyScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        getSupportActionBar().setTitle("About");
    }
}
