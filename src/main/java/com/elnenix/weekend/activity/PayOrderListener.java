/*
 * Handles the pay request response by parsing it as an Order. When that succeeds, it opens the
 * order success screen with the order under the object key, then closes the pay screen.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.util.Log;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.entity.Order;
import com.elnenix.weekend.util.JsonUtils;

final class PayOrderListener implements Response.Listener<Object> {

	final PayStyleActivity activity;

	PayOrderListener(PayStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		Order order = JsonUtils.fromJsonElement(json.getAsJsonObject(), Order.class);
		Log.w("dyc", json.toString());
		// A null parse leaves the user on the pay screen with no message.
		if (order != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("object", order);
			activity.launchActivity(OrderSuccessActivity.class, bundle, 0);
			activity.finish();
		}
	}

}
