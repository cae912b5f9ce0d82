/*
 * Follows the main list's music through its lifecycle. Setup must create exactly one player that
 * plays and loops. A pause stops the music and a resume starts it again, and the same holds
 * through stop and restart.
 */
package com.talmevan.mudras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import com.talmevan.mudras.All.AllMudra;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {

    @Test
    public void musicPlaysWhileTheMainListShowsAndPausesWhenItIsHidden() {
        // The music must be registered before setup, because the player is created while AllMudra
        // starts.
        Screens.registerMusic();
        List<MediaPlayer> players = new ArrayList<>();
        // The listener records every MediaPlayer created from now on. The size check of 1
        // therefore shows setup made exactly one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<AllMudra> main = Robolectric.buildActivity(AllMudra.class).setup();
        assertEquals(1, players.size());
        MediaPlayer player = players.get(0);
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        main.pause();
        assertFalse(player.isPlaying());
        main.resume();
        assertTrue(player.isPlaying());

        // stop follows pause, so the player must stay silent. restart and resume then bring back
        // the same player instance.
        main.pause().stop();
        assertFalse(player.isPlaying());
        main.restart().resume();
        assertTrue(player.isPlaying());
    }
}
