/*
 * Completes a login. The response becomes a UserInfo, whose checkuid is saved to PrefStore and
 * which is cached as userInfo. Any locally collected activity ids are sent through
 * collectActivity, and the screen finishes with result code 102.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;
import com.elnenix.weekend.util.PrefStore;

final class LoginResponseListener implements Listener {
	final LoginActivity activity;

	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		UserInfo userInfo = JsonUtils.fromJsonElement(
				json, UserInfo.class);
		PrefStore.putString2("checkuid", userInfo.getCheckuid());
		CacheHelper.putObject("userInfo", userInfo);
		// Ids are pushed only when the cached string is non-empty; either way the login screen
		// then closes.
		String collectIds = CacheHelper.getCollectActivityIds();
		if (!TextUtils.isEmpty(collectIds)) {
			this.activity.collectActivity(collectIds);
		}

		Intent intent = new Intent(this.activity, MainActivity.class);
		// The caller receives result code 102 with a MainActivity intent once finish closes this
		// screen.
		this.activity.setResult(102, intent);
		this.activity.finish();

	}

	LoginResponseListener(LoginActivity activity) {
		this.activity = activity;
	}
}
