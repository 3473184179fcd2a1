/*
 * Parses a user info response for the income screen and caches it under the userInfo key, where
 * WithdrawClickListener reads it. A null parse caches nothing.
 */
package com.elnenix.weekend.activity;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

final class UserInfoListener implements Response.Listener<Object> {

	final MyIncomeActivity activity;

	UserInfoListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		UserInfo userInfo = JsonUtils.fromJsonElement((JsonObject) response, UserInfo.class);
		if (userInfo != null) {
			CacheHelper.putObject("userInfo", userInfo);
		}
	}

}
