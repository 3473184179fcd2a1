package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Holds the single text view of a history row, bound on creation.
 */
public class SearchHistoryAdapter$ViewHolder {
    @Bind(R.id.history_item)
    public TextView historyItem;

    SearchHistoryAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
