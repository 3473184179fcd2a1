package com.elnenix.weekend.activity;

import android.content.DialogInterface;

/**
 * Dialog click handler that resends the bind request with force_cover "1".
 */
final class BindPhoneDialogListener implements DialogInterface.OnClickListener {
    final BindPhoneActivity activity;

    BindPhoneDialogListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Every dialog button lands here because which is ignored, and bindPhone always receives
        // "1".
        BindPhoneActivity.bindPhone(activity, "1");
    }
}
