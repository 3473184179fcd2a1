/*
 * Runnable that counts down on the activity's mGetButton once a second. It reposts itself through
 * the activity's handler until countdown reaches zero, then restores the button.
 */
package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;

final class EditPhoneCountdownRunnable implements Runnable {
    final EditPhoneActivity activity;

    EditPhoneCountdownRunnable(EditPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Example: countdown 3 shows "3s", "2s" and "1s" one second apart. The fourth run, at 0,
        // restores the white text, the label, the red background and clickability.
        if (this.activity.countdown > 0) {
            activity.mGetButton.setText(String.format("%ds", activity.countdown));
            activity.countdown--;
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.mGetButton.setTextColor(activity.getResources().getColor(R.color.white));

            activity.mGetButton.setText("获取验证码");
            activity.mGetButton.setBackgroundResource(R.drawable.btn_red_small);
            activity.mGetButton.setClickable(true);
        }
    }
}
