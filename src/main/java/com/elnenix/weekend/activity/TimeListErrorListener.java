/*
 * On a failed time list request, hides the progress indicator and leaves the existing tickets and
 * times untouched.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TimeListErrorListener implements Response.ErrorListener {

	private final WantToJoinActivity activity;

	TimeListErrorListener(WantToJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		activity.progress.setVisibility(View.GONE);
	}
}
