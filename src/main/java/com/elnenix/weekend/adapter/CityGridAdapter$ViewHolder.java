package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;

/**
 * Holds the city name view for reused cells.
 */
class CityGridAdapter$ViewHolder {
	@Bind(R.id.location_city)
	TextView locationCity;

	CityGridAdapter$ViewHolder(View view) {
		ButterKnife.bind(this, view);
	}
}
