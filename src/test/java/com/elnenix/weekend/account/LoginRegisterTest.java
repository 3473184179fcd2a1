/*
 * Drives the login, registration, forgotten-password and WeChat callback screens through their
 * buttons against the WeekendServer that AppRun.server runs in this JVM. Outcomes are read from
 * toasts, from finishing state and result codes, from the cached user, and from PrefStore. SMS
 * codes come straight from the server through WeekendServer.lastCode. The QQ and third-party paths
 * are entered by calling private LoginActivity methods through reflection.
 */
package com.elnenix.weekend.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elnenix.weekend.account.AccountRun.logIn;
import static com.elnenix.weekend.account.AccountRun.me;
import static com.elnenix.weekend.account.AccountRun.tap;
import static com.elnenix.weekend.account.AccountRun.thirdPartyLogIn;
import static com.elnenix.weekend.account.AccountRun.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.ForgotPasswordActivity;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.RegisterActivity;
import com.elnenix.weekend.activity.ResetPasswordActivity;
import com.elnenix.weekend.activity.WebActivity;
import com.elnenix.weekend.server.WeekendServer;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.PrefStore;
import com.elnenix.weekend.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    /**
     * Runs before each test and puts the server's data back to its seed, so registrations and
     * password changes stay within one test.
     */
    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * Returns the Intent the screen last started, or null when there is none.
     */
    private static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Taps a link on a fresh login screen and opens what it started; the cast throws if a
     * different activity was started.
     */
    private static <T extends Activity> T linkFromLogin(int link, Class<T> screen) throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class);
        AppRun.click(login.findViewById(link));
        return screen.cast(AppRun.follow(login));
    }

    // J112
    @Test
    public void logsInWithPhoneAndPassword() {
        assertTrue(logIn("13800000001", "123456"));
        assertEquals("周末达人", me().getUser_name());
        // checkuid is saved after the first login and must be different after the second user logs
        // in.
        String first = PrefStore.getString2("checkuid", "");
        assertTrue(logIn("13800000002", "123456"));
        assertEquals("小雨", me().getUser_name());
        assertFalse(first.isEmpty() || first.equals(PrefStore.getString2("checkuid", "")));
    }

    // J112: the checks before sending, and the server's refusal
    @Test
    public void loginChecksItsFieldsAndShowsARefusal() {
        LoginActivity login = AppRun.open(LoginActivity.class);
        // The checks run in order, account then password, before anything is sent; 1234567 passes
        // them and is then refused by the server.
        assertEquals("请输入账号", tap(login, R.id.btn_login));
        type(login, R.id.et_account, "13800000001");
        assertEquals("请输入密码", tap(login, R.id.btn_login));
        type(login, R.id.et_password, "1234567");
        assertEquals("账号或密码错误", tap(login, R.id.btn_login));
        assertFalse(login.isFinishing());
        // A refused login stores no checkuid.
        assertEquals("", PrefStore.getString2("checkuid", ""));
    }

    // J115
    @Test
    public void guestCollectionsAreSyncedAfterLogin() {
        // Collects activities 3 and 4 while logged out, as a guest.
        for (String id : new String[]{"3", "4"}) {
            com.elnenix.weekend.entity.Activity activity = new com.elnenix.weekend.entity.Activity();
            activity.setActivity_id(id);
            CollectManager.addActivityCollect(activity);
        }
        assertTrue(logIn("13800000001", "123456"));
        // The first login syncs the guest ids to the server and clears them from the cache.
        assertNull(CacheHelper.getCollectActivityIds());
        assertTrue(logIn("13800000001", "123456"));
        // A second login refreshes the cached user, whose collection count must then read "3".
        assertEquals("3", me().getCollectNum());
    }

    // J113, J114: the QQ stand-in answers cancelled (had it granted the login, its profile call, cancelled too, closes
    // the login dialog and says so), and WeChat is not installed
    @Test
    public void qqAndWeChatLoginEndWhereTheirServicesAreMissing() throws Exception {
        LoginActivity login = AppRun.open(LoginActivity.class);
        assertEquals("QQ登录取消", tap(login, R.id.iv_login_qq));
        // Shows the login's latest dialog again so the callback below can be seen closing it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.show();
        ShadowToast.reset();
        // Calls the private callback through reflection with ret 0 and an openid, as a granting QQ
        // would.
        Method granted = LoginActivity.class.getDeclaredMethod("onQqLoginComplete", Object.class);
        granted.setAccessible(true);
        granted.invoke(login, new JSONObject().put("ret", 0).put("openid", "qq-open-3"));
        assertFalse(dialog.isShowing());
        assertEquals("QQ登录取消", ShadowToast.getTextOfLatestToast());
        // Without the WeChat app, the tap ends in a toast and the screen stays open.
        assertEquals("您未安装微信客户端！", tap(login, R.id.iv_login_weixin));
        assertFalse(login.isFinishing());
    }

    // J113, J114: once QQ or WeChat has handed over the profile, the server logs in its user or makes one; a wrong signature is refused
    @Test
    public void thirdPartyProfilesLogIn() throws Exception {
        // A wrong signature is refused: there is no result 102, and the server's error arrives as
        // a toast.
        assertFalse(thirdPartyLogIn("qq-open-3", "QQ", "signature"));
        assertEquals("签名错误", ShadowToast.getTextOfLatestToast());
        // With the app's own signature the login succeeds, and the user's name comes from the
        // server rather than from the nickname passed.
        assertTrue(thirdPartyLogIn("qq-open-3", "QQ"));
        assertEquals("QQ游客", me().getUser_name());
        // A new openid yields a user named by the nickname, with isBandPW "0".
        assertTrue(thirdPartyLogIn("wx-open-9", "微信新人"));
        assertEquals("微信新人 0", me().getUser_name() + " " + me().getIsBandPW());
    }

    // J117: a refused WeChat authorisation goes back to the login screen, which says it failed
    @Test
    public void weChatAnswersReachTheLoginScreen() {
        WXEntryActivity entry = AppRun.open(WXEntryActivity.class);
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // A denied authorisation starts the login screen with an empty WeiXinCode and finishes the
        // entry screen.
        entry.onResp(auth);
        Intent back = started(entry);
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("", back.getStringExtra("WeiXinCode"));
        assertTrue(entry.isFinishing());
        // The Intent is delivered through newIntent, as it would be to a login screen that is
        // already open.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        ShadowToast.reset();
        login.newIntent(back);
        assertEquals("微信登陆失败", ShadowToast.getTextOfLatestToast());

        entry = AppRun.open(WXEntryActivity.class);
        // A bare BaseResp reporting the send-message type represents a share's answer; user-cancel
        // produces the share-cancelled toast.
        BaseResp share = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
            }
        };
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(share);
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
    }

    // J116, J118, J119
    @Test
    public void registersWithTheSmsCode() throws Exception {
        // Two unregistered phones, each taken through the whole flow starting from the login
        // screen's link.
        for (String phone : new String[]{"13900000001", "13900000002"}) {
            RegisterActivity register = linkFromLogin(R.id.tv_register, RegisterActivity.class);
            type(register, R.id.et_phone, phone);
            assertEquals("发送成功", tap(register, R.id.btn_get));
            // The code button stops taking clicks once a code has been sent.
            assertFalse(register.findViewById(R.id.btn_get).isClickable());
            // Reads the code back from the server instead of from an SMS; registration asks under
            // type "1", and the forgotten-password flow under "2".
            type(register, R.id.et_code, WeekendServer.lastCode(phone, "1"));
            type(register, R.id.et_password, "abc123");
            assertEquals("注册成功", tap(register, R.id.btn_register));
            assertTrue(register.isFinishing());
            // The new account logs in with the password just set.
            assertTrue(logIn(phone, "abc123"));
        }
    }

    // J118, J119: the checks, a refused code request that frees the button, a wrong code
    @Test
    public void registerChecksItsFields() {
        RegisterActivity register = AppRun.open(RegisterActivity.class);
        // Both buttons report an empty phone, each with its own message.
        assertEquals("手机号为空", tap(register, R.id.btn_get));
        assertEquals("请输入手机号", tap(register, R.id.btn_register));
        type(register, R.id.et_phone, "13800000001");
        assertEquals("该手机号已注册", tap(register, R.id.btn_get));
        // After two seconds of looper time, a refused request has restored the button's label and
        // made it clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("获取验证码", ((TextView) register.findViewById(R.id.btn_get)).getText().toString());
        assertTrue(register.findViewById(R.id.btn_get).isClickable());
        type(register, R.id.et_phone, "13900000003");
        // A fresh phone moves the checks on to the password, which is checked before the code:
        // five characters are too few, six pass.
        assertEquals("请输入密码", tap(register, R.id.btn_register));
        type(register, R.id.et_password, "12345");
        assertEquals("请输入至少6位密码", tap(register, R.id.btn_register));
        type(register, R.id.et_password, "123456");
        assertEquals("请输入验证码", tap(register, R.id.btn_register));
        type(register, R.id.et_code, "000000");
        // A wrong code passes the local checks and is refused by the server, so the screen stays
        // open.
        assertEquals("验证码错误", tap(register, R.id.btn_register));
        assertFalse(register.isFinishing());
    }

    // J120
    @Test
    public void registerShowsThePasswordClearsThePhoneAndOpensTheAgreement() {
        RegisterActivity register = AppRun.open(RegisterActivity.class);
        EditText password = register.findViewById(R.id.et_password);
        ((CheckBox) register.findViewById(R.id.cb_visible)).setChecked(true);
        // When checked, the input type is the visible-password variation alone, 0x90; when
        // unchecked it is text class 0x1 combined with the password variation 0x80, giving 0x81.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        ((CheckBox) register.findViewById(R.id.cb_visible)).setChecked(false);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        View clear = register.findViewById(R.id.iv_close);
        type(register, R.id.et_phone, "139");
        // Any text in the phone field shows the clear icon; tapping the icon empties the field and
        // hides the icon.
        assertEquals(View.VISIBLE, clear.getVisibility());
        AppRun.click(clear);
        assertEquals("", ((EditText) register.findViewById(R.id.et_phone)).getText().toString());
        assertEquals(View.GONE, clear.getVisibility());
        AppRun.click(register.findViewById(R.id.tv_agreement));
        // The agreement link starts WebActivity with a title extra.
        Intent agreement = started(register);
        assertEquals(WebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户协议", agreement.getStringExtra("title"));
    }

    // J116, J121, J122, J123
    @Test
    public void resetsAForgottenPassword() throws Exception {
        // Both seeded users reset their password; setUp restores it before the next test.
        for (String phone : new String[]{"13800000001", "13800000002"}) {
            ForgotPasswordActivity forgot = linkFromLogin(R.id.tv_forget, ForgotPasswordActivity.class);
            type(forgot, R.id.et_phone, phone);
            assertEquals("发送成功", tap(forgot, R.id.btn_get));
            // Codes for this flow are issued under type "2".
            type(forgot, R.id.et_code, WeekendServer.lastCode(phone, "2"));
            AppRun.click(forgot.findViewById(R.id.btn_next));
            // Next starts the reset screen, which follow opens here.
            ResetPasswordActivity reset = (ResetPasswordActivity) AppRun.follow(forgot);
            type(reset, R.id.et_password, "654321");
            assertEquals("密码修改成功", tap(reset, R.id.btn_confirm));
            // Confirming sends the user back to the login screen, where only the new password
            // works.
            assertEquals(LoginActivity.class.getName(), started(reset).getComponent().getClassName());
            assertFalse(logIn(phone, "123456"));
            assertTrue(logIn(phone, "654321"));
        }
    }

    // J121, J122, J123: an unknown phone, a missing code, a wrong code
    @Test
    public void forgotPasswordChecksThePhoneAndTheCode() throws Exception {
        ForgotPasswordActivity forgot = AppRun.open(ForgotPasswordActivity.class);
        // Phone checks come first: an empty phone, then a number the server does not know.
        assertEquals("请输入手机号", tap(forgot, R.id.btn_get));
        type(forgot, R.id.et_phone, "13900000009");
        assertEquals("该手机号未注册", tap(forgot, R.id.btn_get));
        // Next demands a code before leaving the screen.
        assertEquals("请输入验证码", tap(forgot, R.id.btn_next));
        type(forgot, R.id.et_phone, "13800000001");
        type(forgot, R.id.et_code, "000000");
        // A wrong code still gets past Next; the server refuses it only when the new password is
        // confirmed.
        AppRun.click(forgot.findViewById(R.id.btn_next));
        ResetPasswordActivity reset = (ResetPasswordActivity) AppRun.follow(forgot);
        type(reset, R.id.et_password, "654321");
        assertEquals("验证码错误", tap(reset, R.id.btn_confirm));
        // The refused reset left the seeded password working.
        assertTrue(logIn("13800000001", "123456"));
    }
}
