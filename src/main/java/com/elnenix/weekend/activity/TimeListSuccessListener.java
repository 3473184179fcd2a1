/*
 * Fills the booking screen's time list from the response. The old tickets and times are cleared,
 * each timeList entry becomes a "start-end" string, and the first ticket is then selected.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.entity.OrderTicketPriceAndTime;
import com.elnenix.weekend.util.JsonUtils;

final class TimeListSuccessListener implements Response.Listener<com.google.gson.JsonObject> {

	private final WantToJoinActivity activity;

	TimeListSuccessListener(WantToJoinActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(com.google.gson.JsonObject response) {
		activity.progress.setVisibility(View.GONE);
		Log.w("dyc", response.toString());
		// Clearing happens before parsing, so both lists stay empty when the response has no
		// entries.
		activity.tickets.clear();
		activity.times.clear();
		if (!TextUtils.isEmpty(response.toString())) {
			activity.priceAndTimes = JsonUtils.fromJsonArray(response.get("timeList"), OrderTicketPriceAndTime.class);
			if (activity.priceAndTimes != null && activity.priceAndTimes.size() > 0) {
				for (OrderTicketPriceAndTime priceAndTime : activity.priceAndTimes) {
					// For example, a start of 10 and an end of 12 give "10-12".
					activity.times.add(priceAndTime.getTime_start() + "-" + priceAndTime.getTime_end());
				}
				// This is called only when at least one entry was parsed.
				activity.selectFirstTicket();
			}
		}
	}
}
