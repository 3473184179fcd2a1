package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Caches the icon, name and tail-number views for reused bank rows.
 */
class BankCardAdapter$ViewHolder {
	@Bind(R.id.bank_icon)
	ImageView bankIcon;
	@Bind(R.id.bank_name)
	TextView bankName;
	@Bind(R.id.bank_info)
	TextView bankInfo;

	BankCardAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
