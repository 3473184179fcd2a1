/*
 * Handles the order-submit response for WantToJoinActivity by parsing it into paySuccess and
 * routing the user. A positive total with status 1 goes to payment through WantToJoinPayRunnable,
 * which reads paySuccess and totalPrice back through this listener. Every other parsed response
 * opens OrderDetailActivity with the order id under _id, and this screen is not finished in any
 * branch.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.entity.PaySuccess;
import com.elnenix.weekend.util.JsonUtils;

/**
 * Activity 监听器
 */
final class WantToJoinSubmitListener implements Response.Listener {
    final WantToJoinActivity activity;   

    WantToJoinSubmitListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        com.google.gson.JsonObject object = (com.google.gson.JsonObject) jsonObject;
        this.activity.progress.setVisibility(View.GONE);
            
        Log.w("dyc", object.toString());
        this.activity.paySuccess = JsonUtils.fromJsonElement(object.getAsJsonObject(), PaySuccess.class);

        // A null parse leaves the user on this screen with no message.
        if (null == this.activity.paySuccess) {
            return;
        }
        
        // A total of 0 or less skips payment; for example, a total of 0 opens the order detail
        // directly, whatever the status.
        if (this.activity.totalPrice > 0) {
            // With a positive total, any status other than "1" also opens the order detail instead
            // of payment.
            if (this.activity.paySuccess.getStatus().equals("1")) {
                this.activity.runOnUiThread(new WantToJoinPayRunnable(this));
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("_id", activity.paySuccess.getOrder_id());  
                activity.launchActivity(OrderDetailActivity.class, bundle, 0);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("_id", activity.paySuccess.getOrder_id());
            activity.launchActivity(OrderDetailActivity.class, bundle, 0);
        }
    }
}
