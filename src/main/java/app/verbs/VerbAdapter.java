/*
 * Binds a list of Verb objects to verb rows, each with a favourite toggle. onCreateViewHolder
 * fills the holder's views and gives its toggle a FavoriteToggleListener. onBindViewHolder sets
 * the text and restores the toggle from the tgpref1 preferences, keyed by the verb's first form,
 * which is the same key the listener writes. Two verbs with the same first form therefore share
 * one toggle state.
 */
package app.verbs;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.welrenia.englishpashtoverbs.R;

import java.util.ArrayList;

public class VerbAdapter extends RecyclerView.Adapter<VerbViewHolder> {
    public final Context context;
    /**
     * This adapter's own rows. FavoriteToggleListener looks verbs up by position through the
     * adapter of the row's RecyclerView.
     */
    public final ArrayList<Verb> verbs;

    public VerbAdapter(Context context, ArrayList<Verb> arrayList) {
        this.context = context;
        verbs = arrayList;
    }

    // number of rows
    public int getItemCount() {
        return verbs.size();
    }

    // inflates one verb row and wires its favourite toggle
    public VerbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.displaylayout, parent, false);
        VerbViewHolder holder = new VerbViewHolder(view);
        Context context = view.getContext();

            holder.idText = (TextView) view.findViewById(R.id.counter_tx);
            holder.istfText = (TextView) view.findViewById(R.id.istf);
            holder.meaningText = (TextView) view.findViewById(R.id.meaning);
            holder.secondText = (TextView) view.findViewById(R.id.secondf);
            holder.thirdText = (TextView) view.findViewById(R.id.thirdf);
        ToggleButton toggle = holder.toggle = view.findViewById(R.id.checkUnchecktg);


        toggle.setOnClickListener(new FavoriteToggleListener(holder, context, view));

        return holder;
    }

    // every position gets its own view type
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder created for one
        // position is only reused for that same position.
        return position;
    }

    // fills a row and restores the saved toggle state for its first form
    public void onBindViewHolder(VerbViewHolder holder, int position) {
        Verb verb = verbs.get(position);
        String fform=verb.firstForm;
        Context context = holder.itemView.getContext();
        String idTxt;
        idTxt = String.valueOf(verb.id);

        holder.idText.setText(idTxt);
        holder.istfText.setText(verb.firstForm);
        holder.meaningText.setText(verb.meaning);
        holder.secondText.setText(verb.secondForm);
        holder.thirdText.setText(verb.thirdForm);
        SharedPreferences sharedPreferences=context.getSharedPreferences("tgpref1",Context.MODE_PRIVATE);
        // A verb with no stored key defaults to unchecked. Setting the state in both branches
        // keeps a rebound holder from showing an older state.
        boolean checkVer=sharedPreferences.getBoolean(fform,false);
        if(checkVer)
        holder.toggle.setChecked(true);
        else
            holder.toggle.setChecked(false);
    }
}
