/*
 * Handles the keyboard's search action in the keyword search box. An empty box closes the search
 * bar. Otherwise the query is saved to history, the keyboard is hidden, the activity is finished
 * and searchByKey runs with the trimmed text.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchEditorActionListener(
			SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Any other action id passes through with no effect.
		if (actionId == EditorInfo.IME_ACTION_SEARCH) {
			// Emptiness is checked on the untrimmed text, so a box holding only spaces goes on to
			// search with an empty trimmed key.
			if (TextUtils.isEmpty(searchResultByKeyActivity.searchTextview.getEditableText().toString())) {
				searchResultByKeyActivity.closeSearch();
			} else {
				SearchResultByKeyActivity.saveSearchHistory(searchResultByKeyActivity);
				searchResultByKeyActivity.hideKeyboard(searchResultByKeyActivity);
				searchResultByKeyActivity.finish();
				// searchByKey runs after finish() and reads the text again from the view, which
				// this activity still holds.
				SearchResultByKeyActivity.searchByKey(searchResultByKeyActivity, 
						searchResultByKeyActivity.searchTextview.getEditableText()
						.toString().trim());
			}
		}

		// Returning false lets the editor also apply its default handling of the action.
		return false;
	}
}
