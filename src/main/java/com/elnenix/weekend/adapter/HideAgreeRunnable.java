package com.elnenix.weekend.adapter;

final class HideAgreeRunnable
implements Runnable {
    final ThumbUpResponseListener parent;

    HideAgreeRunnable(ThumbUpResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // Ends the support animation by hiding the agree view after the delay.
        this.parent.parent.holder.agree.setVisibility(8);
    }
}
