package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Switches the collection screen to its activity tab, from the floating tabs.
 */
class MyCollectFloatActivityTabClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectFloatActivityTabClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActivityTab();
    }
}
