package app.verbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrenia.englishpashtoverbs.R;

import i1.e1_2;
import i1.f0_2;

import java.util.ArrayList;

/**
 * Shows the Verb rows held in items. Any element that is not a Verb throws ClassCastException when
 * bound.
 */
public class FavoriteAdapter extends f0_2 {
    public ArrayList items;
    public Context context;
    public int rowCount;

    public FavoriteAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    // number of rows
    @Override
    public int a() {
        // items must be set before the list asks for a count.
        return items.size();
    }

    // inflates one favourite row
    @Override
    public e1_2 e(RecyclerView parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.favdisplaylayout, parent, false);
        return new FavoriteViewHolder(this, view);
    }

    // fills a row with the verb at that position
    @Override
    public void d(e1_2 viewHolder, int position) {
        FavoriteViewHolder holder = (FavoriteViewHolder) viewHolder;
        Verb verb = (Verb) items.get(position);
        // The id is converted to text because setText with an int would treat it as a resource ID.
        holder.idText.setText(String.valueOf(verb.id));
        holder.istfText.setText(verb.firstForm);
        holder.meaningText.setText(verb.meaning);
        holder.secondText.setText(verb.secondForm);
        holder.thirdText.setText(verb.thirdForm);
    }
}
