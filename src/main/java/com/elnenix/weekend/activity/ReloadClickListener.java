package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Asks the server to cancel this order.
 */
final class ReloadClickListener implements View.OnClickListener {

	final OrderSuccessActivity activity;

	ReloadClickListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OrderSuccessActivity.requestCancelOrder(activity);
	}

}
