/*
 * Pull-to-refresh handler that restarts the comment list. It resets the page index, empties the
 * comments, redraws the adapter, and then loads again.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class DiscussShowRefreshHandler extends PtrDefaultHandler {
    final DiscussActivityShowActivity activity;

    DiscussShowRefreshHandler(DiscussActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        DiscussActivityShowActivity.resetPageIndex(activity);
        // Clearing and notifying before loadComments keeps old rows from showing next to the newly
        // loaded page.
        activity.comments.clear();
        activity.adapter.notifyDataSetChanged();
        activity.loadComments();
    }
}
