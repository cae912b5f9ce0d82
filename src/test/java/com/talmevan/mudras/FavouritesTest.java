/*
 * Follows a favourite from adding to removal through the UI. The main list starts with 40 mudras
 * and Favorites with none. The first mudra's Detail shows fixed text and image, and its button
 * adds it; Favorites then lists it. FavDetail's button removes it and finishes, and the next list
 * is empty. Opening the mudra again shows the add label, so the removal was stored. The music is
 * registered before each test because the main list plays it.
 */
package com.talmevan.mudras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;
import com.talmevan.mudras.All.AllMudra;
import com.talmevan.mudras.All.Detail;
import com.talmevan.mudras.Fav.FavDetail;
import com.talmevan.mudras.Fav.Favorites;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Before
    public void music() {
        Screens.registerMusic();
    }

    /**
     * Reads a TextView's current text by id. The checks below compare it with the expected
     * strings.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the first mudra of the main list, as a tap would. */
    private static Activity openFirstMudra() throws Exception {
        AllMudra all = Screens.start(AllMudra.class);
        Screens.clickRow(all, 0);
        return Screens.follow(all);
    }

    @Test
    public void aMudraAddedToFavouritesShowsThereUntilItIsRemoved() throws Exception {
        AllMudra all = Screens.start(AllMudra.class);
        assertEquals(40, Screens.list(all).getCount());
        // An empty Favorites list here requires that the data file marks no mudra with fav "1".
        assertEquals(0, Screens.list(Screens.start(Favorites.class)).getCount());

        Activity detail = openFirstMudra();
        assertTrue(detail instanceof Detail);
        assertEquals("Abhaya Mudra", text(detail, R.id.name));
        assertEquals("Mudra of Fearlessness", text(detail, R.id.engname));
        ImageView image = detail.findViewById(R.id.image);
        // The drawable must come from the resource named "abhaya". getIdentifier returns 0 for an
        // unknown name, so the next line rules out both sides being 0.
        assertEquals(detail.getResources().getIdentifier("abhaya", "drawable", "com.talmevan.mudras"),
                shadowOf(image.getDrawable()).getCreatedFromResId());
        assertNotEquals(0, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals("Dispels fear and worry\nBuilds trust and courage\nCalms the mind",
                text(detail, R.id.benefits));
        // split drops trailing empty pieces, so "a\nb\nc\nd" gives 4 pieces and 3 here. This
        // counts the line breaks between the steps' non-empty lines.
        assertEquals(3, text(detail, R.id.steps).split("\n").length - 1);

        ButtonRectangle add = detail.findViewById(R.id.buttonFav);
        assertEquals("Add to Favourite?", add.getText().toString());
        add.performClick();
        assertEquals("Added", add.getText().toString());

        Favorites favorites = Screens.start(Favorites.class);
        assertEquals(1, Screens.list(favorites).getCount());
        Screens.clickRow(favorites, 0);
        Activity favDetail = Screens.follow(favorites);
        assertTrue(favDetail instanceof FavDetail);
        assertEquals("Abhaya Mudra", text(favDetail, R.id.name));

        ButtonRectangle remove = favDetail.findViewById(R.id.buttonFav);
        remove.performClick();
        assertEquals("Removed", remove.getText().toString());
        // Removal finishes FavDetail. The screen it starts next has a list, which must now be
        // empty.
        assertTrue(favDetail.isFinishing());
        assertEquals(0, Screens.list(Screens.follow(favDetail)).getCount());

        // A new Detail for the same first mudra offers to add it again, which shows that fav was
        // written back in the database.
        assertEquals("Add to Favourite?", ((TextView) openFirstMudra().findViewById(R.id.buttonFav)).getText().toString());
    }
}
