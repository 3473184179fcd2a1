/*
 * Click handler that closes the ActionActivity it was built with by calling finish on it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ActionCloseListener implements View.OnClickListener {
    final ActionActivity activity;

    ActionCloseListener(ActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
