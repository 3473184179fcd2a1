/*
 * Updates the show list screen at the start and end of loading. Code 17 shows the progress bar.
 * Code 18 hides it, puts the item count in the title, ends the pull-to-refresh, and shows either
 * the list or the empty view.
 */
package com.elnenix.weekend.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.elnenix.weekend.R;

final class ShowActivityHandler implements Handler.Callback {

    final ShowActivity activity;

    ShowActivityHandler(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 17:
                activity.progress.setVisibility(View.VISIBLE);
                return true;

            case 18:
                activity.progress.setVisibility(View.GONE);

                // With 5 loaded items, the title becomes the show_activity text followed by "(5)".
                activity.tvTittle.setText(activity.getString(R.string.show_activity) + "(" + activity.activities.size() + ")");
                activity.list.refreshComplete();
                if (activity.activities.size() > 0) {
                    ShowActivity.showList(activity);
                } else {
                    ShowActivity.showEmptyView(activity);
                }
                // Returning true marks codes 17 and 18 as consumed; any other code returns false
                // and is left to the Handler itself.
                return true;

            default:
                return false;
        }
    }
}
