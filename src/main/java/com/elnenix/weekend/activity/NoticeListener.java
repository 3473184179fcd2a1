/*
 * Handles a notice list response. It posts message 18 so NoticeHandlerCallback refreshes the view,
 * then appends the parsed messageList entries to the screen's list.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.Message;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class NoticeListener implements Listener<Object> {

	final NoticeActivity activity;

	NoticeListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		Log.w("dyc", json.toString());

		activity.handler.sendEmptyMessage(18);

		// A parse failure is only logged. The messages list stays as it was.
		try {
			List<Message> results = JsonUtils.fromJsonArray(json.getAsJsonArray("messageList"), Message.class);

			// Results are appended rather than replacing the list. NoticeRefreshHandler clears the
			// list before each reload, so a refresh does not duplicate entries.
			if (results.size() > 0) {
				activity.messages.addAll(results);
			}
		} catch (Exception e) {
			Log.w("dyc", String.valueOf(e));
		}
	}

}
