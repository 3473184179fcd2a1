/*
 * Handler callback that drives the shop detail screen's loading state from message codes. Code 17
 * shows the progress bar, 18 and 19 finish the pull-to-refresh and hide it, and 20 finishes the
 * refresh but leaves the progress bar visible.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class ShopDetailHandler implements Handler.Callback {

    final ShopDetailActivity activity;

    ShopDetailHandler(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 17:
                activity.progress.setVisibility(View.VISIBLE);
                break;

            case 18:
                activity.list.refreshComplete();
                activity.progress.setVisibility(View.GONE);
                break;

            case 19:
                activity.list.refreshComplete();
                activity.progress.setVisibility(View.GONE);
                break;

            case 20:
                activity.list.refreshComplete();
                activity.progress.setVisibility(View.VISIBLE);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback for every
        // message, including codes not listed here.
        return false;
    }
}
