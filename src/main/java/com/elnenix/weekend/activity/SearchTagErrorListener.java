/*
 * Volley error callback for the tag search. It posts message code 18 to the handler and shows the
 * empty view if no activities are loaded.
 */
package com.elnenix.weekend.activity;

import com.android.volley.VolleyError;

final class SearchTagErrorListener implements
	com.android.volley.Response.ErrorListener {
	
	final SearchTagResultActivity searchTagResultActivity;
	
	SearchTagErrorListener(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		searchTagResultActivity.handler.sendEmptyMessage(18);
		// Activities loaded from earlier pages stay visible after a failed request.
		if (searchTagResultActivity.activities.size() == 0) {
			SearchTagResultActivity.showEmptyView(searchTagResultActivity);
		}
	}
}
