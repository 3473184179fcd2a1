/*
 * Opens the city search screen for a result with request code 6, so the outcome comes back through
 * the activity's onActivityResult.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.view.View;

final class SearchCityClickListener implements View.OnClickListener {

	private final UserInfoActivity activity;

	SearchCityClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity.context, SearchCityActivity.class);
		activity.startActivityForResult(intent, 6);
	}
}
