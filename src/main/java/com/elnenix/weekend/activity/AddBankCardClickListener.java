/*
 * Forwards any tap on the view it is set on to submitBankCard of the held activity, and keeps no
 * state of its own.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Submits the new bank card form.
 */
final class AddBankCardClickListener implements View.OnClickListener {

	private final AddBankCardActivity activity;

	AddBankCardClickListener(AddBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.submitBankCard();
	}
}
