/*
 * Finishes the shop detail screen when its back control is clicked, which returns to the activity
 * below it in the task.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ShopDetailBackClickListener implements View.OnClickListener {

    final ShopDetailActivity activity;

    ShopDetailBackClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
