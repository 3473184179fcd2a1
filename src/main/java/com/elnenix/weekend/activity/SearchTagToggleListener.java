package com.elnenix.weekend.activity;

import android.view.View;

final class SearchTagToggleListener implements View.OnClickListener {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SearchTagToggleListener(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	@Override
	public void onClick(View v) {
		// sortListHidden tracks whether the sort list is hidden: true shows it on the next click, false
		// hides it.
		if (searchTagResultActivity.sortListHidden) {
			SearchTagResultActivity.showSortList(searchTagResultActivity);
			searchTagResultActivity.sortListHidden = false;
		} else {
			searchTagResultActivity.hideSortList();
			searchTagResultActivity.sortListHidden = true;
		}
	}
}
