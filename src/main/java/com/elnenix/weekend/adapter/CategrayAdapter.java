/*
 * Shows search categories from a SearchClassify array as tiles, each with a name and an image
 * loaded through Universal Image Loader. getView reuses tiles through a ViewHolder stored in the
 * view's tag. It also decides whether to show the right divider from whether the position is odd
 * or even, while the bottom divider is never changed here.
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

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.SearchClassify;

public final class CategrayAdapter extends BaseAdapter {
	private Context context;

	private LayoutInflater inflater;

	private SearchClassify[] classifies;

	public CategrayAdapter(Context context, SearchClassify[] classifies) {
		this.context = context;
		this.classifies = classifies;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount() {
		return this.classifies.length;
	}

	@Override
	public final Object getItem(int position) {
		return this.classifies[position];
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.adapter_tag_icon_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// 奇数位置不显示右侧分隔线
		if (position%2 == 1) {
			// Positions 1, 3 and 5 hide the right divider, and 0, 2 and 4 show it; both states are
			// set because a recycled tile may still hold the other one.
			holder.dividerRight.setVisibility(View.GONE);
		}else {
			holder.dividerRight.setVisibility(View.VISIBLE);
		}
		holder.title.setText(this.classifies[position].getName());
		// The image address comes from getImage, and this call passes no display options, so the
		// loader's defaults apply.
		ImageLoader.getInstance().displayImage(this.classifies[position].getImage(), holder.icon);
		return convertView;
	}

	public static class ViewHolder {
		@Bind(R.id.icon)
		ImageView icon;
		@Bind(R.id.title)
		public TextView title;
		@Bind(R.id.divider_bottom)
		View dividerBottom;
		@Bind(R.id.divider_right)
		View dividerRight;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
