/*
 * Routes each tap to MineCollectActivity.showActivityTab, holding only that screen and leaving the
 * choice of which views change to the activity.
 */
package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Switches the collection screen to its activity tab.
 */
class MineCollectActivityTabClickListener implements View.OnClickListener {
    final MineCollectActivity activity;

    MineCollectActivityTabClickListener(MineCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.showActivityTab();
    }
}
