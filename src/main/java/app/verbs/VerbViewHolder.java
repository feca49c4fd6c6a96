/*
 * Holds one verb row's five text views and its favourite toggle, which FavoriteToggleListener
 * reads to find the row and its checked state.
 */
package app.verbs;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * VerbAdapter.onCreateViewHolder fills these fields after construction. The constructor doesn't.
 */
public class VerbViewHolder extends RecyclerView.ViewHolder {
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
