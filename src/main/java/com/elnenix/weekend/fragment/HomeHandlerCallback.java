/*
 * Handler callback for HomeFragment. Message 17 shows the progress view, while 18 and 19 both end
 * the pull-to-refresh and hide it; other codes do nothing.
 */
package com.elnenix.weekend.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class HomeHandlerCallback implements Handler.Callback {
    final HomeFragment fragment;

    HomeHandlerCallback(final HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final boolean handleMessage(final Message message) {
        switch (message.what) {
            case 17: {
                this.fragment.progress.setVisibility(View.VISIBLE);
                break;
            }
            case 18: {
                this.fragment.list.onRefreshComplete();
                this.fragment.progress.setVisibility(View.GONE);
                break;
            }
            case 19: {
                this.fragment.list.onRefreshComplete();
                this.fragment.progress.setVisibility(View.GONE);
                break;
            }
        }
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    }
}
