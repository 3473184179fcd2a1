/*
 * Refreshes the cached user profile for the withdraw-success screen. The response is turned back
 * into a JSON string, parsed into MyInfo, and stored under the "userInfo" cache key. A null
 * response or a null parse result leaves the cache as it was and shows nothing.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;

import com.android.volley.Response;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.JsonUtils;

/**加载用户信息成功后监听器
 */
final class WithdrawSuccessUserInfoListener implements Response.Listener<com.google.gson.JsonObject> {
	
	private final WithdrawSuccess activity;

	WithdrawSuccessUserInfoListener(WithdrawSuccess withdrawSuccess) {
		this.activity=withdrawSuccess;
	}

	@Override
	public void onResponse(com.google.gson.JsonObject response) {
		if (response != null) {
			if (!TextUtils.isEmpty(response.toString())) {
				// Parsing goes through the string form because JsonUtils.fromJson takes text, not
				// a JsonObject.
				MyInfo m = JsonUtils.fromJson(response.toString(), MyInfo.class);
				if (m != null) {
					CacheHelper.putObject("userInfo", m);
				}
			}
		}
		
	}

}
