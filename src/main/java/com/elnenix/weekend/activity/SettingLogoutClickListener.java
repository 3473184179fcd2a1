package com.elnenix.weekend.activity;

import android.view.View;

final class SettingLogoutClickListener implements View.OnClickListener {

	final SettingActivity settingActivity;
	
	SettingLogoutClickListener(SettingActivity settingactivity) {
		super();
		settingActivity = settingactivity;
	}

	@Override
	public void onClick(View arg0) {
		// This click logs the user out through the activity's static logout helper.
		SettingActivity.logout(settingActivity);
	}
}
