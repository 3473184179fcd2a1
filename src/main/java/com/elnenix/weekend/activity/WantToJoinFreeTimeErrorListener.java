/*
 * Volley error callback for WantToJoinFreeActivity that hides the progress indicator and logs the
 * error without a toast, the same as WantToJoinFreeLoadErrorListener.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Activity 监听器
 */
final class WantToJoinFreeTimeErrorListener implements Response.ErrorListener {
    final WantToJoinFreeActivity activity;   

    WantToJoinFreeTimeErrorListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", String.valueOf(error));
    }
}
