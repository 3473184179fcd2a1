package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Holds the row's text view so reused rows skip the lookup.
 */
class AdapterSingleLineString$ViewHolder {
	@Bind(R.id.sort_item)
	TextView sortItem;

	AdapterSingleLineString$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
