/*
 * Volley error callback for the business list request: it still sets the business list ready and
 * calls onListsLoaded, so a failure counts as a finished load.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MyCollectBusinessErrorListener implements Response.ErrorListener {
    final MyCollectActivity activity;

    MyCollectBusinessErrorListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        MyCollectActivity.setBusinessReady(this.activity);
        MyCollectActivity.onListsLoaded(this.activity);
    }
}
