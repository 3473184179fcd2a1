/*
 * Volley error callback for the business list request: it still marks that list loaded and calls
 * onCollectListLoaded, so a failure counts as a finished load.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MineCollectBusinessErrorListener implements Response.ErrorListener {
    final MineCollectActivity activity;

    MineCollectBusinessErrorListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.markBusinessLoaded();
        this.activity.onCollectListLoaded();
    }
}
