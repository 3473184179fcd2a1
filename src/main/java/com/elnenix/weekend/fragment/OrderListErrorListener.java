/*
 * Volley error callback for MineFragment's order list request. It hides the spinner, logs the
 * error and may show the empty state.
 */
package com.elnenix.weekend.fragment;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderListErrorListener implements Response.ErrorListener {
    final MineFragment fragment;

    OrderListErrorListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The spinner is hidden on failure, just as it is on success.
        fragment.progress.setVisibility(View.GONE);
        Log.w("dyc", String.valueOf(error));
        // The empty-state layout appears only when nothing has loaded yet. An error on a later
        // page leaves the earlier orders on screen.
        if (fragment.myWeekendList.size() == 0) {
            fragment.noJoinLayout.setVisibility(View.VISIBLE);
        }
    }
}
