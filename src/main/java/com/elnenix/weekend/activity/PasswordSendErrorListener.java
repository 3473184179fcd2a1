/*
 * Volley error callback for sending the verification code. It first resets the activity's
 * countdown through resetCountdown, then toasts the error's message.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

final class PasswordSendErrorListener implements
	com.android.volley.Response.ErrorListener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordSendErrorListener(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		SetPasswordActivity.resetCountdown(setPasswordActivity);
		Toast.makeText(setPasswordActivity.context,
				error.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}
}
