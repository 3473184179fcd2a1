/*
 * Click handler that closes the DiscussActivity it holds by calling finish on it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class DiscussCloseListener implements View.OnClickListener {
    final DiscussActivity activity;

    DiscussCloseListener(DiscussActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
