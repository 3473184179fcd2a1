/*
 * Drives the booking, payment and order screens through Robolectric after AppRun.server(), granted
 * permissions and a login, which setUp waits on. The helpers build a user's path step by step.
 * join opens an event's detail, waits for its join label and taps it. book also confirms. next and
 * started wait for a queued start, then follow it or hand back its intent. myOrder reaches an
 * order through the Mine tab's list. Every wait goes through until, which settles at most ten
 * times while its condition is false, so a slow answer still lands and a missing one fails the
 * next assertion instead of hanging. Payment answers are injected: for Alipay, a message is posted
 * to the screen's private handler field; for WeChat Pay, onResp is called with a built BaseResp.
 */
package com.elnenix.weekend.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.elnenix.weekend.AppRun;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.AddShowActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.OrderDetailActivity;
import com.elnenix.weekend.activity.OrderSuccessActivity;
import com.elnenix.weekend.activity.PayStyleActivity;
import com.elnenix.weekend.activity.UsableTicketsActivity;
import com.elnenix.weekend.activity.WantToJoinActivity;
import com.elnenix.weekend.activity.WantToJoinFreeActivity;
import com.elnenix.weekend.entity.CouponCenter;
import com.elnenix.weekend.entity.MyWeekend;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseResp;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs the activities on the JVM, and shadowOf and ShadowToast read what they started
 * and toasted.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    @Before
    public void setUp() throws Exception {
        AppRun.server();
        AppRun.grantPermissions();
        AppRun.login("13800000001", "123456");
        // Waiting on RequestUtils.isLoggedIn lets the login's answer land before any test opens a
        // screen that needs the session.
        until(RequestUtils::isLoggedIn);
    }

    /** Settles until the server's answers have had their effect (a loaded machine answers slowly). */
    private static void until(BooleanSupplier done) {
        // The loop runs at most ten settle passes. If done is still false after them, the loop
        // simply ends and the caller's following assertion reports it.
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) AppRun.settle();
    }

    /** Settles until the screen's own progress view is gone, i.e. its loads have arrived. */
    private static <T extends Activity> T loaded(T a) {
        // Precondition: the screen has a view with id android.R.id.progress; otherwise
        // findViewById returns null and the lambda throws.
        until(() -> a.findViewById(android.R.id.progress).getVisibility() != View.VISIBLE);
        return a;
    }

    /** The intent of the screen that from started, once it has started one. */
    private static Intent started(Activity from) {
        // peek leaves the intent queued while waiting, and get then removes it, so a second call
        // waits for a later start.
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen that from started, once it has started one. */
    private static Activity next(Activity from) throws Exception {
        until(() -> shadowOf(from).peekNextStartedActivity() != null);
        // Waits the same way as started, then leaves the opening of the started screen to
        // AppRun.follow.
        return AppRun.follow(from);
    }

    /** Opens an activity's detail and taps "join", as a user does. */
    private static Activity join(String activityId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EventDetailActivity.class).putExtra("_id", activityId);
        EventDetailActivity detail = AppRun.open(EventDetailActivity.class, intent);
        // Waiting until the join label reads the expected text means the event's data has arrived
        // before the tap.
        until(() -> text(detail, R.id.tv_join).equals("我要参加"));
        AppRun.click(detail.findViewById(R.id.tv_join));
        // Paid events open WantToJoinActivity and free ones WantToJoinFreeActivity, as the tests
        // check. loaded then waits for the screen's own loads.
        return loaded(next(detail));
    }

    /** Books one ticket of an activity from its detail screen; returns the booking screen. */
    private static Activity book(String activityId) throws Exception {
        Activity join = join(activityId);
        // Confirms with whatever the screen loaded by default (first date, first session, first
        // ticket type, count 1). It returns the booking screen, not the screen it starts, so
        // callers pass the result to next.
        AppRun.click(join.findViewById(R.id.confirm));
        return join;
    }

    /** Opens my orders on the Mine tab and taps the row-th one. */
    private static Activity myOrder(int row) throws Exception {
        MainActivity main = AppRun.open(MainActivity.class);
        AppRun.click(main.findViewById(R.id.rb_mine));
        ListView list = main.findViewById(R.id.list_activity);
        // A header row comes first and a footer last, so position row is the row-th order counting
        // from one. The order exists only once the count exceeds row + 1; for example, row 2 needs
        // at least four items.
        until(() -> list.getCount() > row + 1); // header, orders, footer
        // performItemClick with a null view still calls the list's OnItemClickListener with this
        // position and id.
        list.performItemClick(null, row, row);
        return loaded(next(main));
    }

    private static String text(Activity a, int id) {
        // Assumes the view with this id is a TextView or a subclass such as EditText.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void pick(Activity a, int toggle, int list, int position) {
        // The toggle opens the drop-down list. settle after the tap lets the screen update its
        // labels and total.
        AppRun.click(a.findViewById(toggle));
        ListView l = a.findViewById(list);
        l.performItemClick(null, position, position);
        AppRun.settle();
    }

    /** Opens the calendar and taps the day in it, stepping to the day's month first. */
    private static void tapDay(Activity a, LocalDate day) {
        AppRun.click(a.findViewById(R.id.choose_date));
        ViewGroup calendar = a.findViewById(R.id.robotoCalendarPicker);
        // Child 0 of the calendar is its header, and that header's child 2 is the control the
        // tests use to step one month forward. It is tapped at most once, so day must fall in this
        // month or the next.
        if (day.getMonthValue() != LocalDate.now().getMonthValue()) AppRun.click(((ViewGroup) calendar.getChildAt(0)).getChildAt(2));
        // Rows from child 2 onward hold seven day cells each.
        for (int w = 2; w < calendar.getChildCount(); w++)
            for (int d = 0; d < 7; d++) {
                TextView cell = (TextView) ((ViewGroup) calendar.getChildAt(w)).getChildAt(d);
                // Matches on the day number's text alone, so the first cell in reading order that
                // shows it is tapped. If no cell matches, the method returns without tapping
                // anything.
                if (cell.getText().toString().equals("" + day.getDayOfMonth())) {
                    AppRun.click(cell);
                    // Waits for whatever the day pick triggers to finish, as shown by the progress
                    // view hiding.
                    loaded(a);
                    return;
                }
            }
    }

    /** Hands a screen's own Alipay result handler a result, as the Alipay SDK would. */
    private static void alipayAnswers(Activity screen, String status) throws Exception {
        // getDeclaredField looks only at the screen's own class, so a screen whose handler field
        // is declared in a superclass throws NoSuchFieldException.
        java.lang.reflect.Field f = screen.getClass().getDeclaredField("handler");
        f.setAccessible(true);
        Handler handler = (Handler) f.get(screen);
        // Sends what 1 with a result string in which status is wrapped in resultStatus={…}; for
        // example, 9000 gives resultStatus={9000};memo={};result={}. settle then lets the handler
        // run.
        handler.sendMessage(handler.obtainMessage(1, "resultStatus={" + status + "};memo={};result={}"));
        AppRun.settle();
    }

    private static BaseResp weixinPay(int errCode) {
        // An anonymous subclass reports the pay command type from getType, so the entry screen
        // handles it as a payment answer.
        BaseResp resp = new BaseResp() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_PAY_BY_WX;
            }
        };
        // errCode is the only field set. The tests pass 0 for a paid answer and -2 for a cancelled
        // one.
        resp.errCode = errCode;
        return resp;
    }

    // J93 J94 J95 J97: dates load and the first is picked; session, ticket and count; the order goes to the server and on to payment
    @Test
    public void paidBookingPicksDateSessionTicketCountAndGoesToPayment() throws Exception {
        Activity join = join("2");
        assertTrue(join instanceof WantToJoinActivity);
        // The first bookable date is two days ahead. The label begins with the year, 年, the month
        // number, 月 and the day of the month.
        LocalDate first = LocalDate.now().plusDays(2);
        assertTrue(text(join, R.id.choose_date).startsWith(first.getYear() + "年" + first.getMonthValue() + "月" + first.getDayOfMonth()));
        assertEquals("10:00-12:00", text(join, R.id.choose_time));
        assertEquals("￥80(单人票)", text(join, R.id.choose_price));
        // The total starts at one ticket of the first type, so 80 shows as ￥80.00.
        assertEquals("￥80.00", text(join, R.id.extra_pay));

        tapDay(join, LocalDate.now().plusDays(9));
        pick(join, R.id.choose_time, R.id.list_time, 1);
        assertEquals("14:00-16:00", text(join, R.id.choose_time));
        // Index 0 is the only entry in the afternoon session's ticket list.
        pick(join, R.id.choose_price, R.id.list_price, 0); // the afternoon has one ticket type
        assertEquals(1, ((ListView) join.findViewById(R.id.list_price)).getAdapter().getCount());
        // Two taps on add take the count from 1 to 3, giving 3 × 80 = 240. One tap on decrease
        // then brings it to 2, giving 160.
        AppRun.click(join.findViewById(R.id.order_add));
        AppRun.click(join.findViewById(R.id.order_add));
        assertEquals("3", text(join, R.id.choose_count));
        assertEquals("￥240.00", text(join, R.id.extra_pay));
        AppRun.click(join.findViewById(R.id.order_decrese));
        assertEquals("￥160.00", text(join, R.id.extra_pay));

        AppRun.click(join.findViewById(R.id.confirm));
        Intent next = started(join);
        assertEquals(PayStyleActivity.class.getName(), next.getComponent().getClassName());
        // order_price carries the total as a whole-number string, so ￥160.00 is sent as 160.
        assertEquals("160", next.getSerializableExtra("order_price"));
        // the server holds the order: unpaid, 2 of the afternoon ticket on that day
        Intent detail = new Intent(join, OrderDetailActivity.class).putExtra("_id", (String) next.getSerializableExtra("order_id"));
        Activity order = loaded(AppRun.open(OrderDetailActivity.class, detail));
        assertEquals("未付款", text(order, R.id.order_status));
        assertEquals("14:00-16:00", text(order, R.id.order_time));
        assertEquals("2份", text(order, R.id.order_num));
        // LocalDate.toString gives ISO yyyy-MM-dd, and the shown order date starts with it.
        assertTrue(text(order, R.id.order_date).startsWith(LocalDate.now().plusDays(9).toString()));
    }

    // J95: ticket types and the count bounded by what is left; J93: a month without dates
    @Test
    public void countStopsAtWhatIsLeftAndTicketTypesChangeThePrice() throws Exception {
        Activity join = join("2");
        // The count starts at 1, and the eighth tap reaches 9. That tap hits the cap, so the cap
        // toast shows and add stops being clickable.
        for (int i = 0; i < 8; i++) AppRun.click(join.findViewById(R.id.order_add)); // 10 seats, 1 booked by the seed
        assertEquals("9", text(join, R.id.choose_count));
        assertEquals("最多只能购买9份", ShadowToast.getTextOfLatestToast());
        assertTrue(!join.findViewById(R.id.order_add).isClickable());

        // Switching to the second ticket type resets the count to 1 and the total to that type's
        // price, 120.
        pick(join, R.id.choose_price, R.id.list_price, 1);
        assertEquals("￥120(亲子票)", text(join, R.id.choose_price));
        assertEquals("1", text(join, R.id.choose_count));
        assertEquals("￥120.00", text(join, R.id.extra_pay));

        AppRun.click(join.findViewById(R.id.choose_date));
        View next = ((ViewGroup) ((ViewGroup) join.findViewById(R.id.robotoCalendarPicker)).getChildAt(0)).getChildAt(2);
        AppRun.click(next);
        AppRun.click(next);
        // After two taps on the next-month control, the latest toast is the no-dates message.
        assertEquals("无日期了", ShadowToast.getTextOfLatestToast());
    }

    // J96 J101 J102: coupons usable for the ticket, the choice taken off the total and sent with the order
    @Test
    public void couponIsChosenAndTakenOffTheTotal() throws Exception {
        Activity join = join("2");
        AppRun.click(join.findViewById(R.id.user_ticket));
        // The coupon button starts UsableTicketsActivity for a result with request code 18. Its
        // _id extra joins a value, a dash and the selected date in ISO form.
        ShadowActivity.IntentForResult asked = shadowOf(join).getNextStartedActivityForResult();
        assertEquals(18, asked.requestCode);
        assertEquals("21-" + LocalDate.now().plusDays(2), asked.intent.getStringExtra("_id"));
        UsableTicketsActivity coupons = loaded(AppRun.open(UsableTicketsActivity.class, asked.intent));
        assertTrue(AppRun.texts(coupons).containsAll(java.util.Arrays.asList("满50减20", "手工坊10元券", "券号：WK0001")));
        // Only coupons that fit this ticket are listed; the one whose text is checked here is left
        // out.
        assertTrue(!AppRun.texts(coupons).contains("过期券"));

        AppRun.click(coupons.findViewById(R.id.handler_function));
        // Confirming with no coupon picked only shows a toast and keeps the screen open.
        assertEquals("请选择一张优惠券", ShadowToast.getTextOfLatestToast());
        ListView list = coupons.findViewById(R.id.usable_list);
        list.performItemClick(null, 0, 0);
        AppRun.click(coupons.findViewById(R.id.handler_function));
        assertTrue(coupons.isFinishing());
        // The result code equals the request code 18 and is not RESULT_OK; the booking screen
        // receives that same code below.
        assertEquals(18, shadowOf(coupons).getResultCode());
        Intent result = shadowOf(coupons).getResultIntent();
        // The picked coupon travels under the extra key object as a Serializable CouponCenter.
        assertEquals("1", ((CouponCenter) result.getSerializableExtra("object")).getCoupon_id());

        // receiveResult delivers the coupon to the booking screen's onActivityResult, as Android
        // does when the coupon screen closes.
        shadowOf(join).receiveResult(asked.intent, 18, result);
        assertEquals("减去 20元", text(join, R.id.user_ticket));
        // 80 less 20 off gives ￥60.00, so payment receives order_price 60.
        assertEquals("￥60.00", text(join, R.id.extra_pay));
        AppRun.click(join.findViewById(R.id.confirm));
        Intent pay = started(join);
        assertEquals("60", pay.getSerializableExtra("order_price"));
        Activity order = loaded(AppRun.open(OrderDetailActivity.class,
                new Intent(join, OrderDetailActivity.class).putExtra("_id", (String) pay.getSerializableExtra("order_id"))));
        assertEquals("￥60.00", text(order, R.id.pay_money));

        // the used coupon is no longer offered; a ticket no coupon fits shows the empty list
        Activity again = loaded(AppRun.open(UsableTicketsActivity.class, asked.intent));
        assertTrue(!AppRun.texts(again).contains("满50减20"));
        Activity none = loaded(AppRun.open(UsableTicketsActivity.class,
                new Intent(join, UsableTicketsActivity.class).putExtra("_id", "52-" + LocalDate.now().plusDays(6))));
        AppRun.click(none.findViewById(R.id.handler_function));
        assertEquals("暂无可用优惠券", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, none.findViewById(R.id.empty_view).getVisibility());
    }

    // J97: a phone of the wrong length, and an activity with no bookable date, stop the order
    @Test
    public void wrongPhoneOrNoTicketSendsNoOrder() throws Exception {
        Activity join = join("2");
        ((TextView) join.findViewById(R.id.shedule_phone)).setText("1380000");
        AppRun.click(join.findViewById(R.id.confirm));
        assertEquals("请输入正确的预订手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(join).getNextStartedActivity());

        Activity past = join("3");
        // confirm checks that a ticket type is chosen before sending, so nothing starts.
        AppRun.click(past.findViewById(R.id.confirm));
        assertEquals("还没有选择套餐类型", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(past).getNextStartedActivity());
    }

    // J99 J100: a free activity shows "free" and books straight to the success screen
    @Test
    public void freeBookingReservesAPlace() throws Exception {
        Activity join = join("1");
        assertTrue(join instanceof WantToJoinFreeActivity);
        assertEquals("19:00-21:00", text(join, R.id.choose_time));
        assertEquals("免费", text(join, R.id.choose_price));
        ((TextView) join.findViewById(R.id.shedule_phone)).setText("138");
        AppRun.click(join.findViewById(R.id.confirm));
        assertEquals("请输入正确的预订手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(join).getNextStartedActivity());

        ((TextView) join.findViewById(R.id.shedule_phone)).setText("13900000000");
        // One tap on add makes the count 2, which the success screen then shows.
        AppRun.click(join.findViewById(R.id.order_add));
        AppRun.click(join.findViewById(R.id.confirm));
        // A free booking has no payment step: confirm starts the success screen directly and
        // finishes the booking screen.
        Activity done = next(join);
        assertTrue(done instanceof OrderSuccessActivity);
        assertTrue(join.isFinishing());
        assertEquals("等待审核", text(done, R.id.order_status));
        assertEquals("2份", text(done, R.id.order_num));
        assertEquals("13900000000", text(done, R.id.order_phone));
        assertEquals("￥0（免费活动）", text(done, R.id.order_money));
    }

    // J95 (free): with one place left the count stops at it
    @Test
    public void freeCountStopsAtTheOnePlaceLeft() throws Exception {
        // Sets stock to 1 on the first ticket of the first session of the first activity in the
        // seed JSON, before the booking screen loads.
        AppRun.seed(seed -> seed.getAsJsonArray("activities").get(0).getAsJsonObject().getAsJsonArray("sessions").get(0)
                .getAsJsonObject().getAsJsonArray("tickets").get(0).getAsJsonObject().addProperty("stock", "1"));
        AppRun.login("13800000001", "123456");
        Activity join = join("1");
        // With one place left, the first tap on add already hits the cap: the count stays at 1 and
        // the cap toast shows.
        AppRun.click(join.findViewById(R.id.order_add));
        assertEquals("1", text(join, R.id.choose_count));
        assertEquals("最多只能购买1份", ShadowToast.getTextOfLatestToast());
    }

    // J93 (free): when the dates could not be loaded, the calendar still turns to a month without dates
    @Test
    public void calendarTurnsWithoutLoadedDates() {
        // With id 99, loaded still returns once the progress view hides, and one next-month tap
        // shows the no-dates toast.
        Activity join = loaded(AppRun.open(WantToJoinFreeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WantToJoinFreeActivity.class).putExtra("_id", "99")));
        AppRun.click(join.findViewById(R.id.choose_date));
        AppRun.click(((ViewGroup) ((ViewGroup) join.findViewById(R.id.robotoCalendarPicker)).getChildAt(0)).getChildAt(2));
        assertEquals("无日期了", ShadowToast.getTextOfLatestToast());
    }

    // J98 J110 J107: Alipay through the stand-in ends unpaid; a paid answer confirms with the server and shows the success screen
    @Test
    public void alipayResultConfirmsThePayment() throws Exception {
        Activity join = book("2");
        // book returns the booking screen, and next follows the payment screen it started with the
        // default order's ￥80.
        Activity pay = next(join);
        assertEquals("￥80", text(pay, R.id.order_price));
        AppRun.click(pay.findViewById(R.id.pay_alipay));
        // The Alipay result comes back later than the tap, so the test waits for the failure
        // toast; no screen starts.
        until(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pay).getNextStartedActivity());

        // The booking screen has its own handler. Status 8000 only shows the confirming toast,
        // while 9000 starts the success screen.
        alipayAnswers(join, "8000");
        assertEquals("支付结果确认中", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(join).getNextStartedActivity());
        alipayAnswers(join, "9000");
        Activity done = next(join);
        assertTrue(done instanceof OrderSuccessActivity);
        assertEquals("预订成功", text(done, R.id.tv_tittle));
        assertEquals("已确认", text(done, R.id.order_status));
        // After a payment, the success screen hides handler_function, whereas a free booking's
        // success screen uses it to cancel.
        assertEquals(View.GONE, done.findViewById(R.id.handler_function).getVisibility());

        // 9000 sent to the payment screen's handler also reaches the success screen, finishes the
        // payment screen and shows the paid ￥80.00.
        alipayAnswers(pay, "9000");
        done = next(pay);
        assertTrue(pay.isFinishing());
        assertEquals("已确认", text(done, R.id.order_status));
        assertEquals("￥80.00", text(done, R.id.pay_money));
    }

    // J111: WeChat Pay through the stand-in is not sent; its cancelled answer closes, a paid one confirms with the server
    @Test
    public void weixinResultConfirmsThePayment() throws Exception {
        Activity pay = next(book("2"));
        AppRun.click(pay.findViewById(R.id.pay_weixin));
        // Tapping WeChat Pay shows the failure toast and stays on the payment screen.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // WXPayEntryActivity is opened directly and given answers through onResp, as the WeChat
        // SDK callback does.
        WXPayEntryActivity cancelled = AppRun.open(WXPayEntryActivity.class);
        cancelled.onResp(weixinPay(-2));
        assertEquals("已取消支付", text(cancelled, R.id.pay_info));
        // After a cancelled answer, sure only finishes the screen; after a paid one, it opens the
        // success screen.
        AppRun.click(cancelled.findViewById(R.id.sure));
        assertTrue(cancelled.isFinishing());
        assertNull(shadowOf(cancelled).getNextStartedActivity());

        WXPayEntryActivity paid = AppRun.open(WXPayEntryActivity.class);
        paid.onResp(weixinPay(0));
        assertEquals("支付成功", text(paid, R.id.pay_info));
        AppRun.click(paid.findViewById(R.id.sure));
        Activity done = next(paid);
        assertTrue(done instanceof OrderSuccessActivity);
        assertEquals("已确认", text(done, R.id.order_status));
    }

    // J103 J104 J105: my unpaid order shows its details, goes to payment, and is cancelled on the server
    @Test
    public void unpaidOrderShowsPaysAndCancels() throws Exception {
        // Row 1 is the first order on the Mine list, which the seed holds unpaid.
        Activity order = myOrder(1);
        assertTrue(order instanceof OrderDetailActivity);
        assertEquals("未付款", text(order, R.id.order_status));
        assertEquals("亲子陶艺体验", text(order, R.id.product_tittle));
        assertEquals("￥80（在线支付）", text(order, R.id.order_money));
        assertEquals("13800000001", text(order, R.id.order_phone));
        assertEquals("2", text(order, R.id.order_code));

        AppRun.click(order.findViewById(R.id.go_payment));
        ShadowActivity.IntentForResult pay = shadowOf(order).getNextStartedActivityForResult();
        // go_payment starts PayStyleActivity for a result with request code 100 and order_price
        // 80.
        assertEquals(100, pay.requestCode);
        assertEquals(PayStyleActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals("80", pay.intent.getSerializableExtra("order_price"));

        // A second detail screen on the same order, loaded before the cancel, still offers cancel.
        // Its tap exercises the server's refusal.
        Activity stale = loaded(AppRun.open(OrderDetailActivity.class, order.getIntent()));
        AppRun.click(order.findViewById(R.id.cancle_deal));
        // The status changes only after the server answers, so the test waits for it.
        until(() -> text(order, R.id.order_status).equals("已取消"));
        assertEquals("已取消", text(order, R.id.order_status));
        assertEquals(View.GONE, order.findViewById(R.id.go_payment).getVisibility());
        AppRun.click(stale.findViewById(R.id.cancle_deal)); // the server refuses a second cancel
        until(() -> "请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        // A fresh detail screen reloads from the server: the status shows cancelled and the cancel
        // control is hidden.
        Activity again = loaded(AppRun.open(OrderDetailActivity.class, order.getIntent()));
        assertEquals("已取消", text(again, R.id.order_status));
        assertEquals(View.GONE, again.findViewById(R.id.cancle_deal).getVisibility());
    }

    // J106: a finished order without a review offers to write one
    @Test
    public void finishedOrderOffersAReview() throws Exception {
        // Row 2 is a finished order that has no review yet.
        Activity order = myOrder(2);
        assertEquals("订单成功", text(order, R.id.order_status));
        assertEquals(View.GONE, order.findViewById(R.id.cancle_deal).getVisibility());
        AppRun.click(order.findViewById(R.id.show_activity));
        Intent next = shadowOf(order).getNextStartedActivity();
        assertEquals(AddShowActivity.class.getName(), next.getComponent().getClassName());
        // show_activity passes a Parcelable MyWeekend under object, carrying the order's id and
        // title.
        MyWeekend review = next.getParcelableExtra("object");
        assertEquals("1", review.getOrder_id());
        assertEquals("龙井茶园采茶", review.getTitle());
    }

    // J107 J108 J109: the success screen of a free booking cancels it, and leads home or to my activities
    @Test
    public void successScreenCancelsAndGoesOn() throws Exception {
        // book confirms, and next follows straight to the success screen with no payment step; its
        // status reads as awaiting review.
        Activity done = next(book("4"));
        assertEquals("等待审核", text(done, R.id.order_status));
        assertEquals("取消订单", text(done, R.id.tv_right_handle));
        AppRun.click(done.findViewById(R.id.more_activity));
        Intent home = shadowOf(done).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, home.getIntExtra("position", -1));
        // The mask isolates FLAG_ACTIVITY_CLEAR_TOP, so any other flags set on the intent do not
        // affect the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Each action gets its own screen built from the same intent, so one screen's started
        // intent or finishing does not mix with another's.
        Activity other = AppRun.open(OrderSuccessActivity.class, done.getIntent());
        AppRun.click(other.findViewById(R.id.my_activity));
        // my_activity opens the home screen at position 3.
        assertEquals(3, shadowOf(other).getNextStartedActivity().getIntExtra("position", -1));

        Activity cancel = AppRun.open(OrderSuccessActivity.class, done.getIntent());
        Activity stale = AppRun.open(OrderSuccessActivity.class, done.getIntent());
        // The first screen's cancel succeeds and finishes it with the cancelled toast. The second
        // screen still shows the order, so its cancel gets the server's refusal toast.
        AppRun.click(cancel.findViewById(R.id.handler_function));
        until(cancel::isFinishing);
        assertEquals("订单已取消", ShadowToast.getTextOfLatestToast());
        AppRun.click(stale.findViewById(R.id.handler_function)); // the server refuses a second cancel
        until(() -> "请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
    }
}
