/*
 * Hides the income screen's progress view when the account-info request fails. The error is
 * neither shown nor logged, and no fields change.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AccountInfoErrorListener implements Response.ErrorListener {

	final MyIncomeActivity activity;

	AccountInfoErrorListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progress.setVisibility(View.GONE);
	}

}
