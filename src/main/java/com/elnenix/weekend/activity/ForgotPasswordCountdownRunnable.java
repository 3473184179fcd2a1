/*
 * Drives the countdown on the get-code button. Each run shows the remaining seconds, decrements
 * countdownSeconds and reposts itself on the activity's handler one second later. At zero it
 * restores the button's colour, label and background, and makes it clickable again.
 */
package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;

final class ForgotPasswordCountdownRunnable implements Runnable {
	final ForgotPasswordActivity activity;

	public void run() {
		// For example, starting at 3 the button shows 3s, 2s and 1s one second apart, and the
		// fourth run resets it. Setting countdownSeconds to 0 elsewhere ends the loop on the next
		// run.
		if (this.activity.countdownSeconds > 0) {
			this.activity.mGetButton.setText(String.format("%ds",
					new Object[] { Integer
							.valueOf(this.activity.countdownSeconds) }));
			this.activity.countdownSeconds = (-1 + this.activity.countdownSeconds);
			this.activity.handler.postDelayed(this, 1000L);
			return;
		}
		this.activity.mGetButton.setTextColor(this.activity.getResources()
				.getColor(R.color.white));
		this.activity.mGetButton.setText("获取验证码");
		this.activity.mGetButton
				.setBackgroundResource(R.drawable.btn_red_small);
		this.activity.mGetButton.setClickable(true);
	}

	ForgotPasswordCountdownRunnable(
			ForgotPasswordActivity activity) {
		this.activity = activity;
	}
}
