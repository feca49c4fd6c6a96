/*
 * Shows four parallel lists as vocabulary rows, with item i of each list filling one of the row's
 * four text views.
 */
package app.verbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrenia.englishpashtoverbs.R;

import java.util.ArrayList;

public class VocabAdapter extends RecyclerView.Adapter<VocabViewHolder> {
    /**
     * No constructor sets these fields, so the caller must assign all four lists and the context
     * before RecyclerView calls the adapter.
     */
    public ArrayList words;
    public ArrayList meanings;
    public ArrayList antonyms;
    public ArrayList opMeanings;
    public Context context;

    // inflates one vocabulary row
    @Override
    public VocabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.vocablayout,parent,false);
        VocabViewHolder holder = new VocabViewHolder(view);
        holder.wordText = (TextView) view.findViewById(R.id.wordtxt);
        holder.meaningText = (TextView) view.findViewById(R.id.meaningtxt);
        holder.antonymText = (TextView) view.findViewById(R.id.antonymtxt);
        holder.opMeaningText = (TextView) view.findViewById(R.id.opmeaningtxt);
        return holder;
    }

    // fills a row with the entry at that position
    @Override
    public void onBindViewHolder(VocabViewHolder holder, int position) {
        // String.valueOf shows a null list element as the text "null".
        String wordText = String.valueOf(words.get(position));
        holder.wordText.setText(wordText);

        String meaningText = String.valueOf(meanings.get(position));
        holder.meaningText.setText(meaningText);

        String antonymText = String.valueOf(antonyms.get(position));
        holder.antonymText.setText(antonymText);

        String opMeaningText = String.valueOf(opMeanings.get(position));
        holder.opMeaningText.setText(opMeaningText);
    }

    // number of rows
    @Override
    public int getItemCount() {
        // Only words sets the row count; meanings, antonyms and opMeanings each need at least that
        // many items or binding throws IndexOutOfBoundsException.
        return words.size();
    }
}
