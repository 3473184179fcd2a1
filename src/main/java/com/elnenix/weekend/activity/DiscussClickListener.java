/*
 * Opens the discussion screen for the shown review by passing its bean as the Serializable
 * "object" extra through the detail activity's launchActivity helper.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

final class DiscussClickListener implements View.OnClickListener {

    final ShowActivityDetail detail;

    DiscussClickListener(ShowActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", detail.activityBean);
        detail.launchActivity(DiscussActivityShowActivity.class, bundle, 0);
    }
}
