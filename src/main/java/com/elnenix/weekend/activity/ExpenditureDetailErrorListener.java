/*
 * On a failed expenditure detail request, hides the progress view and shows the activity's empty
 * view, the same view the response listener shows when there are no bills.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class ExpenditureDetailErrorListener implements ErrorListener {
	final ExpenditureDetailActivity activity;

	public void onErrorResponse(VolleyError error) {
		this.activity.progress.setVisibility(View.GONE);
		ExpenditureDetailActivity.showEmptyView(this.activity);
	}

	ExpenditureDetailErrorListener(
			ExpenditureDetailActivity activity) {
		this.activity = activity;
	}
}
