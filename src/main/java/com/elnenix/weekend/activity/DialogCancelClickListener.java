/*
 * Cancels the share dialog when its cancel button is clicked; the activity reference is stored,
 * but the click uses only the dialog.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

final class DialogCancelClickListener implements View.OnClickListener {

    final AlertDialog dialog;

    final ShareBaseActivity activity;

    DialogCancelClickListener(ShareBaseActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
