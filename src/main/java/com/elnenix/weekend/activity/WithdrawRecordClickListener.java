/*
 * Opens the withdrawal record screen from the income screen on click, with no extras and request
 * code 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class WithdrawRecordClickListener implements View.OnClickListener {

	final MyIncomeActivity activity;

	WithdrawRecordClickListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.launchActivity(WithdrawRecordActivity.class, null, 0);
	}

}
