/*
 * Shows a list of Verb objects in a RecyclerView, one inflated favourite row per item, copying the
 * id, the three forms and the meaning into the FavoriteViewHolder's text views. Each holder is
 * built with this adapter and passes it on to the RemoveFavoriteListener on its button.
 */
package app.verbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welrenia.englishpashtoverbs.R;

import java.util.ArrayList;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteViewHolder> {
    /**
     * Raw list: each element must be a Verb, or the cast in onBindViewHolder throws
     * ClassCastException.
     */
    public ArrayList items;
    public Context context;
    public int rowCount;

    public FavoriteAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    // number of rows
    @Override
    public int getItemCount() {
        return items.size();
    }

    // inflates one favourite row
    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.favdisplaylayout, parent, false);
        return new FavoriteViewHolder(this, view);
    }

    // fills a row with the verb at that position
    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        Verb verb = (Verb) items.get(position);
        holder.idText.setText(String.valueOf(verb.id));
        holder.istfText.setText(verb.firstForm);
        holder.meaningText.setText(verb.meaning);
        holder.secondText.setText(verb.secondForm);
        holder.thirdText.setText(verb.thirdForm);
    }
}
