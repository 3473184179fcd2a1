package com.elnenix.weekend.activity;

import android.view.View;

final class AboutClickListener2 implements View.OnClickListener {
	
	final SettingActivity settingActivity;
	
	AboutClickListener2(SettingActivity settingactivity) {
		super();
		settingActivity = settingactivity;
	}

	@Override
	public void onClick(View arg0) {
		// Opens the about screen with no extras and request code 0.
		settingActivity.launchActivity(AboutActivity.class,
				null, 0);
	}
}
