package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Retries the order info request.
 */
final class ReloadClickListener implements View.OnClickListener {

	final OrderSuccessActivity activity;

	ReloadClickListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.requestOrderInfo();
	}

}
