/*
 * Drives the event detail screen against AppRun's server. The tests cover what it shows online and
 * offline, collecting, sharing, joining, review rows, likes, the sign-up list, and thread cleanup
 * on close. detail opens a fresh EventDetailActivity for an id each time, so a later call shows
 * whatever an earlier one stored on the server or in the cache. next checks and consumes the next
 * started screen, icon reads which drawable resource an image was made from, and review returns
 * the first review row. post sends a raw API call as the current user to set up server state that
 * the screens then show.
 */
package com.elnenix.weekend.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.DiscussActivityShowActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.LoginActivity;
import com.elnenix.weekend.activity.MyCollectActivity;
import com.elnenix.weekend.activity.RegistrationListActivity;
import com.elnenix.weekend.activity.ShowActivity;
import com.elnenix.weekend.activity.ShowActivityDetail;
import com.elnenix.weekend.activity.WantToJoinActivity;
import com.elnenix.weekend.activity.WantToJoinFreeActivity;
import com.elnenix.weekend.activity.WeekendCouponsActivity;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.CacheStore;
import com.elnenix.weekend.util.RequestUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EventDetailTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
    }

    private EventDetailActivity detail(String id) {
        return AppRun.open(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("_id", id));
    }

    private static Intent next(Activity from, Class<?> screen) {
        // getNextStartedActivity removes the intent from the queue, so a later call on the same
        // activity sees the start after it.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static int icon(Activity a, int id) {
        // getCreatedFromResId gives the resource id behind the drawable, so tests can compare it
        // with R.mipmap values.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View review(Activity a) {
        // Returns null when the list has no rows, so callers use it only on activities that have
        // reviews.
        return ((ViewGroup) a.findViewById(R.id.ll_review_list)).getChildAt(0);
    }

    /** Sends one call as the logged-in user through the app's own request code. */
    private static void post(String model, String call, Map<String, Object> data) {
        // The response and error handlers do nothing, so the call's effect is checked only through
        // what screens show later.
        Volley.newRequestQueue(RuntimeEnvironment.getApplication())
                .add(new ApiRequest(RequestUtils.buildRequestBody(model, call, data), r -> { }, e -> { }));
        AppRun.settle();
    }

    // J55 J60: prices, tickets, tips, requirements, rich content, shop, join state and the reviews below
    @Test
    public void detailShowsWhatTheServerHolds() {
        // Activity 2 is paid: a price range from its tickets, 80 to 120, and one line per ticket.
        List<String> paid = AppRun.texts(detail("2"));
        assertTrue(paid.containsAll(List.of("亲子陶艺体验", "1人已报名", "￥80~120", "单人票 ￥80\n亲子票 ￥120", "小手工坊", "我要参加")));
        EventDetailActivity free = detail("1");
        List<String> texts = AppRun.texts(free);
        assertTrue(texts.containsAll(List.of("免费", "请穿跑鞋", "参加须知", "身体健康", "自备饮用水", "路线", "杭州市西湖区北山街",
                "活动现场(1)", "周末达人", "跑完看夜景太舒服了")));
        // Activity 1 is free, so the ticket price block is hidden. Its rich content makes three
        // child views, and its single review has no pictures, so the picture strip is gone.
        assertEquals(View.GONE, free.findViewById(R.id.ll_ticket_price).getVisibility());
        assertEquals(3, ((ViewGroup) free.findViewById(R.id.ll_content)).getChildCount());
        assertEquals(1, ((ViewGroup) free.findViewById(R.id.ll_review_list)).getChildCount());
        assertEquals(View.GONE, review(free).findViewById(R.id.ll_review_pictures).getVisibility());
        EventDetailActivity noBooking = detail("7");
        // Activity 7 needs no booking: join is shown but not clickable, and the review section is
        // hidden.
        assertTrue(AppRun.texts(noBooking).contains("无需报名预订"));
        assertFalse(noBooking.findViewById(R.id.tv_join).isClickable());
        assertEquals(View.GONE, noBooking.findViewById(R.id.ll_reviews).getVisibility());
    }

    // J55: offline, a detail seen before comes from the cache, with or without a shop; one never seen leaves the progress up
    @Test
    public void offlineDetailComesFromTheCache() {
        // This first online visit stores activity 2 in the cache. The network is then cut by
        // clearing the active network info.
        detail("2");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        EventDetailActivity cached = detail("2");
        assertTrue(AppRun.texts(cached).containsAll(List.of("亲子陶艺体验", "￥80~120", "提问(2)")));
        assertEquals(View.GONE, cached.findViewById(R.id.ll_progress).getVisibility());
        // Activity 3 was never opened, so offline there is nothing to show and the progress view
        // stays up.
        assertEquals(View.VISIBLE, detail("3").findViewById(R.id.ll_progress).getVisibility());
        // Every cached detail under EventDetail in the WeekEndCache store loses its shop field,
        // and the screen must still render from that entry.
        JsonArray saved = JsonParser.parseString(CacheStore.get(RuntimeEnvironment.getApplication(), "WeekEndCache").read("EventDetail"))
                .getAsJsonArray();
        saved.forEach(d -> d.getAsJsonObject().remove("shop"));
        CacheHelper.putString("EventDetail", saved.toString());
        assertTrue(AppRun.texts(detail("2")).contains("亲子陶艺体验"));
    }

    // J55, J145: a closed screen stops its request threads (the detail and its questions, the coupons and their lists)
    @Test
    public void closedScreensStopTheirRequestThreads() throws Exception {
        // Threads alive beforehand are recorded, so only threads started by these two screens are
        // checked.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        // Each screen runs through its whole life up to destroy, which must stop its Volley
        // threads.
        Robolectric.buildActivity(EventDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("_id", "2")).setup().pause().stop().destroy();
        Robolectric.buildActivity(WeekendCouponsActivity.class).setup().pause().stop().destroy();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only new threads whose class is in the com.android.volley package count, and each
            // gets up to five seconds to end.
            if (before.contains(t) || !t.getClass().getName().startsWith("com.android.volley.")) continue;
            t.join(5000);
            assertFalse(t.getName(), t.isAlive());
        }
    }

    // J56: a guest's heart is kept on the device (and goes to the server at login), a user's on the server
    @Test
    public void collectFlipsLocallyForGuestsAndOnTheServerForUsers() {
        // As a guest, the heart on activity 3 turns on and a fresh screen still shows it, while
        // activity 2 is untouched.
        AppRun.click(detail("3").findViewById(R.id.iv_collect));
        assertEquals(R.mipmap.icon_love_pre, icon(detail("3"), R.id.iv_collect));
        assertEquals(R.mipmap.icon_love_nor, icon(detail("2"), R.id.iv_collect));
        // After logging in as the second account, activity 3 still shows as collected. From here
        // each click flips the state, and a freshly opened screen agrees, so the state comes from
        // storage and not from the view.
        AppRun.login("13800000002", "123456");
        EventDetailActivity a = detail("3");
        assertEquals(R.mipmap.icon_love_pre, icon(a, R.id.iv_collect));
        AppRun.click(a.findViewById(R.id.iv_collect));
        assertEquals(R.mipmap.icon_love_nor, icon(a, R.id.iv_collect));
        a = detail("3");
        assertEquals(R.mipmap.icon_love_nor, icon(a, R.id.iv_collect));
        AppRun.click(a.findViewById(R.id.iv_collect));
        assertEquals(R.mipmap.icon_love_pre, icon(detail("3"), R.id.iv_collect));
    }

    // J57: both share icons open the sheet; QQ answers cancelled, Weibo is not installed, cancel closes
    @Test
    public void shareSheetReportsTheMissingApps() {
        EventDetailActivity a = detail("3");
        // The small share icon opens a sheet with five targets.
        AppRun.click(a.findViewById(R.id.iv_share));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(AppRun.texts(sheet.getWindow().getDecorView()).containsAll(List.of("微信好友", "朋友圈", "微博", "QQ", "QQ空间")));
        // QQ reports a cancel in the test runtime, and the sheet closes after the choice.
        AppRun.click(sheet.findViewById(R.id.btn_qq));
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
        assertFalse(sheet.isShowing());
        // The big share icon opens the same sheet, and Weibo reports that it is not installed.
        AppRun.click(a.findViewById(R.id.iv_share_big));
        AppRun.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_weibo));
        assertEquals("您未安装微博客户端", ShadowToast.getTextOfLatestToast());
        AppRun.click(a.findViewById(R.id.iv_share));
        sheet = ShadowDialog.getLatestDialog();
        AppRun.click(sheet.findViewById(R.id.btn_cancel));
        assertFalse(sheet.isShowing());
    }

    // J58: guests go to login; users book free or paid activities with the activity's details
    @Test
    public void joinOpensLoginOrTheRightBookingScreen() {
        EventDetailActivity a = detail("2");
        // A guest who taps join is sent to LoginActivity.
        AppRun.click(a.findViewById(R.id.tv_join));
        next(a, LoginActivity.class);
        AppRun.login("13800000001", "123456");
        a = detail("2");
        AppRun.click(a.findViewById(R.id.tv_join));
        // Paid activity 2 leads to WantToJoinActivity with its id, title, address and picture
        // address; free activity 1 leads to WantToJoinFreeActivity.
        Intent paid = next(a, WantToJoinActivity.class);
        assertEquals("2", paid.getStringExtra("_id"));
        assertEquals("亲子陶艺体验", paid.getStringExtra("activity_title"));
        assertEquals("杭州市拱墅区大兜路", paid.getStringExtra("activity_address"));
        assertTrue(paid.getStringExtra("activity_picture").endsWith("/img/a2"));
        a = detail("1");
        AppRun.click(a.findViewById(R.id.tv_join));
        assertEquals("西湖夜跑", next(a, WantToJoinFreeActivity.class).getStringExtra("activity_title"));
    }

    // J61: a like reaches the server once; a second like of the same review is refused and counts nothing
    @Test
    public void likeCountsOnce() {
        AppRun.login("13800000002", "123456");
        // Both screens are opened before any like, so both start by showing one like.
        TextView first = review(detail("3")).findViewById(R.id.tv_praise);
        TextView second = review(detail("3")).findViewById(R.id.tv_praise);
        // The first like raises its count to 2 and disables the view. The second screen's like is
        // refused, shows a toast and leaves its count at 1.
        AppRun.click(first);
        assertEquals("2", first.getText().toString());
        assertFalse(first.isClickable());
        AppRun.click(second);
        assertEquals("您已经赞过了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", second.getText().toString());
        // A fresh screen shows 2 and has no click listener, so a review already liked loads
        // locked.
        TextView again = review(detail("3")).findViewById(R.id.tv_praise);
        assertEquals("2", again.getText().toString());
        assertFalse(again.hasOnClickListeners());
    }

    // J62 J63 J64: a review opens its detail, its comments, its photos and the activity's review list
    @Test
    public void reviewRowsOpenTheirScreens() throws Exception {
        EventDetailActivity a = detail("3");
        // Tapping the row passes the review as a serializable ShowActivityBean to
        // ShowActivityDetail.
        AppRun.click(review(a));
        ShowActivityBean bean = (ShowActivityBean) next(a, ShowActivityDetail.class).getSerializableExtra("object");
        assertEquals("茶香满山，下次还来", bean.getComment());
        AppRun.click(review(a).findViewById(R.id.tv_comment));
        assertEquals("1", ((ShowActivityBean) next(a, DiscussActivityShowActivity.class).getSerializableExtra("object")).getReview_id());
        // This review has two photos, so the third slot is hidden. Tapping the second photo opens
        // a preview on index 1 that holds both photo addresses.
        assertEquals(View.GONE, review(a).findViewById(R.id.iv_picture3).getVisibility());
        AppRun.click(review(a).findViewById(R.id.iv_picture2));
        // peek leaves the intent queued so that follow can still open the preview.
        Intent photos = shadowOf(a).peekNextStartedActivity();
        assertEquals(2, photos.getStringArrayExtra("photos").length);
        Activity preview = AppRun.follow(a);
        assertEquals(1, ((ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0)).getCurrentItem());
        // The review title opens the full review list for activity 3 with show_detail_tip false;
        // the default of true makes a missing extra fail.
        AppRun.click(a.findViewById(R.id.tv_review_title));
        Intent shows = next(a, ShowActivity.class);
        assertEquals("3", shows.getStringExtra("_id"));
        assertFalse(shows.getBooleanExtra("show_detail_tip", true));
    }

    // J68: the sign-up count opens who signed up; a row opens that person's page
    @Test
    public void signUpCountListsTheApplicants() throws Exception {
        // One map is reused: the first account books 2 places on ticket 11 and the second books 1,
        // giving 3 signed up.
        Map<String, Object> booking = new HashMap<>();
        booking.put("ticket_id", "11");
        booking.put("num", 2);
        AppRun.login("13800000001", "123456");
        post("order", "requestAppointFreeActive", booking);
        AppRun.login("13800000002", "123456");
        booking.put("num", 1);
        post("order", "requestAppointFreeActive", booking);
        EventDetailActivity a = detail("1");
        assertTrue(AppRun.texts(a).contains("3人已报名"));
        AppRun.click(a.findViewById(R.id.tv_apply_num));
        Activity list = AppRun.follow(a);
        assertTrue(list instanceof RegistrationListActivity);
        assertTrue(AppRun.texts(list).containsAll(List.of("周末达人", "报名人数：2", "小雨", "报名人数：1")));
        // There are two rows, one per account. Their order is not fixed, so the tapped row's name
        // is matched to the opened user, and the id to that name: 2 for 小雨 and 1 otherwise.
        ListView rows = list.findViewById(R.id.lv_registration);
        assertEquals(2, rows.getCount());
        AppRun.click(rows.getChildAt(0));
        UserInfo user = next(list, MyCollectActivity.class).getParcelableExtra("object");
        assertEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText(), user.getUser_name());
        assertEquals(user.getUser_name().equals("小雨") ? "2" : "1", user.getUserId());
    }
}
