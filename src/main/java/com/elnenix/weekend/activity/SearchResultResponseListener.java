/*
 * Volley success callback for the keyword search. It parses the "activeList" array into Activity
 * objects, appends them to the activity's list and posts message code 18 to its handler.
 */
package com.elnenix.weekend.activity;

import com.google.gson.JsonObject;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class SearchResultResponseListener implements
	com.android.volley.Response.Listener {

	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchResultResponseListener(
			SearchResultByKeyActivity activity) {
		super();
		searchResultByKeyActivity = activity;
	}

	public void onResponse(Object response) {
		// The cast requires the response to be a JsonObject that holds an "activeList" array.
		ArrayList results = JsonUtils.fromJsonArray(
				((JsonObject) response).getAsJsonArray("activeList"),
				Activity.class);
		// Results are appended, so they accumulate unless the list is cleared elsewhere.
		searchResultByKeyActivity.activities.addAll(results);
		searchResultByKeyActivity.handler.sendEmptyMessage(18);
	}
}
