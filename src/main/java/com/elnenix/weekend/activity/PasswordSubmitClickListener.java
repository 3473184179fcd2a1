package com.elnenix.weekend.activity;

import android.view.View;

final class PasswordSubmitClickListener implements View.OnClickListener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordSubmitClickListener(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void onClick(View v) {
		// This click saves the password through the activity's static submitPassword helper.
		SetPasswordActivity.submitPassword(setPasswordActivity);
	}
}
