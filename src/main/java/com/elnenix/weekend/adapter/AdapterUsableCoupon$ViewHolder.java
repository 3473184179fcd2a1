package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Caches the coupon row's views, so a reused row is refilled without looking them up again.
 */
class AdapterUsableCoupon$ViewHolder {
	@Bind(R.id.amount)
	TextView amount;
	@Bind(R.id.header)
	LinearLayout header;
	@Bind(R.id.coupon_tittle)
	TextView couponTittle;
	@Bind(R.id.coupon_id)
	TextView couponId;
	@Bind(R.id.coupon_period)
	TextView couponPeriod;
	@Bind(R.id.select_sign)
	ImageView selectSign;
	@Bind(R.id.tickect_status)
	ImageView tickectStatus;

	AdapterUsableCoupon$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
