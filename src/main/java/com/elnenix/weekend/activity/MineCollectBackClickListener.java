/*
 * Click handler that closes MineCollectActivity by calling finish on it.
 */
package com.elnenix.weekend.activity;

import android.view.View;

class MineCollectBackClickListener implements View.OnClickListener {
    final MineCollectActivity activity;

    MineCollectBackClickListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
