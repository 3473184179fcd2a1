/*
 * Opens the amount popup only after the activity's myInfo has loaded with a non-empty balance.
 * Until then a tap does nothing.
 */
package com.elnenix.weekend.activity;

import android.text.TextUtils;
import android.view.View;

/**点击“选择金额”监听器
 */
final class WithdrawAmountSelectClick implements View.OnClickListener {
	
	private final WithdrawActivity activity;

	WithdrawAmountSelectClick(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.myInfo != null
				&& !TextUtils.isEmpty(activity.myInfo
						.getBalance())) {
			// The activity is passed twice: as the owner whose fields the popup fills, and as the
			// Context to inflate with.
			new WithdrawAmountPopup(activity, activity);
		}
	}

}
