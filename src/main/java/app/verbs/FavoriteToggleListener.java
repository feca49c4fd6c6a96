/*
 * Handles a click on a verb row's favourite toggle. The toggle's new checked state decides whether
 * the verb at the row's position is inserted into favoriteTable or deleted from it by id. That
 * verb is found through the VerbAdapter of the row's RecyclerView. A toast reports the change, and
 * the state is stored under the verb's first form in tgpref1, which VerbAdapter reads back when
 * binding.
 */
package app.verbs;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FavoriteToggleListener implements View.OnClickListener {
    public final VerbViewHolder holder;
    public final Context context;
    public final View view;

    public FavoriteToggleListener(VerbViewHolder holder, Context context, View view) {
        this.holder = holder;
        this.context = context;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        RecyclerView r = (RecyclerView) holder.itemView.getParent();
        int pos;
        if (r == null) {
            // -1 equals RecyclerView.NO_POSITION, so a row with no parent falls into the check
            // below.
            pos = -1;
        } else {
            pos = r.getChildAdapterPosition(holder.itemView);
        }
        // A detached or not yet laid out row has no position: the click is undone.
        if (pos == RecyclerView.NO_POSITION) {
            // ToggleButton has already flipped itself before onClick runs, so toggle() puts it
            // back.
            holder.toggle.toggle();
            return;
        }
        // The list of the adapter that shows this row.
        ArrayList<Verb> verbs = ((VerbAdapter) r.getAdapter()).verbs;

        SharedPreferences sharedPreferences;
        SharedPreferences.Editor editor;
        // isChecked reports the state after the click: checked means the favourite was just turned
        // on.
        if (holder.toggle.isChecked()) {
            Verb verb = verbs.get(pos);

            PashtoVerbsDatabaseHelper dbhelper;
            dbhelper = new PashtoVerbsDatabaseHelper(context.getApplicationContext());
            SQLiteDatabase database = dbhelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("fid", verb.id);
            values.put("ffform", verb.firstForm);
            values.put("fmean", verb.meaning);
            values.put("fsform", verb.secondForm);
            values.put("ftform", verb.thirdForm);
            // favoriteTable has no key, so turning the same verb on twice stores two rows.
            database.insert("favoriteTable", null, values);
            database.close();

            Toast toast = Toast.makeText(context.getApplicationContext(), "Verb Added Successfully", Toast.LENGTH_SHORT);
            toast.setGravity((Gravity.BOTTOM | Gravity.FILL_HORIZONTAL), 0, 0);
            toast.show();

            sharedPreferences = context.getSharedPreferences("tgpref1", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putBoolean(verbs.get(pos).firstForm, true);
        } else {
            Verb verb = verbs.get(pos);

            PashtoVerbsDatabaseHelper dbhelper;
            dbhelper = new PashtoVerbsDatabaseHelper(context.getApplicationContext());
            SQLiteDatabase database = dbhelper.getWritableDatabase();

            // Rows match on fid, so every row stored for this id is removed; id 12 gives WHERE
            // fid='12'.
            String query = "DELETE FROM favoriteTable WHERE fid='" + (verb.id) + "'";

            database.execSQL(query);
            database.close();

            Toast toast = Toast.makeText(context.getApplicationContext(), "Verb Removed Successfully", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.show();

            sharedPreferences = this.view.getContext().getSharedPreferences("tgpref1", Context.MODE_PRIVATE);
            editor = sharedPreferences.edit();
            editor.putBoolean(verbs.get(pos).firstForm, false);
        }
        // commit writes synchronously, so the next bind that reads tgpref1 sees this value.
        editor.commit();
    }
}
