/*
 * Lists bill records from a fixed array, one row per bill, showing the bill's description and its
 * amount. The bill type decides how the amount looks: type "0" is a payment, shown as the amount
 * plus 元 in color_payment. Type "1" is income, shown with a leading + in bg_color_FF7373. Rows
 * reuse views through a ViewHolder kept in the view's tag.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.BillDetail;

public final class BillReordAdapter extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	/**
	 * This array is only set by the constructor, so the row count stays equal to its length for
	 * the adapter's lifetime.
	 */
	private BillDetail[] bills;

	public BillReordAdapter(Context context, BillDetail[] bills) {
		this.context = context;
		this.bills = bills;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return this.bills.length;
	}

	@Override
	public final Object getItem(int position) {
		return this.bills[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter__record_item,
					null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.recordContent.setText(bills[position].getBill_desc());
		// 支出
		if (bills[position].getBill_type().equals("0")) {
			holder.recordStatus.setText(bills[position].getBill_amount() + "元");
			holder.recordStatus.setTextColor(context.getResources().getColor(
					R.color.color_payment));
		}
		// 收入
		else if (bills[position].getBill_type().equals("1")) {
			// For an amount of "50" this gives "+50元", while the payment branch above gives "50元"
			// with no sign.
			holder.recordStatus.setText("+" + bills[position].getBill_amount()
					+ "元");
			holder.recordStatus.setTextColor(context.getResources().getColor(
					R.color.bg_color_FF7373));

		}

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.record_content)
		TextView recordContent;
		@Bind(R.id.record_status)
		TextView recordStatus;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
