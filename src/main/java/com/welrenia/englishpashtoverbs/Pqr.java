/*
 * Shows the verbs whose ISTF value starts with P, Q or R. onCreate opens the prepared database,
 * reads the rows of one prefix query on VERBS into Verb objects from columns 0 to 4, and displays
 * them with a VerbAdapter in a vertical RecyclerView.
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

public class Pqr extends AppCompatActivity {
    public PashtoVerbsDatabaseHelper databaseHelper;
    public ArrayList<Verb> verbs;
    public RecyclerView recyclerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pqr);
        setTitle("P,Q,R Alphabets Verbs");
        databaseHelper = new PashtoVerbsDatabaseHelper(this);
        try {
            // This must run before openDatabase. An IOException is rethrown as an Error, which
            // stops the screen from loading with no database.
            databaseHelper.prepareDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        databaseHelper.openDatabase();
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Each LIKE is a prefix test and ignores ASCII case by default, so 'put' and 'Put' both
        // match 'P%'.
        String query = "SELECT * FROM VERBS WHERE ISTF LIKE  'P%' or  ISTF LIKE 'Q%' or ISTF LIKE 'R%' ";
        Cursor cursor = database.rawQuery(query,null,null );
        ArrayList<Verb> verbs1 = new ArrayList<>();
        // moveToFirst is false for an empty result, so the do-while never starts and an empty list
        // is shown.
        if (cursor.moveToFirst()){
            do {
                // Because column 0 is parsed from text, a non-numeric id throws
                // NumberFormatException.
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
        recyclerView = findViewById(R.id.pqrrv1);
        VerbAdapter verbAdapter = new VerbAdapter(this,verbs);
        recyclerView.setAdapter(verbAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
