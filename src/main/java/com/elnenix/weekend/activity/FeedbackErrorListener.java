/*
 * Shows the Volley error message in a short toast when a feedback submission fails. Unlike the
 * success path in FeedbackResponseListener, it does not leave the screen.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class FeedbackErrorListener implements ErrorListener {
	final FeedbackActivity activity;

	public void onErrorResponse(VolleyError error) {
		Toast.makeText(this.activity.context, error.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}

	FeedbackErrorListener(FeedbackActivity activity) {
		this.activity = activity;
	}
}
