/*
 * Handles a successful collect request from MyCollectToggleClickListener. It logs the response,
 * flips the owner's Activity flag between "0" and "1", and shows the matching toast.
 */
package com.elnenix.weekend.adapter;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.google.gson.JsonObject;
final class MyCollectSuccessListener implements Response.Listener<JsonObject> {
	
	final MyCollectToggleClickListener owner;
	
	MyCollectSuccessListener(MyCollectToggleClickListener owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(JsonObject response) {
		
		Log.w("dyc", response.toString());
		
		owner.adapter.notifyDataSetChanged();
		
		// The flag is read from the Activity object held by the click listener, not looked up in
		// the adapter list by position. "0" becomes "1", and any other value becomes "0".
		if(owner.activity.getIsCollect().equals("0")) {
			
			owner.activity.setIsCollect("1");
			
			Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.already_collect), Toast.LENGTH_SHORT).show();
			
		} else {
			
			owner.activity.setIsCollect("0");
			
			Toast.makeText(owner.adapter.context, owner.adapter.context.getString(R.string.already_cancle_collect), Toast.LENGTH_SHORT).show();
			
		}
	}

}
