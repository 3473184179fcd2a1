/*
 * On a failed system message request, hides the progress indicator so it does not keep showing;
 * nothing else changes.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SystemMessageErrorListener implements Response.ErrorListener {

	private final SystemMessageDetail activity;

	SystemMessageErrorListener(SystemMessageDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		activity.progress.setVisibility(View.GONE);
	}
}
