package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.util.RequestUtils;

/**
 * Activity 监听器
 */
final class WantToJoinRetryErrorListener implements Response.ErrorListener {
    final WantToJoinActivity activity;   

    WantToJoinRetryErrorListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("dyc", String.valueOf(error));
        // Resubmits only while the network is reachable, at most three times. Offline failures are
        // just logged, with no retry and no message.
        if (RequestUtils.isNetworkAvailable(this.activity) && activity.callbackRetries < 3) {
            activity.callbackRetries++;
            activity.requestPayCallback();
        }
    }
}
