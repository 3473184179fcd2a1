/*
 * Volley success handler for AddShowActivity: it logs the Gson reply, hides the progress view and
 * shows the upload_success toast, without reading any field of the reply.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;

final class UploadSuccessListener implements Response.Listener<Object> {
    final AddShowActivity activity;

    UploadSuccessListener(AddShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object response) {
        // The cast expects a Gson JsonObject; any other response type throws ClassCastException
        // before progress is hidden or the toast appears.
        com.google.gson.JsonObject rspJson = (com.google.gson.JsonObject) response;
        Log.w("dyc", rspJson.toString());
        activity.progress.setVisibility(View.GONE);
        Toast.makeText(activity, activity.getString(R.string.upload_success), Toast.LENGTH_SHORT).show();
    }
}
