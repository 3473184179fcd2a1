/*
 * Self-rescheduling Runnable that counts down on the get-code button of SetPasswordActivity once a
 * second, using the activity's handler. When the count runs out, it restores the button's text,
 * colour and background and makes it clickable again.
 */
package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;

final class PasswordCountdownTask implements Runnable {
	
	final SetPasswordActivity setPasswordActivity;
	
	PasswordCountdownTask(SetPasswordActivity setPasswordActivity) {
		super();
		this.setPasswordActivity = setPasswordActivity;
	}

	@Override
	public void run() {
		// With countdown at 3, the button reads "3s", "2s" and then "1s" over three runs; the
		// fourth run sees 0 and restores the button.
		if (setPasswordActivity.countdown > 0) {
			setPasswordActivity.mGetButton.setText(String.format("%ds",
					setPasswordActivity.countdown));
			setPasswordActivity.countdown--;
			// Reposting this same instance keeps a single chain running, and the chain stops only
			// once countdown reaches 0.
			setPasswordActivity.handler.postDelayed(this, 1000L);
		} else {
			setPasswordActivity.mGetButton.setTextColor(setPasswordActivity
					.getResources().getColor(R.color.white));			
			setPasswordActivity.mGetButton.setText("获取验证码");
			setPasswordActivity.mGetButton.setBackgroundResource(R.drawable.btn_red_small);
			
			setPasswordActivity.mGetButton.setClickable(true);
		}
	}
}
