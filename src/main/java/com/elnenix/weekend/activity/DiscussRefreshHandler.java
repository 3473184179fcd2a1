/*
 * Pull-to-refresh handler that calls the activity's sendLoadMessages when a refresh begins. It
 * keeps PtrDefaultHandler's default check for whether a pull may start.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class DiscussRefreshHandler extends PtrDefaultHandler {
    final DiscussActivity activity;

    DiscussRefreshHandler(DiscussActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefreshBegin(PtrFrameLayout frame) {
        activity.sendLoadMessages();
    }
}
