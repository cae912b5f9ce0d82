/*
 * Clicks each of the Ailments screen's 61 buttons in turn. For each one it checks that the started
 * screen is declared in the manifest, is labelled with the button's text, and lists at least two
 * mudras. It then checks that tapping the second row opens Details showing that row's name. At the
 * end, the buttons must have led to 61 different screen classes.
 */
package com.talmevan.mudras;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gc.materialdesign.views.ButtonRectangle;
import com.talmevan.mudras.Sequences.Ailments;
import com.talmevan.mudras.Sequences.Details;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class AilmentsTest {

    @Test
    public void everyAilmentButtonOpensItsDeclaredScreenListingItsMudras() throws Exception {
        Ailments ailments = Screens.start(Ailments.class);
        // The buttons are taken as the siblings of the acidity button. Every child of that parent
        // must therefore be a ButtonRectangle, or the cast below fails.
        ViewGroup buttons = (ViewGroup) ailments.findViewById(R.id.acidity).getParent();
        assertEquals(61, buttons.getChildCount());
        Set<String> screens = new HashSet<>();
        for (int b = 0; b < buttons.getChildCount(); b++) {
            ButtonRectangle button = (ButtonRectangle) buttons.getChildAt(b);
            button.performClick();
            // peek leaves the intent queued, so Screens.follow can still take it and start that
            // screen.
            Intent next = shadowOf(ailments).peekNextStartedActivity();
            ComponentName screen = next.getComponent();
            // throws unless the manifest declares the screen
            ailments.getPackageManager().getActivityInfo(screen, 0);
            screens.add(screen.getClassName());

            Activity list = Screens.follow(ailments);
            String label = list.getPackageManager().getActivityInfo(screen, 0).loadLabel(list.getPackageManager()).toString();
            assertEquals(button.getText().toString(), label);
            assertTrue(button.getText() + " lists too few mudras", Screens.list(list).getCount() >= 2);

            // Position 1 is used, which the at-least-two check above guarantees exists, so the
            // test reaches past the first row.
            Cursor row = (Cursor) Screens.list(list).getItemAtPosition(1);
            String name = row.getString(row.getColumnIndexOrThrow("name"));
            Screens.clickRow(list, 1);
            Activity details = Screens.follow(list);
            assertTrue(details instanceof Details);
            assertEquals(name, ((TextView) details.findViewById(R.id.name)).getText().toString());
        }
        // Class names go into a set, so two buttons opening the same screen would leave fewer than
        // 61.
        assertEquals(61, screens.size());
    }
}
