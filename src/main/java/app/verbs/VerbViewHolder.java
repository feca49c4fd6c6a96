package app.verbs;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import i1.e1_2;

/**
 * VerbAdapter.e fills these fields after construction. The constructor doesn't.
 */
public class VerbViewHolder extends e1_2 {
    public TextView idText;
    public TextView istfText;
    public TextView meaningText;
    public TextView secondText;
    public TextView thirdText;
    public ToggleButton toggle;

    public VerbViewHolder(View itemView) {
        super(itemView);
    }
}
