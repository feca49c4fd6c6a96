/*
 * Lists the verbs whose ISTF value begins with M, N or O. The database is prepared and opened, a
 * single prefix query on VERBS is turned into Verb objects from the first five columns, and a
 * VerbAdapter shows them in a vertical RecyclerView.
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

public class Mno extends AppCompatActivity {
    public PashtoVerbsDatabaseHelper databaseHelper;
    public ArrayList<Verb> verbs;
    public RecyclerView recyclerView;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mno);
        setTitle("M,N,O Alphabets Verbs");
        databaseHelper = new PashtoVerbsDatabaseHelper(this);
        try {
            // Preparation must come before openDatabase. If it throws an IOException, the
            // exception is rethrown as an Error and the app does not continue.
            databaseHelper.prepareDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        databaseHelper.openDatabase();
        recyclerView = findViewById(R.id.mnorv1);
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // The trailing % makes each pattern a prefix. SQLite LIKE ignores ASCII case, so 'move'
        // matches 'M%' just as 'Move' does.
        String query = "SELECT * FROM VERBS WHERE ISTF LIKE  'M%' or  ISTF LIKE 'N%' or ISTF LIKE 'O%' ";
        Cursor cursor = database.rawQuery(query,null,null );
        ArrayList<Verb> verbs1 = new ArrayList<>();
        // When no row matches, moveToFirst returns false, so the loop is skipped and the list
        // stays empty.
        if (cursor.moveToFirst()){
            do {
                // The id is taken from column 0 as text, so a non-numeric value raises
                // NumberFormatException while parsing.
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
        VerbAdapter verbAdapter = new VerbAdapter(this,verbs);
        recyclerView.setAdapter(verbAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }
}
