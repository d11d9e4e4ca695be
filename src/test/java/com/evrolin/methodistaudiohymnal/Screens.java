/*
 * Helpers that let tests act on screens under Robolectric. Each reading helper first runs the main
 * looper's pending work, such as menu inflation or list updates. Only then does it look at views.
 * idleUntil repeats that for results posted from another thread. search goes through menu, and
 * screenOf turns what nextStarted pops into a class name.
 */
package com.evrolin.methodistaudiohymnal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** What the tests do to a screen as a person would: read its rows, open its menu, type a search. */
final class Screens {

    private Screens() {
    }

    static void idle() {
        // This runs every task already queued on the main looper. Views read right after a posted
        // change would otherwise still show old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Filters publish from a worker thread: waits for the main thread to show the result. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // It polls at most 200 times, 10 ms apart, so about two seconds. It then returns quietly
        // even if done never held, leaving the caller's assertion to report it.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    static Menu menu(Activity activity) {
        idle();
        // This is the toolbar AppCompat places under the id action_bar. If a screen has none, it
        // is null and getMenu throws.
        Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        return toolbar.getMenu();
    }

    /**
     * Passing false only changes the text, which fires the query-change listener without
     * submitting.
     */
    static void search(Activity activity, String query) {
        ((SearchView) menu(activity).findItem(R.id.action_search).getActionView()).setQuery(query, false);
    }

    /** The titles of the rows that the list shows now. */
    static List<String> rowTitles(ViewGroup list) {
        idle();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row must hold a TextView with id mainTitle. Only rows currently laid out as
            // children are read.
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.mainTitle)).getText().toString());
        }
        return titles;
    }

    static View row(ViewGroup list, int index) {
        idle();
        return list.getChildAt(index);
    }

    static Intent nextStarted() {
        // This returns the oldest launch not yet taken, or null when none is left, so each call
        // consumes one.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String screenOf(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
