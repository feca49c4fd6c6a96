package app.verbs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for one vocabulary entry. VocabAdapter.onCreateViewHolder sets its fields.
 */
public class VocabViewHolder extends RecyclerView.ViewHolder {
    public TextView wordText;
    public TextView meaningText;
    public TextView antonymText;
    public TextView opMeaningText;

    public VocabViewHolder(View itemView) {
        super(itemView);

    }
}
