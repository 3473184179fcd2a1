/*
 * Handles the valid-dates response for WantToJoinActivity. It stores validTime as dates, redraws
 * the calendar, and selects the first date, passing it to onDateSelected as well. Each date is
 * parsed with the yyyy-MM-dd pattern.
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
final class WantToJoinValidTimeListener implements Response.Listener {
    final WantToJoinActivity activity;   

    WantToJoinValidTimeListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        com.google.gson.JsonObject object = (com.google.gson.JsonObject) jsonObject;

        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", object.toString());
        // An empty string representation returns before any date handling.
        if (TextUtils.isEmpty(object.toString())) {
            return;
        }
        
        // This runs before the try, so a missing validTime throws a NullPointerException and a
        // non-array one a ClassCastException, both uncaught.
        object.getAsJsonArray("validTime").toString();
        try {
            // dates is replaced as a whole by the parsed list.
            this.activity.dates = JsonUtils.toStringListAlt(object.get("validTime"));
            // An empty list leaves the calendar and its selection unchanged.
            if (this.activity.dates.size() > 0) {
                this.activity.refreshCalendar();
                this.activity.robotoCalendarPicker.setSelectedDate(
                        DateUtils.parseDateWithPattern(this.activity.dates.get(0), "yyyy-MM-dd"));
                this.activity.onDateSelected(
                        DateUtils.parseDateWithPattern(this.activity.dates.get(0), "yyyy-MM-dd"));
            }
        } catch (Exception e) {
            // Parse errors from a malformed date and failures in the refresh or selection are only
            // logged.
            Log.w("dyc", String.valueOf(e));
        }
    }
}
