package com.elnenix.weekend.activity;

import android.view.View;

/**
 * Click handler for the submit button, which hands off to the activity's commitBinding.
 */
final class BindPhoneSubmitListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneSubmitListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BindPhoneActivity.commitBinding(activity);
    }
}
