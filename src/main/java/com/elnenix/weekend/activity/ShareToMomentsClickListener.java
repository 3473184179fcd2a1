/*
 * Share-dialog button that posts the given ShareInfo to WeChat Moments through ShareBaseActivity's
 * static helper and then closes the dialog.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.elnenix.weekend.entity.ShareInfo;

final class ShareToMomentsClickListener implements View.OnClickListener {

    final ShareInfo info;

    final AlertDialog dialog;

    final ShareBaseActivity activity;

    ShareToMomentsClickListener(ShareBaseActivity activity, ShareInfo info, AlertDialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled only after the helper returns, so the sharing call is made while
        // the dialog is still on screen.
        ShareBaseActivity.shareToWeChatMoments(activity, info);

        dialog.cancel();
    }
}
