/*
 * Shows coupons from a list of CouponCenter entries as rows, with one row marked as chosen.
 * selectedPosition is set by the constructor and by setSelectedPosition, which calls
 * notifyDataSetChanged so visible rows are redrawn. Only the row whose position equals
 * selectedPosition shows select_sign. getView reuses rows through a tagged ViewHolder and refills
 * every field on each call. It picks a title icon from the coupon's platform code and a status
 * stamp from its status code.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.CouponCenter;

import java.util.List;

public final class AdapterUsableCoupon extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	private List<CouponCenter> coupons;

	/**
	 * Index of the highlighted coupon; a value outside 0 to count minus 1, such as -1, highlights
	 * no row.
	 */
	private int selectedPosition = -1;

	public AdapterUsableCoupon(Context context, List<CouponCenter> coupons,
			int selectedPosition) {
		this.context = context;
		this.coupons = coupons;
		this.selectedPosition = selectedPosition;
		inflater = LayoutInflater.from(context);
	}

	public final void setSelectedPosition(int position) {
		this.selectedPosition = position;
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_usable_coupon, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CouponCenter coupon = coupons.get(position);
		holder.amount.setText(coupon.getAmount());
		// Both branches are set because a recycled row may still carry the mark from its previous
		// coupon; with selectedPosition 2, only row 2 shows it.
		if (selectedPosition == position) {
			holder.selectSign.setVisibility(View.VISIBLE);
		} else {
			holder.selectSign.setVisibility(View.GONE);
		}
		holder.amount.setText(coupon.getAmount());
		holder.couponTittle.setText(coupon.getCoupon_title());
		// 通用券
		if (coupon.getPlatform().equals("0")) {
			// Platform "0" gets the all-purpose icon, "1" the expert icon, and any other value the
			// limited icon, each placed in the end slot of the title's compound drawables.
			holder.couponTittle.setCompoundDrawablesWithIntrinsicBounds(null,
					null, context.getResources().getDrawable(
							R.mipmap.icon_sale_all), null);
		}
		// 专家券
		else if (coupon.getPlatform().equals("1")) {
			holder.couponTittle.setCompoundDrawablesWithIntrinsicBounds(null,
					null, context.getResources().getDrawable(
							R.mipmap.icon_sale_expert), null);
		}
		// 限品券
		else {
			holder.couponTittle.setCompoundDrawablesWithIntrinsicBounds(null,
					null, context.getResources().getDrawable(
							R.mipmap.icon_sale_limit), null);
		}

		// The line is the ticket_code string followed directly by the coupon number, with nothing
		// between them.
		holder.couponId.setText(context.getString(R.string.ticket_code)
				+ coupon.getCouponNo());
		// The period is the begin and end values joined by 至.
		holder.couponPeriod.setText(coupon.getExpire_begin() + "至"
				+ coupon.getExpire_end());
		// Status "1" hides the stamp with INVISIBLE, which keeps its space in the layout; "2"
		// shows the used stamp, and every other value shows the overdue stamp.
		if (coupon.getCoupon_status().equals("1")) {
			holder.tickectStatus.setVisibility(View.INVISIBLE);
		} else if (coupon.getCoupon_status().equals("2"))// 已使用
		{
			holder.tickectStatus.setImageResource(R.mipmap.icon_used);
			holder.tickectStatus.setVisibility(View.VISIBLE);
		} else {
			holder.tickectStatus.setImageResource(R.mipmap.icon_overdue);
			holder.tickectStatus.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	static class ViewHolder {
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

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
