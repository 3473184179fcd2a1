package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Click handler that closes the city search screen by finishing its activity.
 */
final class SearchCityCloseListener implements View.OnClickListener {
	
	final SearchCityActivity searchCityActivity;
	
	SearchCityCloseListener(SearchCityActivity searchcityactivity) {
		super();
		searchCityActivity = searchcityactivity;
	}

	@Override
	public void onClick(View arg0) {
		searchCityActivity.finish();
		
	}
}
