/*
 * Holds the user info screen and calls its showNicknameDialog on every tap; whatever the dialog
 * does is defined in that method.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Opens the dialog for editing the nickname.
 */
final class NicknameClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	NicknameClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showNicknameDialog();
	}
}
