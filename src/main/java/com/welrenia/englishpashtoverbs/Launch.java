/*
 * Acts as the entry menu. Four cards share one click listener, which maps the id of the tapped
 * card to the activity it opens: verb groups, vocabulary, proverbs or search.
 */
package com.welrenia.englishpashtoverbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class Launch extends AppCompatActivity implements View.OnClickListener {
    /**
     * These cards must be non-null after findViewById, or setting their listeners throws.
     */
    public CardView verbCard,vocabCard,proverbsCard,searchCard;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);

        verbCard = findViewById(R.id.verbcd);
        vocabCard = findViewById(R.id.vocabcd);
        proverbsCard = findViewById(R.id.procd);
        searchCard = findViewById(R.id.searchcd);

        verbCard.setOnClickListener(this);
        vocabCard.setOnClickListener(this);
        proverbsCard.setOnClickListener(this);
        searchCard.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;
        // Every registered card has a case. The default branch returns early, so startActivity
        // never receives the null intent.
        switch (view.getId()){
            case R.id.verbcd:
                intent = new Intent(this, MainActivity.class);
                break;
            case R.id.vocabcd:
                intent = new Intent(this, Vocabulary.class);
                break;
            case R.id.procd:
                intent = new Intent(this, Proverbs.class);
                break;
            case R.id.searchcd:
                intent = new Intent(this, SearchAc.class);
                break;
            default:
                return;
        }
        // Only reached after a case has assigned an intent.
        startActivity(intent);
    }
}
