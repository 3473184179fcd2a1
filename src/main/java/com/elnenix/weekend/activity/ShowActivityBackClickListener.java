/*
 * Closes the ShowActivity screen by finishing it when its back control is tapped.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ShowActivityBackClickListener implements View.OnClickListener {

    final ShowActivity activity;

    ShowActivityBackClickListener(ShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
