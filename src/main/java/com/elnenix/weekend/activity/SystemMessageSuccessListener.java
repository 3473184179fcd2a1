/*
 * On a successful system message request, hides the progress indicator and logs the response. The
 * response is not parsed or shown here.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;

final class SystemMessageSuccessListener implements Response.Listener<com.google.gson.JsonObject> {

	private final SystemMessageDetail activity;

	SystemMessageSuccessListener(SystemMessageDetail activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(com.google.gson.JsonObject response) {
		activity.progress.setVisibility(View.GONE);
		Log.w("dyc", response.toString());
	}
}
