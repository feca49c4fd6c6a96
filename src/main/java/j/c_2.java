package j;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.verbs.FavoriteAdapter;
import app.verbs.FavoriteViewHolder;
import app.verbs.PashtoVerbsDatabaseHelper;
import app.verbs.Verb;

/**
 * Click listener of a favourite row's button. Kind 2 takes the row's verb out of favoriteTable,
 * out of the adapter's list and off the screen, and saves its tgpref1 entry as false.
 */
public final class c_2 implements View.OnClickListener {
	public final FavoriteViewHolder i;
	public final int j;
	public final FavoriteAdapter k;

	public c_2(FavoriteViewHolder holder, int kind, FavoriteAdapter adapter) {
		this.i = holder;
		this.j = kind;
		this.k = adapter;
	}

	@Override
	public final void onClick(View view) {
		if (j != 2)
			return;
		int position = i.getAdapterPosition();
		// A row already taken off the screen has no position left.
		if (position == RecyclerView.NO_POSITION)
			return;
		Verb verb = (Verb) k.items.get(position);
		Context context = view.getContext();

		PashtoVerbsDatabaseHelper dbhelper = new PashtoVerbsDatabaseHelper(context.getApplicationContext());
		SQLiteDatabase database = dbhelper.getWritableDatabase();
		database.delete("favoriteTable", "fid=?", new String[]{String.valueOf(verb.id)});
		database.close();

		k.items.remove(position);
		k.notifyItemRemoved(position);

		context.getSharedPreferences("tgpref1", Context.MODE_PRIVATE).edit()
				.putBoolean(verb.firstForm, false).commit();
	}
}
