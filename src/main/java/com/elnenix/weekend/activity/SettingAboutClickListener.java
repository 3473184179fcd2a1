/*
 * Click handler on the settings screen that opens AboutActivity through launchActivity, with no
 * extras and 0 as the third argument.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class SettingAboutClickListener implements View.OnClickListener {
	
	final SettingActivity settingActivity;
	
	SettingAboutClickListener(SettingActivity activity) {
		super();
		settingActivity = activity;
	}

	@Override
	public void onClick(View v) {
		settingActivity.launchActivity(AboutActivity.class,
				null, 0);
	}
}
