/*
 * On a successful code request, shows a fixed confirmation toast. The response body is not read
 * and the countdown keeps running.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.Listener;

final class ForgotPasswordResponseListener implements Listener {
	final ForgotPasswordActivity activity;

	public void onResponse(Object response) {
		Toast.makeText(this.activity.context, "发送成功", Toast.LENGTH_SHORT).show();
	}

	ForgotPasswordResponseListener(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
