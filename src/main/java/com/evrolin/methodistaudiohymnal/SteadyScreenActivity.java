/*
 * Every screen extends this class, so its window gets the keep-screen-on flag right after
 * AppCompat's onCreate and before the subclass sets its layout.
 */
package com.evrolin.methodistaudiohymnal;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of every screen: keeps the display on while the screen shows, so a hymn can be read and
 * heard without the device going to sleep. The window flag holds only while the window is visible.
 */
public class SteadyScreenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
