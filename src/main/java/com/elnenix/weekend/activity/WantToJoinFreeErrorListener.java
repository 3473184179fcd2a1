/*
 * Volley error callback for WantToJoinFreeActivity. It logs the error, hides the progress
 * indicator, and toasts the fixed try_later string instead of the error's own message, unlike the
 * load and time error listeners, which show nothing.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

/**
 * Activity 监听器
 */
final class WantToJoinFreeErrorListener implements Response.ErrorListener {
    final WantToJoinFreeActivity activity;   

    WantToJoinFreeErrorListener(WantToJoinFreeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("dyc", String.valueOf(error));
        this.activity.progress.setVisibility(View.GONE);
        Toast.makeText(this.activity, this.activity.getString(R.string.try_later),
                Toast.LENGTH_SHORT).show();
    }
}
