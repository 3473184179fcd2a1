/*
 * Parses a token response into a new WeiXinToken on the activity, caches it as WeiXinToken and
 * then continues with requestWeixinUserInfo.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.WeiXinToken;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.PrefStore;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginWeChatTokenResponseListener implements Listener {
	final LoginActivity activity;

	public void onResponse(Object response) {
		JSONObject json = (JSONObject) response;
		// All five keys are required. getString throws on any missing key, and the catch block
		// then runs before the cache write and before the user info request.
		try {
			this.activity.weixinToken = new WeiXinToken();
			this.activity.weixinToken.setAccessToken(json
					.getString("access_token"));
			this.activity.weixinToken.setExpiresIn(json
					.getString("expires_in"));
			this.activity.weixinToken.setRefreshToken(json
					.getString("refresh_token"));
			this.activity.weixinToken.setOpenid(json
					.getString("openid"));
			this.activity.weixinToken
					.setScope(json.getString("scope"));
			CacheHelper.putObject("WeiXinToken", this.activity.weixinToken);
			this.activity.requestWeixinUserInfo();
		} catch (JSONException e) {
			// Clearing WeiXinCode makes the next check response skip requestWeixinToken and call
			// sendWeixinAuthRequest instead of reusing this code.
			PrefStore.putString2("WeiXinCode", "");
			this.activity.onWeixinLoginFailed();
			e.printStackTrace();
		}
	}

	LoginWeChatTokenResponseListener(LoginActivity activity) {
		this.activity = activity;
	}
}
