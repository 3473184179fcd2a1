/*
 * Volley success callback for sending the verification code. It ignores the response, shows a
 * fixed toast and does not touch the countdown.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

final class PasswordSendSuccessListener implements
	com.android.volley.Response.Listener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordSendSuccessListener(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void onResponse(Object response) {
		Toast.makeText(setPasswordActivity.context, "发送成功",
				Toast.LENGTH_SHORT).show();
	}
}
