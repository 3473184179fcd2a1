/*
 * Reports a failed token request through onWeixinLoginFailed; the stored code and any cached token
 * are left as they are.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class LoginWeChatTokenErrorListener implements ErrorListener {
	final LoginActivity activity;

	public void onErrorResponse(VolleyError error) {
		this.activity.onWeixinLoginFailed();
	}

	LoginWeChatTokenErrorListener(LoginActivity activity) {
		this.activity = activity;
	}
}
