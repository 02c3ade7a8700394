/*
 * Each row read forces a measure and layout at a fixed 480 by 1600 pixel size, so view holders
 * exist without an attached window.
 */
package com.valdebex.nofriends;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** Lays a RecyclerView out and reads its rows, in adapter order. */
public class RecyclerViews {

    public static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 1600);
        // findViewHolderForAdapterPosition gives null for a row that was not laid out, so the
        // position must fall among the rows that fit in the 1600-pixel height.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static List<String> texts(RecyclerView rv, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(rv, i).findViewById(id)).getText().toString());
        }
        return texts;
    }
}
