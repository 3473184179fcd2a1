package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Caches the icon, the title and both dividers. Only title is public; the other fields are
 * package-private.
 */
public class CategrayAdapter$ViewHolder {
	@Bind(R.id.icon)
	ImageView icon;
	@Bind(R.id.title)
	public TextView title;
	@Bind(R.id.divider_bottom)
	View dividerBottom;
	@Bind(R.id.divider_right)
	View dividerRight;

	CategrayAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
