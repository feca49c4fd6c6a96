package app.verbs;

import android.view.View;
import android.widget.TextView;

import i1.e1_2;

/**
 * Row holder for one English/Pashto pair. PairAdapter.e sets its fields.
 */
public class ProViewHolder extends e1_2 {
    public TextView englishText;
    public TextView pashtoText;

    public ProViewHolder(View itemView) {
        super(itemView);
    }
}
