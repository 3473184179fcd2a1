/*
 * Click handler that opens ShowActivity for this event. It passes the activity id under "_id" and
 * show_detail_tip set to false.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

final class EventDetailShowListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailShowListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("_id", activity.activityId);
        bundle.putBoolean("show_detail_tip", false);
        activity.openActivity(ShowActivity.class, bundle);
    }
}
