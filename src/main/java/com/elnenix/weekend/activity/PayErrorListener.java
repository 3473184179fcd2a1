/*
 * When a pay-screen request fails, logs the error, shows the try-later toast and calls the network
 * availability check from RequestUtils. The screen stays open.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;
import com.elnenix.weekend.util.RequestUtils;

final class PayErrorListener implements Response.ErrorListener {

	final PayStyleActivity activity;

	PayErrorListener(PayStyleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.w("dyc", String.valueOf(error));
		Toast.makeText(activity, activity.getString(R.string.try_later), Toast.LENGTH_SHORT).show();
		RequestUtils.isNetworkAvailable(activity);
	}

}
