/*
 * Reads the coupon count and the coupon list from the response, appends any coupons to the
 * activity's list, and then signals that loading is done.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.elnenix.weekend.entity.CouponCenter;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class UsableTicketsSuccessListener implements Response.Listener<com.google.gson.JsonObject> {

	private final UsableTicketsActivity activity;

	UsableTicketsSuccessListener(UsableTicketsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(com.google.gson.JsonObject response) {
		Log.w("dyc", response.toString());
		if (!TextUtils.isEmpty(response.toString())) {
			activity.couponCount = response.get("coupon_count").getAsInt();
			List<CouponCenter> couponCenters = JsonUtils.fromJsonArray(response.getAsJsonArray("couponList"), CouponCenter.class);
			if (couponCenters.size() > 0) {
				// Coupons are appended; the list is not cleared here.
				activity.coupons.addAll(couponCenters);
			}
		}
		// This is called after every response, as in the error listener, so loading always ends.
		activity.onCouponsLoaded();
	}
}
