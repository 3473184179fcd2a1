/*
 * Runs the per-second countdown for BindPhoneActivity's get-code button. Each run shows the
 * remaining seconds, decrements countdown and reposts itself on the activity's handler after 1000
 * ms. Once countdown reaches zero, the next run restores the button's white text, label, red
 * background and clickability.
 */
package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;

/**
 * 计时器
 */
final class SmsCountdownTask implements Runnable {

    final BindPhoneActivity activity;

    SmsCountdownTask(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // For example, countdown 3 shows 3s, 2s and 1s over three runs, and the fourth run
        // restores the button.
        if (activity.countdown > 0) {
            activity.mGetButton.setText(
                    String.format("%ds", activity.countdown));
            activity.countdown--;
            // The same task instance is reposted, so the countdown stays one chain of delayed
            // runs.
            activity.handler.postDelayed(this, 1000);
        } else {
            activity.mGetButton
                    .setTextColor(activity.getResources()
                            .getColor(
                                    R.color.white));
            activity.mGetButton
                    .setText("获取验证码");
            activity.mGetButton
                    .setBackgroundResource(R.drawable.btn_red_small);
            activity.mGetButton.setClickable(true);
        }
    }
}
