package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Switches the collection screen to its business tab, from the floating tabs.
 */
class MyCollectFloatHostTabClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectFloatHostTabClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyCollectActivity.showHostTab(this.activity);
    }
}
