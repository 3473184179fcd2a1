package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Switches the collection screen to its activity tab.
 */
class MyCollectRefreshClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectRefreshClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActivityTab();
    }
}
