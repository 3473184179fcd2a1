/*
 * Volley error callback for loading comments. It hides the progress view, logs the error under the
 * "weekend" tag, shows the empty view only when no comments are loaded, and closes the
 * pull-to-refresh.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class DiscussShowErrorListener implements Response.ErrorListener {
    final DiscussActivityShowActivity activity;

    DiscussShowErrorListener(DiscussActivityShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError e) {
        activity.progress.setVisibility(View.GONE);
        Log.w("weekend", String.valueOf(e));
        // Comments loaded from earlier pages stay visible after a failure, so the empty view
        // appears only for a list that never filled.
        if (activity.comments.size() == 0) {
            DiscussActivityShowActivity.showEmptyView(activity);
        }
        // This runs on every error, so the refresh header closes even when the load failed.
        activity.list.refreshComplete();
    }
}
