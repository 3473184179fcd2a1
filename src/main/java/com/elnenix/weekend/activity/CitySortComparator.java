package com.elnenix.weekend.activity;

import com.elnenix.weekend.entity.City;

import java.util.Comparator;

public final class CitySortComparator implements Comparator {
	
	final SearchCityActivity searchCityActivity;
	
	public CitySortComparator(SearchCityActivity searchcityactivity) {
		super();
		searchCityActivity = searchcityactivity;
	}

	@Override
	public int compare(Object obj, Object obj1) {
		City city = (City) obj;
		City city1 = (City) obj1;
		// Orders cities by sort key. A null sort key on the first city throws
		// NullPointerException.
		return city.getSortKey().compareTo(city1.getSortKey());
	}

}
