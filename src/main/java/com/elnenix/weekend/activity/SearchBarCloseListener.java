package com.elnenix.weekend.activity;

import android.view.View;

final class SearchBarCloseListener implements View.OnClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchBarCloseListener(
			SearchResultByKeyActivity searchresultbykeyactivity) {
		super();
		searchResultByKeyActivity = searchresultbykeyactivity;
	}

	@Override
	public void onClick(View arg0) {
		// This click closes the search; nothing is opened here.
		searchResultByKeyActivity.closeSearch();
	}
}
