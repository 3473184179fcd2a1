/*
 * Opens the expenditure detail screen from the income screen when clicked, with no extras and
 * request code 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ExpenditureDetailClickListener implements View.OnClickListener {

	final MyIncomeActivity activity;

	ExpenditureDetailClickListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.launchActivity(ExpenditureDetailActivity.class, null, 0);
	}

}
