/*
 * Closes the income screen on click, returning to the screen below it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	final MyIncomeActivity activity;

	FinishClickListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
