/*
 * Loads the next review page when scrolling stops with the last visible row at a set position.
 * onScroll stores that row, and onScrollStateChanged checks it when the list goes idle.
 */
package com.elnenix.weekend.activity;

import android.widget.AbsListView;

final class ShowActivityScrollListener implements AbsListView.OnScrollListener {

    final ShowActivity activity;

    ShowActivityScrollListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        activity.lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Target position equals the adapter count: with 10 items it is 10 - 1 + 1 = 10, one past
        // the last adapter index.
        int total = activity.adapter.getCount() - 1;
        total += 1;
        if (scrollState == SCROLL_STATE_IDLE && activity.lastVisiblePosition == total) {
            activity.loadReviews();
        }
    }
}
