/*
 * Click handler on the settings screen that opens FeedbackActivity through launchActivity, with no
 * extras and 0 as the third argument.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class FeedbackClickListener implements View.OnClickListener {
	
	final SettingActivity settingActivity;
	
	FeedbackClickListener(SettingActivity settingActivity) {
		super();
		this.settingActivity = settingActivity;
	}

	@Override
	public void onClick(View v) {
		settingActivity.launchActivity(FeedbackActivity.class,
				null, 0);
	}
}
