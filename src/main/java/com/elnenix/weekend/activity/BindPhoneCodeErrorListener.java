/*
 * Volley error callback for the verification-code request. It first resets the activity's
 * countdown through resetCountdown, then toasts the error's message.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class BindPhoneCodeErrorListener implements Response.ErrorListener {
    final BindPhoneActivity activity;

    BindPhoneCodeErrorListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        BindPhoneActivity.resetCountdown(activity);
        Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
