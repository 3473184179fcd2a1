/*
 * Handles the tag search screen's loading messages: 17 shows the progress view, and 18 hides it,
 * ends the list's refresh and redraws its rows, even when nothing new came back. Other message
 * codes are ignored.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class SearchTagHandlerCallback implements Handler.Callback {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SearchTagHandlerCallback(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	@Override
	public boolean handleMessage(Message msg) {
		
		// 17: loading started, 18: loading finished
		switch (msg.what) {
		case 17:
			searchTagResultActivity.progress.setVisibility(View.VISIBLE);
			break;

		case 18:
			searchTagResultActivity.progress.setVisibility(View.GONE);
			searchTagResultActivity.list.refreshComplete();

			searchTagResultActivity.resultAdapter.notifyDataSetChanged();
			break;
		}
		return false;
	}
}
