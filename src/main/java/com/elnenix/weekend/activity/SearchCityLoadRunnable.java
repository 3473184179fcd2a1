package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;
import com.elnenix.weekend.database.CityDao;
import com.elnenix.weekend.entity.City;
import com.elnenix.weekend.view.LocationHelper;

import java.util.Collections;
import java.util.List;

/**
 * Reads the cities off the UI thread: sorted by sort key into filteredCities, counted per letter
 * into letterPositions, and the hot city names into allCities. Message 12 then shows them.
 */
final class SearchCityLoadRunnable implements Runnable {

	final SearchCityActivity searchCityActivity;

	SearchCityLoadRunnable(SearchCityActivity searchcityactivity) {
		super();
		searchCityActivity = searchcityactivity;
	}

	@Override
	public void run() {
		List<City> cities = new CityDao(searchCityActivity.cityDatabase).getAllCities();
		Collections.sort(cities, new CitySortComparator(searchCityActivity));
		int[] counts = new int[searchCityActivity.letters.length];
		for (City city : cities) {
			int section = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(city.getSortKey().charAt(0));
			if (section != -1) {
				counts[section]++;
			}
		}
		for (String name : searchCityActivity.getResources().getStringArray(R.array.hot_cities)) {
			City city = new City();
			city.setName(name);
			searchCityActivity.allCities.add(city);
		}
		searchCityActivity.filteredCities = cities;
		searchCityActivity.letterPositions = counts;
		searchCityActivity.locationHelper = new LocationHelper(searchCityActivity.letters, counts);
		searchCityActivity.uiHandler.sendEmptyMessage(12);
	}
}
