/*
 * Handles a successful reply to the order callback request. It hides the progress view and parses
 * the reply into an Order; when that works, it opens OrderSuccessActivity and closes the payment
 * screen. A null parse result leaves the payment screen open with the progress view hidden.
 */
package com.elnenix.weekend.wxapi;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.activity.OrderSuccessActivity;
import com.elnenix.weekend.entity.Order;
import com.elnenix.weekend.util.JsonUtils;

final class OrderResponseListener implements Response.Listener {

    // ×××××××××××××××××××××××××××××××××××× fields ××××××××××××××××××××××××××××××××××××××××

	final WXPayEntryActivity activity;

    // ×××××××××××××××××××××××××××××××××××× constructor ××××××××××××××××××××××××××××××××××××××××

	OrderResponseListener(final WXPayEntryActivity activity) {

		this.activity = activity;
	}

    // ×××××××××××××××××××××××××××××××××××× overriding ×××××××××××××××××××××××××××××××××××××××

	@Override
	public final void onResponse(Object response) {

        // The response must be of type JsonObject, or this cast throws.
        JsonObject jsonmap = (JsonObject) response;
        activity.progress.setVisibility(View.GONE);

        // On a JsonObject, getAsJsonObject returns the same object, so the whole reply is parsed;
        // a null Order stops the flow here.
        Order order = JsonUtils.fromJsonElement(jsonmap.getAsJsonObject(), Order.class);
        Log.w("WXPay", jsonmap.toString());
        if(order != null ){
            Bundle bundle = new Bundle();
            bundle.putParcelable("object",order);
            // The order is passed under the key "object"; finishing afterwards takes the payment
            // screen off the back stack.
            activity.launchActivity(OrderSuccessActivity.class,bundle, 0);
            activity.finish();
        }
    }
}
