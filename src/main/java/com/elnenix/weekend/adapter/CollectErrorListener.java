/*
 * Handles a failed collect request sent by WeekendCollectClickListener. It logs the error message
 * and shows a short "try later" toast through the owner's adapter context.
 */
package com.elnenix.weekend.adapter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class CollectErrorListener implements Response.ErrorListener {
	
	final WeekendCollectClickListener owner;
	
	CollectErrorListener(WeekendCollectClickListener owner) {
		
		this.owner = owner;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		// String.valueOf turns a missing message into the text "null" before logging.
		Log.w("dyc", String.valueOf(error.getMessage()));
		Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.try_later), Toast.LENGTH_SHORT).show();
	}


}
