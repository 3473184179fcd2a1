/*
 * Adapts a fixed array of SearchTags into rows that show each tag's name, with a right-hand
 * divider hidden on every third position. Rows are recycled through a ButterKnife-bound holder
 * kept in the view's tag.
 */
package com.elnenix.weekend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.SearchTags;

public final class TagAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private Context context;
	private SearchTags[] tags;

	public TagAdapter(Context context, SearchTags[] tags) {
		super();
		this.context = context;
		this.tags = tags;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// The count is the array length, so the array passed to the constructor must not be null.
		return tags.length;
	}

	@Override
	public Object getItem(int position) {
		return tags[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_tag_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		//竖线不显示
		if (position % 3 == 2) {
			// Positions 2, 5, 8 and so on hide the line, since 5 % 3 == 2; because recycled rows
			// keep their last visibility, both branches set it.
			holder.rightLine.setVisibility(View.GONE);
		} else {
			holder.rightLine.setVisibility(View.VISIBLE);
		}
		holder.title.setText(tags[position].getName());
		return convertView;
	}

	public static class ViewHolder {
		@Bind(R.id.title)
		public TextView title;
		@Bind(R.id.divider_bottom)
		View dividerBottom;
		@Bind(R.id.right_line)
		ImageView rightLine;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
