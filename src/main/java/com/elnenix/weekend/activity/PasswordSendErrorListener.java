package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

final class PasswordSendErrorListener implements
	com.android.volley.Response.ErrorListener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordSendErrorListener(SetPasswordActivity setpasswordactivity) {
		super();
		setPasswordActivity = setpasswordactivity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		// The get-code button is reset before the error toast, so the user can request another
		// code.
		SetPasswordActivity.resetCountdown(setPasswordActivity);
		Toast.makeText(setPasswordActivity.context,
				arg0.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}
}
