/*
 * Loads more comments when scrolling stops at a set position. onScroll records the last visible
 * position, and onScrollStateChanged compares it with the adapter count.
 */
package com.elnenix.weekend.activity;

import android.widget.AbsListView;

final class DiscussShowScrollListener implements AbsListView.OnScrollListener {
    final DiscussActivityShowActivity activity;

    DiscussShowScrollListener(DiscussActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Example: first visible position 5 with 6 visible rows gives 5 + 6 - 1 = 10.
        activity.lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Equals the adapter count, e.g. 10; loading starts only when scrolling stops with
        // lastVisibleItem at that value.
        int lastItem = activity.adapter.getCount() - 1 + 1;
        // Only the idle state can trigger a load, so a fling that passes that position does not
        // start loads in mid-scroll.
        if (scrollState == SCROLL_STATE_IDLE) {
            if (activity.lastVisibleItem == lastItem) {
                activity.loadComments();
            }
        }
    }
}
