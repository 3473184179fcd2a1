/*
 * Opens RegisterActivity through the activity's launchActivity helper, passing null and 0 as its
 * other arguments.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class LoginRegisterClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public void onClick(View view) {
		this.activity.launchActivity(RegisterActivity.class, null, 0);
	}

	LoginRegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}
}
