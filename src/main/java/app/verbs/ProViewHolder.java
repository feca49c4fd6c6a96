package app.verbs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for one English/Pashto pair. PairAdapter.onCreateViewHolder sets its fields.
 */
public class ProViewHolder extends RecyclerView.ViewHolder {
    public TextView englishText;
    public TextView pashtoText;

    public ProViewHolder(View itemView) {
        super(itemView);
    }
}
