package i1;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView's adapter as the files call it: a() is the row count, e() makes a row holder, d()
 * binds a row and c() gives its view type. RecyclerView's own methods hand on to these.
 */
public abstract class f0_2 extends RecyclerView.Adapter<e1_2> {

    public abstract int a();

    public abstract e1_2 e(RecyclerView parent);

    public abstract void d(e1_2 viewHolder, int position);

    public int c(int position) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @NonNull
    @Override
    public final e1_2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView recyclerView = (RecyclerView) parent;
        e1_2 holder = e(recyclerView);
        holder.r = recyclerView;
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull e1_2 holder, int position) {
        d(holder, position);
    }
}
