/*
 * Shows the general worship layout under a "General Worship" title and keeps the display on
 * through SteadyScreenActivity.
 */
package com.evrolin.methodistaudiohymnal;

import android.os.Bundle;

/**
 * The General Worship screen, opened from the list screens' menus.
 */
public class Tips_3 extends SteadyScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips_3);
        getSupportActionBar().setTitle("General Worship");
    }
}
