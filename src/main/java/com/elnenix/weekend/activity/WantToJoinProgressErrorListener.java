/*
 * Volley error callback for WantToJoinActivity that hides the progress indicator and logs the
 * error with no message. WantToJoinErrorListener, by contrast, also toasts the error text.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WantToJoinProgressErrorListener implements Response.ErrorListener {
    final WantToJoinActivity activity;   

    WantToJoinProgressErrorListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", String.valueOf(error));
    }
}
