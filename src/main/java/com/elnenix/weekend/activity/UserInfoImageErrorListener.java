/*
 * Shows the message of a failed image request as a short toast on the user info screen, using the
 * activity's context field.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoImageErrorListener implements Response.ErrorListener {

	private final UserInfoActivity activity;

	UserInfoImageErrorListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		Toast.makeText(activity.context, error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
