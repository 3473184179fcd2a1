/*
 * Finishes WantToJoinFreeActivity when clicked, closing the screen with no confirmation and no
 * result set for the caller.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * click listener
 */
final class WantToJoinFreeFinishClickListener implements View.OnClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreeFinishClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
