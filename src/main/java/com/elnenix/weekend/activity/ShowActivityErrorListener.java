/*
 * Logs a failed review-list request under the "dyc" tag and sends message 18, which
 * ShowActivityHandler treats as the end of loading for the items already held.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ShowActivityErrorListener implements Response.ErrorListener {
    final ShowActivity activity;

    ShowActivityErrorListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("dyc", String.valueOf(error));
        activity.handler.sendEmptyMessage(18);
    }
}
