package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

/**
 * The "N人已报名" count opens the list of who signed up for this event.
 */
final class EventDetailApplyListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailApplyListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("_id", activity.activityId);
        activity.openActivity(RegistrationListActivity.class, bundle);
    }
}
