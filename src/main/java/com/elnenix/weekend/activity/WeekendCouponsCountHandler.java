/*
 * Updates the coupon tab labels of WeekendCouponsActivity from Handler messages, putting the count
 * string from the message data into the unused or used label.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;

final class WeekendCouponsCountHandler implements Handler.Callback {
    final WeekendCouponsActivity activity;
    
    WeekendCouponsCountHandler(WeekendCouponsActivity activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public final boolean handleMessage(Message message) {
        boolean result = true;
        // what 0 targets the unused tab and what 1 the used tab; for example, a count of 3 shows
        // 未使用(3). Any other code returns false, so the Handler falls back to its own
        // handleMessage, and a missing count is shown as null.
        if (message.what == 0) {
            String count = message.getData().getString("count");
            this.activity.rbUnused.setText(String.format("未使用(%s)", count));
        } else if (message.what == 1) {
            String count = message.getData().getString("count");
            this.activity.rbUsed.setText(String.format("已使用(%s)", count));
        } else {
            result = false;
        }
        return result;
    }
}
