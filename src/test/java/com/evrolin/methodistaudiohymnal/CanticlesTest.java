/*
 * Robolectric checks of the canticles screen: the ListView's contents and first row, title search,
 * and up navigation to the parent the manifest names. Rows are read from the adapter's items, so
 * they show filtering at once.
 */
package com.evrolin.methodistaudiohymnal;

import static com.evrolin.methodistaudiohymnal.Screens.row;
import static com.evrolin.methodistaudiohymnal.Screens.screenOf;
import static com.evrolin.methodistaudiohymnal.Screens.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CanticlesTest {

    /**
     * Reads the title from the adapter's item rather than from a row view, so a position needs no
     * layout.
     */
    private static String title(ListView list, int position) {
        return ((Model55) list.getAdapter().getItem(position)).getTitle();
    }

    @Test
    public void listsEveryCanticleAndSearchFiltersByTitleIgnoringCase() {
        Tips_5 screen = Robolectric.buildActivity(Tips_5.class).setup().get();
        ListView list = screen.findViewById(R.id.list);
        // 75 rows, with END OF CANTICLES as the last one at index 74.
        assertEquals(75, list.getAdapter().getCount());
        assertEquals("END OF CANTICLES", title(list, 74));
        View row = row(list, 0);
        assertEquals("01 | Canticle", ((TextView) row.findViewById(R.id.mainTitle)).getText().toString());
        assertEquals("Methodist Church Canticles", ((TextView) row.findViewById(R.id.mainDesc)).getText().toString());
        // Compares the resource id the drawable was created from, because the drawables themselves
        // can't be compared.
        assertEquals(R.drawable.hymn_1, shadowOf(((ImageView) row.findViewById(R.id.mainIcon)).getDrawable()).getCreatedFromResId());

        // Upper case still matches, because both sides are lower-cased before contains.
        search(screen, "07 | CANTICLE");
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("07 | Canticle", title(list, 0));

        search(screen, "end of");
        assertEquals("END OF CANTICLES", title(list, 0));

        // An empty text brings back all 75 rows in their original order.
        search(screen, "");
        assertEquals(75, list.getAdapter().getCount());
        assertEquals("01 | Canticle", title(list, 0));
    }

    @Test
    public void upGoesToTheParentThatTheManifestDeclares() {
        Tips_5 screen = Robolectric.buildActivity(Tips_5.class).setup().get();
        // The host carries out navigateUpTo; here it is seen as handled, towards the declared parent.
        assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
        // The parent comes from the manifest, read through getSupportParentActivityIntent.
        assertEquals(MainActivity.class.getName(), screenOf(screen.getSupportParentActivityIntent()));
    }
}
