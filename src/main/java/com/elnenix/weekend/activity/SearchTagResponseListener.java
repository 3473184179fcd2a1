/*
 * Volley success callback for the tag search. It logs the raw JSON, appends the parsed
 * "activeList" activities and posts message code 18. It then advances pageIndex and shows or hides
 * the empty view, depending on whether any activity is loaded.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class SearchTagResponseListener implements Response.Listener {

	final SearchTagResultActivity searchTagResultActivity;

	SearchTagResponseListener(SearchTagResultActivity activity) {
		super();
		searchTagResultActivity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JsonObject jsonmap = (JsonObject) response;
		Log.w("dev", jsonmap.toString());
		ArrayList results = JsonUtils.fromJsonArray(
				jsonmap.getAsJsonArray("activeList"),
				Activity.class);
		searchTagResultActivity.activities.addAll(results);
		searchTagResultActivity.handler.sendEmptyMessage(18);
		// pageIndex advances on every success, even when the page came back empty, so the next
		// load asks for the following page.
		searchTagResultActivity.pageIndex++;
		// This checks the accumulated list, not just this page, so an empty later page keeps
		// earlier rows shown.
		if (searchTagResultActivity.activities.size() == 0) {
			SearchTagResultActivity.showEmptyView(searchTagResultActivity);
		} else {
			SearchTagResultActivity.hideEmptyView(searchTagResultActivity);
		}
	}
}
