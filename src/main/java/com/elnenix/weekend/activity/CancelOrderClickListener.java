/*
 * Sends a cancel request for the order on the order detail screen. The order id goes into a
 * parameter map, RequestUtils wraps it as an order/requestCancleOrder body, and the request is
 * queued with success and failure listeners.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

final class CancelOrderClickListener implements View.OnClickListener {

	final OrderDetailActivity activity;

	CancelOrderClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Map<String, Object> jsonParams = new HashMap<String, Object>();
		jsonParams.put("order_id", activity.orderId);
		String body = RequestUtils.buildRequestBody("order", "requestCancleOrder",
				jsonParams);
		// Both listeners receive this click listener, not the activity, and reach the screen
		// through its activity field.
		ApiRequest request = new ApiRequest(body, new CancelOrderSuccessListener(this),
				new CancelOrderErrorListener(this));
		activity.requestQueue.add(request);
	}

}
