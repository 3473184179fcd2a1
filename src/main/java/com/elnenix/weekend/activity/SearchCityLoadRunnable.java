package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;
import com.elnenix.weekend.database.CityDao;
import com.elnenix.weekend.entity.City;
import com.elnenix.weekend.view.CitySectionIndexer;

import java.util.Collections;
import java.util.List;

/**
 * Reads the cities off the UI thread: sorted by sort key into filteredCities, counted per letter
 * into letterPositions, and the hot city names into allCities. Message 12 then shows them.
 */
final class SearchCityLoadRunnable implements Runnable {

	final SearchCityActivity searchCityActivity;

	SearchCityLoadRunnable(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	/**
	 * Sorts the cities the list shows by sort key and indexes them per letter, for the list's
	 * section titles and the letter bar.
	 */
	static CitySectionIndexer index(SearchCityActivity activity, List<City> cities) {
		Collections.sort(cities, new CitySortComparator(activity));
		int[] counts = new int[activity.letters.length];
		for (City city : cities) {
			int section = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".indexOf(city.getSortKey().charAt(0));
			if (section != -1) {
				counts[section]++;
			}
		}
		activity.letterPositions = counts;
		activity.locationHelper = new CitySectionIndexer(activity.letters, counts);
		return activity.locationHelper;
	}

	@Override
	public void run() {
		List<City> cities = new CityDao(searchCityActivity.cityDatabase).getAllCities();
		for (String name : searchCityActivity.getResources().getStringArray(R.array.hot_cities)) {
			City city = new City();
			city.setName(name);
			searchCityActivity.allCities.add(city);
		}
		index(searchCityActivity, cities);
		searchCityActivity.filteredCities = cities;
		searchCityActivity.uiHandler.sendEmptyMessage(12);
	}
}
