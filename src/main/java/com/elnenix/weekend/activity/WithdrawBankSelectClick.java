/*
 * Opens the bank popup once at least one bank name has loaded. Otherwise it shows the no_add_cards
 * toast, which also happens while the bank load is still running or after it failed.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;

/**点击“选择银行”监听器
 */
final class WithdrawBankSelectClick implements View.OnClickListener {
	
	private final WithdrawActivity activity;

	WithdrawBankSelectClick(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onClick(View v) {
		if (activity.bankNames.size() > 0) {
			new WithdrawBankPopup(activity, activity);
		} else {
			Toast.makeText(activity,
					activity.getString(R.string.no_add_cards),
					Toast.LENGTH_SHORT).show();
		}
	}

}
