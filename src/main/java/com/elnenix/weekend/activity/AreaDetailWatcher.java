/*
 * Shows the clear button beside the bank area-detail field only while that field holds non-blank
 * text. The other two watcher callbacks do nothing.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class AreaDetailWatcher implements TextWatcher {

	final AddBankCardActivity activity;

	AreaDetailWatcher(AddBankCardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Reads the field itself rather than s, and trims it, so input of only spaces counts as
		// empty and keeps the clear button hidden.
		if (TextUtils.isEmpty(activity.textAreaDeail.getEditableText().toString().trim())) {
			activity.closeBankAreaDetail.setVisibility(View.GONE);
		} else {
			activity.closeBankAreaDetail.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

}
