package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Shows the collection actions.
 */
class MineCollectActionClickListener implements View.OnClickListener {
    final MineCollectActivity activity;

    MineCollectActionClickListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showBusinessTab();
    }
}
