package com.elnenix.weekend.fragment;

import android.widget.AbsListView;

/**
 * Asks the fragment for more coupons while the user scrolls.
 */
final class CouponListScrollListener implements AbsListView.OnScrollListener {
    final CouponListFragment fragment;

    /** The row count when the last page was asked for. */
    private int loadedAtTotal;

    CouponListScrollListener(CouponListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Equality, not >=: it fires only when exactly 10 rows remain after the last visible one.
        // Example: total 50, first 35, visible 5 gives 40 == 40. It fires once per list length, so
        // repeated calls at the same positions ask for the page once.
        if (firstVisibleItem + visibleItemCount == totalItemCount - 10 && totalItemCount != loadedAtTotal) {
            loadedAtTotal = totalItemCount;
            fragment.loadCoupons();
        }

    }
}
