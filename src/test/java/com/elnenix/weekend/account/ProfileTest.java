/*
 * Drives the profile screen and the screens it starts under Robolectric, and checks each change
 * both on screen and after a fresh login through AccountRun. Each test logs in, opens
 * UserInfoActivity, and reaches sub-screens in one of two ways: it follows the activity a row
 * started, or it feeds a result back. returnTo hands a child screen's result to the profile the
 * way a real return would. Rows that show a dialog are reached through dialogOf, which relies on
 * the click leaving that row's dialog as the latest one. Stored values are confirmed by logging in
 * again and reading me(), so the screen text alone is never the only evidence.
 */
package com.elnenix.weekend.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.elnenix.weekend.account.AccountRun.logIn;
import static com.elnenix.weekend.account.AccountRun.me;
import static com.elnenix.weekend.account.AccountRun.tap;
import static com.elnenix.weekend.account.AccountRun.text;
import static com.elnenix.weekend.account.AccountRun.thirdPartyLogIn;
import static com.elnenix.weekend.AppRun.toast;
import static com.elnenix.weekend.account.AccountRun.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.BindPhoneActivity;
import com.elnenix.weekend.activity.EditPasswordActivity;
import com.elnenix.weekend.activity.EditPhoneActivity;
import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.SearchCityActivity;
import com.elnenix.weekend.activity.SetPasswordActivity;
import com.elnenix.weekend.activity.UseCameraActivity;
import com.elnenix.weekend.activity.UserInfoActivity;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.server.WeekendServer;
import com.elnenix.weekend.util.CacheHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    /** Taps a row of the profile and opens the screen it starts. */
    private static Activity row(UserInfoActivity profile, int id) throws Exception {
        AppRun.click(profile.findViewById(id));
        // The caller casts this to the screen it expects, so a row that opens the wrong screen
        // fails at the cast.
        return AppRun.follow(profile);
    }

    /** Hands the profile what the screen it started answered. */
    private static void returnTo(UserInfoActivity profile, Activity from) {
        // The child's own start intent is passed so the profile can match the result to the
        // request it made, and the code and data are whatever the child set before finishing.
        // settle runs what handling the result queued before the caller asserts.
        shadowOf(profile).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        AppRun.settle();
    }

    /**
     * This assumes the click opened exactly one dialog; if it opened none, Robolectric's latest
     * dialog is an older one.
     */
    private static Dialog dialogOf(UserInfoActivity profile, int row) {
        AppRun.click(profile.findViewById(row));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Writes a real 400 by 300 JPEG at quality 80 into the app's cache directory, so upload code
     * gets decodable image bytes. A second call with the same name overwrites the file, because
     * FileOutputStream truncates it.
     */
    private static File jpeg(String name) throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        return file;
    }

    // J124
    @Test
    public void showsMyProfile() {
        // The second account is checked first with its cached userInfo entry blanked, so the
        // screen must show the profile without that cache.
        assertTrue(logIn("13800000002", "123456"));
        CacheHelper.putString("userInfo", "");
        List<String> shown = AppRun.texts(AppRun.open(UserInfoActivity.class));
        // 13800000002 is shown masked as 138*****002: the first three and last three digits are
        // kept, with five stars between.
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("138*****002", "小雨", "女", "修改", "1人")));
        assertEquals("小雨", me().getUser_name());
        // Logging in as the first account switches users; its invite row names 小雨, the second
        // account.
        assertTrue(logIn("13800000001", "123456"));
        UserInfoActivity profile = AppRun.open(UserInfoActivity.class);
        shown = AppRun.texts(profile);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("138*****001", "周末达人", "男", "小雨")));
        // Tapping that row starts MyCollectActivity with the invited user's UserInfo parcel, whose
        // id is 2.
        AppRun.click(profile.findViewById(R.id.ll_invite_people));
        Intent inviter = shadowOf(profile).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), inviter.getComponent().getClassName());
        assertEquals("2", ((UserInfo) inviter.getParcelableExtra("object")).getUserId());
    }

    // J125: a picture from the gallery, then one from the camera, goes up and becomes the avatar
    @Test
    public void changesTheAvatar() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        UserInfoActivity profile = AppRun.open(UserInfoActivity.class);
        // The avatar row opens a picture-source dialog, and its Photo item starts ACTION_PICK for
        // a result instead of a screen of the app.
        dialogOf(profile, R.id.ll_icon).findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Earlier toasts are cleared so the toast read next comes from handling this result.
        ShadowToast.reset();
        // The picked image comes back as a file Uri. The profile uploads it, and the stored avatar
        // address must contain /img/.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg("a.jpg"))));
        assertEquals("修改成功", toast());
        String fromGallery = me().getHead_icon();
        assertTrue(fromGallery, fromGallery.contains("/img/"));

        // The camera item goes through UseCameraActivity, which itself starts the capture intent,
        // with EXTRA_OUTPUT naming where the photo is expected.
        dialogOf(profile, R.id.ll_icon).findViewById(R.id.item_popupwindows_camera).performClick();
        UseCameraActivity camera = (UseCameraActivity) AppRun.follow(profile);
        Intent capture = shadowOf(camera).getNextStartedActivityForResult().intent;
        Uri photo = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No camera runs, so the test moves a fresh JPEG to that output path. The result carries
        // null data, so the photo has to be read from the path and not from the intent.
        jpeg("a.jpg").renameTo(new File(photo.getPath()));
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null);
        ShadowToast.reset();
        // UseCameraActivity's own result is then passed back to the profile, and the new avatar
        // address must differ from the gallery one.
        returnTo(profile, camera);
        assertEquals("修改成功", toast());
        assertFalse(me().getHead_icon().equals(fromGallery));
        // Leaving the profile after an avatar change must report update_header true to whoever
        // opened it.
        profile.back(null);
        assertTrue(shadowOf(profile).getResultIntent().getBooleanExtra("update_header", false));
        // A fresh login confirms the server kept the second avatar and not the first.
        assertTrue(logIn("13800000001", "123456"));
        assertTrue(me().getHead_icon().contains("/img/"));
        assertFalse(me().getHead_icon().equals(fromGallery));
    }

    // J126: nickname (checked and capped at 15), gender and city are saved on the server
    @Test
    public void savesNicknameGenderAndCity() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        UserInfoActivity profile = AppRun.open(UserInfoActivity.class);
        Dialog nickname = dialogOf(profile, R.id.ll_nickname);
        EditText name = nickname.findViewById(R.id.et_nickname);
        // An empty nickname is refused by a toast when confirm is pressed.
        name.setText("");
        assertEquals("请输入修改昵称", AppRun.toastAfter(nickname.findViewById(R.id.tv_confirm)));
        // Seventeen characters set into the field leave 15, so the field itself enforces the cap
        // before confirm is pressed.
        name.setText("一二三四五六七八九十一二三四五六七");
        assertEquals(15, name.length());
        name.setText("周末新人");
        assertEquals("修改成功", AppRun.toastAfter(nickname.findViewById(R.id.tv_confirm)));
        assertEquals("周末新人", text(profile, R.id.tv_nickname));
        // Picking the girl option saves at once, with no confirm button, and the row then reads 女.
        assertEquals("修改成功", AppRun.toastAfter(dialogOf(profile, R.id.ll_gender).findViewById(R.id.rb_girl)));
        assertEquals("女", text(profile, R.id.tv_gender));
        // The city row starts SearchCityActivity for a result, and the reply's city and city_code
        // extras are what the profile saves.
        AppRun.click(profile.findViewById(R.id.ll_address));
        Intent city = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(SearchCityActivity.class.getName(), city.getComponent().getClassName());
        ShadowToast.reset();
        shadowOf(profile).receiveResult(city, Activity.RESULT_OK, new Intent().putExtra("city", "北京").putExtra("city_code", "110100"));
        assertEquals("修改成功", toast());
        assertEquals("北京", text(profile, R.id.tv_address));
        // With only text fields changed, the result must carry update_header false; the default of
        // true makes a missing extra fail too.
        profile.back(null);
        assertFalse(shadowOf(profile).getResultIntent().getBooleanExtra("update_header", true));
        assertTrue(logIn("13800000001", "123456"));
        // Reloaded after login, 女 comes back as sex 0, next to the new name and city.
        assertEquals("周末新人 0 北京", me().getUser_name() + " " + me().getSex() + " " + me().getAddress());
    }

    // J127, J128, J129, J130: a QQ user binds a phone, then sets a first password for it
    @Test
    public void bindsAPhoneThenSetsAPassword() throws Exception {
        assertTrue(thirdPartyLogIn("qq-open-3", "QQ"));
        UserInfoActivity profile = AppRun.open(UserInfoActivity.class);
        // A QQ account starts with no phone (未绑定), its QQ name, and a password row offering 设置
        // rather than 修改.
        assertTrue(AppRun.texts(profile).containsAll(java.util.Arrays.asList("未绑定", "QQ游客", "设置")));
        // Setting a password needs a bound phone, so until one exists the row only shows a toast.
        assertEquals("请先绑定手机号", tap(profile, R.id.ll_password));
        // With no phone, the phone row opens BindPhoneActivity instead of the edit screen a phone
        // account gets.
        BindPhoneActivity bind = (BindPhoneActivity) row(profile, R.id.ll_phone);
        type(bind, R.id.et_phone, "13900000007");
        assertEquals("发送成功", tap(bind, R.id.btn_get));
        // The test reads the code the server issued for this number, so only a code the server
        // actually sent is used.
        type(bind, R.id.et_code, WeekendServer.lastCode("13900000007", "3"));
        assertEquals("绑定成功！", tap(bind, R.id.btn_commit));
        // The bind screen's result makes the profile show the new masked number.
        returnTo(profile, bind);
        assertEquals("139*****007", text(profile, R.id.tv_phone));

        // With a phone bound, the password row opens SetPasswordActivity and shows that phone.
        SetPasswordActivity set = (SetPasswordActivity) row(profile, R.id.ll_password);
        assertEquals("139*****007", text(set, R.id.tv_phone));
        // Checks run in order: code present, password present, password at least six characters,
        // then the code against the server. Each step fills only the missing piece, so that the
        // next message appears.
        assertEquals("请输入短信验证码", tap(set, R.id.btn_confirm));
        assertEquals("发送成功", tap(set, R.id.btn_get));
        type(set, R.id.et_code, "000000");
        assertEquals("请输入密码", tap(set, R.id.btn_confirm));
        type(set, R.id.et_password, "12345");
        // Five characters fall below the six-character minimum.
        assertEquals("请输入6位以上密码", tap(set, R.id.btn_confirm));
        type(set, R.id.et_password, "abcdef");
        // 000000 passes every local check and is refused only by the server.
        assertEquals("验证码错误", tap(set, R.id.btn_confirm));
        type(set, R.id.et_code, WeekendServer.lastCode("13900000007", "4"));
        assertEquals("设置成功", tap(set, R.id.btn_confirm));
        // After success the row switches to 修改, and the bound phone with the new password logs in
        // to the same QQ account.
        returnTo(profile, set);
        assertEquals("修改", text(profile, R.id.tv_password));
        assertTrue(logIn("13900000007", "abcdef"));
        assertEquals("QQ游客", me().getUser_name());
    }

    // J131
    @Test
    public void changesThePassword() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        EditPasswordActivity edit = (EditPasswordActivity) row(AppRun.open(UserInfoActivity.class), R.id.ll_password);
        // Validation order is old password empty, old too short, new empty, new too short, and
        // then the server's check of the old password. Both fields share the same empty and length
        // messages.
        assertEquals("请输入密码", tap(edit, R.id.btn_confirm));
        type(edit, R.id.et_password_old, "12345");
        assertEquals("请输入6位以上密码", tap(edit, R.id.btn_confirm));
        // 654321 passes the local checks but is not this account's password, so it is refused only
        // once the new password is also valid.
        type(edit, R.id.et_password_old, "654321");
        assertEquals("请输入密码", tap(edit, R.id.btn_confirm));
        type(edit, R.id.et_password_new, "abc");
        assertEquals("请输入6位以上密码", tap(edit, R.id.btn_confirm));
        type(edit, R.id.et_password_new, "abcdef");
        assertEquals("原密码错误", tap(edit, R.id.btn_confirm));
        type(edit, R.id.et_password_old, "123456");
        assertEquals("设置成功", tap(edit, R.id.btn_confirm));
        // On success the screen finishes itself, and from then on only the new password logs in.
        assertTrue(edit.isFinishing());
        assertFalse(logIn("13800000001", "123456"));
        assertTrue(logIn("13800000001", "abcdef"));
    }

    // J132, J133, J134: verify the old phone, then move to a number another account holds
    @Test
    public void movesToANewPhoneAfterConfirming() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        // For an account with a phone, the phone row opens EditPhoneActivity, which shows the
        // current masked number.
        EditPhoneActivity edit = (EditPhoneActivity) row(AppRun.open(UserInfoActivity.class), R.id.ll_phone);
        assertEquals("138*****001", text(edit, R.id.tv_phone));
        // The old number must be confirmed by a code before the screen moves on.
        assertEquals("请输入验证码", tap(edit, R.id.btn_next));
        assertEquals("发送成功", tap(edit, R.id.btn_get));
        type(edit, R.id.et_code, WeekendServer.lastCode("13800000001", "4"));
        // A right code closes this screen and starts BindPhoneActivity in its place, which follow
        // picks up.
        AppRun.click(edit.findViewById(R.id.btn_next));
        assertTrue(edit.isFinishing());
        BindPhoneActivity bind = (BindPhoneActivity) AppRun.follow(edit);
        // Committing with no phone asks for one, while requesting a code with no phone gives a
        // different message.
        assertEquals("请输入手机号", tap(bind, R.id.btn_commit));
        assertEquals("手机号为空", tap(bind, R.id.btn_get));
        type(bind, R.id.et_phone, "13800000002");
        assertEquals("请输入验证码", tap(bind, R.id.btn_commit));
        assertEquals("发送成功", tap(bind, R.id.btn_get));
        type(bind, R.id.et_code, "000000");
        assertEquals("验证码错误", tap(bind, R.id.btn_commit));
        // 13800000002 belongs to another account here, so committing with the right code opens a
        // confirmation dialog instead of binding at once.
        type(bind, R.id.et_code, WeekendServer.lastCode("13800000002", "3"));
        AppRun.click(bind.findViewById(R.id.btn_commit));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(android.R.id.message)).getText().toString().contains("是否"));
        // Accepting moves the number: the old number stops logging in, and the new one with this
        // account's password opens 周末达人.
        assertEquals("绑定成功！", AppRun.toastAfter(ask.getButton(DialogInterface.BUTTON_POSITIVE)));
        assertTrue(bind.isFinishing());
        assertEquals("13800000002", me().getPhone());
        assertFalse(logIn("13800000001", "123456"));
        assertTrue(logIn("13800000002", "123456"));
        assertEquals("周末达人", me().getUser_name());
    }
}
