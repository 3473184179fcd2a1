package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Runs the screen's action handler.
 */
class MyCollectActionClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectActionClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyCollectActivity.showHostTab(this.activity);
    }
}
