/*
 * Starts payment for the loaded order. It puts the order's id and total cost into a bundle and
 * opens the pay style screen with request code 100.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

final class PayClickListener implements View.OnClickListener {
	final OrderDetailActivity activity;

	PayClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Does nothing until OrderDetailListener has set the order.
		if (activity.order != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable("order_id", activity.order.getOrder_id());
			bundle.putSerializable("order_price", activity.order.getTotal_cost());
			activity.launchActivity(PayStyleActivity.class, bundle, 100);
		}
	}
}
