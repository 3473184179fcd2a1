/*
 * On pull-to-refresh, sets the detail's pageIndex back to 0, clears the loaded comments, updates
 * the adapter, and reloads the review detail from the first page.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class ShowDetailRefreshHandler extends PtrDefaultHandler {
    final ShowActivityDetail detail;

    ShowDetailRefreshHandler(ShowActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        detail.pageIndex = 0;
        detail.comments.clear();
        detail.discussAdapter.notifyDataSetChanged();
        detail.loadReviewDetail();
    }
}
