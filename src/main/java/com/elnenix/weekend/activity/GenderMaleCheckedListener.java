/*
 * Applies the male choice from the gender dialog. It updates the label, sets sex "1" on the user
 * model, saves it and closes the dialog.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.widget.CompoundButton;

final class GenderMaleCheckedListener implements CompoundButton.OnCheckedChangeListener {

	private final UserInfoActivity activity;
	private final AlertDialog dialog;

	GenderMaleCheckedListener(UserInfoActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Only the button that becomes checked does anything; unchecked events are ignored.
		if (isChecked) {
			activity.tvGender.setText("男");
			activity.userInfo.setSex("1");
			activity.saveUserInfo();
			dialog.cancel();
		}
	}
}
