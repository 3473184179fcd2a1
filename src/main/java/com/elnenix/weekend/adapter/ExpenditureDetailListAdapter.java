/*
 * Lists bill days, where each row shows a day's bill time and fills its inner list with a
 * BillReordAdapter over that day's bills. It borrows the withdraw record layout and
 * WithDrawListAdapter.ViewHolder, which is stored as the row tag for reuse.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.BillList;

import java.util.List;

/**
 * One row per day of bills, holding its date and a nested list of that day's bills. The list is
 * kept by reference.
 */
public final class ExpenditureDetailListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<BillList> billList;

	public ExpenditureDetailListAdapter(Context context, List<BillList> billList) {
		this.context = context;
		this.billList = billList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return billList.size();
	}

	@Override
	public Object getItem(int position) {
		return billList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WithDrawListAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_withdraw_record_item, null);
			holder = new WithDrawListAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row must carry this holder type in its tag for the cast to hold.
			holder = (WithDrawListAdapter.ViewHolder) convertView.getTag();
		}
		BillList day = billList.get(position);
		holder.recordTime.setText(day.getBill_time());
		// A day with no bill list leaves the inner list's adapter untouched.
		if (day.getBillList() != null) {
			// A fresh inner adapter is built on every bind, so the inner list shows the bills of
			// the day at this position.
			holder.listRecord.setAdapter(new BillReordAdapter(context, day.getBillList()));
		}
		return convertView;
	}
}
