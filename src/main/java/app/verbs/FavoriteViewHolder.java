/*
 * Holds the text views of one favourite row and wires its button to a RemoveFavoriteListener built
 * with this holder, the number 2 and the owning FavoriteAdapter.
 */
package app.verbs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrenia.englishpashtoverbs.R;

public class FavoriteViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteAdapter adapter;
    public final TextView idText;
    public final TextView istfText;
    public final TextView meaningText;
    public final TextView secondText;
    public final TextView thirdText;

    public FavoriteViewHolder(FavoriteAdapter favoriteAdapter, View itemView) {
        super(itemView);
        adapter = favoriteAdapter;
        idText = itemView.findViewById(R.id.fav_id);
        istfText = itemView.findViewById(R.id.fav_istf);
        meaningText = itemView.findViewById(R.id.fav_meaning);
        secondText = itemView.findViewById(R.id.fav_secondf);
        thirdText = itemView.findViewById(R.id.fav_thirdf);
        Button btn=itemView.findViewById(R.id.fav_btn);
        // The listener is attached once per holder, so it serves every item the holder is later
        // bound to.
        btn.setOnClickListener(new RemoveFavoriteListener(this,2,favoriteAdapter));

    }
}
