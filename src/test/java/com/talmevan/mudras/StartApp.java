/*
 * Renders the app's screens to PNG files rather than checking them. For each launcher entry it
 * builds that activity with the launcher intent and saves it. A screen with a non-empty list has
 * its first row tapped, the favourite button on the next screen pressed, and that screen saved. A
 * screen with the acidity button has that button tapped, the resulting list saved, its first row
 * tapped, and the details screen saved. Files are named by joining class simple names with "-".
 * NATIVE graphics mode makes draw produce real pixels.
 */
package com.talmevan.mudras;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app under Robolectric: each launcher entry of the manifest, as Android would, and
 * the screens a tap leads to, saving every screen as a PNG under target/screens.
 * Run alone: mvn -q test -Dtest=StartApp (the plain test run skips it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * The path is relative to the working directory. start() creates it with mkdirs before
     * anything is saved.
     */
    private final File folder = new File("target/screens");

    private void save(Activity screen, String name) throws Exception {
        // Running the main looper's pending work lets layout finish first. Bitmap.createBitmap
        // throws when the decor view still has width or height 0.
        shadowOf(Looper.getMainLooper()).idle();
        View window = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(folder, name + ".png").getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        folder.mkdirs();
        Screens.registerMusic();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> entries =
                RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        for (ResolveInfo entry : entries) {
            // The launcher intent is copied and aimed at this entry's class, so the activity sees
            // the same intent Android would deliver.
            Intent intent = new Intent(launcher).setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(entry.activityInfo.name);
            Activity screen = Robolectric.buildActivity(cls, intent).setup().get();
            String name = cls.getSimpleName();
            save(screen, name);
            // list() is null on screens without listView1, and clickRow reads position 0, so both
            // checks are needed before the tap.
            if (Screens.list(screen) != null && Screens.list(screen).getCount() > 0) {
                // a tap on the first mudra; on its Detail screen, a tap on the favourite button
                Screens.clickRow(screen, 0);
                Activity detail = Screens.follow(screen);
                detail.findViewById(R.id.buttonFav).performClick();
                // The image is saved after the click, so it shows the button's changed label. It
                // is named, for example, "AllMudra-Detail".
                save(detail, name + "-" + detail.getClass().getSimpleName());
            } else if (screen.findViewById(R.id.acidity) != null) {
                screen.findViewById(R.id.acidity).performClick();
                Activity list = Screens.follow(screen);
                save(list, name + "-" + list.getClass().getSimpleName());
                Screens.clickRow(list, 0);
                Activity details = Screens.follow(list);
                // The name joins the launcher, list and details class names, so each ailment path
                // gets its own file.
                save(details, name + "-" + list.getClass().getSimpleName() + "-" + details.getClass().getSimpleName());
            }
        }
    }
}
