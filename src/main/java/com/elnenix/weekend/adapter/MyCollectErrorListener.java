/*
 * Shows a short "try later" toast when a collect request from MyCollectToggleClickListener fails.
 * The item's collect flag is not touched, so the row keeps its previous state.
 */
package com.elnenix.weekend.adapter;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elnenix.weekend.R;

final class MyCollectErrorListener implements Response.ErrorListener {
	
	final MyCollectToggleClickListener owner;
	
	MyCollectErrorListener(MyCollectToggleClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		
		Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.try_later), Toast.LENGTH_SHORT).show();
		
	}

}
