package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

final class PushSwitchListener implements
	CompoundButton.OnCheckedChangeListener {
	
	final SettingActivity settingActivity;
	
	PushSwitchListener(SettingActivity settingactivity) {
		super();
		settingActivity = settingactivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundbutton,
			boolean flag) {		
		// Checked resumes JPush delivery and unchecked stops it. Both calls use the application
		// context, not the activity.
		if (flag) {
			JPushInterface.resumePush(settingActivity
					.getApplicationContext());
		} else {
			JPushInterface.stopPush(settingActivity.getApplicationContext());
		}
	}
}
