/*
 * Page for one hymn: it reads the title, the lyrics and a raw audio resource id from the extras
 * MyAdapter sets, shows the texts and builds one MediaPlayer for the tune. The button toggles play
 * and pause, the completion listener resets the label, and onDestroy releases the player.
 */
package com.evrolin.methodistaudiohymnal;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * A hymn's page: its title and lyrics, and a Play/Pause button for its tune. The player is
 * released when the page closes.
 */
public class NewActivity extends SteadyScreenActivity {

    /**
     * These keys are shared with MyAdapter; renaming one here breaks the hand-over from the list.
     */
    static final String TITLE = "title";
    static final String LYRICS = "lyrics";
    static final String MUSIC = "music";

    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new);

        ((TextView) findViewById(R.id.Tv1)).setText(getIntent().getStringExtra(TITLE));
        ((TextView) findViewById(R.id.txt1)).setText(getIntent().getStringExtra(LYRICS));

        final Button play = findViewById(R.id.btn7);
        mediaPlayer = MediaPlayer.create(this, getIntent().getIntExtra(MUSIC, 0));
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                play.setText("Play");
            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label follows the player: "Pause" while it plays, "Play" when paused and
                // after the tune ends.
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    play.setText("Play");
                } else {
                    mediaPlayer.start();
                    play.setText("Pause");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the player's resources; the player must not be used after this call.
        mediaPlayer.release();
        super.onDestroy();
    }
}
