package com.elnenix.weekend.activity;

/**
 * Copies the city database out of the assets on a worker thread; copyAsset reports 10 or 11.
 */
final class SearchCityCopyDbRunnable implements Runnable {

	final SearchCityActivity searchCityActivity;

	SearchCityCopyDbRunnable(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public void run() {
		SearchCityActivity.copyAsset(searchCityActivity, "yeecare.db");
	}
}
