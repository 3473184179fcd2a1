/*
 * Caches user info after a response reaches the order success screen. The JSON is turned back into
 * text, parsed as MyInfo and stored under the userInfo key.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

final class MyInfoListener implements Listener<Object> {

	final OrderSuccessActivity activity;

	MyInfoListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		if (json != null && !TextUtils.isEmpty(json.toString())) {

			MyInfo userInfo = JsonUtils.fromJson(json.toString(), MyInfo.class);
			if (userInfo != null) {
				// The userInfo key is also written by UserInfoListener, with a UserInfo object,
				// and read by WithdrawClickListener.
				CacheHelper.putObject("userInfo", userInfo);
			}

		}
	}

}
