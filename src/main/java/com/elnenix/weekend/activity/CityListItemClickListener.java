package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.entity.City;

/**
 * Handles taps in the city list. Position 0 is the header, so only positions from 1 onward map to
 * adapter items.
 */
final class CityListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	
	final SearchCityActivity searchCityActivity;
	
	CityListItemClickListener(SearchCityActivity searchcityactivity) {
		super();
		searchCityActivity = searchcityactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		// the list has a header view, so positions are shifted by one
		SearchCityActivity.selectCity(searchCityActivity, (City) searchCityActivity.cityListAdapter.getItem(i - 1));
	}
}
