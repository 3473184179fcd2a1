/*
 * On a failed notice request, logs the error and posts message 18. NoticeHandlerCallback answers
 * that message by hiding progress, ending the refresh and showing the list or the empty view.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class NoticeErrorListener implements ErrorListener {

	final NoticeActivity activity;

	NoticeErrorListener(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.w("dyc", error);

		activity.handler.sendEmptyMessage(18);
	}

}
