/*
 * Handles a failed network request from the add-show screen: it toasts the error message and hides
 * the progress spinner.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AddShowErrorListener implements Response.ErrorListener {
	
	private final AddShowActivity activity;
	
	AddShowErrorListener(AddShowActivity addShowActivity) {
		this.activity=addShowActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// Appending "" turns a null message into the text "null" instead of passing null to
		// makeText.
		Toast.makeText(activity,error.getMessage()+"", Toast.LENGTH_SHORT).show();
		activity. progress.setVisibility(View.GONE);
	}

}
