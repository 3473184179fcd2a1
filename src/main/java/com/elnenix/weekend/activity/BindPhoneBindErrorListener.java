/*
 * Volley error callback for the phone-binding request; it shows the error's message in a short
 * toast on the owning activity's context.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BindPhoneBindErrorListener implements Response.ErrorListener {
    final BindPhoneActivity activity;

    BindPhoneBindErrorListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
