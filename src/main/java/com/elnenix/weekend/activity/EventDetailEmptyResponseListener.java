/*
 * A response listener for the event detail screen that ignores every response it receives; the
 * held activity is never read.
 */
package com.elnenix.weekend.activity;

import com.android.volley.Response.Listener;

final class EventDetailEmptyResponseListener implements Listener {
	final EventDetailActivity activity;

	public void onResponse(Object response) {
	}

	EventDetailEmptyResponseListener(EventDetailActivity activity) {
		this.activity = activity;
	}
}
