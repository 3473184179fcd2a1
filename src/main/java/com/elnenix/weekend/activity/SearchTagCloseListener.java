package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Click handler that finishes the tag search result screen.
 */
final class SearchTagCloseListener implements View.OnClickListener {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SearchTagCloseListener(SearchTagResultActivity searchtagresultactivity) {
		super();
		searchTagResultActivity = searchtagresultactivity;
	}

	@Override
	public void onClick(View arg0) {
		searchTagResultActivity.finish();
	}
}
