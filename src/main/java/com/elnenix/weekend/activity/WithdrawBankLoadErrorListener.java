package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WithdrawBankLoadErrorListener implements Response.ErrorListener {
	
	private final WithdrawActivity activity;

	WithdrawBankLoadErrorListener(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onErrorResponse(VolleyError arg0) {
		// Only the spinner is hidden. bankNames stays empty, so "select bank" will show the
		// no-card toast.
		activity.progress.setVisibility(View.GONE);
	}
	
}
