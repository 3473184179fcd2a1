package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Does the same as the refresh button and switches to the activity tab.
 */
class MyCollectReloadClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectReloadClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActivityTab();
    }
}
