/*
 * Opens PayStyleActivity with the order id and total price, both read through the
 * WantToJoinSubmitListener it holds. WantToJoinSubmitListener posts it with runOnUiThread after
 * setting paySuccess.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;

final class WantToJoinPayRunnable implements Runnable {
    final WantToJoinSubmitListener activity;

    WantToJoinPayRunnable(WantToJoinSubmitListener activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_id", activity.activity.paySuccess.getOrder_id()); //订单id
        // totalPrice is converted to a string before it is stored in the bundle.
        bundle.putSerializable("order_price", String.valueOf(activity.activity.totalPrice));    //订单总价
        activity.activity.launchActivity(PayStyleActivity.class, bundle, 0);
    }
}
