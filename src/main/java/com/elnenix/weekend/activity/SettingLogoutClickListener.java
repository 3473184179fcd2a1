/*
 * Click handler on the settings screen that logs out through SettingActivity's static logout
 * helper.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class SettingLogoutClickListener implements View.OnClickListener {

	final SettingActivity settingActivity;
	
	SettingLogoutClickListener(SettingActivity activity) {
		super();
		settingActivity = activity;
	}

	@Override
	public void onClick(View v) {
		SettingActivity.logout(settingActivity);
	}
}
