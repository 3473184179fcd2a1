/*
 * Shows withdrawal records grouped by time: each WithdrawList entry becomes a row with its record
 * time and a nested list whose adapter is a WithdrawReordAdapter over that group's RecordList
 * array. Rows are recycled through a ButterKnife-bound holder stored in the view's tag.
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
import com.elnenix.weekend.entity.WithdrawList;
import com.elnenix.weekend.view.ExpandableListView;

import java.util.List;

public final class WithDrawListAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private List<WithdrawList> withdrawList;

	public WithDrawListAdapter(Context context, List<WithdrawList> withdrawList) {
		super();
		this.context = context;
		this.withdrawList = withdrawList;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The list passed to the constructor must be non-null; its size is the group count.
		return withdrawList.size();
	}

	@Override
	public Object getItem(int position) {
		return withdrawList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_withdraw_record_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The group for this position; its record_time string is shown as it is.
		WithdrawList list = withdrawList.get(position);
		holder.recordTime.setText(list.getRecord_time());
		// Each group gets a fresh nested adapter over its own records. When the record list is
		// null, the nested list's adapter is removed.
		if (list.getRecordList() != null) {
			holder.listRecord.setAdapter(new WithdrawReordAdapter(context, list.getRecordList()));
		} else {
			holder.listRecord.setAdapter(null);
		}
		return convertView;
	}

	/**
	 * Holder binding the time label and the nested list by id.
	 */
	static class ViewHolder {
		@Bind(R.id.record_time)
		TextView recordTime;
		@Bind(R.id.list_record)
		ExpandableListView listRecord;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
