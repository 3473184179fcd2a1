/*
 * Handles a successful order response in WantToJoinFreeActivity. It hides the progress indicator,
 * logs the JSON, and parses it into an Order; if parsing succeeds, it opens OrderSuccessActivity
 * with the order under the key object and finishes this screen.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.entity.Order;
import com.elnenix.weekend.util.JsonUtils;

/**
 * Activity 监听器
 */
final class WantToJoinFreeOrderSuccessListener implements Response.Listener {
    final WantToJoinFreeActivity activity;   

    WantToJoinFreeOrderSuccessListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        com.google.gson.JsonObject object = (com.google.gson.JsonObject) jsonObject;
        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", object.toString());
        Order order = JsonUtils.fromJsonElement(object.getAsJsonObject(), Order.class);
        // When parsing yields null, the progress indicator is already hidden, but the user stays
        // on this screen with no message.
        if (null != order) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("object", order);
            this.activity.launchActivity(OrderSuccessActivity.class, bundle, 0);
            this.activity.finish();
        }
    }
}
