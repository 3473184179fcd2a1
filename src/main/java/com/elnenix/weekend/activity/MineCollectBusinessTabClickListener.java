/*
 * Routes each tap to MineCollectActivity.showBusinessTab, holding only that screen and leaving the
 * choice of which views change to the activity.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Switches the collection screen to its business tab.
 */
class MineCollectBusinessTabClickListener implements View.OnClickListener {
    final MineCollectActivity activity;

    MineCollectBusinessTabClickListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showBusinessTab();
    }
}
