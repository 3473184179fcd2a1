/*
 * Click handler that closes the tag results screen by finishing SearchTagResultActivity.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class SearchTagCloseListener implements View.OnClickListener {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SearchTagCloseListener(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	@Override
	public void onClick(View v) {
		searchTagResultActivity.finish();
	}
}
