/*
 * Shows the try-later toast on the order detail screen when the cancel request from
 * CancelOrderClickListener fails. The buttons and order status stay unchanged, so the user can try
 * again.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class CancelOrderErrorListener implements ErrorListener {

	final CancelOrderClickListener parent;

	CancelOrderErrorListener(CancelOrderClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(parent.activity, parent.activity.getString(R.string.try_later),
				Toast.LENGTH_SHORT).show();
	}

}
