/*
 * Volley error handler for AddShowActivity requests: it shows the select_accur_error toast and
 * hides the progress view without inspecting the error.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class UploadErrorListener implements Response.ErrorListener {

    final AddShowActivity activity;

    UploadErrorListener(AddShowActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, activity.getString(R.string.select_accur_error), Toast.LENGTH_SHORT).show();
        // Hiding progress ends the busy state that was shown while the request was running.
        activity.progress.setVisibility(View.GONE);
    }
}
