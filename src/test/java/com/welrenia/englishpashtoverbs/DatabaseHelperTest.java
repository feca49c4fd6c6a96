/*
 * Exercises PashtoVerbsDatabaseHelper on its asset database under Robolectric, where a fresh copy
 * holds 27 verbs. One test shows that a second prepareDatabase keeps the existing file, so edits
 * survive. The other lowers the stored version to 8 and shows that the next open replaces the data
 * and empties favoriteTable.
 */
package com.welrenia.englishpashtoverbs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import app.verbs.PashtoVerbsDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int count(SQLiteDatabase database, String table) {
        // Counting the rows of a full SELECT cursor works for any table without knowing its
        // columns.
        Cursor cursor = database.rawQuery("SELECT * FROM " + table, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    private PashtoVerbsDatabaseHelper prepared() throws IOException {
        PashtoVerbsDatabaseHelper helper = new PashtoVerbsDatabaseHelper(context);
        helper.prepareDatabase();
        return helper;
    }

    @Test
    public void assetIsCopiedOnceThenReused() throws IOException {
        PashtoVerbsDatabaseHelper first = prepared();
        SQLiteDatabase database = first.getWritableDatabase();
        assertEquals(27, count(database, "VERBS"));
        // Deleting one verb and adding a favourite mark this copy, so the second helper can show
        // it reopened the same file rather than a fresh one.
        database.execSQL("DELETE FROM VERBS WHERE ISTF = 'zip'");
        // The five positional values only insert if favoriteTable has exactly five columns.
        database.execSQL("INSERT INTO favoriteTable VALUES ('1', 'accept', 'منل', 'accepted', 'accepted')");
        first.close();

        PashtoVerbsDatabaseHelper second = prepared();
        second.openDatabase();
        database = second.getWritableDatabase();
        // 26 verbs and one favourite show the earlier changes were kept.
        assertEquals(26, count(database, "VERBS"));
        assertEquals(1, count(database, "favoriteTable"));
        second.close();
    }

    @Test
    public void upgradeDropsFavouritesAndCopiesAgain() throws IOException {
        PashtoVerbsDatabaseHelper helper = prepared();
        SQLiteDatabase database = helper.getWritableDatabase();
        database.execSQL("DELETE FROM VERBS");
        database.execSQL("INSERT INTO favoriteTable VALUES ('1', 'accept', 'منل', 'accepted', 'accepted')");
        // A stored version below the helper's 9 is what makes the next getWritableDatabase take
        // the upgrade path.
        database.setVersion(8);
        helper.close();

        // The next open finds version 8 and runs onUpgrade.
        database = new PashtoVerbsDatabaseHelper(context).getWritableDatabase();
        // All 27 verbs are back although this copy had none, so the upgrade replaces the data
        // rather than patching rows; version 9 is the helper's target.
        assertEquals(27, count(database, "VERBS"));
        assertEquals(0, count(database, "favoriteTable"));
        assertEquals(9, database.getVersion());
        // integrity_check returns the single row ok only when the replaced file is sound.
        assertEquals("ok", DatabaseUtils.stringForQuery(database, "PRAGMA integrity_check", null));
    }
}
