package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Caches the description and amount views for reused bill rows.
 */
class BillReordAdapter$ViewHolder {
	@Bind(R.id.record_content)
	TextView recordContent;
	@Bind(R.id.record_status)
	TextView recordStatus;

	BillReordAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
