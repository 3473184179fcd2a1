package com.elnenix.weekend.activity;

import android.view.View;

final class LoginWeChatClickListener implements View.OnClickListener {
	final LoginActivity activity;

	public void onClick(View view) {
		this.activity.qqLogin();
	}

	LoginWeChatClickListener(LoginActivity activity) {
		this.activity = activity;
	}
}
