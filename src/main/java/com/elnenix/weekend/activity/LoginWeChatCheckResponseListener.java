/*
 * Decides the next step of the third-party login from the errcode in the check response.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;

import com.android.volley.Response.Listener;
import com.elnenix.weekend.util.PrefStore;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginWeChatCheckResponseListener implements Listener {
	final LoginActivity activity;

	public void onResponse(Object response) {
		JSONObject json = (JSONObject) response;
		try {
			// An errcode of 0 goes straight to requestWeixinUserInfo. Any other value falls back
			// to requestWeixinToken with the stored WeiXinCode, or to sendWeixinAuthRequest when
			// no code is stored. A missing errcode ends in onWeixinLoginFailed.
			if (json.getString("errcode").equals("0")) {
				this.activity.requestWeixinUserInfo();
			} else {
				// Reuse a stored authorization code if there is one
				String weixinCode = PrefStore.getString2("WeiXinCode", "");
				if (!TextUtils.isEmpty(weixinCode)) {
					this.activity.requestWeixinToken(weixinCode);
				} else {
					this.activity.sendWeixinAuthRequest();
				}
			}
		} catch (JSONException e) {
			this.activity.onWeixinLoginFailed();
			e.printStackTrace();
		}
	}

	LoginWeChatCheckResponseListener(LoginActivity activity) {

		this.activity = activity;
	}
}
