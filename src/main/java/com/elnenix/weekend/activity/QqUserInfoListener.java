package com.elnenix.weekend.activity;

import android.widget.Toast;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.elnenix.weekend.entity.LoginUserInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Copies the QQ profile into the given LoginUserInfo, then continues the login.
 */
class QqUserInfoListener implements IUiListener {
    final LoginActivity activity;
    final LoginUserInfo userInfo;

    QqUserInfoListener(LoginActivity activity, LoginUserInfo userInfo) {
        this.activity = activity;
        this.userInfo = userInfo;
    }

    @Override
    public void onComplete(Object response) {
        // The SDK passes the profile as an Object, so it is cast to JSONObject here.
        JSONObject obj = (JSONObject) response;
        System.out.println(obj);
        try {
            // getString throws when a key is missing, so the remaining fields are not set and
            // thirdPartyLogin is not called; the login fails as onError does.
            this.userInfo.setNickname(obj.getString("nickname"));
            this.userInfo.setHeadicon(obj.getString("figureurl_qq_2"));
            String gender = obj.getString("gender");
            // "男" maps to "1" and "女" maps to "0"; any other value leaves sex unchanged.
            if (gender.equals("男")) {
                this.userInfo.setSex("1");
            } else if (gender.equals("女")) {
                this.userInfo.setSex("0");
            }
            this.activity.thirdPartyLogin(this.userInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            onError(null);
        }
    }

    /**
     * Cancel and error close the login dialog, which completion of the QQ login left open, and
     * say so; no further login step runs.
     */
    @Override
    public void onCancel() {
        this.activity.loginDialog.cancel();
        Toast.makeText(this.activity, "QQ登录取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(UiError error) {
        this.activity.loginDialog.cancel();
        Toast.makeText(this.activity, "QQ登录失败", Toast.LENGTH_SHORT).show();
    }
}
