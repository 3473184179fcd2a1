/*
 * On a failed search request it only logs the error under the "dyc" tag. No message is shown, and
 * searchResult keeps its previous value.
 */
package com.elnenix.weekend.fragment;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class SearchErrorListener implements Response.ErrorListener {
    final SearchFragment fragment;

    SearchErrorListener(final SearchFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onErrorResponse(final VolleyError volleyError) {
        Log.w("dyc", String.valueOf(volleyError));
    }
}
