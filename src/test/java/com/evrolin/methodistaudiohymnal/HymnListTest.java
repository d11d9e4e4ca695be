/*
 * Robolectric checks of the hymn list and favourites screens against the string arrays and the
 * "Favorites" preferences file that MyAdapter writes. They cover row contents, case-insensitive
 * search, the heart's saved flag and icon, flags changed while the list was stopped, and the
 * favourites screen's list and empty message. Each search is followed by idleUntil with the
 * expected row count, because Filter delivers its results later on the main thread instead of
 * during the call.
 */
package com.evrolin.methodistaudiohymnal;

import static com.evrolin.methodistaudiohymnal.Screens.idleUntil;
import static com.evrolin.methodistaudiohymnal.Screens.row;
import static com.evrolin.methodistaudiohymnal.Screens.rowTitles;
import static com.evrolin.methodistaudiohymnal.Screens.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The 800dp height gives the list room to lay out more rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class HymnListTest {

    /**
     * Every list screen is expected to show hymns in the order of this resource array.
     */
    private final String[] titles = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.array_titles);
    /**
     * The file name matches MyAdapter's, so the tests read and seed what the screens save.
     */
    private final SharedPreferences favorites = RuntimeEnvironment.getApplication()
            .getSharedPreferences("Favorites", Context.MODE_PRIVATE);

    /**
     * The resource id the drawable was created from tells which icon a row shows.
     */
    private static int iconOf(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEveryHymnWithIconTitleDescriptionAndHeart() {
        Tips_4 screen = Robolectric.buildActivity(Tips_4.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        assertEquals(Arrays.asList(titles), rowTitles(list));

        View row = row(list, 1);
        // The row shows the short-description entry, not the lyrics, because MyAdapter binds
        // getNewDesc.
        assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.newbrandDesc)[1],
                ((TextView) row.findViewById(R.id.mainDesc)).getText().toString());
        assertEquals(R.drawable.hymn, iconOf(row, R.id.mainIcon));
        // On a fresh run the bordered heart shows, meaning the hymn is not a favourite.
        assertEquals(R.drawable.ic_favorite_border, iconOf(row, R.id.favoriteIcon));
    }

    @Test
    public void searchFiltersByTitleIgnoringCaseAndEmptyShowsAll() throws Exception {
        Tips_4 screen = Robolectric.buildActivity(Tips_4.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recyclerview);

        // Once both sides are lower-cased, titles[4] is the only title that holds "evening".
        search(screen, "EVENING");
        idleUntil(() -> rowTitles(list).size() == 1);
        assertEquals(Collections.singletonList(titles[4]), rowTitles(list));

        // When no title matches, the list empties instead of keeping the old rows.
        search(screen, "no such hymn");
        idleUntil(() -> rowTitles(list).isEmpty());
        assertTrue(rowTitles(list).isEmpty());

        search(screen, "");
        idleUntil(() -> rowTitles(list).size() == titles.length);
        assertEquals(Arrays.asList(titles), rowTitles(list));
    }

    @Test
    public void heartTogglesTheSavedFlagAndItsIcon() {
        Tips_4 screen = Robolectric.buildActivity(Tips_4.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerview);

        // The first tap stores true under the title and redraws the filled heart.
        row(list, 2).findViewById(R.id.favoriteIcon).performClick();
        assertTrue(favorites.getBoolean(titles[2], false));
        assertEquals(R.drawable.ic_favorite, iconOf(row(list, 2), R.id.favoriteIcon));

        // The second tap stores false, and the key stays in the file instead of being removed.
        row(list, 2).findViewById(R.id.favoriteIcon).performClick();
        assertTrue(favorites.contains(titles[2]));
        assertFalse(favorites.getBoolean(titles[2], true));
        assertEquals(R.drawable.ic_favorite_border, iconOf(row(list, 2), R.id.favoriteIcon));
    }

    @Test
    public void listShowsFlagsChangedElsewhereWhenItResumesInSearchResultsToo() throws Exception {
        // With "lamp" searched, the list shows one row, titles[1].
        ActivityController<Tips_4> controller = Robolectric.buildActivity(Tips_4.class).setup();
        final RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        search(controller.get(), "lamp");
        idleUntil(() -> rowTitles(list).size() == 1);

        // As if the heart were tapped on the favourites screen meanwhile.
        controller.pause().stop();
        // Written while the screen is stopped, this flag reaches the list only through the refill
        // in onResume.
        favorites.edit().putBoolean(titles[1], true).apply();
        controller.restart().resume();

        // The refilled list is still filtered by the kept query, and its row shows the new flag
        // without a new search.
        assertEquals(Collections.singletonList(titles[1]), rowTitles(list));
        assertEquals(R.drawable.ic_favorite, iconOf(row(list, 0), R.id.favoriteIcon));

        // After the search is cleared, the full list shows the same flag, and row 0 stays
        // unmarked.
        search(controller.get(), "");
        idleUntil(() -> rowTitles(list).size() == titles.length);
        assertEquals(R.drawable.ic_favorite, iconOf(row(list, 1), R.id.favoriteIcon));
        assertEquals(R.drawable.ic_favorite_border, iconOf(row(list, 0), R.id.favoriteIcon));
    }

    @Test
    public void favoritesScreenListsOnlyFavoritesInResourceOrderAndFilters() throws Exception {
        // Saving titles[3] before titles[0], plus an explicit false for titles[1], checks that the
        // screen lists only true flags, in resource order.
        favorites.edit().putBoolean(titles[3], true).putBoolean(titles[0], true).putBoolean(titles[1], false).apply();
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        final RecyclerView list = screen.findViewById(R.id.recyclerview_favorites);

        // With favourites present, the empty message is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.emptyMessage).getVisibility());
        assertEquals(Arrays.asList(titles[0], titles[3]), rowTitles(list));
        assertEquals(R.drawable.ic_favorite, iconOf(row(list, 0), R.id.favoriteIcon));

        // Search filters the favourites list too; only titles[3] matches "harvest".
        search(screen, "harvest");
        idleUntil(() -> rowTitles(list).size() == 1);
        assertEquals(Collections.singletonList(titles[3]), rowTitles(list));
    }

    @Test
    public void favoritesScreenShowsItsMessageWhenThereAreNone() {
        // A stored false counts as no favourite, so the screen shows its message and hides the
        // list.
        favorites.edit().putBoolean(titles[0], false).apply();
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class).setup().get();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.emptyMessage).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.recyclerview_favorites).getVisibility());
    }
}
