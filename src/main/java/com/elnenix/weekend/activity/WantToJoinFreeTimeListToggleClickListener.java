/*
 * Toggles the time dropdown of WantToJoinFreeActivity. It binds a new adapter to validTimes on
 * each click, so labels added by WantToJoinFreeTimeListListener are shown.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.adapter.AdapterSingleLineString;

final class WantToJoinFreeTimeListToggleClickListener implements View.OnClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreeTimeListToggleClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.listTime.setAdapter(new AdapterSingleLineString(this.activity, this.activity.validTimes));
        // Only a list that is gone becomes visible; a visible or invisible one is set to gone.
        if (View.GONE == this.activity.listTime.getVisibility()) {
            this.activity.listTime.setVisibility(View.VISIBLE);
        } else {
            this.activity.listTime.setVisibility(View.GONE);
        }
    }
}
