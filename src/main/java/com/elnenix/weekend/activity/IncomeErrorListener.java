/*
 * Shows the Volley error's message as a short toast on the income screen when a request fails. The
 * progress view is not touched here.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class IncomeErrorListener implements Response.ErrorListener {

	final MyIncomeActivity activity;

	IncomeErrorListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity.context, error.getMessage(), Toast.LENGTH_SHORT).show();
	}

}
