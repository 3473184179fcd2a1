package com.elnenix.weekend.activity;

import android.view.View;

final class ForgotPasswordSubmitClickListener implements View.OnClickListener {
	final ForgotPasswordActivity activity;

	public void onClick(View view) {
		this.activity.requestMessageCode();
	}

	ForgotPasswordSubmitClickListener(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
