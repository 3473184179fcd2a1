/*
 * Only logs a failed review detail request under the "dyc" tag; the screen, including any running
 * pull-to-refresh, is left as it is.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ShowDetailErrorListener implements Response.ErrorListener {

    final ShowActivityDetail detail;

    ShowDetailErrorListener(ShowActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("dyc", String.valueOf(error));
    }
}
