/*
 * Handles the keyword search screen's loading messages on the handler's thread: 17 shows the
 * progress view, and 18 hides it, then refreshes and shows the result list or shows the no-result
 * view. Returning false lets the Handler's own handleMessage run too.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class SearchResultHandlerCallback implements Handler.Callback {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchResultHandlerCallback(SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// 17: loading started, 18: loading finished
		switch (msg.what) {
		case 17:
			searchResultByKeyActivity.progress.setVisibility(View.VISIBLE);
			break;

		case 18:
			searchResultByKeyActivity.progress.setVisibility(View.GONE);
			// An empty activities list leaves the adapter untouched and shows the no-result view.
			if (searchResultByKeyActivity.activities.size() > 0) {
				searchResultByKeyActivity.resultAdapter.notifyDataSetChanged();
				SearchResultByKeyActivity
						.showResultList(searchResultByKeyActivity);
			} else {
				SearchResultByKeyActivity
						.showNoResult(searchResultByKeyActivity);
			}
			break;
		}

		return false;
	}

}
