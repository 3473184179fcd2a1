/*
 * Volley error callback for the keyword search. It adds no results and posts message code 18 to
 * the activity's handler, the same code SearchResultResponseListener sends.
 */
package com.elnenix.weekend.activity;

import com.android.volley.VolleyError;

final class SearchResultErrorListener implements com.android.volley.Response.ErrorListener {
	
	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchResultErrorListener(SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		searchResultByKeyActivity.handler.sendEmptyMessage(18);
	}
}
