/*
 * Shows mCloseView only while the phone field holds text, checking again after every edit.
 */
package com.elnenix.weekend.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

final class ForgotPasswordPhoneWatcher implements TextWatcher {
	final ForgotPasswordActivity activity;

	public void afterTextChanged(Editable editable) {
		// Checks the activity's phone field rather than the Editable it is passed.
		// TextUtils.isEmpty treats both null and empty text as empty, which hides the view.
		if (TextUtils.isEmpty(this.activity.mPhoneView.getText()))
			this.activity.mCloseView.setVisibility(View.GONE);
		else
			this.activity.mCloseView.setVisibility(View.VISIBLE);
	}

	/**
	 * Only afterTextChanged acts; this callback and onTextChanged do nothing.
	 */
	public void beforeTextChanged(CharSequence text,
			int start, int count, int after) {
	}

	public void onTextChanged(CharSequence text, int start,
			int before, int count) {
	}

	ForgotPasswordPhoneWatcher(ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
