/*
 * Handles a failed withdraw request: it hides the spinner and toasts the error message, and the
 * form keeps its values.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**提现申请出错监听器
 */
final class WithdrawErrorListener implements
		Response.ErrorListener {
	
	private final WithdrawActivity activity;

	WithdrawErrorListener(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		activity.progress.setVisibility(View.GONE);
		// Appending "" turns a null message into the text "null" instead of passing null to
		// makeText.
		Toast.makeText(activity, error.getMessage()
				+ "", Toast.LENGTH_SHORT).show();
	}

}
