/*
 * Opens the income rule screen from the income screen when clicked, with no extras and request
 * code 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class IncomeRuleClickListener implements View.OnClickListener {

	final MyIncomeActivity activity;

	IncomeRuleClickListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.launchActivity(InComeRuleActivity.class, null, 0);
	}

}
