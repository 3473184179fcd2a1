/*
 * Forwards every text change in the keyword search box to
 * SearchResultByKeyActivity.onSearchTextChanged.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextWatcher;

final class SearchTextWatcher implements TextWatcher {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;

	SearchTextWatcher(SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	/**
	 * All three TextWatcher callbacks call the same helper, so a single edit triggers it three
	 * times: before, during and after the change.
	 */
	@Override
	public void afterTextChanged(Editable s) {
		SearchResultByKeyActivity.onSearchTextChanged(searchResultByKeyActivity);		
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		SearchResultByKeyActivity.onSearchTextChanged(searchResultByKeyActivity);
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		SearchResultByKeyActivity.onSearchTextChanged(searchResultByKeyActivity);
	}
}
