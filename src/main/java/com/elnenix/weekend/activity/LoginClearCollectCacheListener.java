/*
 * On any successful response, overwrites the collect_native_activty entry in the WeekEndCache
 * store with an empty string; the response body is not read.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response.Listener;
import com.elnenix.weekend.WeekEndApplication;
import com.elnenix.weekend.util.CacheStore;

final class LoginClearCollectCacheListener implements Listener {
	final LoginActivity activity;

	public void onResponse(Object response) {
		// Uses the application context, so the write does not depend on the activity.
		CacheStore.get(WeekEndApplication.getAppContext(), "WeekEndCache")
				.write("collect_native_activty", "");
	}

	LoginClearCollectCacheListener(LoginActivity activity) {
		this.activity = activity;
	}
}
