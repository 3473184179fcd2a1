/*
 * Each click calls takePhoto on the UserInfoActivity given at construction; the clicked view
 * itself is not used.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Starts taking a photo for the avatar.
 */
final class UserInfoCameraClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoCameraClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.takePhoto();
	}
}
