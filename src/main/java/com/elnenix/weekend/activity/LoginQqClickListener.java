/*
 * Forwards each tap to qqLogin of the held LoginActivity and does nothing else.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class LoginQqClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public void onClick(View view) {
		this.activity.qqLogin();
	}

	LoginQqClickListener(LoginActivity activity) {
		this.activity = activity;
	}
}
