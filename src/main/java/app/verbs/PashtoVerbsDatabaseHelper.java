package app.verbs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PashtoVerbsDatabaseHelper extends SQLiteOpenHelper {

    public static final String createTableSql = "CREATE TABLE "+ "favoriteTable" +
            "(fid TEXT,ffform TEXT,fmean TEXT,fsform TEXT,ftform TEXT)";

    public String databasePath= null;
    public final Context context;
    public SQLiteDatabase database;
    // Set by onUpgrade. The asset is copied after the upgrade's connection is closed, never over
    // the open file.
    public boolean copyAfterUpgrade = false;

    public PashtoVerbsDatabaseHelper(Context context) {
        // Version 9. Raising it makes SQLiteOpenHelper call onUpgrade, which copies the asset
        // database again.
        super(context, "PashtoVerbs", null,9);
        this.context = context;

        // The folder where SQLiteOpenHelper keeps "PashtoVerbs", so the copy and the open reach
        // the same file.
        databasePath = context.getDatabasePath("PashtoVerbs").getParent() + "/";
        Log.e("Path 1", databasePath);

    }

    // this method copy database from assets folder to system
    public void copyDatabase() throws IOException
    {
        // open local database file as input stream
        InputStream databaseInput = null;
        databaseInput = context.getAssets().open("PashtoVerbs");

        // Path to the just created, empty db
        String outputFileName = databasePath + "PashtoVerbs";

        OutputStream databaseOutput = null;
        try {
            // open empty db as output stream
            databaseOutput = new FileOutputStream(outputFileName);

            // transfer all bytes from inputSrouce to outputSource
            byte[] buffer = new byte[10];
            int length;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = databaseInput.read(buffer)) > 0)
            {
                databaseOutput.write(buffer, 0, length);
            }
            databaseOutput.flush();
        } finally {
            // Close the streams, after an error too
            if (databaseOutput != null)
                databaseOutput.close();
            databaseInput.close();
        }
    }


    public void prepareDatabase() throws IOException
    {
        SQLiteDatabase database = null;

        // try to open the database
        try {
            String myPath = databasePath + "PashtoVerbs";
            // When no file exists yet, opening throws SQLiteException and database stays null.
            database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);


        } catch (SQLiteException e) { }

        // database don't exists copy it from assets
        if(database != null)
        {
            database.close();
        }
        if (database == null) {
            // This creates the databases folder and file first, so the FileOutputStream below has
            // a directory to write into. The connection is closed before the copy replaces the file.
            this.getReadableDatabase().close();
            try {
                copyDatabase();
            } catch (IOException e) {
                // A failed copy is fatal here: it is rethrown as an Error.
                throw new Error("Error copying database");
            }
        }
    }

    public void openDatabase()
    {
        // open the database
        String myPath = databasePath + "PashtoVerbs";
        // The read-only handle is kept in database, and close() releases it.
        database = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);

    }

    @Override
    public synchronized void close()
    {
        if(database != null)
            database.close();
        super.close();
    }

    @Override
    public synchronized SQLiteDatabase getReadableDatabase() {
        super.getReadableDatabase();
        copyAssetAfterUpgrade();
        return super.getReadableDatabase();
    }

    @Override
    public synchronized SQLiteDatabase getWritableDatabase() {
        super.getWritableDatabase();
        copyAssetAfterUpgrade();
        return super.getWritableDatabase();
    }

    // The copied asset has version 0, so the next open runs onCreate and makes favoriteTable.
    private void copyAssetAfterUpgrade() {
        if (!copyAfterUpgrade)
            return;
        copyAfterUpgrade = false;
        close();
        try {
            copyDatabase();
        } catch (IOException e) {
            // As in prepareDatabase, a failed copy is fatal rather than a finished upgrade.
            throw new Error("Error copying database");
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This runs only when the helper opens a database whose file did not exist.
        db.execSQL(createTableSql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // favoriteTable is dropped before the copy, so saved favourites go with every version
        // bump.
        db.execSQL("drop table if exists favoriteTable" );
        if (newVersion > oldVersion) {
            copyAfterUpgrade = true;
        }
    }
}
