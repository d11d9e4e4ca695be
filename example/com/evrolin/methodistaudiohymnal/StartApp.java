/*
 * Resolves the launcher activity from the package's manifest as the system would, runs it through
 * its full start-up under Robolectric, and prints its action-bar title and every text in its
 * content view to standard output.
 */
package com.evrolin.methodistaudiohymnal;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the manifest's launcher activity under Robolectric, as Android starts it,
 * and prints what its screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Limiting the intent to this package keeps other apps' launchers out of the query, and
        // get(0) takes the first match, so a manifest with no launcher activity fails here.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0).get(0);
        Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        // setup() runs the screen through create, start, resume and visible; the cast and the
        // title line need an AppCompatActivity that has an action bar.
        AppCompatActivity activity = (AppCompatActivity) Robolectric.buildActivity(screen, launcher).setup().get();

        System.out.println("Started " + screen.getSimpleName() + ": " + activity.getSupportActionBar().getTitle());
        print(activity.findViewById(android.R.id.content), "  ");
    }

    /**
     * Walks depth-first in child order and prints Buttons too, since they extend TextView; the
     * indent passes down unchanged, so every line shares it.
     */
    private static void print(View view, String indent) {
        if (view instanceof TextView) {
            System.out.println(indent + view.getClass().getSimpleName() + " \"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
