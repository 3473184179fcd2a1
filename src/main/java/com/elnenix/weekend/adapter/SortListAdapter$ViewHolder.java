package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Holds the single label of a sort row, bound on creation.
 */
public class SortListAdapter$ViewHolder {
    @Bind(R.id.sort_item)
    public TextView sortItem;

    SortListAdapter$ViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
