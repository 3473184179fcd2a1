package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Click handler for the search button; it delegates to the activity's static openSearch helper.
 */
final class SearchBarOpenListener implements View.OnClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	

	SearchBarOpenListener(
			SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	@Override
	public void onClick(View v) {
		SearchResultByKeyActivity.openSearch(searchResultByKeyActivity);
	}
}
