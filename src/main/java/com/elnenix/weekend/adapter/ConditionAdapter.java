/*
 * Binds an array of SearchCondition items to grid cells, showing only each condition's name. The
 * cells reuse the sort list's layout and SortListAdapter.ViewHolder, which is stored as the view
 * tag on first inflation and read back when a cell is recycled.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.SearchCondition;

/**
 * Grid cells naming the quick search conditions; the array must be non-null.
 */
public final class ConditionAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private SearchCondition[] conditions;

	public ConditionAdapter(Context context, SearchCondition[] conditions) {
		this.conditions = conditions;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count is the array length, so an empty array shows no cells.
		return conditions.length;
	}

	@Override
	public Object getItem(int position) {
		return conditions[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SortListAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_sort_item, null);
			holder = new SortListAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled view must carry a SortListAdapter.ViewHolder as its tag, because this
			// cast relies on it.
			holder = (SortListAdapter.ViewHolder) convertView.getTag();
		}
		holder.sortItem.setText(conditions[position].getName());
		return convertView;
	}
}
