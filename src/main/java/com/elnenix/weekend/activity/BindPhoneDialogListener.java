package com.elnenix.weekend.activity;

import android.content.DialogInterface;

/**
 * Dialog click handler that asks the activity for a verification code.
 */
final class BindPhoneDialogListener implements DialogInterface.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneDialogListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every dialog button lands here because which is ignored, and getCode always receives
        // "1".
        activity.getCode("1");
    }
}
