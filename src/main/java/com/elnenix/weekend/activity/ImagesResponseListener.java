/*
 * Handles a successful image upload by logging the Gson reply, storing its images array on
 * AddShowActivity and then calling submitReview, so that step sees the stored array.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;

final class ImagesResponseListener implements Response.Listener<Object> {
    final AddShowActivity activity;

    ImagesResponseListener(AddShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast expects the request to deliver a Gson JsonObject, and any other type throws
        // ClassCastException.
        com.google.gson.JsonObject responseJson = (com.google.gson.JsonObject) response;
        Log.w("dyc",responseJson.toString());
        // Gson returns null when the reply has no images member, and submitReview then works with
        // null.
        activity.uploadImages = responseJson.getAsJsonArray("images");
        activity.submitReview();
    }
}
