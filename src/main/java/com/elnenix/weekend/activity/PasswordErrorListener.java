package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.VolleyError;

final class PasswordErrorListener implements
	com.android.volley.Response.ErrorListener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordErrorListener(SetPasswordActivity setpasswordactivity) {
		super();
		setPasswordActivity = setpasswordactivity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		// Shows the Volley error message as a toast; the screen stays open after a failure.
		Toast.makeText(setPasswordActivity.context, arg0.getMessage(),
				Toast.LENGTH_SHORT).show();
	}
}
