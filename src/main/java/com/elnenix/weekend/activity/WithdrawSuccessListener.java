/*
 * After a withdraw request succeeds, hides the spinner, toasts the success message and opens
 * WithdrawSuccess with no extras. The response body is never read, so any successful reply counts.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;

/**提现申请提交成功监听器
 */
final class WithdrawSuccessListener implements
		Response.Listener {
	
	private final WithdrawActivity activity;

	WithdrawSuccessListener(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onResponse(Object response) {
		activity.progress.setVisibility(View.GONE);
		Toast.makeText(activity, activity.getString(R.string.withdraw_success),
				Toast.LENGTH_SHORT).show();
		activity.launchActivity(WithdrawSuccess.class, null, 0);
	}

}
