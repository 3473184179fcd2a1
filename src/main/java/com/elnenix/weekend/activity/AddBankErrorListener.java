/*
 * Volley error callback for the add-bank-card request. It hides the activity's progress view and
 * toasts the error's message. Unlike AddBankSuccessListener, it leaves the activity open.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AddBankErrorListener implements Response.ErrorListener {
	
	final AddBankCardActivity addBankCardActivity;
	
	AddBankErrorListener(AddBankCardActivity activity) {
		super();
		addBankCardActivity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		addBankCardActivity.progress.setVisibility(View.GONE);
		Toast.makeText(addBankCardActivity,
				error.getMessage(), Toast.LENGTH_SHORT)
				.show();
	}
}
