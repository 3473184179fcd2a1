/*
 * On a successful cancel, shows the cancel-done toast and closes the order success screen. The
 * response body is not read, so any successful reply counts as cancelled.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.elnenix.weekend.R;

final class CancelFinishListener implements Listener<Object> {

	final OrderSuccessActivity activity;

	CancelFinishListener(OrderSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		Toast.makeText(activity, activity.getString(R.string.cancle_over), Toast.LENGTH_SHORT).show();
		activity.finish();
	}

}
