/*
 * Click handler that leaves the city search screen by finishing SearchCityActivity; no result is
 * set here.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class SearchCityCloseListener implements View.OnClickListener {
	
	final SearchCityActivity searchCityActivity;
	
	SearchCityCloseListener(SearchCityActivity activity) {
		super();
		searchCityActivity = activity;
	}

	@Override
	public void onClick(View v) {
		searchCityActivity.finish();
		
	}
}
