/*
 * Volley error callback on SetPasswordActivity that only toasts the error's message. Unlike
 * PasswordSendErrorListener, it leaves the countdown alone and the screen open.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

final class PasswordErrorListener implements
	com.android.volley.Response.ErrorListener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordErrorListener(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(setPasswordActivity.context, error.getMessage(),
				Toast.LENGTH_SHORT).show();
	}
}
