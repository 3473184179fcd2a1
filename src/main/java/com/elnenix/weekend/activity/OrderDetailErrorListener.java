/*
 * When the order detail request fails, hides the progress view and logs the error. No fields are
 * filled and no message is shown to the user.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderDetailErrorListener implements Response.ErrorListener {

	final OrderDetailActivity activity;

	OrderDetailErrorListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progress.setVisibility(View.GONE);
		Log.w("dyc", String.valueOf(error));
	}

}
