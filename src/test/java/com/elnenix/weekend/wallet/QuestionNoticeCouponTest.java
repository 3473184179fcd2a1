/*
 * Drives the question, notice and coupon screens through the app's own UI after AppRun.server()
 * and a login as a seeded phone number. open taps a tab and then a view on it, and returns the
 * activity that tap started, so each screen is reached as a user reaches it. AppRun.texts gathers
 * the visible strings that the assertions compare. Tests that need more data change the seed with
 * AppRun.seed and then log in again, so that MainActivity is built after the new seed. The paging
 * tests count how many rows each page request adds.
 */
package com.elnenix.weekend.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.SystemMessageDetail;
import com.elnenix.weekend.activity.WebActivity;
import com.elnenix.weekend.activity.WeekendCouponsActivity;
import com.elnenix.weekend.entity.UserInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** My questions and the replies to me, system notices, and my coupons, each opened from its tab as a user does. */
@RunWith(RobolectricTestRunner.class)
public class QuestionNoticeCouponTest {

    /**
     * Built by setUp through login; tests that change the seed replace it by logging in again.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
        main = login("13800000001");
    }

    private static MainActivity login(String phone) {
        AppRun.login(phone, "123456");
        return AppRun.open(MainActivity.class);
    }

    /** Taps a tab, then a view on it, and opens the screen that tap started. */
    private static Activity open(MainActivity main, int tab, int id) throws Exception {
        AppRun.click(main.findViewById(tab));
        AppRun.click(main.findViewById(id));
        return AppRun.follow(main);
    }

    /** The read state of a listed notice ("2" read), which the notice rows do not show. */
    private static String status(ListView list, int row) {
        // Reading the adapter item by reflection ties the test to the item class keeping a field
        // named status.
        return ReflectionHelpers.getField(list.getAdapter().getItem(row), "status");
    }

    // J35 J22 J141
    @Test
    public void myQuestionsAndRepliesListQuestionsByActivity() throws Exception {
        Activity mine = open(main, R.id.rb_mine, R.id.question_ui);
        List<String> texts = AppRun.texts(mine);
        assertTrue(texts.toString(), texts.containsAll(List.of("我的提问", "西湖夜跑", "下雨还跑吗？", "亲子陶艺体验", "四岁以上都可以")));
        // Row 1 is the second listed question. Its title opens EventDetailActivity for activity
        // "2", and its asker icon opens MyCollectActivity with the asker as a UserInfo parcelable
        // whose user id is "1".
        View row = ((ListView) mine.findViewById(R.id.list_view)).getChildAt(1);
        row.findViewById(R.id.tv_title).performClick();
        Intent detail = shadowOf(mine).getNextStartedActivity();
        assertEquals(EventDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("_id"));
        row.findViewById(R.id.iv_ask_icon).performClick();
        Intent asker = shadowOf(mine).getNextStartedActivity();
        assertEquals(MyCollectActivity.class.getName(), asker.getComponent().getClassName());
        assertEquals("1", asker.<UserInfo>getParcelableExtra("object").getUserId());

        // The replies list comes from the message tab. The rain question from the my-questions
        // list must not appear there.
        texts = AppRun.texts(open(main, R.id.rb_message, R.id.disscus_view));
        assertTrue(texts.toString(), texts.containsAll(List.of("我的回复", "孩子几岁可以参加？", "四岁以上都可以")));
        assertFalse(texts.contains("下雨还跑吗？"));
    }

    // J141: pageIndex is an item offset, so the next page starts after the rows already shown
    @Test
    public void myQuestionsLoadTheNextPageFromTheRowsShown() throws Exception {
        AppRun.seed(seed -> {
            JsonArray questions = seed.getAsJsonArray("questions");
            // Adds 43 questions by user 1 to the seed. Together with the 2 seeded questions, the
            // list totals 45 rows: a first page of 30 and a second page of 15.
            for (int i = 0; i < 43; i++) {
                JsonObject q = new JsonObject();
                q.addProperty("activity_id", "x" + i);
                q.addProperty("userId", "1");
                q.addProperty("content", "问题" + i);
                q.addProperty("day", -1);
                questions.add(q);
            }
        });
        main = login("13800000001");

        Activity mine = open(main, R.id.rb_mine, R.id.question_ui);
        ListView list = mine.findViewById(R.id.list_view);
        assertEquals(30, list.getAdapter().getCount());
        // Each setSelection followed by texts and settle lets the list's scroll handling run and
        // the next page's reply arrive. The loop stops as soon as the count is no longer 30, or
        // after 30 rows.
        for (int i = 0; i < 30 && list.getAdapter().getCount() == 30; i++) {
            list.setSelection(i);
            AppRun.texts(mine);
            AppRun.settle();
        }
        // 30 + 15 = 45. Because the next page starts at item offset 30, it brings exactly the
        // remaining rows.
        assertEquals(45, list.getAdapter().getCount());
        list.setSelection(44);
        // Row 44 shows 问题42, the last added question, so the second page reached the end of the
        // data.
        assertTrue(AppRun.texts(mine).contains("问题42"));
    }

