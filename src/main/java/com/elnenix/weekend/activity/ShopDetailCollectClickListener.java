/*
 * Each click calls the static ShopDetailActivity.toggleCollect with the activity held from
 * construction; the clicked view is not used.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Collect button; hands off to the activity.
 */
final class ShopDetailCollectClickListener implements View.OnClickListener {

    final ShopDetailActivity activity;

    ShopDetailCollectClickListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShopDetailActivity.toggleCollect(activity);
    }
}
