/*
 * Handles the order detail response. It hides progress, parses the JSON into an Order kept on the
 * activity, and hands that order to showOrderDetail to fill the screen.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.Order;
import com.elnenix.weekend.util.JsonUtils;

final class OrderDetailListener implements Listener<Object> {

	final OrderDetailActivity activity;

	OrderDetailListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;

		activity.progress.setVisibility(View.GONE);
		Log.w("dyc", json.toString());

		if (!TextUtils.isEmpty(json.toString())) {
			// The order stays on the activity so PayClickListener and ShareOrderClickListener can
			// read its id, price and display fields later.
			activity.order = JsonUtils.fromJsonElement(json.getAsJsonObject(), Order.class);
			if (activity.order != null) {
				Log.w("dyc", activity.order.getBookinfo().getPhone());
				OrderDetailActivity.showOrderDetail(activity, activity.order);
			}
		}
	}

}
