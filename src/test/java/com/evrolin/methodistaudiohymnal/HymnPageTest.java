/*
 * Robolectric check of the path from a tapped hymn row to its page and player. The row's intent
 * opens NewActivity, the page shows that hymn's title and lyrics, the button toggles the player,
 * and closing the page releases it. The tune must be registered with ShadowMediaPlayer before any
 * player is created, and the create listener captures the page's player.
 */
package com.evrolin.methodistaudiohymnal;

import static com.evrolin.methodistaudiohymnal.Screens.nextStarted;
import static com.evrolin.methodistaudiohymnal.Screens.row;
import static com.evrolin.methodistaudiohymnal.Screens.screenOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HymnPageTest {

    @Test
    public void tappedHymnOpensItsOwnPageAndPlaysAndPausesItsOwnTune() {
        // The data source a player built from a raw resource is expected to carry: the package's
        // android.resource URI followed by the resource id.
        DataSource tune = DataSource.toDataSource("android.resource://com.evrolin.methodistaudiohymnal/" + R.raw.aud_3);
        // Registers a 1000 ms duration with no preparation delay, so the player can start on this
        // source.
        ShadowMediaPlayer.addMediaInfo(tune, new MediaInfo(1000, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        Tips_4 list = Robolectric.buildActivity(Tips_4.class).setup().get();
        // Row 2 is the third hymn; the test reads its intent from the record of started activities
        // instead of launching it.
        row((RecyclerView) list.findViewById(R.id.recyclerview), 2).performClick();
        Intent opened = nextStarted();
        assertEquals(NewActivity.class.getName(), screenOf(opened));

        // Building the page from the captured intent gives the screen the tap would have opened.
        ActivityController<NewActivity> page = Robolectric.buildActivity(NewActivity.class, opened).setup();
        String[] lyrics = list.getResources().getStringArray(R.array.array_lyrics);
        assertEquals(list.getResources().getStringArray(R.array.array_titles)[2],
                ((TextView) page.get().findViewById(R.id.Tv1)).getText().toString());
        assertEquals(lyrics[2], ((TextView) page.get().findViewById(R.id.txt1)).getText().toString());

        ShadowMediaPlayer player = shadowOf(players.get(0));
        // The page's player was built from aud_3, the tune behind row 2.
        assertEquals(tune, player.getDataSource());
        TextView play = page.get().findViewById(R.id.btn7);
        play.performClick();
        assertTrue(players.get(0).isPlaying());
        assertEquals("Pause", play.getText().toString());
        play.performClick();
        assertEquals(State.PAUSED, player.getState());
        assertEquals("Play", play.getText().toString());

        page.pause().stop().destroy();
        // Destroying the page releases the player, which shows as the END state.
        assertEquals(State.END, player.getState());
    }
}
