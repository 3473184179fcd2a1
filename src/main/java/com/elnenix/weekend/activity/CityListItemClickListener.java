/*
 * Turns a tap on a city row into a selection by mapping the list position to an adapter item and
 * passing that City to SearchCityActivity.selectCity.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.entity.City;

final class CityListItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	
	final SearchCityActivity searchCityActivity;
	
	CityListItemClickListener(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	/**
	 * Example: tapping the first city row gives position 1, which maps to adapter item 0.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// the list has a header view, so positions are shifted by one
		SearchCityActivity.selectCity(searchCityActivity, (City) searchCityActivity.cityListAdapter.getItem(position - 1));
	}
}
