/*
 * Handles the valid-dates response for WantToJoinFreeActivity. It stores validTime as validDates,
 * redraws the calendar, and selects the first date, also passing that date to onDateSelected.
 * Dates are parsed with the yyyy-MM-dd pattern.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.JsonUtils;

/**
 * Activity 监听器
 */
final class WantToJoinFreeValidTimeListener implements Response.Listener {
    final WantToJoinFreeActivity activity;   

    WantToJoinFreeValidTimeListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        com.google.gson.JsonObject object = (com.google.gson.JsonObject) jsonObject;

        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", object.toString());
        // An empty string representation ends the callback before any dates are read.
        if (TextUtils.isEmpty(object.toString())) {
            return;
        }
        
        // This line runs outside the try, so a missing validTime throws a NullPointerException and
        // a non-array one a ClassCastException, ending the callback uncaught.
        object.getAsJsonArray("validTime").toString();
        try {
            // The previous validDates list is replaced, not merged.
            this.activity.validDates = JsonUtils.toStringListAlt(object.get("validTime"));
            // With an empty list, the calendar is neither redrawn nor given a selection.
            if (this.activity.validDates.size() > 0) {
                this.activity.refreshCalendar();
                this.activity.robotoCalendarPicker.setSelectedDate(
                        DateUtils.parseDateWithPattern(this.activity.validDates.get(0), "yyyy-MM-dd"));
                this.activity.onDateSelected(
                        DateUtils.parseDateWithPattern(this.activity.validDates.get(0), "yyyy-MM-dd"));
            }
        } catch (Exception e) {
            // A badly formatted date or any other failure from the refresh or selection is only
            // logged.
            Log.w("dyc", String.valueOf(e));
        }
    }
}
