/*
 * Click handler that delegates to the activity's static requestVerifyCode, passing the activity it
 * holds.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class BindPhoneGetCodeListener implements View.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneGetCodeListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        BindPhoneActivity.requestVerifyCode(activity);
    }
}
