/*
 * Handles the remove button on a favourite row. A click reads the row's current adapter position,
 * deletes the matching favoriteTable row by the verb's id, drops the item from adapter.items with
 * a removal notice, and stores false for the verb in tgpref1. The holder, kind and adapter are
 * fixed at construction, and any kind other than 2 makes every click do nothing.
 */
package app.verbs;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click listener of a favourite row's button. Kind 2 takes the row's verb out of favoriteTable,
 * out of the adapter's list and off the screen, and saves its tgpref1 entry as false.
 */
public final class RemoveFavoriteListener implements View.OnClickListener {
    public final FavoriteViewHolder holder;
    public final int kind;
    public final FavoriteAdapter adapter;

    public RemoveFavoriteListener(FavoriteViewHolder holder, int kind, FavoriteAdapter adapter) {
        this.holder = holder;
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 2)
            return;
        // The position is read at click time rather than bind time, because earlier removals shift
        // the rows below them.
        int position = holder.getAdapterPosition();
        // A row already taken off the screen has no position left.
        if (position == RecyclerView.NO_POSITION)
            return;
        Verb verb = (Verb) adapter.items.get(position);
        Context context = view.getContext();

        // A new helper is opened on the application context for each click, and the database is
        // closed right after the single delete.
        PashtoVerbsDatabaseHelper dbhelper = new PashtoVerbsDatabaseHelper(context.getApplicationContext());
        SQLiteDatabase database = dbhelper.getWritableDatabase();
        database.delete("favoriteTable", "fid=?", new String[]{String.valueOf(verb.id)});
        database.close();

        // The item leaves the list before notifyItemRemoved, so the adapter's count already
        // matches when RecyclerView reacts.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);

        // The key is the verb's first form, which is how the list screens later find the toggle
        // unchecked; commit writes before returning.
        context.getSharedPreferences("tgpref1", Context.MODE_PRIVATE).edit()
                .putBoolean(verb.firstForm, false).commit();
    }
}
