/*
 * Shows two parallel lists as rows, with item i of englishWords beside item i of pashtoWords.
 * onCreateViewHolder finds the two text views once per holder, and onBindViewHolder only sets
 * their text.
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

public class PairAdapter extends RecyclerView.Adapter<ProViewHolder> {
    public ArrayList englishWords;
    public ArrayList pashtoWords;
    public Context context;

    public PairAdapter(Context context, ArrayList englishWords, ArrayList pashtoWords) {
        this.context = context;
        this.englishWords = englishWords;
        this.pashtoWords = pashtoWords;
    }

    // inflates one English/Pashto row
    @Override
    public ProViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.prolayout,parent,false);
        ProViewHolder holder = new ProViewHolder(view);
        holder.englishText = (TextView) view.findViewById(R.id.engtxt);
        holder.pashtoText = (TextView) view.findViewById(R.id.pashtotxt);
        return holder;
    }

    // fills a row with the pair at that position
    @Override
    public void onBindViewHolder(ProViewHolder holder, int position) {
        // String.valueOf accepts any element type; a null element shows as the text "null".
        String englishText = String.valueOf(englishWords.get(position));
        holder.englishText.setText(englishText);

        String arabicText = String.valueOf(pashtoWords.get(position));
        holder.pashtoText.setText(arabicText);
    }

    // number of rows
    @Override
    public int getItemCount() {
        // The row count comes from englishWords alone, so pashtoWords must hold at least as many
        // items or binding throws IndexOutOfBoundsException.
        return englishWords.size();
    }
}
