/*
 * Forwards each tap to requestMessageCode of the held ForgotPasswordActivity, and the listener
 * keeps only that reference and adds no checks.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ForgotPasswordGetCodeClickListener implements View.OnClickListener {
	final ForgotPasswordActivity activity;

	public void onClick(View view) {
		this.activity.requestMessageCode();
	}

	ForgotPasswordGetCodeClickListener(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
