/*
 * Applies the female choice from the gender dialog. It updates the label, sets sex "0" on the user
 * model, saves it and closes the dialog.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;

final class GenderFemaleCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private final UserInfoActivity activity;
	private final AlertDialog dialog;

	GenderFemaleCheckedListener(UserInfoActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the button that becomes checked does anything; unchecked events are ignored.
		if (isChecked) {
			activity.tvGender.setText("女");
			activity.userInfo.setSex("0");
			activity.saveUserInfo();
			dialog.cancel();
		}
	}
}
