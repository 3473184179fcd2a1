package com.elnenix.weekend.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher: shows the splash for a moment, then SplashRedirectRunnable opens the guide or the main screen.
 */
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		new Handler().postDelayed(new SplashRedirectRunnable(this), 2000);
	}
}
