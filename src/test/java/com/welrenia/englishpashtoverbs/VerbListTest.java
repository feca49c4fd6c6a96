/*
 * Covers the nine letter-group lists opened the way the menu opens them, and the fields each row
 * shows. It also covers the favourite toggle: its toast, its tgpref1 flag, its favoriteTable row
 * as FavouriteAc shows it, and its saved state on a newly opened list.
 */
package com.welrenia.englishpashtoverbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VerbListTest {

    /**
     * Starts each screen from the intent MainActivity fires for the card, so the list gets exactly
     * what the menu sends.
     */
    private static <T extends Activity> T openFromMenu(int cardId, Class<T> screen) {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu.findViewById(cardId).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Finds a row by its first form after a fresh layout, so the checks do not depend on row
     * position.
     */
    private static View row(Abc abc, String firstForm) {
        for (View row : Rows.of(abc.recyclerView)) {
            if (Rows.text(row, R.id.istf).equals(firstForm)) {
                return row;
            }
        }
        throw new AssertionError("no row for " + firstForm);
    }

    private static void assertList(RecyclerView list, String... firstForms) {
        assertEquals(Arrays.asList(firstForms), Rows.texts(list, R.id.istf));
    }

    @Test
    public void eachGroupListsItsVerbsOnly() {
        assertList(openFromMenu(R.id.abc, Abc.class).recyclerView, "accept", "bring", "come");
        assertList(openFromMenu(R.id.def, Def.class).recyclerView, "do", "eat", "fly");
        assertList(openFromMenu(R.id.ghi, Ghi.class).recyclerView, "go", "hear", "increase");
        assertList(openFromMenu(R.id.jkl, Jkl.class).recyclerView, "jump", "know", "laugh");
        assertList(openFromMenu(R.id.mno, Mno.class).recyclerView, "make", "need", "open");
        assertList(openFromMenu(R.id.pqr, Pqr.class).recyclerView, "play", "quit", "read");
        assertList(openFromMenu(R.id.stu, Stu.class).recyclerView, "see", "take", "understand");
        assertList(openFromMenu(R.id.vwx, Vwx.class).recyclerView, "visit", "wash", "write");
        // Yz expects yell before yawn, so the order checked is the list's own, not alphabetical.
        assertList(openFromMenu(R.id.yz, Yz.class).recyclerView, "yell", "yawn", "zip");
    }

    @Test
    public void rowShowsTheVerbsFields() {
        View row = row(openFromMenu(R.id.abc, Abc.class), "bring");
        // counter_tx reads 2 for bring, the second of the three Abc verbs.
        assertEquals("2", Rows.text(row, R.id.counter_tx));
        assertEquals("راوړل", Rows.text(row, R.id.meaning));
        assertEquals("brought", Rows.text(row, R.id.secondf));
        assertEquals("brought", Rows.text(row, R.id.thirdf));
    }

    @Test
    public void toggleAddsToAndTakesFromFavourites() {
        Abc abc = openFromMenu(R.id.abc, Abc.class);
        // The first click on an unchecked toggle adds the verb: a toast, a true flag under bring,
        // and one favourites row.
        row(abc, "bring").findViewById(R.id.checkUnchecktg).performClick();
        assertEquals("Verb Added Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(abc.getSharedPreferences("tgpref1", Context.MODE_PRIVATE).getBoolean("bring", false));
        // A newly built FavouriteAc reads favoriteTable afresh, so it shows the toggle's insert.
        FavouriteAc favourites = Robolectric.buildActivity(FavouriteAc.class).setup().get();
        List<String> shown = Rows.texts(favourites.recyclerView, R.id.fav_istf);
        assertEquals(Arrays.asList("bring"), shown);

        // A second click on the same row takes the verb out again; the row is looked up again
        // after a new layout.
        row(abc, "bring").findViewById(R.id.checkUnchecktg).performClick();
        assertEquals("Verb Removed Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(abc.getSharedPreferences("tgpref1", Context.MODE_PRIVATE).getBoolean("bring", true));
        // Building FavouriteAc again after the removal shows no rows at all.
        favourites = Robolectric.buildActivity(FavouriteAc.class).setup().get();
        assertTrue(Rows.of(favourites.recyclerView).isEmpty());
    }

    @Test
    public void savedToggleStateShowsOnANewList() {
        Abc abc = openFromMenu(R.id.abc, Abc.class);
        row(abc, "come").findViewById(R.id.checkUnchecktg).performClick();

        // A second Abc instance can only get its checked states from what the first one saved.
        Abc again = openFromMenu(R.id.abc, Abc.class);
        assertTrue(((ToggleButton) row(again, "come").findViewById(R.id.checkUnchecktg)).isChecked());
        // accept stays unchecked, so the saved state is kept per verb, not per list.
        assertFalse(((ToggleButton) row(again, "accept").findViewById(R.id.checkUnchecktg)).isChecked());
    }

    @Test
    public void aListKeepsItsOwnVerbsAfterAnotherListOpens() {
        Abc abc = openFromMenu(R.id.abc, Abc.class);
        // Opening Def in between must not change the verbs Abc has bound, so bring's click still
        // adds bring.
        openFromMenu(R.id.def, Def.class);
        row(abc, "bring").findViewById(R.id.checkUnchecktg).performClick();
        FavouriteAc favourites = Robolectric.buildActivity(FavouriteAc.class).setup().get();
        assertEquals(Arrays.asList("bring"), Rows.texts(favourites.recyclerView, R.id.fav_istf));
    }
}
