/*
 * Volley error callback for MineFragment requests. It only logs the error as a warning under the
 * tag "dyc" and leaves the UI unchanged.
 */
package com.elnenix.weekend.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LogErrorListener implements Response.ErrorListener {

    final MineFragment fragment;

    LogErrorListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Log.w("dyc", error);

    }
}
