package com.elnenix.weekend.fragment;

import android.view.View;

/**
 * A tap on a date bar shows the calendar picker, or hides it when it is showing.
 */
final class DateShowClickListener implements View.OnClickListener {

    final MineFragment fragment;

    DateShowClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.robotoCalendarPicker.setVisibility(
                fragment.robotoCalendarPicker.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
