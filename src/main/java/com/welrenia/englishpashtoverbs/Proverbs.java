/*
 * Shows English–Pashto proverb pairs from the PRO table. The two lists are created and handed to a
 * PairAdapter on the RecyclerView first. Afterwards the query appends column 1 of each row to
 * englishList and column 2 to pashtoList, so position i in both lists comes from the same row.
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

import app.verbs.PairAdapter;
import app.verbs.PashtoVerbsDatabaseHelper;

public class Proverbs extends AppCompatActivity {
    public RecyclerView recyclerView;
    public PashtoVerbsDatabaseHelper databaseHelper;

    public Cursor cursor;
    public ArrayList<String> englishList,pashtoList;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_proverbs);
        setTitle("Proverbs");

        databaseHelper = new PashtoVerbsDatabaseHelper(this);
        try {
            // Preparation must come before openDatabase. Its IOException becomes an Error, so the
            // screen never runs without the database.
            databaseHelper.prepareDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        databaseHelper.openDatabase();

        englishList = new ArrayList<>();
        pashtoList = new ArrayList<>();
        recyclerView = findViewById(R.id.engpashtorcv1);

        PairAdapter adapter = new PairAdapter(this,englishList,pashtoList);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SQLiteDatabase database = databaseHelper.getWritableDatabase();


        // The cursor is stored in a field, but it is closed at the end of onCreate and is not
        // valid after that.
        cursor = database.rawQuery("Select * from PRO",null,null);
        // An empty table only produces a toast, and both lists stay empty.
        if (cursor.getCount()==0){
            Toast.makeText(this, "No Proverbs", Toast.LENGTH_SHORT).show();
        }else {
            // A fresh cursor starts before the first row, so moveToNext alone visits every row
            // once.
            while (cursor.moveToNext()){
                // Adding to both lists in the same iteration keeps them the same length and
                // aligned by row.
                englishList.add(cursor.getString(1));
                pashtoList.add(cursor.getString(2));
            }
        }
        cursor.close();


    }
}
