/*
 * Click handler that closes MyCollectActivity by calling finish.
 */
package com.elnenix.weekend.activity;

import android.view.View;

class MyCollectBackClickListener implements View.OnClickListener {
    final MyCollectActivity activity;

    MyCollectBackClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
