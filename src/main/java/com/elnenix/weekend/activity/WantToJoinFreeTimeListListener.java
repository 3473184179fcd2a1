/*
 * Handles the time-slot response for WantToJoinFreeActivity. It parses timeList into
 * priceAndTimes, rebuilds validTimes as start-end labels in the same order, and shows the first
 * ticket. The time toggle and time item listeners later index both lists by the same position.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.entity.OrderTicketPriceAndTime;
import com.elnenix.weekend.util.JsonUtils;

/**
 * Activity 监听器
 */
final class WantToJoinFreeTimeListListener implements Response.Listener {
    final WantToJoinFreeActivity activity;   

    WantToJoinFreeTimeListListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        com.google.gson.JsonObject object = (com.google.gson.JsonObject) jsonObject;
        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", object.toString());
        // validTimes is cleared before parsing, so a response with no slots leaves no stale labels
        // from an earlier date.
        this.activity.validTimes.clear();
        // If this check fails, priceAndTimes keeps its previous value even though validTimes has
        // been emptied.
        if (!TextUtils.isEmpty(object.toString())) {
            this.activity.priceAndTimes = JsonUtils.fromJsonArray(object.get("timeList"),
                    OrderTicketPriceAndTime.class);
            if ((null != this.activity.priceAndTimes) && (this.activity.priceAndTimes.size() > 0)) {
                for (OrderTicketPriceAndTime timeAndPrice : this.activity.priceAndTimes) {
                    // A slot with start 09:00 and end 11:00 becomes the label 09:00-11:00.
                    this.activity.validTimes.add(timeAndPrice.getTime_start() + "-" + timeAndPrice.getTime_end());
                }
                if (this.activity.validTimes.size() > 0) {
                    // With no slots, showFirstTicket is never called.
                    WantToJoinFreeActivity.showFirstTicket(this.activity);
                }
            }
        }
    }
}
