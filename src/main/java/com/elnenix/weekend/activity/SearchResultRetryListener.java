package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Click handler for the retry view; it delegates to the activity's static retrySearch helper.
 */
final class SearchResultRetryListener implements View.OnClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	

	SearchResultRetryListener(
			SearchResultByKeyActivity searchresultbykeyactivity) {
		super();
		searchResultByKeyActivity = searchresultbykeyactivity;
	}

	@Override
	public void onClick(View arg0) {
		SearchResultByKeyActivity.retrySearch(searchResultByKeyActivity);
	}
}
