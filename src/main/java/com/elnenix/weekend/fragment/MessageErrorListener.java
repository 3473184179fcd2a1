/*
 * On a failed message request it hides the progress view and ends the pull-to-refresh. The
 * messages already loaded, pageIndex and the counters stay unchanged.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class MessageErrorListener implements Response.ErrorListener {
    final MessageFragment fragment;

    MessageErrorListener(final MessageFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onErrorResponse(final VolleyError volleyError) {
        this.fragment.progress.setVisibility(View.GONE);
        this.fragment.list.refreshComplete();
    }
}
