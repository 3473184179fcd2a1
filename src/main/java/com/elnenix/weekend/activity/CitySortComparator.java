/*
 * Orders City objects ascending by sort key, using the keys' compareTo. Both raw arguments are
 * cast to City, so a list holding any other type fails.
 */
package com.elnenix.weekend.activity;

import com.elnenix.weekend.entity.City;

import java.util.Comparator;

public final class CitySortComparator implements Comparator {
	
	final SearchCityActivity searchCityActivity;
	
	public CitySortComparator(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public int compare(Object first, Object second) {
		City firstCity = (City) first;
		City secondCity = (City) second;
		return firstCity.getSortKey().compareTo(secondCity.getSortKey());
	}

}
