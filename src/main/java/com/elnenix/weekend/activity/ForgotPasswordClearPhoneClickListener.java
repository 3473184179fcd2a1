/*
 * Clears the phone number field when clicked. ForgotPasswordPhoneWatcher then sees the empty text
 * and hides mCloseView.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ForgotPasswordClearPhoneClickListener implements View.OnClickListener {
	final ForgotPasswordActivity activity;

	public void onClick(View view) {
		this.activity.mPhoneView.setText(null);
	}

	ForgotPasswordClearPhoneClickListener(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
