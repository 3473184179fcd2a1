/*
 * Empties the card-number field when its clear control is tapped and restores the fill-in hint;
 * AddBankCardNumberWatcher then sees the empty text and hides the control.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.R;

final class AddBankCardClearNumberClick implements View.OnClickListener {
	
	private final AddBankCardActivity activity;

	AddBankCardClearNumberClick(AddBankCardActivity addBankCardActivity) {
		this.activity=addBankCardActivity;
	}

	@Override
	public void onClick(View v) {
		activity.textCard.setHint(activity.getString(R.string.hint_fill_bank_card));
		activity.textCard.setText("");
	}

	
}
