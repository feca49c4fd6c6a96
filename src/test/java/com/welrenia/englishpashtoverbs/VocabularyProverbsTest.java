/*
 * Robolectric tests that build the Vocabulary and Proverbs activities on the app's database and
 * check the rows their recycler views show, or the toast raised when the backing table is empty.
 * emptyTable empties one table through its own helper and closes that helper before the activity
 * is built, so the activity reads a table that is already empty.
 */
package com.welrenia.englishpashtoverbs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;

import app.verbs.PashtoVerbsDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class VocabularyProverbsTest {

    /**
     * Deletes every row but keeps the table; a table name that does not exist makes execSQL throw.
     */
    private static void emptyTable(String table) throws IOException {
        PashtoVerbsDatabaseHelper helper = new PashtoVerbsDatabaseHelper(RuntimeEnvironment.getApplication());
        helper.prepareDatabase();
        helper.getWritableDatabase().execSQL("DELETE FROM " + table);
        helper.close();
    }

    @Test
    public void vocabularyShowsEachWordWithItsAntonym() {
        Vocabulary vocabulary = Robolectric.buildActivity(Vocabulary.class).setup().get();
        List<View> rows = Rows.of(vocabulary.recyclerView);
        // Six rows are expected from the table as it comes with the app; only the first row's
        // texts are checked.
        assertEquals(6, rows.size());
        assertEquals("big", Rows.text(rows.get(0), R.id.wordtxt));
        assertEquals("لوی", Rows.text(rows.get(0), R.id.meaningtxt));
        assertEquals("small", Rows.text(rows.get(0), R.id.antonymtxt));
        assertEquals("کوچنی", Rows.text(rows.get(0), R.id.opmeaningtxt));
    }

    @Test
    public void emptyVocabularyToasts() throws IOException {
        emptyTable("VOCAB");
        // setup() takes the activity through create, start and resume, so the toast is checked
        // only after the whole launch.
        Robolectric.buildActivity(Vocabulary.class).setup();
        assertEquals("No Vocabulary", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void proverbsShowEnglishBesidePashto() {
        Proverbs proverbs = Robolectric.buildActivity(Proverbs.class).setup().get();
        List<View> rows = Rows.of(proverbs.recyclerView);
        assertEquals(4, rows.size());
        assertEquals("Little drops make the ocean.", Rows.text(rows.get(0), R.id.engtxt));
        assertEquals("قطره قطره سیند جوړېږي.", Rows.text(rows.get(0), R.id.pashtotxt));
    }

    @Test
    public void emptyProverbsToast() throws IOException {
        emptyTable("PRO");
        Robolectric.buildActivity(Proverbs.class).setup();
        assertEquals("No Proverbs", ShadowToast.getTextOfLatestToast());
    }
}
