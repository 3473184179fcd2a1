/*
 * Moves on to password reset by calling the activity's goToResetPassword when the attached view is
 * clicked.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ForgotPasswordVerifyClickListener implements View.OnClickListener {
	final ForgotPasswordActivity activity;

	public void onClick(View view) {
		this.activity.goToResetPassword();
	}

	ForgotPasswordVerifyClickListener(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
