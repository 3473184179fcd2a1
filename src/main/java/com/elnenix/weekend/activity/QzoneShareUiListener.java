/*
 * Reports the result of a share through the tauth IUiListener callbacks with a short toast: one
 * message each for cancel, success and error. Neither the response object nor the UiError details
 * are looked at.
 */
package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.elnenix.weekend.R;

final class QzoneShareUiListener implements IUiListener {

    final ShareBaseActivity activity;

    QzoneShareUiListener(ShareBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, R.string.share_cancel, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(Object response) {
        Toast.makeText(activity, R.string.share_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError error) {
        Toast.makeText(activity, R.string.share_fail, Toast.LENGTH_SHORT).show();
    }
}
