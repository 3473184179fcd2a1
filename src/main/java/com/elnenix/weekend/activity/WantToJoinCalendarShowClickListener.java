/*
 * Makes the calendar picker of WantToJoinActivity visible when clicked. It does not change the
 * picker's selected date or hide it again.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class WantToJoinCalendarShowClickListener implements View.OnClickListener {
    final WantToJoinActivity activity;

    WantToJoinCalendarShowClickListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.robotoCalendarPicker.setVisibility(View.VISIBLE);
    }
}
