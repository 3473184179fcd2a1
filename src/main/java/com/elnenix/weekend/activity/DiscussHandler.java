package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * Drives the loading UI from message codes; values other than 17 and 18 change nothing.
 */
final class DiscussHandler extends Handler {
    final DiscussActivity activity;

    DiscussHandler(DiscussActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // 17: loading started, 18: loading finished
        switch (msg.what) {
            case 17:
                activity.progress.setVisibility(View.VISIBLE);
                break;
            case 18:
                activity.progress.setVisibility(View.GONE);
                activity.list.refreshComplete();
                // Refresh is closed first, then the placeholder rows are added before notifying, so
                // the adapter redraws with them.
                DiscussActivity.addDiscussItems(activity);
                activity.adapter.notifyDataSetChanged();
                break;
        }
        super.handleMessage(msg);
    }
}
