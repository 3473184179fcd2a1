/*
 * Shows the message of a failed user info update as a short toast; the cached user info is left
 * unchanged.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoUpdateErrorListener implements Response.ErrorListener {

	private final UserInfoActivity activity;

	UserInfoUpdateErrorListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		Toast.makeText(activity.context, error.getMessage(), Toast.LENGTH_SHORT).show();
	}
}
