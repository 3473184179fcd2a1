/*
 * Logs a failed request from the order success screen and does nothing else. The screen stays as
 * it is and no message is shown.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class OrderSuccessErrorListener implements Response.ErrorListener {

	final OrderSuccessActivity activity;

	OrderSuccessErrorListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.w("dyc", error);
	}

}
