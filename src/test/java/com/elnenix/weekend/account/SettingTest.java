/*
 * Exercises the settings screen and the screens its rows open: the push toggle, clearing the
 * cache, logging out, feedback and the about page. link opens a new SettingActivity on every call,
 * clicks one row and returns the screen that row started, so each use begins from a fresh settings
 * screen. The cache test moves across MainActivity, settings, the wallet and event booking to show
 * that the logged-in profile survives a wipe.
 */
package com.elnenix.weekend.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elnenix.weekend.account.AccountRun.logIn;
import static com.elnenix.weekend.account.AccountRun.me;
import static com.elnenix.weekend.account.AccountRun.tap;
import static com.elnenix.weekend.account.AccountRun.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.FeedbackActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.SettingActivity;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.PrefStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Before
    public void setUp() {
        AppRun.server();
    }

    /**
     * The caller casts the returned screen to the class it expects, so a row that opens something
     * else fails there.
     */
    private static Activity link(int id) throws Exception {
        SettingActivity setting = AppRun.open(SettingActivity.class);
        AppRun.click(setting.findViewById(id));
        return AppRun.follow(setting);
    }

    // J135
    @Test
    public void turnsPushOffAndOn() {
        // The checkbox drives JPush directly: the first click stops push and the second resumes
        // it.
        SettingActivity setting = AppRun.open(SettingActivity.class);
        View push = setting.findViewById(R.id.cb_push);
        AppRun.click(push);
        assertTrue(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
        AppRun.click(push);
        assertFalse(JPushInterface.isPushStopped(RuntimeEnvironment.getApplication()));
    }

    // J136: the cache goes but the logged-in user's profile stays for Mine, the wallet and 我要参加, which read it
    @Test
    public void clearsTheCacheButKeepsTheLoggedInProfile() throws Exception {
        assertTrue(logIn("13800000001", "123456"));
        // A locally collected activity gives the wipe something to remove, and the collected id
        // list must be null afterwards.
        com.elnenix.weekend.entity.Activity collected = new com.elnenix.weekend.entity.Activity();
        collected.setActivity_id("3");
        CollectManager.addActivityCollect(collected);
        AppRun.grantPermissions();
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.rb_mine));
        AppRun.click(main.findViewById(R.id.my_setting));
        // Settings is opened from Mine for a result, and that same intent opens SettingActivity so
        // a result can be handed back to main.
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("清除缓存成功", tap(AppRun.open(SettingActivity.class, settings), R.id.tv_wipe_cache));
        assertNull(CacheHelper.getCollectActivityIds());
        // Even a cancel result must leave Mine showing the user. After it, the wallet shows 300
        // and the booking form for activity 2 is filled with the phone, all taken from the kept
        // profile.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        AppRun.settle();
        assertTrue(AppRun.texts(main).contains("周末达人"));
        AppRun.click(main.findViewById(R.id.my_income));
        assertTrue(AppRun.texts(AppRun.follow(main)).contains("300"));
        EventDetailActivity detail = AppRun.open(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("_id", "2"));
        AppRun.click(detail.findViewById(R.id.tv_join));
        assertEquals("13800000001", text(AppRun.follow(detail), R.id.shedule_phone));
    }

    // J137: only a logged-in user sees the button; it ends the session and tells the caller
    @Test
    public void logsOut() {
        // Without a login the log-out button is gone.
        assertEquals(View.GONE, AppRun.open(SettingActivity.class).findViewById(R.id.btn_log_out).getVisibility());
        assertTrue(logIn("13800000001", "123456"));
        SettingActivity setting = AppRun.open(SettingActivity.class);
        AppRun.click(setting.findViewById(R.id.btn_log_out));
        // Logging out finishes with result code 101, empties checkuid and leaves no current user.
        assertEquals(101, shadowOf(setting).getResultCode());
        assertTrue(setting.isFinishing());
        assertEquals("", PrefStore.getString2("checkuid", ""));
        assertNull(me());
    }

    // J138, J139: feedback is checked, sent, and the screen closes
    @Test
    public void sendsFeedback() throws Exception {
        // The loop runs twice on fresh screens, so a second submission must work as well; empty
        // content is refused before anything is sent.
        for (String message : new String[]{"活动很好", "希望多些亲子活动"}) {
            FeedbackActivity feedback = (FeedbackActivity) link(R.id.tv_feedback);
            assertEquals("您还未填写反馈信息", tap(feedback, R.id.btn_commit));
            ((EditText) feedback.findViewById(R.id.et_content)).setText(message);
            assertEquals("反馈成功", tap(feedback, R.id.btn_commit));
            assertTrue(feedback.isFinishing());
        }
    }

    // J138, J140
    @Test
    public void showsTheVersion() throws Exception {
        assertTrue(AppRun.texts(link(R.id.tv_about)).contains("当前版本号：1.0"));
    }
}
