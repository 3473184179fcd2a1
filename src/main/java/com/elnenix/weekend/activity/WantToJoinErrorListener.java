/*
 * Volley error callback for WantToJoinActivity requests. It hides the progress indicator, logs the
 * error, and shows the error's own message in a short toast.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Activity 监听器
 */
final class WantToJoinErrorListener implements Response.ErrorListener {
    final WantToJoinActivity activity;   

    WantToJoinErrorListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.progress.setVisibility(View.GONE);
        Log.w("dyc", String.valueOf(error));
        // Concatenating with an empty string means a null message is shown as the text "null"
        // rather than throwing.
        Toast.makeText(this.activity, "" + error.getMessage(),
                Toast.LENGTH_SHORT).show();
    }
}
