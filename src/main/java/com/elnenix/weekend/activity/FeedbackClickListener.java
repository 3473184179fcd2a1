package com.elnenix.weekend.activity;

import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {
	
	final SettingActivity settingActivity;
	
	FeedbackClickListener(SettingActivity settingactivity) {
		super();
		settingActivity = settingactivity;
	}

	@Override
	public void onClick(View arg0) {
		// Opens the feedback screen with no extras and request code 0.
		settingActivity.launchActivity(FeedbackActivity.class,
				null, 0);
	}
}
