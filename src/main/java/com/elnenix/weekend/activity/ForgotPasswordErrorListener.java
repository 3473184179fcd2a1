/*
 * When the code request fails, shows the error message in a toast and sets countdownSeconds to 0.
 * The next countdown run therefore restores the button instead of ticking further.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class ForgotPasswordErrorListener implements ErrorListener {
	final ForgotPasswordActivity activity;

	public void onErrorResponse(VolleyError error) {
		this.activity.countdownSeconds = 0;
		Toast.makeText(this.activity.context, error.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}

	ForgotPasswordErrorListener(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
