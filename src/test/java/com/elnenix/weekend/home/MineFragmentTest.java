/*
 * Checks the Mine tab for a logged-in user and for a guest. It covers the profile figures, the
 * order list with its calendar and floating date bar, where each box leads, and the login and
 * logout round trips. Tests open the tab with mine and inspect what the fragment started through
 * opened, which also stores the started intent in lastIntent for the assertions right after it.
 * Screens the fragment waits on are driven by hand. The test opens each one with the fragment's
 * own intent and hands its result back through receiveResult, so the fragment's result handling
 * runs as it would on a device.
 */
package com.elnenix.weekend.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.AddShowActivity;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.MineCollectActivity;
import com.elnenix.weekend.activity.MyIncomeActivity;
import com.elnenix.weekend.activity.MyQuestionActivity;
import com.elnenix.weekend.activity.OrderDetailActivity;
import com.elnenix.weekend.activity.SettingActivity;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.activity.UserInfoActivity;
import com.elnenix.weekend.activity.WeekendCouponsActivity;
import com.elnenix.weekend.entity.MyWeekend;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.CollectManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp")
public class MineFragmentTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    private static MainActivity mine() {
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.rb_mine));
        return main;
    }

    /** Checks the screen started last and returns the request code the fragment asked with (0: a plain start). */
    private static int opened(Activity main, Class<?> screen) {
        // getNextStartedActivityForResult removes the recorded start it returns, so successive
        // calls walk through the starts in order.
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(screen.getName(), next.intent.getComponent().getClassName());
        // Tests read extras right after this call, and the next call to opened overwrites the
        // value.
        lastIntent = next.intent;
        // A start made without asking for a result is recorded with -1. A start from a support
        // fragment carries the fragment's index in the upper 16 bits, so the mask keeps the code
        // the fragment chose. For example, (1 << 16) + 100 = 65636 gives 100.
        return next.requestCode == -1 ? 0 : next.requestCode & 0xffff;
    }

    private static Intent lastIntent;

    private static String text(Activity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    // J24 J26: the profile and the counts come from the server; my orders list with their dates marked on the calendar
    @Test
    public void profileOrdersAndCalendar() {
        AppRun.login("13800000001", "123456");
        MainActivity main = mine();
        assertTrue(AppRun.texts(main).containsAll(List.of("周末达人", "300元")));
        assertEquals("2", text(main, R.id.collect_count));
        assertEquals("1", text(main, R.id.show_activity_count));
        assertEquals("2", text(main, R.id.question_count));
        assertEquals("2", text(main, R.id.weenkend_roll_count));
        ListView list = main.findViewById(R.id.list_activity);
        // The adapter count includes the header at position 0 and a footer at the end. Subtracting
        // both leaves 2 orders, and item 1 is the first order.
        assertEquals(2, list.getAdapter().getCount() - 2);
        assertEquals("亲子陶艺体验", ((MyWeekend) list.getAdapter().getItem(1)).getTitle());
        assertTrue(AppRun.texts(main).containsAll(List.of("亲子陶艺体验", main.getString(R.string.no_payment))));
        // A hidden progress view shows that the orders have finished loading.
        assertFalse(main.findViewById(android.R.id.progress).isShown());
        // The floating date text starts with the month number and then a space. In March, for
        // example, its first word must read 3月.
        assertEquals(LocalDate.now().getMonthValue() + "月", text(main, R.id.date_info_float).split(" ")[0]);
    }

    // J26: scrolled past the header, the date bar shows the date of the first order in view
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void dateBarFollowsTheFirstOrderInView() {
        // This test's shorter screen makes the list long enough to scroll past its header.
        AppRun.login("13800000001", "123456");
        MainActivity main = mine();
        ListView list = main.findViewById(R.id.list_activity);
        View bar = main.findViewById(R.id.calendar_ui);
        // setSelection(1) puts the first order at the top. Idling the main looper then lets the
        // layout and the scroll listener run before the checks.
        list.setSelection(1);
        shadowOf(main.getMainLooper()).idle();
        assertEquals(1, list.getFirstVisiblePosition());
        assertTrue(bar.isShown());
        assertEquals(((MyWeekend) list.getAdapter().getItem(1)).getActivity_time(), ((TextView) bar.findViewById(R.id.date_time)).getText().toString());
    }

    // J27: the date bar opens the calendar; a marked day closes it, another day does not; months step on and back
    @Test
    public void calendarOpensAndClosesOnAMarkedDay() {
        AppRun.login("13800000001", "123456");
        MainActivity main = mine();
        // The calendar's child 0 is the month bar, whose child 2 steps to the next month. Rows
        // from index 2 on hold seven day cells each, which is how day reads them.
        ViewGroup calendar = main.findViewById(R.id.robotoCalendarPicker);
        AppRun.click(main.findViewById(R.id.date_show_float));
        assertTrue(calendar.isShown());
        // Today plus two days is used as the marked day.
        LocalDate booked = LocalDate.now().plusDays(2);
        // When that day lands in the next month, for example 2 May from 30 April, the calendar is
        // stepped forward first so its cells show that month.
        if (booked.getMonthValue() != LocalDate.now().getMonthValue()) {
            AppRun.click(((ViewGroup) calendar.getChildAt(0)).getChildAt(2));
        }
        // The unmarked day is the day before, or the 2nd when the marked day is the 1st, so it
        // stays in the month on show.
        LocalDate other = booked.getDayOfMonth() == 1 ? booked.plusDays(1) : booked.minusDays(1);
        AppRun.click(day(calendar, other.getDayOfMonth()));
        assertTrue(calendar.isShown());
        AppRun.click(day(calendar, booked.getDayOfMonth()));
        assertFalse(calendar.isShown());
    }

    private static View day(ViewGroup calendar, int day) {
        for (int w = 2; w < calendar.getChildCount(); w++)
            for (int d = 0; d < 7; d++) {
                TextView cell = (TextView) ((ViewGroup) calendar.getChildAt(w)).getChildAt(d);
                // Compares each cell's whole text with the day number and returns the first match,
                // scanning rows from top to bottom.
                if (cell.getText().toString().equals("" + day)) return cell;
            }
        throw new AssertionError("no day " + day);
    }

    // J28 J29 J31-J37: each part of the page opens its screen with what it needs
    @Test
    public void loggedInBoxesOpenTheirScreens() {
        AppRun.login("13800000001", "123456");
        MainActivity main = mine();
        ListView list = main.findViewById(R.id.list_activity);
        // Position 2 is the second order row, one past the header and the first order.
        list.performItemClick(null, 2, 2);
        assertEquals(0, opened(main, OrderDetailActivity.class));
        assertEquals("1", lastIntent.getStringExtra("_id"));
        AppRun.texts(main);
        // A ListView keeps children only for rows in view. The adapter position 2 is therefore
        // turned into a child index by subtracting the first visible position.
        AppRun.click(list.getChildAt(2 - list.getFirstVisiblePosition()).findViewById(R.id.show_activity));
        opened(main, AddShowActivity.class);
        assertEquals("1", ((MyWeekend) lastIntent.getParcelableExtra("object")).getOrder_id());
        AppRun.click(main.findViewById(R.id.my_header));
        // The request codes checked in this class are 100 for the profile, 101 for settings, 102
        // for login and 103 for income.
        assertEquals(100, opened(main, UserInfoActivity.class));
        AppRun.click(main.findViewById(R.id.my_setting));
        assertEquals(101, opened(main, SettingActivity.class));
        AppRun.click(main.findViewById(R.id.collect_ui));
        opened(main, MineCollectActivity.class);
        assertEquals("周末达人", ((UserInfo) lastIntent.getParcelableExtra("object")).getUser_name());
        AppRun.click(main.findViewById(R.id.show_activity_ui));
        opened(main, ShowActivity.class);
        assertTrue(lastIntent.getBooleanExtra("show_detail_tip", false));
        AppRun.click(main.findViewById(R.id.question_ui));
        opened(main, MyQuestionActivity.class);
        assertEquals(1, lastIntent.getIntExtra("myQuestionType", 0));
        AppRun.click(main.findViewById(R.id.weekend_roll_ui));
        opened(main, WeekendCouponsActivity.class);
        AppRun.click(main.findViewById(R.id.my_income));
        assertEquals(103, opened(main, MyIncomeActivity.class));
    }

    // J25 J30 J31 J33-J36: a guest sees the device's collect count; the boxes that need an account ask to log in
    @Test
    public void guestIsAskedToLogIn() {
        // Collects two activities on the device before the page opens, so the guest's count of 2
        // reflects the local collects.
        for (String id : new String[]{"1", "2"}) {
            com.elnenix.weekend.entity.Activity collected = new com.elnenix.weekend.entity.Activity();
            collected.setActivity_id(id);
            CollectManager.addActivityCollect(collected);
        }
        MainActivity main = mine();
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.have_no_login)));
        assertFalse(main.findViewById(R.id.my_income).isShown());
        assertEquals("2", text(main, R.id.collect_count));
        AppRun.click(main.findViewById(R.id.my_update));
        assertEquals(main.getString(R.string.no_login_tips), ShadowToast.getTextOfLatestToast());
        // Each box that needs an account starts the login screen with request code 102 instead of
        // its own screen.
        for (int box : new int[]{R.id.my_header, R.id.show_activity_ui, R.id.question_ui, R.id.weekend_roll_ui}) {
            AppRun.click(main.findViewById(box));
            assertEquals(102, opened(main, LoginActivity.class));
        }
        AppRun.click(main.findViewById(R.id.collect_ui));
        opened(main, MineCollectActivity.class);
        // A guest's collect screen gets no extras, unlike the logged-in case, which passes the
        // user.
        assertNull(lastIntent.getExtras());
    }

    // J38 J30 J32: logging in from Mine loads the profile; refresh reloads it; logging out in settings returns to the guest page
    @Test
    public void loginRefreshAndLogout() throws Exception {
        MainActivity main = mine();
        AppRun.click(main.findViewById(R.id.btn_login));
        assertEquals(102, opened(main, LoginActivity.class));
        // The intent is saved because receiveResult matches the request by this same intent, and
        // lastIntent changes at the next call to opened.
        Intent asked = lastIntent;
        LoginActivity login = AppRun.open(LoginActivity.class, asked);
        ((EditText) login.findViewById(R.id.et_account)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        AppRun.click(login.findViewById(R.id.btn_login));
        assertTrue(login.isFinishing());
        // Hands the login screen's result back to the tabs under the original request, so the
        // fragment loads the profile of the new user.
        shadowOf(main).receiveResult(asked, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        AppRun.settle();
        assertTrue(AppRun.texts(main).containsAll(List.of("小雨", "0元")));
        assertEquals("2", text(main, R.id.collect_count));
        // This user has no orders, so the empty-list view shows.
        assertTrue(main.findViewById(R.id.no_join_activity).isShown());
        AppRun.click(main.findViewById(R.id.my_update));
        assertTrue(AppRun.texts(main).contains("小雨"));
        AppRun.click(main.findViewById(R.id.my_setting));
        opened(main, SettingActivity.class);
        Intent settings = lastIntent;
        SettingActivity setting = AppRun.open(SettingActivity.class, settings);
        AppRun.click(setting.findViewById(R.id.btn_log_out));
        // Passing the settings screen's logout result back the same way turns the page into the
        // guest view.
        shadowOf(main).receiveResult(settings, shadowOf(setting).getResultCode(), shadowOf(setting).getResultIntent());
        AppRun.settle();
        assertTrue(AppRun.texts(main).contains(main.getString(R.string.have_no_login)));
        assertFalse(AppRun.texts(main).contains("小雨"));
    }
}
