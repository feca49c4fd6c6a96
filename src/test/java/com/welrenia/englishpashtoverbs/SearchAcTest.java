/*
 * Drives SearchAc by typing into searchEdit and clicking searchButton, then reads the four result
 * TextViews.
 */
package com.welrenia.englishpashtoverbs;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchAcTest {
    private SearchAc search;

    @Before
    public void open() {
        search = Robolectric.buildActivity(SearchAc.class).setup().get();
    }

    private void searchFor(String text) {
        search.searchEdit.setText(text);
        search.searchButton.performClick();
    }

    private void assertShows(String first, String meaning, String second, String third) {
        assertEquals(first, search.firstText.getText().toString());
        assertEquals(meaning, search.meaningText.getText().toString());
        assertEquals(second, search.secondText.getText().toString());
        assertEquals(third, search.thirdText.getText().toString());
    }

    @Test
    public void firstFormShowsTheVerb() {
        searchFor("bring");
        assertShows("bring", "راوړل", "brought", "brought");
    }

    @Test
    public void meaningAndThirdFormMatchByTheirStart() {
        // A Pashto prefix finds eat through its meaning, and writ finds write through its third
        // form, written.
        searchFor("خو");
        assertShows("eat", "خوړل", "ate", "eaten");
        searchFor("writ");
        assertShows("write", "لیکل", "wrote", "written");
    }

    @Test
    public void firstFormMustMatchWholeAndNoMatchKeepsTheText() {
        // take is shown first, so a failed search has something to leave in place. brin is a
        // prefix of bring, but first forms need a whole match, and a text that matches nothing
        // changes nothing either.
        searchFor("take");
        searchFor("brin");
        assertShows("take", "اخیستل", "took", "taken");
        searchFor("nothing like it");
        assertShows("take", "اخیستل", "took", "taken");
    }
}
