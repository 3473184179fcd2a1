/*
 * Builds a LoginUserInfo of type 1 from the user info response and passes it to thirdPartyLogin.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.LoginUserInfo;
import com.elnenix.weekend.util.Md5Util;

import org.json.JSONException;
import org.json.JSONObject;

final class LoginWeChatUserInfoResponseListener implements Listener {
	final LoginActivity activity;

	public void onResponse(Object response) {
		JSONObject json = (JSONObject) response;
		try {
			String openId = json.getString("openid");
			LoginUserInfo loginUserInfo = new LoginUserInfo();
			loginUserInfo.setType("1");
			loginUserInfo.setOpenId(openId);
			loginUserInfo
					.setNickname(json.getString("nickname"));
			loginUserInfo.setHeadicon(json
					.getString("headimgurl"));
			// Only a sex value of "1" maps to 1; every other value, including "0" and "2", maps to
			// 0.
			if (json.getString("sex").equals("1")) {
				loginUserInfo.setSex("1");
			} else {
				loginUserInfo.setSex("0");
			}

			// The signature is Md5Util.md5 of the openid placed between two fixed strings, so it
			// depends only on the openid.
			String signature = Md5Util
					.md5(new StringBuilder("SALT_PREFIX").append(openId)
							.append("SALT_SUFFIX").toString());
			loginUserInfo.setSignature(signature);
			this.activity.thirdPartyLogin(loginUserInfo);

		} catch (JSONException e) {
			this.activity.onWeixinLoginFailed();
			e.printStackTrace();
		}

	}

	LoginWeChatUserInfoResponseListener(LoginActivity activity) {
		this.activity = activity;
	}
}
