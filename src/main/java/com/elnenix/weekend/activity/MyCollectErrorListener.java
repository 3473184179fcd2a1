/*
 * Volley error callback for MyCollectActivity that only hides the progress view; it sets no ready
 * flag and calls no completion step.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyCollectErrorListener implements Response.ErrorListener {
    final MyCollectActivity activity;

    MyCollectErrorListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.progress.setVisibility(View.GONE);
    }
}
