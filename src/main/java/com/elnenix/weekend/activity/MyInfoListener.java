package com.elnenix.weekend.activity;

import android.text.TextUtils;

import com.a.a.w;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

/**
 * Caches the user parsed from the full response text.
 */
final class MyInfoListener implements Listener<Object> {

	final OrderSuccessActivity activity;

	MyInfoListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		w json = (w) response;
		if (json != null && !TextUtils.isEmpty(json.toString())) {

			MyInfo userInfo = JsonUtils.fromJson(json.toString(), MyInfo.class);
			if (userInfo != null) {
				// Uses the same "userInfo" key that UserInfoListener fills with a UserInfo.
				CacheHelper.putObject("userInfo", userInfo);
			}

		}
	}

}
