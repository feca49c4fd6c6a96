package app.verbs;

import android.view.View;
import android.widget.TextView;

import i1.e1_2;

/**
 * Row holder for one vocabulary entry. VocabAdapter.e sets its fields.
 */
public class VocabViewHolder extends e1_2 {
    public TextView wordText;
    public TextView meaningText;
    public TextView antonymText;
    public TextView opMeaningText;

    public VocabViewHolder(View itemView) {
        super(itemView);

    }
}
