/*
 * Volley success callback for one page of collected activities. It appends the parsed activeList
 * to the activity's list and has the handler refresh the views. It then records totalNum, marks
 * the list loaded, advances the page index and reports completion.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

class MineCollectActivityListener implements Response.Listener<JsonObject> {
    final MineCollectActivity activity;

    MineCollectActivityListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject response) {
        Log.w("dyc", response.toString());
        ArrayList<Activity> arr = JsonUtils.fromJsonArray(response.getAsJsonArray("activeList"), Activity.class);
        this.activity.activities.addAll(arr);
        this.activity.handler.sendEmptyMessage(18);
        // totalNum is read as a string and parsed, so a non-numeric value throws before the list
        // is marked loaded.
        this.activity.activityCount = Integer.parseInt(response.get("totalNum").getAsString());
        this.activity.markActivityLoaded();
        this.activity.activityPageIndex++;
        this.activity.onCollectListLoaded();
    }
}
