package com.elnenix.weekend.activity;

import com.google.gson.JsonObject;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class SearchResultResponseListener implements
	com.android.volley.Response.Listener {

	final SearchResultByKeyActivity searchResultByKeyActivity;
	
	SearchResultResponseListener(
			SearchResultByKeyActivity searchresultbykeyactivity) {
		super();
		searchResultByKeyActivity = searchresultbykeyactivity;
	}

	public void onResponse(Object obj) {
		ArrayList arraylist = JsonUtils.fromJsonArray(
				((JsonObject) obj).getAsJsonArray("activeList"),
				Activity.class);
		// Results are appended to earlier ones. Message 18 then hides the progress view and shows
		// the list or the no-result view.
		searchResultByKeyActivity.activities.addAll(arraylist);
		searchResultByKeyActivity.handler.sendEmptyMessage(18);
	}
}
