/*
 * Shows the verbs saved in favoriteTable, using FavoriteAdapter instead of the VerbAdapter the
 * letter screens use. The database is prepared and opened, every row is copied into a Verb, and
 * then the helper is closed before the list reaches the RecyclerView. When the table has no rows,
 * a centred toast tells the user how to add favourites.
 */
package com.welrenia.englishpashtoverbs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import app.verbs.FavoriteAdapter;
import app.verbs.PashtoVerbsDatabaseHelper;
import app.verbs.Verb;

public class FavouriteAc extends AppCompatActivity {
    public PashtoVerbsDatabaseHelper databaseHelper;
    public ArrayList<Verb> verbs;
    public RecyclerView recyclerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        setTitle("Favourite Verbs");
        verbs = new ArrayList<>();
        databaseHelper = new PashtoVerbsDatabaseHelper(this);
        try {
            // prepareDatabase must succeed before openDatabase. An IOException is rethrown as an
            // Error rather than leaving the screen with no data source.
            databaseHelper.prepareDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        databaseHelper.openDatabase();

        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // There is no WHERE clause, so every saved row is loaded in the order the table returns
        // it.
        Cursor cursor = database.rawQuery("SELECT * FROM favoriteTable ",null,null);
        ArrayList<Verb> verbs1 = new ArrayList<>();
        if (cursor.moveToFirst()){
            do {
                // Unlike the letter screens, this reads the id with getInt, so no string parsing
                // happens here.
                int id = cursor.getInt(0);
                String t1 = cursor.getString(1);
                String t2 = cursor.getString(2);
                String t3 = cursor.getString(3);
                String t4 = cursor.getString(4);
                verbs1.add(new Verb(id,t1,t2,t3,t4));
            }while (cursor.moveToNext());
        }
        cursor.close();
        // The cursor is already closed and every value has been copied into verbs1, so the helper
        // can be closed before the adapter is built.
        databaseHelper.close();
        verbs = verbs1;
        recyclerView = findViewById(R.id.favrv1);
        FavoriteAdapter verbAdapter = new FavoriteAdapter(this,verbs);
        recyclerView.setAdapter(verbAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // An empty table still gets an attached, empty adapter. The toast is the only sign to the
        // user that nothing was found.
        if(verbs.size()==0){
            Toast toast= Toast. makeText(getApplicationContext(),
                    "No Record! You can favoritize data from list ", Toast.LENGTH_SHORT);
            // CENTER_VERTICAL with zero offsets puts the toast in the middle of the screen instead
            // of its default position.
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();
        }
    }
}
