/*
 * Shows the card-owner clear control only while the owner field holds non-blank text, and checks
 * again after every edit. Only afterTextChanged does any work.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class AddBankCardOwnerWatcher implements TextWatcher {
	
	private final AddBankCardActivity activity;

	AddBankCardOwnerWatcher(AddBankCardActivity addBankCardActivity) {
		this.activity=addBankCardActivity;
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}
	@Override
	public void afterTextChanged(Editable s) {
		// The text is read from textOwner instead of s. Because of trim(), a field of only spaces
		// counts as empty: "  " sets GONE, while " A" sets VISIBLE.
		if (TextUtils.isEmpty(activity.textOwner.getEditableText().toString().trim())) {
			activity.closeBankOwner.setVisibility(View.GONE);
		} else {
			activity.closeBankOwner.setVisibility(View.VISIBLE);
		}
	}

}
