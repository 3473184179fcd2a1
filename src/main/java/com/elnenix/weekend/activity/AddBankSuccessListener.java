/*
 * Volley success callback for the add-bank-card request; the response body is ignored. It hides
 * the progress view, toasts the add_bank_success string and then finishes the activity.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;

final class AddBankSuccessListener implements Response.Listener<Object> {
	
	final AddBankCardActivity addBankCardActivity;
	
	AddBankSuccessListener(AddBankCardActivity activity) {
		super();
		addBankCardActivity = activity;
	}

	@Override
	public void onResponse(Object response) {
		addBankCardActivity.progress.setVisibility(View.GONE);
		Toast.makeText(addBankCardActivity,
				addBankCardActivity.getString(R.string.add_bank_success),
				Toast.LENGTH_SHORT).show();
		// finish() runs last; the toast is already queued and stays on screen after the activity
		// closes.
		addBankCardActivity.finish();
	}

}
