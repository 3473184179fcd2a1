/*
 * Closes the review detail screen by finishing it when its back control is tapped.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class ShowDetailBackClickListener implements View.OnClickListener {

    final ShowActivityDetail detail;

    ShowDetailBackClickListener(ShowActivityDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        detail.finish();
    }
}
