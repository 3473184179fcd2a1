/*
 * Calls showActivityTab on the held MyCollectActivity for every tap, and
 * MyCollectFloatActivityTabClickListener makes the same call, so both controls share one path.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Switches the collection screen to its activity tab.
 */
class MyCollectActivityTabClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectActivityTabClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActivityTab();
    }
}
