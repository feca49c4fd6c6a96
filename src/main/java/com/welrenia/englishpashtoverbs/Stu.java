/*
 * Shows verbs whose ISTF value begins with S, T or U in a vertical list. onCreate prepares and
 * opens the verb database through the helper and reads the matching rows into Verb objects. Only
 * then does it build the adapter and attach it with a linear layout manager, so the list is
 * complete before the RecyclerView receives it.
 */
package com.welrenia.englishpashtoverbs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import app.verbs.PashtoVerbsDatabaseHelper;
import app.verbs.Verb;
import app.verbs.VerbAdapter;

/**
 * <p>
 * This Activity is used to display the verbs in Different List
 * </p>
 *
 */

public class Stu extends AppCompatActivity {

    public RecyclerView recyclerView;
    public PashtoVerbsDatabaseHelper dbHelper; // database helper
    public ArrayList<Verb> verbs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_stu);

        setTitle("S,T,U Alphabet Verbs");

        dbHelper = new PashtoVerbsDatabaseHelper(this);

        // An IOException while preparing the database is rethrown as an unchecked Error, so
        // onCreate stops here and the screen is not built.
        try {
            dbHelper.prepareDatabase();   // this will set the database
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        dbHelper.openDatabase();


        // getting the verbs in ArrayList by database query
        String query = "SELECT * FROM VERBS WHERE ISTF LIKE  'S%' or  ISTF LIKE 'T%' or ISTF LIKE 'U%' ";

        // SQLite's LIKE ignores ASCII case by default, so lower-case initials match too; the query
        // runs on the helper's writable database.
        SQLiteDatabase sqLiteDatabase= dbHelper.getWritableDatabase();


        Cursor cursor = sqLiteDatabase.rawQuery(query, null, null);

        ArrayList<Verb> verbsFound = new ArrayList<>();

        // moveToFirst is false for an empty result, which leaves the list empty and the screen
        // blank instead of failing.
        if (cursor.moveToFirst()) {

            do {

                // Columns are read by position, so the table order must be id, verb, meaning,
                // second form, third form. An id that is not a whole number makes parseInt throw
                // NumberFormatException.
                int idVal = Integer.parseInt(cursor.getString(0)); // id
                String verbVal = cursor.getString(1); // v1
                String pashtoMeaing = cursor.getString(2); // pashtoMeaning
                String secondForm = cursor.getString(3);
                String thirdForm = cursor.getString(4);

                Verb verb = new Verb(idVal, verbVal, pashtoMeaing, secondForm, thirdForm);

                verbsFound.add(verb); // add to the list

            }
            while (cursor.moveToNext());

        }

        // Closing is possible here because every value has already been copied into Verb objects.
        cursor.close();
        verbs = verbsFound;


        recyclerView = (RecyclerView) findViewById(R.id.sturv1);

        VerbAdapter diffAdpt = new VerbAdapter(this, verbs);

        // link the adapter with recycler view
        recyclerView.setAdapter(diffAdpt);

        //Linear list layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

}
