package com.elnenix.weekend.activity;

import com.elnenix.weekend.R;

final class EventDetailShareBlinkRunnable implements Runnable {
    final EventDetailActivity activity;

    EventDetailShareBlinkRunnable(EventDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // shareIconPressed acts as the blink phase. The normal icon stays 3000 ms and the pressed icon
        // 300 ms, and the runnable reposts itself each time.
        if (this.activity.shareIconPressed) {
            activity.ivShareBig.setImageResource(R.mipmap.btn_money_nor);
            activity.shareIconPressed = false;
            activity.handler.postDelayed(this, 3000);
        } else {
            activity.ivShareBig.setImageResource(R.mipmap.btn_money_pre);
            activity.shareIconPressed = true;
            activity.handler.postDelayed(this, 300);
        }
    }
}
