/*
 * Reports a failed coupon-list request by showing the Volley error message in a short toast. It
 * uses the context stored on the owning CouponListFragment and leaves the progress and list views
 * as they were.
 */
package com.elnenix.weekend.fragment;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CouponListErrorListener implements Response.ErrorListener {
    final CouponListFragment fragment;

    CouponListErrorListener(final CouponListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onErrorResponse(final VolleyError volleyError) {
        // Uses the fragment's context field.
        Toast.makeText(this.fragment.context, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
