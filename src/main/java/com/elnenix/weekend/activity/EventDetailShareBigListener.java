/*
 * Opens the event detail share dialog with the shareInfo the activity holds at tap time, so a
 * value set after this listener was attached is still used.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class EventDetailShareBigListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailShareBigListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Taps before share info has loaded do nothing.
        if (activity.shareInfo != null) {
            activity.showShareDialog(activity.shareInfo);
        }
    }
}
