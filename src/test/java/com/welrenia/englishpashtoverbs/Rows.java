/*
 * Test helper that forces a RecyclerView layout and then reads TextViews from the attached rows,
 * for the list and favourites tests.
 */
package com.welrenia.englishpashtoverbs;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Reads what a list shows: lays the RecyclerView out and gives each row's texts. */
final class Rows {

    static List<View> of(RecyclerView list) {
        // An exact 1080 by 10000 pixel box is tall enough to bind every row of these short lists,
        // and the layout call also applies pending adapter changes.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        List<View> rows = new ArrayList<>();
        // Only children currently attached are returned, in screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : of(list)) {
            texts.add(text(row, id));
        }
        return texts;
    }
}
