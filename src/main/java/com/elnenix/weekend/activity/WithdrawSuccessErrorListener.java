/*
 * When a request from the withdraw-success screen fails, logs the error as a warning under the tag
 * "dev" and changes nothing on screen.
 */
package com.elnenix.weekend.activity;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class WithdrawSuccessErrorListener implements
		Response.ErrorListener {
	
	private final WithdrawSuccess activity;

	WithdrawSuccessErrorListener(WithdrawSuccess withdrawSuccess) {
		this.activity=withdrawSuccess;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.w("dev", error);
	}

	

}
