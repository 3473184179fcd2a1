/*
 * Closes the bank card screen when the attached view is clicked, by finishing the activity.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class AddBankCardBackClickListener implements View.OnClickListener {

	private final AddBankCardActivity activity;

	AddBankCardBackClickListener(AddBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
