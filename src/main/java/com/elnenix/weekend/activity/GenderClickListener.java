/*
 * Holds the user info screen and calls its showGenderDialog on every tap, leaving the building and
 * handling of the dialog to that method.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Opens the dialog for choosing the gender.
 */
final class GenderClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	GenderClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.showGenderDialog();
	}
}
