/*
 * Shows the short try-later toast on the order success screen when a cancel request fails. The
 * screen stays open and the error is not logged.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class CancelErrorListener implements ErrorListener {

	final OrderSuccessActivity activity;

	CancelErrorListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity, activity.getString(R.string.try_later), Toast.LENGTH_SHORT).show();
	}

}
