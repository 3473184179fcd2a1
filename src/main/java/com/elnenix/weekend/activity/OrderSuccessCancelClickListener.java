/*
 * On each tap, calls the static OrderSuccessActivity.requestCancelOrder with the held activity,
 * leaving the building and sending of the request to that method.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Asks the server to cancel this order.
 */
final class OrderSuccessCancelClickListener implements View.OnClickListener {

	final OrderSuccessActivity activity;

	OrderSuccessCancelClickListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		OrderSuccessActivity.requestCancelOrder(activity);
	}

}
