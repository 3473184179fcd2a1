/*
 * Handles a successful order response in WantToJoinActivity. It parses an Order and, when parsing
 * succeeds, opens OrderSuccessActivity with it under the key object and finishes this screen.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;

import com.android.volley.Response;
import com.elnenix.weekend.entity.Order;
import com.elnenix.weekend.util.JsonUtils;

/**
 * Activity 监听器
 */
final class WantToJoinOrderSuccessListener implements Response.Listener {
    final WantToJoinActivity activity;   

    WantToJoinOrderSuccessListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        com.google.gson.JsonObject object = (com.google.gson.JsonObject) jsonObject;
        
        // Unlike the free-ticket variant, this path neither hides the progress indicator nor logs
        // the response.
        Order order = JsonUtils.fromJsonElement(object.getAsJsonObject(), Order.class);
        if (null != order) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", order);
            this.activity.launchActivity(OrderSuccessActivity.class, bundle, 0);
            this.activity.finish();
        }
    }
}
