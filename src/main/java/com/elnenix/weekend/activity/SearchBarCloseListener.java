/*
 * Click handler that closes the search bar by calling closeSearch on SearchResultByKeyActivity;
 * the clicked view is ignored.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class SearchBarCloseListener implements View.OnClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchBarCloseListener(
			SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	@Override
	public void onClick(View v) {
		searchResultByKeyActivity.closeSearch();
	}
}
