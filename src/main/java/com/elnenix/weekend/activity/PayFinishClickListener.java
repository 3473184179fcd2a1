/*
 * Closes the pay style screen on click, returning to the screen that opened it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class PayFinishClickListener implements View.OnClickListener {
	final PayStyleActivity activity;

	PayFinishClickListener(PayStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
