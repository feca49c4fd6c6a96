/*
 * Shows nine letter-group cards. Each opens the activity that lists verbs for those letters, and
 * one toolbar menu item opens the favourites screen. One click listener serves all nine cards by
 * switching on the id of the tapped view, and the options menu comes from favourite_menu.
 */
package com.welrenia.englishpashtoverbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    public CardView abcCard,defCard,ghiCard,jklCard,mnoCard,pqrCard,vwxCard,yzCard,stuCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        abcCard = findViewById(R.id.abc);
        defCard = findViewById(R.id.def);
        ghiCard = findViewById(R.id.ghi);
        jklCard = findViewById(R.id.jkl);
        mnoCard = findViewById(R.id.mno);
        pqrCard = findViewById(R.id.pqr);
        stuCard = findViewById(R.id.stu);
        vwxCard = findViewById(R.id.vwx);
        // The yz card is the only group with two letters, Y and Z.
        yzCard = findViewById(R.id.yz);


        // The order of registration does not matter, because onClick tells the cards apart by view
        // id rather than by listener.
        yzCard.setOnClickListener(this);
        vwxCard.setOnClickListener(this);
        stuCard.setOnClickListener(this);
        pqrCard.setOnClickListener(this);
        mnoCard.setOnClickListener(this);
        jklCard.setOnClickListener(this);
        ghiCard.setOnClickListener(this);
        defCard.setOnClickListener(this);
        abcCard.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // A view whose id has no case leaves intent null. The check below then skips startActivity
        // instead of passing it null.
        switch (view.getId()){
            case R.id.abc:
                intent = new Intent(this, Abc.class);
                break;

            case R.id.def:
                intent = new Intent(this, Def.class);
                break;

            case R.id.ghi:
                intent = new Intent(this, Ghi.class);
                break;

            case R.id.jkl:
                intent = new Intent(this, Jkl.class);
                break;

            case R.id.mno:
                intent = new Intent(this, Mno.class);
                break;
            case R.id.pqr:
                intent = new Intent(this,Pqr.class);
                break;

            case R.id.stu:
                intent = new Intent(this,Stu.class);
                break;

            case R.id.vwx:
                intent = new Intent(this,Vwx.class);
                break;

            case R.id.yz:
                intent = new Intent(this,Yz.class);
                break;

        }

        if (intent!=null) {
            startActivity(intent);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Returning true after inflating favourite_menu is what makes the menu appear in the
        // toolbar.
        menuInflater.inflate(R.menu.favourite_menu,menu);

        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Only fav_icon is handled here. Every item, this one included, is still passed on to the
        // superclass afterwards.
        if (id ==R.id.fav_icon){
            Intent intent = new Intent(this,FavouriteAc.class);
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }
}
