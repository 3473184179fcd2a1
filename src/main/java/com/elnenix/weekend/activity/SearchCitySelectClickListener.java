package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.database.CityDao;
import com.elnenix.weekend.entity.City;

import java.util.List;

/**
 * Picks the located city: its name in the header is looked up in the city database and the first
 * match is returned. A name with no match (still locating) picks nothing.
 */
final class SearchCitySelectClickListener implements View.OnClickListener {

	final SearchCityActivity searchCityActivity;

	SearchCitySelectClickListener(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public void onClick(View view) {
		List<City> list = new CityDao(searchCityActivity.cityDatabase)
				.findCitiesByName(searchCityActivity.locationCityView.getText().toString());
		if (!list.isEmpty()) {
			SearchCityActivity.selectCity(searchCityActivity, list.get(0));
		}
	}
}
