/*
 * When the withdraw-record load fails, hides the spinner and switches to the empty view, so an
 * error looks the same on screen as having no records.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WithdrawRecordErrorListener implements Response.ErrorListener {
	
	private final WithdrawRecordActivity activity;

	WithdrawRecordErrorListener(WithdrawRecordActivity withdrawRecordActivity) {
		this.activity=withdrawRecordActivity;
		
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progress.setVisibility(View.GONE);
		WithdrawRecordActivity.showEmptyView(activity);
		
	}

}
