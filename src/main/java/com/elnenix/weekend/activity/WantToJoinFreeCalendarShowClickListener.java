/*
 * Makes the calendar picker of WantToJoinFreeActivity visible when clicked, the same action
 * WantToJoinCalendarShowClickListener performs for WantToJoinActivity.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class WantToJoinFreeCalendarShowClickListener implements View.OnClickListener {
    final WantToJoinFreeActivity activity;

    WantToJoinFreeCalendarShowClickListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.robotoCalendarPicker.setVisibility(View.VISIBLE);
    }
}
