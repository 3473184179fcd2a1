/*
 * After a successful feedback submission, shows a fixed confirmation toast and then leaves the
 * screen through onBackPressed, whatever the response contains.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.Listener;

final class FeedbackResponseListener implements Listener {
	final FeedbackActivity activity;

	public void onResponse(Object response) {
		Toast.makeText(this.activity.context, "反馈成功", Toast.LENGTH_SHORT).show();
		this.activity.onBackPressed();
	}

	FeedbackResponseListener(FeedbackActivity activity) {
		this.activity = activity;
	}
}
