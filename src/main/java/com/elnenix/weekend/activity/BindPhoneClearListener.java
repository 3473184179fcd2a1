/*
 * Click handler that empties the activity's phone input field by setting its text to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class BindPhoneClearListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneClearListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mPhoneView.setText(null);
    }
}
