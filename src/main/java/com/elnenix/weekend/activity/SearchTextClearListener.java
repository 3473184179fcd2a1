/*
 * Click handler for the clear button of the keyword search box. It empties the text and resets the
 * hint to the search_act string.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;

final class SearchTextClearListener implements View.OnClickListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchTextClearListener(
			SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// setText("") fires any TextWatcher attached to the box.
		searchResultByKeyActivity.searchTextview.setText("");
		searchResultByKeyActivity.searchTextview
				.setHint(searchResultByKeyActivity.getString(R.string.search_act));
	}
}
