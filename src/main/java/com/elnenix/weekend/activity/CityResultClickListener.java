package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.database.CityDao;
import com.elnenix.weekend.entity.City;

import java.util.List;

final class CityResultClickListener implements android.widget.AdapterView.OnItemClickListener {
	
	final SearchCityActivity searchCityActivity;
	
	CityResultClickListener(SearchCityActivity searchcityactivity) {
		super();
		searchCityActivity = searchcityactivity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int i,
			long l) {
		CityDao citydao = new CityDao(searchCityActivity.cityDatabase);
		// Position i indexes allCities, not the adapter, and the city is then looked up again by
		// name. list.get(0) throws if that name matches nothing.
		List<City> list = citydao
				.searchCities(searchCityActivity.allCities
						.get(i).getName());
		SearchCityActivity.selectCity(searchCityActivity, list.get(0));
	}
}
