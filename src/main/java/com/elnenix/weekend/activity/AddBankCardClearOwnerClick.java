/*
 * Empties the card-owner field when its clear control is tapped and restores the fill-in hint;
 * AddBankCardOwnerWatcher then sees the empty text and hides the control.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;

final class AddBankCardClearOwnerClick implements View.OnClickListener {
	
	private final AddBankCardActivity activity;

	AddBankCardClearOwnerClick(AddBankCardActivity addBankCardActivity) {
		this.activity=addBankCardActivity;
	}

	@Override
	public void onClick(View v) {
		activity.textOwner.setHint(activity.getString(R.string.hint_fill_bank_owner));
		activity.textOwner.setText("");
	}

	
}
