/*
 * Starts image picking on the user info screen when the attached view is clicked.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class UserInfoPickClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	UserInfoPickClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.pickImage();
	}
}