    // J142 J143 J144
    @Test
    public void noticesOpenAndAreMarkedReadOnTheServer() throws Exception {
        Activity notices = open(main, R.id.rb_message, R.id.notice_view);
        ListView list = notices.findViewById(R.id.rotate_header_list_view);
        List<String> texts = AppRun.texts(notices);
        assertTrue(texts.toString(), texts.containsAll(List.of("系统通知", "版本更新", "新版本支持城市切换", "欢迎使用")));
        // Before the tap the first notice is "1". The click changes it to "2" in the list itself,
        // before the detail screen is followed.
        assertEquals("1", status(list, 0));

        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("2", status(list, 0));
        Activity detail = AppRun.follow(notices);
        assertEquals(SystemMessageDetail.class, detail.getClass());
        texts = AppRun.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("版本更新", "新版本支持城市切换")));

        // Opening the notices again loads them afresh. A "2" on this new list shows the read state
        // was kept by the server, not only in the old adapter.
        notices = open(main, R.id.rb_message, R.id.notice_view);
        list = notices.findViewById(R.id.rotate_header_list_view);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("2", status(list, 0));
    }

    // J145 J43 J146
    @Test
    public void couponsShowUnusedAndUsedWithTheirCounts() throws Exception {
        Activity coupons = open(main, R.id.rb_mine, R.id.weekend_roll_ui);
        List<String> texts = AppRun.texts(coupons);
        // The counts come from the seed: 3 unused and 1 used. The used coupon 5元券 stays hidden
        // until the used tab is picked.
        assertTrue(texts.toString(), texts.containsAll(List.of("未使用(3)", "已使用(1)", "满50减20", "手工坊10元券", "过期券")));
        assertFalse(texts.contains("5元券"));

        AppRun.click(coupons.findViewById(R.id.rb_used));
        texts = AppRun.texts(coupons);
        assertTrue(texts.toString(), texts.contains("5元券"));
        assertFalse(texts.contains("满50减20"));

        AppRun.click(coupons.findViewById(R.id.tv_strategy));
        Intent web = shadowOf(coupons).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("使用攻略", web.getStringExtra("title"));
    }

    // J145: coupons rebuilt by the system (a rotation) load their lists again
    @Test
    public void recreatedCouponsLoadAgain() {
        // setup takes the activity through create, start and resume. recreate then rebuilds it as
        // a rotation would, and each settle lets the pending load finish before the texts are
        // read.
        ActivityController<WeekendCouponsActivity> coupons = Robolectric.buildActivity(WeekendCouponsActivity.class).setup();
        AppRun.settle();
        coupons.recreate();
        AppRun.settle();
        assertTrue(AppRun.texts(coupons.get()).containsAll(List.of("未使用(3)", "满50减20")));
    }

    // J43: near the end of a page the next one is asked for once, however often the list reports the same place
    @Test
    public void couponsAskForTheNextPageOnce() throws Exception {
        AppRun.seed(seed -> {
            JsonArray coupons = seed.getAsJsonArray("coupons");
            for (int i = 0; i < 28; i++) {
                // Each copy of the first seeded coupon gets its own id. That makes 3 + 28 = 31
                // unused coupons: a first page of 30 and one left for the next page.
                JsonObject c = coupons.get(0).getAsJsonObject().deepCopy();
                c.addProperty("coupon_id", "c" + i);
                coupons.add(c);
            }
        });
        main = login("13800000001");
        Activity coupons = open(main, R.id.rb_mine, R.id.weekend_roll_ui);
        ListView list = coupons.findViewById(R.id.lv_coupon);
        assertEquals(30, list.getCount());
        // The listener is read from the ListView's private field so the test can report a position
        // directly. The first visible row is 15, with 5 visible out of 30, which the screen treats
        // as near the end of the page.
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(list, "mOnScrollListener");
        scroll.onScroll(list, 15, 5, 30);
        scroll.onScroll(list, 15, 5, 30); // the same place again, as the list scrolls on by a few pixels
        AppRun.settle();
        // 31 rows are the 30 already shown plus the single coupon on the next page.
        assertEquals(31, list.getCount());
    }

    // J43: an empty first page shows the no-coupon view
    @Test
    public void aStateWithoutCouponsShowsTheNoCouponView() throws Exception {
        // The second seeded phone has one unused coupon and no used ones. On the used tab the
        // no-coupon text shows, and the unused coupon 新人15元 is hidden.
        main = login("13800000002");
        Activity coupons = open(main, R.id.rb_mine, R.id.weekend_roll_ui);
        AppRun.click(coupons.findViewById(R.id.rb_used));
        List<String> texts = AppRun.texts(coupons);
        assertTrue(texts.toString(), texts.containsAll(List.of("未使用(1)", "已使用(0)", coupons.getString(R.string.b7_no_coupon))));
        assertFalse(texts.contains("新人15元"));
    }
}
