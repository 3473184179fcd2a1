/*
 * Hides the thumb-up badge again after ThumbUpResponseListener has shown it and posted this
 * runnable with an 800 ms delay; it reaches the view holder through that listener's click
 * listener.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

final class HideAgreeRunnable
implements Runnable {
    final ThumbUpResponseListener parent;

    HideAgreeRunnable(ThumbUpResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        this.parent.parent.holder.agree.setVisibility(View.GONE);
    }
}
