/*
 * When the request fails, closes the activity's loginDialog and shows the Volley error message in
 * a short toast; the login screen stays open.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class LoginErrorListener implements ErrorListener {
	final LoginActivity activity;

	public void onErrorResponse(VolleyError error) {
		this.activity.loginDialog.cancel();
		Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
	}

	LoginErrorListener(LoginActivity activity) {
		this.activity = activity;
	}
}
