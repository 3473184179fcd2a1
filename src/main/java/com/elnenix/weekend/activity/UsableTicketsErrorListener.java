/*
 * On a failed coupon request, logs the error and still calls onCouponsLoaded, so the screen
 * finishes loading with the coupons it already has.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UsableTicketsErrorListener implements Response.ErrorListener {

	private final UsableTicketsActivity activity;

	UsableTicketsErrorListener(UsableTicketsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		Log.w("dyc", String.valueOf(error));
		activity.onCouponsLoaded();
	}
}
