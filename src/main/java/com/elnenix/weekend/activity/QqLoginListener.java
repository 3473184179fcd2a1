/*
 * Tencent QQ login callback for LoginActivity. Cancel and error close the login dialog, log, and
 * show a short toast. Completion logs and passes the result on to onQqLoginComplete.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QqLoginListener implements IUiListener {
    final LoginActivity activity;

    QqLoginListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        this.activity.loginDialog.cancel();
        Log.e("onCancel", "onCancel");
        Toast.makeText(this.activity, "QQ登录取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete(Object result) {
        Log.e("onComplete", "onComplete");
        // The dialog stays open here; the later login steps close it when they cancel or fail.
        this.activity.onQqLoginComplete(result);
    }

    @Override
    public void onError(UiError error) {
        this.activity.loginDialog.cancel();
        Log.e("onError", "onError");
        Toast.makeText(this.activity, "QQ登录失败", Toast.LENGTH_SHORT).show();
    }
}
