/*
 * Closes the system message detail screen when the attached view is clicked.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class SystemMessageBackClickListener implements View.OnClickListener {

	private final SystemMessageDetail activity;

	SystemMessageBackClickListener(SystemMessageDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
