package com.elnenix.weekend.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.entity.LoginUserInfo;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.Md5Util;

import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

/** Typing, tapping and logging in on the account screens, waiting for the server's answer where one is due. */
final class AccountRun {

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String tap(Activity screen, int id) {
        return AppRun.toastAfter(screen.findViewById(id));
    }

    /** Logs in through the login screen; true when it closed with the result 102. */
    static boolean logIn(String phone, String password) {
        ShadowToast.reset();
        LoginActivity login = AppRun.login(phone, password);
        for (int i = 0; i < 20 && !login.isFinishing() && ShadowToast.getTextOfLatestToast() == null; i++) AppRun.settle();
        return login.isFinishing() && shadowOf(login).getResultCode() == 102;
    }

    /** Logs in as the app does once QQ has handed over the profile (its stand-in never does), signed as the app signs it. */
    static boolean thirdPartyLogIn(String openId, String nickname) throws Exception {
        return thirdPartyLogIn(openId, nickname, Md5Util.md5("YOUR_SIGN_SALT_" + openId + "_YOUR_SIGN_SALT"));
    }

    static boolean thirdPartyLogIn(String openId, String nickname, String signature) throws Exception {
        LoginUserInfo info = new LoginUserInfo();
        info.setType("1");
        info.setOpenId(openId);
        info.setNickname(nickname);
        info.setSex("0");
        info.setSignature(signature);
        Method send = LoginActivity.class.getDeclaredMethod("thirdPartyLogin", LoginUserInfo.class);
        send.setAccessible(true);
        LoginActivity login = AppRun.open(LoginActivity.class);
        ShadowToast.reset();
        send.invoke(login, info);
        for (int i = 0; i < 20 && !login.isFinishing() && ShadowToast.getTextOfLatestToast() == null; i++) AppRun.settle();
        return shadowOf(login).getResultCode() == 102;
    }

    static UserInfo me() {
        return CacheHelper.getObject("userInfo", UserInfo.class);
    }
}
