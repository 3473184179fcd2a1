package com.elnenix.weekend.activity;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class ExpenditureDetailErrorListener implements ErrorListener {
	final ExpenditureDetailActivity activity;

	public void onErrorResponse(VolleyError error) {
		this.activity.progress.setVisibility(8);
		ExpenditureDetailActivity.showEmptyView(this.activity);
	}

	ExpenditureDetailErrorListener(
			ExpenditureDetailActivity activity) {
		this.activity = activity;
	}
}
