/*
 * Returns from the order success screen to the main screen at position 0, clearing screens above
 * an existing main instance, then closes this screen.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.view.View;

final class HomeClickListener implements View.OnClickListener {

	final OrderSuccessActivity activity;

	HomeClickListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("position", 0);
		activity.startActivity(intent);
		activity.finish();
	}

}
