package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WithdrawBankLoadErrorListener implements Response.ErrorListener {
	
	private final WithdrawActivity activity;

	WithdrawBankLoadErrorListener(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		// The spinner is hidden and the error shown. bankNames stays empty, so "select bank" will
		// show the no-card toast.
		activity.progress.setVisibility(View.GONE);
		Toast.makeText(activity, String.valueOf(error.getMessage()), Toast.LENGTH_SHORT).show();
	}
	
}
