/*
 * Lists vocabulary words with their meanings and antonyms. onCreate prepares and opens the
 * database, creates five empty lists, hands four of them to the adapter and attaches it. It then
 * fills every list from the VOCAB table row by row. The adapter's fields refer to those same list
 * objects, so they hold the rows added after attachment. An empty table shows a short toast
 * instead.
 */
package com.welrenia.englishpashtoverbs;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;

import app.verbs.PashtoVerbsDatabaseHelper;
import app.verbs.VocabAdapter;

/**
 * <p>
 * This Activity is used to display the Vocabulary words in RecyclerView
 * </p>
 *
 */

public class Vocabulary extends AppCompatActivity {

    public RecyclerView recyclerView;
    public PashtoVerbsDatabaseHelper dbHelper; // database helper

    /**
     * Raw-typed parallel lists, one per column; the same index in each belongs to one table row.
     */
    public ArrayList ids, firstValues, secondValues, thirdValues, fourthValues;
    /**
     * Kept as a field but closed before onCreate returns.
     */
    public Cursor cursor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vocabulary);

        setTitle("Vocabulary + Antonyms");

        dbHelper = new PashtoVerbsDatabaseHelper(this);

        try {
            // A failure to prepare the database is rethrown as an unchecked Error, ending onCreate
            // before any list is built.
            dbHelper.prepareDatabase();   // this will set the database
        } catch (IOException ioe) {
            throw new Error("Unable to create database");
        }

        dbHelper.openDatabase();


        ids = new ArrayList<>();
        firstValues = new ArrayList<>();
        secondValues = new ArrayList<>();
        thirdValues = new ArrayList<>();
        fourthValues = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.vocabrcv1);

        // Fields are set directly, each to a list object created above; the loop below adds to
        // these same objects.
        VocabAdapter vocAdpt = new VocabAdapter();
        vocAdpt.context = this;
        vocAdpt.words = firstValues;
        vocAdpt.meanings = secondValues;
        vocAdpt.antonyms = thirdValues;
        vocAdpt.opMeanings = fourthValues;

        // link the adapter with recycler view
        recyclerView.setAdapter(vocAdpt);

        //Linear list layout manager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        // database open to read the values
        SQLiteDatabase sqLiteDatabase = dbHelper.getWritableDatabase();

        // All columns of VOCAB, read by position below: id, then word, meaning, antonym and
        // antonym meaning, going by the adapter fields each list feeds.
        String query = "Select * from VOCAB";

        cursor = sqLiteDatabase.rawQuery(query ,null,null);

        // Zero rows show a toast and leave all five lists empty.
        if(cursor.getCount()==0){
            Toast.makeText(this, "No Vocabulary", Toast.LENGTH_SHORT).show(); // no data available
        }
        else{

            // extracting the vocabulary data from the database
            while (cursor.moveToNext()){

                // The cursor starts before the first row, so moveToNext visits each row once; all
                // five lists grow together and stay the same length.
                ids.add(cursor.getString(0));
                firstValues.add(cursor.getString(1));
                secondValues.add(cursor.getString(2));
                thirdValues.add(cursor.getString(3));
                fourthValues.add(cursor.getString(4));

            }

        }
        // Safe to close only after the loop, since every value has been copied out as a String.
        cursor.close();

    }


}
