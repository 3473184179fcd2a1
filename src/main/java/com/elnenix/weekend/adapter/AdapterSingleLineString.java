/*
 * Feeds a list of strings to an Android list widget, one text row per string. getView inflates the
 * adapter_sort_item layout only when no recycled row is offered, and stores a ViewHolder as that
 * row's tag. When a row is reused, it reads the holder back from the tag, so the sort_item text
 * view is looked up once per row view rather than on every call.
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

import java.util.List;

public final class AdapterSingleLineString extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	private List<String> strings;

	public AdapterSingleLineString(Context context, List<String> strings) {
		this.context = context;
		this.strings = strings;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return this.strings.size();
	}

	@Override
	public final Object getItem(int position) {
		return this.strings.get(position);
	}

	@Override
	public final long getItemId(int position) {
		// The id is the position itself, so the string at position 3 has id 3.
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_sort_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The text is set on every call, including on reuse, so a recycled row never keeps the
		// string it showed before.
		holder.sortItem.setText(strings.get(position));
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.sort_item)
		TextView sortItem;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
