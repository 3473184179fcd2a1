package com.elnenix.weekend.activity;

import com.android.volley.Response;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

/**
 * Saves the first returned image as the new head icon, and tells the caller the header changed.
 */
final class UserInfoAvatarSuccessListener implements Response.Listener<com.google.gson.JsonObject> {

	private final UserInfoActivity activity;

	UserInfoAvatarSuccessListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(com.google.gson.JsonObject response) {
		ArrayList<String> image = JsonUtils.toStringList(response.get("images"));
		// Only the first entry is used, even if the response lists more than one image.
		activity.userInfo.setHead_icon(image.get(0));
		activity.headerUpdated = true;
		activity.saveUserInfo();
	}
}
