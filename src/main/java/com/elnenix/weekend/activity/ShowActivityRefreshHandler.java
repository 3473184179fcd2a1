/*
 * On pull-to-refresh, resets ShowActivity's paging, clears the loaded reviews, tells the adapter
 * so the old rows disappear, and loads the first page again.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class ShowActivityRefreshHandler extends PtrDefaultHandler {

    final ShowActivity activity;

    ShowActivityRefreshHandler(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        ShowActivity.resetPageIndex(activity);
        activity.activities.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadReviews();
    }
}
