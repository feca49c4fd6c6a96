package i1;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's row holder as the files call it: a is the row view, r the RecyclerView that
 * holds it, set by {@link f0_2} when it makes the holder.
 */
public class e1_2 extends RecyclerView.ViewHolder {
    public final View a;
    public RecyclerView r;

    public e1_2(View itemView) {
        super(itemView);
        a = itemView;
    }
}
