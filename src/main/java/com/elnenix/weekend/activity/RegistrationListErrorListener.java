/*
 * Toasts the Volley error message when a page of the applicant list fails to load, and this
 * listener leaves pageIndex as it was.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RegistrationListErrorListener implements Response.ErrorListener {
    final RegistrationListActivity activity;

    RegistrationListErrorListener(RegistrationListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity.context, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
