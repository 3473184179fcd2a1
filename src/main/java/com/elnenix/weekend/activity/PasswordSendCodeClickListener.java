package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Click handler that asks the activity to send a verification code through requestVerifyCode.
 */
final class PasswordSendCodeClickListener implements View.OnClickListener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordSendCodeClickListener(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void onClick(View v) {
		SetPasswordActivity.requestVerifyCode(setPasswordActivity);
	}
}
