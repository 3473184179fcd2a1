/*
 * Toasts the Volley error message through the reset password screen's context field, and the
 * screen is not finished.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ResetPasswordErrorListener implements Response.ErrorListener {
    final ResetPasswordActivity activity;

    ResetPasswordErrorListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        Toast.makeText(activity.context, e.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
