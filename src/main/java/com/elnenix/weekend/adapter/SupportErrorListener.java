/*
 * Handles a failed Volley request by showing a short toast with the have_supported_already string,
 * reaching the Context through the owner's adapter field.
 */
package com.elnenix.weekend.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

/**
 * desc:{点赞}
 */

final class SupportErrorListener implements Response.ErrorListener {
	final ThumbUpClickListener owner;

	SupportErrorListener(ThumbUpClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// The error itself is ignored, so every failure shows the same message.
		Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.have_supported_already),
				Toast.LENGTH_SHORT).show();
	}
}
