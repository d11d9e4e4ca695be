/*
 * Launcher screen: onCreate inflates the layout, then wires three views so that a tap on each one
 * starts the hymn list, the canticles or the favourites.
 */
package com.evrolin.methodistaudiohymnal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The launcher screen: opens the hymn list, the canticles and the favourite hymns.
 */
public class MainActivity extends SteadyScreenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        open(R.id.lay1, Tips_4.class);
        open(R.id.lay2, Tips_5.class);
        open(R.id.lay3, FavoriteActivity.class);
    }

    /**
     * The layout must already be set, because findViewById runs here; the listener builds a new
     * intent on every tap.
     */
    private void open(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
