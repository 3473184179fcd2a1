/*
 * Feeds a paged coupon list. setList swaps in the first page, addList appends later pages to the
 * held list, and getView binds each coupon into the usable coupon row through the
 * AdapterUsableCoupon.ViewHolder kept in the view tag. Each change calls notifyDataSetChanged so
 * the list rebinds.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Coupon;

import java.util.ArrayList;

/**
 * Rows of my coupons: amount, title, number, period and a used/overdue badge. Uses the usable
 * coupon row without its selection mark.
 */
public final class CouponsAdapter extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	/**
	 * The list starts empty, so no rows show before the first setList.
	 */
	private ArrayList<Coupon> coupons = new ArrayList<>();

	public CouponsAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the rows with the first page.
	 */
	public final void setList(ArrayList<Coupon> coupons) {
		// The given list is held by reference, so later addList calls append into the caller's own
		// list object.
		this.coupons = coupons;
		notifyDataSetChanged();
	}

	/**
	 * Appends a later page.
	 */
	public final void addList(ArrayList<Coupon> coupons) {
		// For example, a first page of 10 and then a second page of 10 leaves 20 rows, with the
		// second page starting at position 10.
		this.coupons.addAll(coupons);
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return this.coupons.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.coupons.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		AdapterUsableCoupon.ViewHolder holder;
		if (convertView == null) {
			// Inflating with the parent without attaching keeps the row's layout params from the
			// list.
			convertView = inflater.inflate(R.layout.adapter_usable_coupon, parent, false);
			holder = new AdapterUsableCoupon.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (AdapterUsableCoupon.ViewHolder) convertView.getTag();
		}
		Coupon coupon = coupons.get(position);
		holder.amount.setText(coupon.getAmount());
		holder.couponTittle.setText(coupon.getCoupon_title());
		// The coupon number follows the ticket_code label, and the period reads as begin至end.
		holder.couponId.setText(context.getString(R.string.ticket_code) + coupon.getCouponNo());
		holder.couponPeriod.setText(coupon.getExpire_begin() + "至" + coupon.getExpire_end());
		// "1" is usable and shows no badge, "2" is used, anything else is overdue.
		if ("1".equals(coupon.getCoupon_status())) {
			holder.tickectStatus.setVisibility(View.INVISIBLE);
		} else {
			// A null status fails both checks and gets the overdue badge.
			holder.tickectStatus.setImageResource("2".equals(coupon.getCoupon_status())
					? R.mipmap.icon_used : R.mipmap.icon_overdue);
			// Visibility is set in both branches because a recycled row may still have the badge
			// hidden from a usable coupon.
			holder.tickectStatus.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
