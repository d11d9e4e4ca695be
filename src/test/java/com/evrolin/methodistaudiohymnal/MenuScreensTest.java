/*
 * Robolectric tests that the options menu of the list screens opens the right screen and shows the
 * right toast, and that each screen the menu opens shows a title and some text. Each screen is
 * built through its full start-up. Each menu action is fired on the toolbar menu that Screens.menu
 * returns. The result is read back as the next started activity's class and the latest toast.
 */
package com.evrolin.methodistaudiohymnal;

import static com.evrolin.methodistaudiohymnal.Screens.menu;
import static com.evrolin.methodistaudiohymnal.Screens.nextStarted;
import static com.evrolin.methodistaudiohymnal.Screens.screenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * The four arrays line up by index: item i must open SCREENS[i] and show TOASTS[i]. TITLES has
     * only four entries, so the second test never builds Tips_5.
     */
    private static final int[] ITEMS = {R.id.action_settings, R.id.item2, R.id.item3a, R.id.item5, R.id.item6};
    private static final Class<?>[] SCREENS = {Main2Activity.class, Main3Activity.class, Main4Activity.class, Tips_3.class, Tips_5.class};
    private static final String[] TOASTS = {"Settings Selected", "User Manual Selected", "About Selected", "General Worship", "Canticles Selected"};
    private static final String[] TITLES = {"Settings", "User Manual", "About", "General Worship"};

    @Test
    public void eachListScreensMenuOpensEachScreenWithItsToast() {
        for (Class<?> list : new Class<?>[]{Tips_4.class, Tips_5.class, FavoriteActivity.class}) {
            // setup() runs create, start and resume, so the toolbar and its menu exist before the
            // items are fired.
            Activity screen = Robolectric.buildActivity(list.asSubclass(Activity.class)).setup().get();
            for (int i = 0; i < ITEMS.length; i++) {
                menu(screen).performIdentifierAction(ITEMS[i], 0);
                // nextStarted pops one launch per item, so an item that started nothing fails here
                // on a null intent. The simple name as message tells which list screen failed.
                assertEquals(list.getSimpleName(), SCREENS[i].getName(), screenOf(nextStarted()));
                assertEquals(TOASTS[i], ShadowToast.getTextOfLatestToast());
            }
        }
        // The favorites item is checked only on Tips_4, outside the shared loop.
        Tips_4 hymns = Robolectric.buildActivity(Tips_4.class).setup().get();
        menu(hymns).performIdentifierAction(R.id.menu_favorites, 0);
        assertEquals(FavoriteActivity.class.getName(), screenOf(nextStarted()));
    }

    @Test
    public void eachMenuScreenOpensWithItsTitleAndText() {
        for (int i = 0; i < TITLES.length; i++) {
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class)).setup().get();
            assertEquals(TITLES[i], screen.getSupportActionBar().getTitle());
            // This assumes the layout's root view is the TextView itself; any other root fails
            // with a ClassCastException.
            TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertFalse(text.getText().toString().isEmpty());
        }
    }
}
