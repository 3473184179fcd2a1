/*
 * Hides the floating agree counter again when the delay posted by ThumbUpResponseListener runs
 * out.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ThumbUpHideRunnable implements Runnable {
    final ThumbUpResponseListener parent;

    ThumbUpHideRunnable(ThumbUpResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.parent.detail.agreeCount.setVisibility(View.GONE);
    }
}
