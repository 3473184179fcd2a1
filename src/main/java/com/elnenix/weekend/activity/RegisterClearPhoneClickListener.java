/*
 * Empties the phone field of the held register screen on each tap, since setText(null) leaves the
 * field holding empty text.
 */
package com.elnenix.weekend.activity;

import android.view.View;

final class RegisterClearPhoneClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RegisterClearPhoneClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.mPhoneView.setText(null);
    }
}
