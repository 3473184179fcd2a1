/*
 * Lists one group's withdrawal records, showing each record's description and a status label whose
 * text and color come from its status code. Used as the nested adapter for each group row, it
 * recycles rows through a ButterKnife-bound holder.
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
import com.elnenix.weekend.entity.RecordList;

public final class WithdrawReordAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private RecordList[] records;

	public WithdrawReordAdapter(Context context, RecordList[] records) {
		super();
		this.context = context;
		this.records = records;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The array must be non-null; WithDrawListAdapter builds this adapter only when a group's
		// record list is non-null.
		return records.length;
	}

	@Override
	public Object getItem(int position) {
		return records[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter__record_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.recordContent.setText(records[position].getRecord_desc());
		// Status "1" gives the dealing text in main_blue, "2" gives withdraw_success in
		// bg_color_FF7373, and any other code falls to withdraw_fail in black; each branch sets
		// both text and color because a recycled row keeps its last color.
		if (records[position].getRecode_status().equals("1")) {//处理中
			holder.recordStatus.setText(context.getString(R.string.dealing));
			holder.recordStatus.setTextColor(context.getResources().getColor(R.color.main_blue));
		} else if (records[position].getRecode_status().equals("2")) {//提现成功
			holder.recordStatus.setText(context.getString(R.string.withdraw_success));
			holder.recordStatus.setTextColor(context.getResources().getColor(R.color.bg_color_FF7373));
		} else {//提现失败
			holder.recordStatus.setText(context.getString(R.string.withdraw_fail));
			holder.recordStatus.setTextColor(context.getResources().getColor(R.color.black));
		}
		return convertView;
	}

	/**
	 * Holder binding the description and status labels by id.
	 */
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
