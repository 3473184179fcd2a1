/*
 * Volley success callback for one page of collected businesses. It appends the parsed businessList
 * and has the handler refresh the views. It then advances the page index, records totalNum, marks
 * the list loaded and reports completion.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.google.gson.JsonObject;
import com.elnenix.weekend.entity.Business;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

class MineCollectBusinessListener implements Response.Listener<JsonObject> {
    final MineCollectActivity activity;

    MineCollectBusinessListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject response) {
        Log.w("dyc", response.toString());
        ArrayList<Business> arr = JsonUtils.fromJsonArray(response.getAsJsonArray("businessList"), Business.class);
        this.activity.businesses.addAll(arr);
        this.activity.handler.sendEmptyMessage(18);
        this.activity.businessPageIndex++;
        // The page index has already advanced here; if totalNum fails to parse, markBusinessLoaded
        // and onCollectListLoaded are skipped.
        this.activity.businessCount = Integer.parseInt(response.get("totalNum").getAsString());
        this.activity.markBusinessLoaded();
        this.activity.onCollectListLoaded();
    }
}
