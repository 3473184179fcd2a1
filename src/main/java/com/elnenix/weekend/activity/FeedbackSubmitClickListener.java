/*
 * Forwards a click to the static FeedbackActivity.submitFeedback for this listener's activity; the
 * clicked view itself is ignored.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class FeedbackSubmitClickListener implements View.OnClickListener {
	final FeedbackActivity activity;

	public void onClick(View view) {
		FeedbackActivity.submitFeedback(this.activity);
	}

	FeedbackSubmitClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}
}
