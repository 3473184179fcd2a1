/*
 * Chooses the screen that follows the splash. The first launch sets the "FirstStarted" flag and
 * opens the guide, later launches open the main screen, and the splash is finished in both cases.
 */
package com.elnenix.weekend.activity;

import android.content.Context;
import android.content.Intent;

import com.elnenix.weekend.WeekEndApplication;

final class SplashRedirectRunnable implements Runnable {

	private final StartActivity activity;

	SplashRedirectRunnable(StartActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (!WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", Context.MODE_PRIVATE)
				.getBoolean("FirstStarted", false)) {
			// commit writes the flag synchronously before the guide starts, so the next launch
			// goes to the main screen.
			WeekEndApplication.getAppContext().getSharedPreferences("WeekEnd", Context.MODE_PRIVATE)
					.edit().putBoolean("FirstStarted", true).commit();
			activity.startActivity(new Intent(activity, GuideActivity.class));
		} else {
			activity.startActivity(new Intent(activity, MainActivity.class));
		}
		activity.finish();
	}
}
