package com.elnenix.weekend.activity;

import com.android.volley.Response;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

/**
 * Hides the avatar progress view, then saves the first returned image as the new head icon.
 */
final class UserInfoAvatarSuccessListener implements Response.Listener<com.a.a.w> {

	private final UserInfoActivity activity;

	UserInfoAvatarSuccessListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(com.a.a.w response) {
		activity.hideAvatarProgress();
		ArrayList<String> image = JsonUtils.toStringList(response.a("images"));
		// Only the first entry is used, even if the response lists more than one image.
		activity.userInfo.setHead_icon(image.get(0));
		activity.saveUserInfo();
	}
}
