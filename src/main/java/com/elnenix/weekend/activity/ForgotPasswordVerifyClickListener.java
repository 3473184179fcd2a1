package com.elnenix.weekend.activity;

import android.view.View;

final class ForgotPasswordVerifyClickListener implements View.OnClickListener {
	final ForgotPasswordActivity activity;

	public void onClick(View view) {
		ForgotPasswordActivity.verify(this.activity);
	}

	ForgotPasswordVerifyClickListener(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
