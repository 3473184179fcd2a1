/*
 * Drives the get-code button's countdown by reading and decrementing activity.countdown and
 * reposting itself on activity.handler.
 */
package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;

/**
 * Counts the get-code button down once a second, then makes it clickable again.
 */
final class RegisterCountdownRunnable implements Runnable {
    final RegisterActivity activity;

    RegisterCountdownRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The value is shown before it is decremented, so a countdown of 3 shows 3s, 2s and 1s
        // over three runs, and the fourth run restores the button.
        if (activity.countdown > 0) {
            activity.mGetButton.setText(String.format("%ds", activity.countdown));
            activity.countdown--;
            activity.handler.postDelayed(this, 1000L);
        } else {
            // Restores the button's look and label and enables clicks again, so a new code can be
            // requested.
            activity.mGetButton.setTextColor(activity.getResources().getColor(R.color.white));
            activity.mGetButton.setText("获取验证码");
            activity.mGetButton.setBackgroundResource(R.drawable.btn_red_small);
            activity.mGetButton.setClickable(true);
        }
    }
}
