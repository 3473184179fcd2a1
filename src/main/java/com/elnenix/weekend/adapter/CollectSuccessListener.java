/*
 * Handles a successful collect request from WeekendCollectClickListener. It flips the collect flag
 * of the list item at the owner's position, shows the matching toast and refreshes the list.
 */
package com.elnenix.weekend.adapter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.google.gson.JsonObject;
final class CollectSuccessListener implements Response.Listener<JsonObject> {
	
	final WeekendCollectClickListener owner;
	
	CollectSuccessListener(WeekendCollectClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(JsonObject response) {
		
		Log.w("dyc", response.toString());
		
		// The response is only logged, and the new state comes from the cached flag. "0" becomes
		// "1", and any other value, "1" included, becomes "0".
		if(owner.adapter.activities.get(owner.position).getIsCollect().equals("0")) {
			
			owner.adapter.activities.get(owner.position).setIsCollect("1");
			
			Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.already_collect), Toast.LENGTH_SHORT).show();
			
		} else {
			
			owner.adapter.activities.get(owner.position).setIsCollect("0");
			
			Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.already_cancle_collect), Toast.LENGTH_SHORT).show();
			
		}
			
		// Refreshing after the flag changes lets the row redraw its collected state.
		owner.adapter.notifyDataSetChanged();
		
	}

}
