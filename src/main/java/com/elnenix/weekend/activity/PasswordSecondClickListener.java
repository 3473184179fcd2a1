package com.elnenix.weekend.activity;

import android.view.View;

final class PasswordSecondClickListener implements View.OnClickListener {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordSecondClickListener(SetPasswordActivity setpasswordactivity) {
		super();
		this.setPasswordActivity = setpasswordactivity;
	}

	@Override
	public void onClick(View arg0) {
		// This click saves the password through the activity's static submitPassword helper.
		SetPasswordActivity.submitPassword(setPasswordActivity);
	}
}
