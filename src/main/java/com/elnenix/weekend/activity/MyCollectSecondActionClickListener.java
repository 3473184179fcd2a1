package com.elnenix.weekend.activity;

import android.view.View;

/**
 * This runs the same handler as the first action button.
 */
class MyCollectSecondActionClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectSecondActionClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MyCollectActivity.showHostTab(this.activity);
    }
}
