/*
 * Closes the withdraw-success screen by finishing its activity when the finish control is tapped.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class WithdrawSuccessFinishClick implements View.OnClickListener {
	
	private final WithdrawSuccess activity;

	WithdrawSuccessFinishClick(WithdrawSuccess withdrawSuccess) {
		this.activity=withdrawSuccess;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
