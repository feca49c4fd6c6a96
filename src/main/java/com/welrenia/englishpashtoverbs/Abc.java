/*
 * Lists every verb whose ISTF value starts with A, B or C. onCreate prepares and opens the
 * database through PashtoVerbsDatabaseHelper, runs one prefix query on VERBS, turns the first five
 * columns of each row into a Verb, and hands the finished list to a VerbAdapter shown in a
 * vertical RecyclerView.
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

public class Abc extends AppCompatActivity {
    public PashtoVerbsDatabaseHelper databaseHelper;
    public ArrayList<Verb> verbs;
    public RecyclerView recyclerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abc);
        verbs=new ArrayList<>();
        databaseHelper = new PashtoVerbsDatabaseHelper(this);
        setTitle("A,B,C Alphabet Verbs");

        try {
            // prepareDatabase has to finish before openDatabase. If it fails, the IOException is
            // rethrown as an Error, so the app stops instead of showing an empty list.
            databaseHelper.prepareDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        databaseHelper.openDatabase();
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Each pattern ends in %, so each test is a prefix match. SQLite's LIKE ignores ASCII case
        // by default, so both 'ask' and 'Ask' match 'A%'.
        String query = "SELECT * FROM VERBS WHERE ISTF LIKE  'A%' or  ISTF LIKE 'B%' or ISTF LIKE 'C%' ";
        Cursor cursor = database.rawQuery(query,null,null );
        ArrayList<Verb> verbs1 = new ArrayList<>();
        // On an empty result moveToFirst returns false, so the loop is skipped and verbs1 stays
        // empty.
        if (cursor.moveToFirst()){
            do {
                // The id column is read as text and then parsed, so a value that is not a number
                // throws NumberFormatException.
                int id = Integer.parseInt(cursor.getString(0));
                String t1 = cursor.getString(1);
                String t2 = cursor.getString(2);
                String t3 = cursor.getString(3);
                String t4 = cursor.getString(4);
                verbs1.add(new Verb(id,t1,t2,t3,t4));
            }while (cursor.moveToNext());
        }
        cursor.close();
        verbs = verbs1;
        recyclerView = findViewById(R.id.abcrv1);
        VerbAdapter verbAdapter = new VerbAdapter(this,verbs);
        recyclerView.setAdapter(verbAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
