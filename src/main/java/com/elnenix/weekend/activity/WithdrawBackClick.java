/*
 * Closes the withdraw screen by finishing its activity when the back control is tapped.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class WithdrawBackClick implements View.OnClickListener {
	
	private final WithdrawActivity activity;

	WithdrawBackClick(WithdrawActivity withdrawActivity) {
		this.activity=withdrawActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
