/*
 * Turns the loaded user info response into a UserInfo, shows it, and caches it under "userInfo".
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

final class UserInfoLoadSuccessListener implements Response.Listener<com.google.gson.JsonObject> {

	private final UserInfoActivity activity;

	UserInfoLoadSuccessListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(com.google.gson.JsonObject response) {
		// The field is replaced even when parsing yields null; in that case the views and the
		// cache are left as they were.
		activity.userInfo = JsonUtils.fromJsonElement(response, UserInfo.class);
		if (activity.userInfo != null) {
			activity.updateViews();
			CacheHelper.putObject("userInfo", activity.userInfo);
		}
	}
}
