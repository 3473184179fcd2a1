package com.elnenix.weekend.activity;

import android.view.View;

final class LoginButtonClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public void onClick(View view) {
		LoginActivity.login(this.activity);
	}

	LoginButtonClickListener(LoginActivity activity) {
		this.activity = activity;
	}
}
