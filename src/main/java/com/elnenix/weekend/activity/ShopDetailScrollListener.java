/*
 * Starts loading the next shop detail page when the list stops scrolling with its last visible row
 * at a set position. onScroll records that row, and onScrollStateChanged compares it when the list
 * goes idle.
 */
package com.elnenix.weekend.activity;

import android.widget.AbsListView;

final class ShopDetailScrollListener implements AbsListView.OnScrollListener {
    final ShopDetailActivity activity;

    ShopDetailScrollListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        activity.lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Target position is adapter count plus one: with 10 adapter items it is 10 - 1 + 2 = 11.
        int total = activity.adapter.getCount() - 1;
        total += 2;
        if (scrollState == SCROLL_STATE_IDLE
                && activity.lastVisiblePosition == total) {

            activity.fetchShopDetail();

        }
    }
}
