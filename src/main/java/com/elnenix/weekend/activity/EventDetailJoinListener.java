/*
 * Click handler for joining the event. Users who are not logged in go to LoginActivity. Logged-in
 * users go to the free or paid join screen, with the event's id, title, picture and address in a
 * bundle.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.util.RequestUtils;

final class EventDetailJoinListener implements View.OnClickListener {
    final EventDetailActivity activity;

    EventDetailJoinListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (RequestUtils.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putString("_id", activity.activityId);
            bundle.putString("activity_title", activity.title);
            bundle.putString("activity_picture", activity.pictureUrl);
            bundle.putString("activity_address", activity.poiAddress);

            // isFree only picks the target screen; both screens get the same four keys.
            if (activity.isFree) {
                activity.openActivity(WantToJoinFreeActivity.class, bundle);
            } else {
                activity.openActivity(WantToJoinActivity.class, bundle);
            }
        } else {
            // LoginActivity opens with a null bundle, and this handler does not return to the join
            // step afterward.
            activity.openActivity(LoginActivity.class, null);
        }
    }
}
