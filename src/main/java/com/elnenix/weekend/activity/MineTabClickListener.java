/*
 * Follows the same path as HomeClickListener but passes position 3 instead of 0. It clears screens
 * above an existing main instance, then closes the order success screen.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.view.View;

final class MineTabClickListener implements View.OnClickListener {

	final OrderSuccessActivity activity;

	MineTabClickListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.putExtra("position", 3);
		activity.startActivity(intent);
		activity.finish();
	}

}
