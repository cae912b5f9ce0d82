package com.talmevan.mudras;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Helpers that drive the screens as a user would, for the tests and StartApp. */
public final class Screens {

    private Screens() {
    }

    /** Robolectric has no audio decoder: the background music is registered with it first. */
    public static void registerMusic() {
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.talmevan.mudras/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen that the given one asked for last, from its intent. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen =
                (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    public static ListView list(Activity screen) {
        return screen.findViewById(R.id.listView1);
    }

    public static void clickRow(Activity screen, int position) {
        ListView list = list(screen);
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getItemIdAtPosition(position));
    }
}
