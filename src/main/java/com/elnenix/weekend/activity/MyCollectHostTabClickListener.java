/*
 * Switches through the static MyCollectActivity.showHostTab, passing the held activity, and
 * MyCollectFloatHostTabClickListener makes the identical call for its control.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Switches the collection screen to its business tab.
 */
class MyCollectHostTabClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectHostTabClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyCollectActivity.showHostTab(this.activity);
    }
}
