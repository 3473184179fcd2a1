/*
 * Share-dialog button that sends the given ShareInfo to a WeChat chat through ShareBaseActivity's
 * static helper and then closes the dialog.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.elnenix.weekend.entity.ShareInfo;

final class ShareToWeChatClickListener implements View.OnClickListener {

    final ShareInfo info;

    final AlertDialog dialog;

    final ShareBaseActivity activity;

    ShareToWeChatClickListener(ShareBaseActivity activity, ShareInfo info, AlertDialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is cancelled only after the helper returns, so the share starts before the
        // dialog goes away.
        ShareBaseActivity.shareToWeChat(activity, info);

        dialog.cancel();
    }
}
