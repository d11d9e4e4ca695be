/*
 * Robolectric check of navigation around the launcher screen. The manifest resolves the launcher
 * intent to MainActivity, each of its three buttons starts its screen, and the list screens' home
 * buttons and the favourites' up return to it with CLEAR_TOP.
 */
package com.evrolin.methodistaudiohymnal;

import static com.evrolin.methodistaudiohymnal.Screens.nextStarted;
import static com.evrolin.methodistaudiohymnal.Screens.screenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensEachScreenAndTheyComeBackHome() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<android.content.pm.ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        // The first resolved activity is the one a device launcher would start.
        assertEquals(MainActivity.class.getName(), found.get(0).activityInfo.name);

        MainActivity home = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // A non-zero result means SteadyScreenActivity's keep-screen-on flag is set.
        assertNotEquals(0, home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int[] buttons = {R.id.lay1, R.id.lay2, R.id.lay3};
        Class<?>[] screens = {Tips_4.class, Tips_5.class, FavoriteActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each click's intent is read in turn, so buttons and screens must stay in the same
            // order.
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), screenOf(nextStarted()));
        }

        Robolectric.buildActivity(Tips_4.class).setup().get().findViewById(R.id.btn_main4).performClick();
        assertHome(nextStarted());
        Robolectric.buildActivity(Tips_5.class).setup().get().findViewById(R.id.btn_main2).performClick();
        assertHome(nextStarted());
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        shadowOf(favorites).clickMenuItem(android.R.id.home);
        assertHome(nextStarted());
        // Up also finishes the favourites screen after it starts home.
        assertTrue(favorites.isFinishing());
    }

    private static void assertHome(Intent intent) {
        assertEquals(MainActivity.class.getName(), screenOf(intent));
        // CLEAR_TOP makes the return reuse the running home screen and close the screens above it.
        assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
