/*
 * Switches the password field between shown and masked text when the show-password checkbox
 * toggles, by changing the field's input type.
 */
package com.elnenix.weekend.activity;

import android.text.InputType;
import android.widget.CompoundButton;

final class PasswordVisibilityListener implements
	android.widget.CompoundButton.OnCheckedChangeListener {
	
	final SetPasswordActivity setPasswordActivity;

	PasswordVisibilityListener(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		// 144: visible password text, 129: hidden password text
		if (isChecked) {
			// Each toggle replaces the whole input type, so any other input-type flags set on the
			// field earlier are dropped.
			setPasswordActivity.mPasswordView
					.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
		} else {
			setPasswordActivity.mPasswordView
					.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
	}
}
