/*
 * Starts the account login flow by calling the activity's accountLogin when the attached view is
 * clicked.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class LoginButtonClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public void onClick(View view) {
		this.activity.accountLogin();
	}

	LoginButtonClickListener(LoginActivity activity) {
		this.activity = activity;
	}
}
