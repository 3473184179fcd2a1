/*
 * On a failed home request it sends message 18 to the fragment's handler. Only when no activities
 * are loaded yet does it also end the refresh and show the empty view.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HomeErrorListener implements Response.ErrorListener {
    final HomeFragment fragment;

    HomeErrorListener(final HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onErrorResponse(final VolleyError volleyError) {
        this.fragment.handler.sendEmptyMessage(18);
        // An error on a later page keeps the items already shown instead of replacing them with
        // the empty view.
        if (this.fragment.activities.size() == 0) {
            this.fragment.list.onRefreshComplete();
            this.fragment.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
