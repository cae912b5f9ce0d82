/*
 * Tests DatabaseHelper against the real data asset. A favourite written through one helper must
 * survive a second prepare() and open(). An id with no row must make updateFavorite return false,
 * and must make Detail's favourite button show "Failed".
 */
package com.talmevan.mudras.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import com.talmevan.mudras.All.Detail;
import com.talmevan.mudras.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Follows the order the helper needs: prepare() creates the file, then open() connects to it.
     */
    private DatabaseHelper opened() throws Exception {
        DatabaseHelper database = new DatabaseHelper(context);
        database.prepare();
        database.open();
        return database;
    }

    @Test
    public void preparingAgainKeepsTheFavourites() throws Exception {
        DatabaseHelper first = opened();
        assertTrue(first.updateFavorite(7, "1"));
        first.close();

        // The second prepare() finds user_version 1 and skips the script. The fav written for id
        // 7, the row named "Surya Mudra", is still there.
        Cursor favourites = opened().getFavoriteMudras();
        assertEquals(1, favourites.getCount());
        favourites.moveToFirst();
        assertEquals("Surya Mudra", favourites.getString(favourites.getColumnIndexOrThrow("name")));
    }

    @Test
    public void anUnknownMudraIsNoFavouriteAndTheButtonSaysFailed() throws Exception {
        assertFalse(opened().updateFavorite(999, "1"));

        Intent intent = new Intent(context, Detail.class);
        // Detail is given every text extra it reads, filled with placeholder values. Only id and
        // fav matter to this check.
        for (String key : new String[] {"name", "engname", "path", "info", "benefits", "steps"}) {
            intent.putExtra(key, "x");
        }
        intent.putExtra("id", "999");
        intent.putExtra("fav", "0");
        Detail detail = Robolectric.buildActivity(Detail.class, intent).setup().get();
        TextView button = detail.findViewById(R.id.buttonFav);
        // No row has id 999, so the click's update changes nothing and the button reports the
        // failure.
        button.performClick();
        assertEquals("Failed", button.getText().toString());
    }
}
