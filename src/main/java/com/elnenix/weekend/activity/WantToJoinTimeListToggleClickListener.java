/*
 * Toggles the time dropdown of WantToJoinActivity, binding a fresh adapter to times on every click
 * so the list shows the current slot labels.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.elnenix.weekend.adapter.AdapterSingleLineString;

final class WantToJoinTimeListToggleClickListener implements View.OnClickListener {
    final WantToJoinActivity activity;

    WantToJoinTimeListToggleClickListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.listTime.setAdapter(new AdapterSingleLineString(this.activity, this.activity.times));
        // Only a list that is gone becomes visible; a visible or invisible one is set to gone.
        if (View.GONE == this.activity.listTime.getVisibility()) {
            this.activity.listTime.setVisibility(View.VISIBLE);
        } else {
            this.activity.listTime.setVisibility(View.GONE);
        }
    }
}
