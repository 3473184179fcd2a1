/*
 * Closes the expenditure detail screen by calling finish on the activity when the attached view is
 * clicked.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ExpenditureDetailBackClickListener implements View.OnClickListener {
	final ExpenditureDetailActivity activity;

	public void onClick(View view) {
		this.activity.finish();
	}

	ExpenditureDetailBackClickListener(
			ExpenditureDetailActivity activity) {
		this.activity = activity;
	}
}
