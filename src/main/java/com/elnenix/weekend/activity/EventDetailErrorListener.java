/*
 * Volley error callback that shows the error's message in a short toast on the activity's context.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EventDetailErrorListener implements Response.ErrorListener {
    final EventDetailActivity activity;

    EventDetailErrorListener(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
