/*
 * Asks the package manager which of this package's activities answer MAIN with the LAUNCHER
 * category. It checks that the answer is exactly three entries, each with its class name and
 * label.
 */
package com.talmevan.mudras;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchersTest {

    @Test
    public void theMainListFavouritesAndAilmentsEachHaveALauncherEntry() {
        Context context = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so launcher entries of other installed packages
        // cannot appear.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo entry : context.getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(entry.activityInfo.name + ": " + entry.loadLabel(context.getPackageManager()));
        }
        // The comparison is between lists, so it depends on the order in which the package manager
        // returns the entries as well as on their labels.
        assertEquals(Arrays.asList("com.talmevan.mudras.All.AllMudra: Mudras",
                "com.talmevan.mudras.Fav.Favorites: Favourite Mudras",
                "com.talmevan.mudras.Sequences.Ailments: Mudras for Ailments"), entries);
    }
}
