/*
 * Opens the bank card list screen from the income screen on click, with no extras and request code
 * 0.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class BankCardListClickListener implements View.OnClickListener {

	final MyIncomeActivity activity;

	BankCardListClickListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.launchActivity(MyBankCardListActivity.class, null, 0);
	}

}
