/*
 * Checks the favourites screen. With no favourites it shows a toast. A row's remove button takes
 * one verb out of the list, out of favoriteTable and out of tgpref1, and leaves the other
 * favourites as they were.
 */
package com.welrenia.englishpashtoverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.verbs.PashtoVerbsDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class FavouriteAcTest {

    @Test
    public void emptyFavouritesToast() {
        Robolectric.buildActivity(FavouriteAc.class).setup();
        assertEquals("No Record! You can favoritize data from list ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowButtonTakesTheVerbOut() {
        Abc abc = Robolectric.buildActivity(Abc.class).setup().get();
        // Clicking every toggle in the Abc list makes accept, bring and come favourites.
        for (View row : Rows.of(abc.recyclerView)) {
            row.findViewById(R.id.checkUnchecktg).performClick();
        }
        FavouriteAc favourites = Robolectric.buildActivity(FavouriteAc.class).setup().get();
        List<View> rows = Rows.of(favourites.recyclerView);
        // Row 1 is bring, the middle one of the three favourites.
        assertEquals("bring", Rows.text(rows.get(1), R.id.fav_istf));

        // No remove animation keeps the row on screen after the next layout.
        favourites.recyclerView.setItemAnimator(null);
        rows.get(1).findViewById(R.id.fav_btn).performClick();

        // A new layout shows only the two verbs left.
        assertEquals(Arrays.asList("accept", "come"),
                Rows.texts(favourites.recyclerView, R.id.fav_istf));
        Context context = RuntimeEnvironment.getApplication();
        // The defaults are the opposite of the expected values, so a missing key fails: bring is
        // stored false, while come, not touched here, stays true.
        assertFalse(context.getSharedPreferences("tgpref1", Context.MODE_PRIVATE).getBoolean("bring", true));
        assertTrue(context.getSharedPreferences("tgpref1", Context.MODE_PRIVATE).getBoolean("come", false));
        Cursor cursor = new PashtoVerbsDatabaseHelper(context).getReadableDatabase()
                .rawQuery("SELECT ffform FROM favoriteTable", null);
        // Two rows left in favoriteTable show that the delete hit only bring's row.
        assertEquals(2, cursor.getCount());
        cursor.close();
    }
}
