/*
 * Closes WantToJoinActivity when clicked by calling finish, with no confirmation and no result set
 * for the caller.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class WantToJoinFinishClickListener implements View.OnClickListener {
    final WantToJoinActivity activity;

    WantToJoinFinishClickListener(WantToJoinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
