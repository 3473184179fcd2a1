/*
 * Volley error callback for WantToJoinFreeActivity that only hides the progress indicator and logs
 * the error. Unlike WantToJoinFreeErrorListener, it shows no toast, so the user sees no failure
 * message.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Activity 监听器
 */
final class WantToJoinFreeLoadErrorListener implements Response.ErrorListener {
    final WantToJoinFreeActivity activity;   

    WantToJoinFreeLoadErrorListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", String.valueOf(error));
    }
}
