/*
 * Volley error callback that first resets the activity's countdown through resetCountdown, then
 * toasts the error's message on the activity's context.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EditPhoneErrorListener implements Response.ErrorListener {
    final EditPhoneActivity activity;

    EditPhoneErrorListener(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        EditPhoneActivity.resetCountdown(activity);
        Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
