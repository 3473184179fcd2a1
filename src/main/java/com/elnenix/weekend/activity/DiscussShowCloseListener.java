/*
 * Click handler that closes the DiscussActivityShowActivity it holds by calling finish.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class DiscussShowCloseListener implements View.OnClickListener {
    final DiscussActivityShowActivity activity;

    DiscussShowCloseListener(DiscussActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
