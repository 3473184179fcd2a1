package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Retry button; hands off to the activity.
 */
final class ShopDetailRetryClickListener implements View.OnClickListener {

    final ShopDetailActivity activity;

    ShopDetailRetryClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopDetailActivity.toggleCollect(activity);
    }
}
