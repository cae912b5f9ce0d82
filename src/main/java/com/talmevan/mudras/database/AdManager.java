package com.talmevan.mudras.database;

import android.content.Context;
import android.media.MediaPlayer;

import com.talmevan.mudras.R;

/**
 * Plays the app's background music in a loop while the main list is shown.
 */
public class AdManager {

    private final MediaPlayer player;

    public AdManager(Context context) {
        player = MediaPlayer.create(context, R.raw.music);
        player.setLooping(true);
    }

    public void start() {
        player.start();
    }

    /** Pauses the music; harmless when it is already paused. */
    public void pause() {
        if (player.isPlaying()) {
            player.pause();
        }
    }

    /** Continues the music; harmless while it plays. */
    public void resume() {
        if (!player.isPlaying()) {
            player.start();
        }
    }
}
