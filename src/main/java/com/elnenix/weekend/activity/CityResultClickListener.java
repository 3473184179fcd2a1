package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.database.CityDao;
import com.elnenix.weekend.entity.City;

import java.util.List;

final class CityResultClickListener implements android.widget.AdapterView.OnItemClickListener {
	
	final SearchCityActivity searchCityActivity;
	
	CityResultClickListener(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		CityDao citydao = new CityDao(searchCityActivity.cityDatabase);
		// position indexes allCities, not the adapter, and the city is then looked up again by
		// name. list.get(0) throws if that name matches nothing.
		List<City> list = citydao
				.searchCities(searchCityActivity.allCities
						.get(position).getName());
		SearchCityActivity.selectCity(searchCityActivity, list.get(0));
	}
}
