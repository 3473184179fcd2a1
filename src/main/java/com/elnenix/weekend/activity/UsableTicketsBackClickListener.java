/*
 * Closes the usable tickets screen when the attached view is clicked.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class UsableTicketsBackClickListener implements View.OnClickListener {

	private final UsableTicketsActivity activity;

	UsableTicketsBackClickListener(UsableTicketsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
