/*
 * Maps the settings push switch onto JPush: checking the switch resumes push and unchecking it
 * stops push. Both calls pass the application context rather than the activity.
 */
package com.elnenix.weekend.activity;

import android.widget.CompoundButton;

import cn.jpush.android.api.JPushInterface;

final class PushSwitchListener implements
	CompoundButton.OnCheckedChangeListener {
	
	final SettingActivity settingActivity;
	
	PushSwitchListener(SettingActivity settingActivity) {
		super();
		this.settingActivity = settingActivity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {		
		if (isChecked) {
			JPushInterface.resumePush(settingActivity
					.getApplicationContext());
		} else {
			JPushInterface.stopPush(settingActivity.getApplicationContext());
		}
	}
}
