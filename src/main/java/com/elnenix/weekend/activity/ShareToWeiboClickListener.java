/*
 * Share-dialog button that sends the given ShareInfo to Weibo through the activity's own instance
 * method and then closes the dialog.
 */
package com.elnenix.weekend.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.elnenix.weekend.entity.ShareInfo;

final class ShareToWeiboClickListener implements View.OnClickListener {
    final ShareInfo info;

    final AlertDialog dialog;

    final ShareBaseActivity activity;

    ShareToWeiboClickListener(ShareBaseActivity activity, ShareInfo info, AlertDialog dialog) {
        this.activity = activity;
        this.info = info;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Unlike the other share buttons, this calls an instance method on the activity rather
        // than a static helper.
        activity.shareToWeibo(info);

        dialog.cancel();
    }
}
