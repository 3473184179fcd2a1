/*
 * Requests the next page of applicants from the list's scroll callbacks and ignores changes of
 * scroll state.
 */
package com.elnenix.weekend.activity;

import android.widget.AbsListView;

final class RegistrationListScrollListener implements AbsListView.OnScrollListener {
    final RegistrationListActivity activity;

    RegistrationListScrollListener(RegistrationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    /**
     * Only an exact match fires: with 30 rows and 5 visible from row 15, the sum 15 + 5 equals 30
     * - 10, so loadApplyList runs.
     */
    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Load the next page when ten items remain below the visible area
        if (firstVisibleItem + visibleItemCount == totalItemCount - 10) {
            activity.loadApplyList();
        }
    }
}
