/*
 * After a successful update, confirms it with a toast and writes the activity's current user info
 * into the "userInfo" cache. The load listener writes that same key, and the comment listener
 * reads it.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.util.CacheHelper;

final class UserInfoUpdateSuccessListener implements Response.Listener<com.google.gson.JsonObject> {

	private final UserInfoActivity activity;

	UserInfoUpdateSuccessListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(com.google.gson.JsonObject response) {
		Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
		CacheHelper.putObject("userInfo", activity.userInfo);
	}
}
