/*
 * Drives the booking screen for one activity. initLayout binds views and fills the header from
 * intent extras and the cached user; initData asks for bookable dates; the calendar, time and
 * price lists, ticket counter and coupon picker then narrow the order before createOrder sends it.
 * Each server call builds a parameter map, wraps it with RequestUtils.buildRequestBody under
 * "order", and queues an ApiRequest whose listeners receive this activity. Those listeners and the
 * click handlers share state through the package-visible fields, which must be filled before the
 * methods reading them run.
 */
package com.elnenix.weekend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.SelectionState;
import com.elnenix.weekend.entity.CouponCenter;
import com.elnenix.weekend.entity.OrderTicket;
import com.elnenix.weekend.entity.OrderTicketPriceAndTime;
import com.elnenix.weekend.entity.PaySuccess;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.ExpandableListView;
import com.elnenix.weekend.view.RobotoCalendarListener;
import com.elnenix.weekend.view.RobotoCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/***
 * 想参加页面
 **/
public class WantToJoinActivity extends BaseActivity implements RobotoCalendarListener {

    @Bind(R.id.back)
    RelativeLayout back;

    @Bind(R.id.tv_tittle)
    TextView tvTittle;

    @Bind(R.id.iv_rigth_icon)
    ImageView ivRigthIcon;

    @Bind(R.id.tv_right_handle)
    TextView tvRightHandle;

    @Bind(R.id.handler_function)
    RelativeLayout handlerFunction;

    @Bind(R.id.tittle_bar)
    RelativeLayout tittleBar;

    @Bind(R.id.pay_timeout_tips)
    TextView payTimeoutTips;

    @Bind(R.id.product_icon)
    ImageView productIcon;

    @Bind(R.id.product_tittle)
    TextView productTittle;


    @Bind(R.id.product_adress)
    TextView productAdress;

    @Bind(R.id.choose_date)
    TextView chooseDate;

    @Bind(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarPicker; // 日期选择控件


    @Bind(R.id.choose_time)
    TextView chooseTime;//选择时间

    @Bind(R.id.list_time)
    ExpandableListView listTime;

    @Bind(R.id.shedule_time)
    RelativeLayout sheduleTime;


    @Bind(R.id.choose_price)
    TextView choosePrice;


    @Bind(R.id.list_price)
    ExpandableListView listPrice;

    @Bind(R.id.shedule_price)
    RelativeLayout shedulePrice;


    @Bind(R.id.shedule_count_tittle)
    TextView sheduleCountTittle;
    @Bind(R.id.order_decrese)
    ImageView orderDecrese;

    @Bind(R.id.choose_count)
    TextView chooseCount;


    @Bind(R.id.order_add)
    ImageView orderAdd;

    @Bind(R.id.choose_count_view)
    LinearLayout chooseCountView;

    @Bind(R.id.shedule_count)
    RelativeLayout sheduleCount;


    @Bind(R.id.shedule_phone)
    EditText shedulePhone;


    @Bind(R.id.user_ticket)
    TextView userTicket;//优惠券


    @Bind(R.id.extra_pay)
    TextView extraPay;//额外支付


    @Bind(android.R.id.hint)
    TextView hint;

    @Bind(android.R.id.progress)
    LinearLayout progress;


    @Bind(R.id.confirm)
    TextView confirm;


    /**
     * Months to move away from the current month when showing the calendar: 0 is this month and -1
     * the previous one. Only onNextMonth and onPrevMonth change it.
     */
    private int monthOffset = 0;
    /**
     * Bookable dates as strings. onDateSelected compares them with the tapped date formatted as
     * "yyyy-MM-dd", so entries in any other form never match.
     */
    List<String> dates = new ArrayList<String>();
    /**
     * Time labels for the time list. selectFirstTicket pairs index 0 of this list with index 0 of
     * priceAndTimes.
     */
    List<String> times = new ArrayList<String>();
    List<OrderTicket> tickets = new ArrayList<OrderTicket>();
    List<OrderTicketPriceAndTime> priceAndTimes = new ArrayList<OrderTicketPriceAndTime>();//单个时间和金额 （后台返回的数据格式）


    private String activityId;
    private UserInfo userInfo;
    private String activityPicture;
    private String activityTitle;
    private String activityAddress;

    /**
     * Upper limit for the ticket counter, taken from the chosen ticket's available count.
     * selectFirstTicket turns an available count of 0 into Integer.MAX_VALUE, so 0 means no limit.
     */
    int availableCount = 1;//能点的票数

    /**
     * Amount last shown in extraPay; it is written only by updateExtraPay and is never below 0.
     */
    int totalPrice = 0;


    /**
     * Messages posted to this handler go to a PayResultHandlerCallback2 bound to this activity.
     */
    private Handler handler = new Handler(new PayResultHandlerCallback2(this));

    // 查询支付结果
    final void requestPayCallback() {
        // Sends the pay id of the stored paySuccess, so paySuccess must be set before this call.
        // The reply goes to WantToJoinOrderSuccessListener, and errors go to
        // WantToJoinRetryErrorListener.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("pay_id", paySuccess.getPay_id());
        String params = RequestUtils.buildRequestBody("order", "requestPayOrderCallBack", map);
        ApiRequest request = new ApiRequest(
                params,
                new WantToJoinOrderSuccessListener(this),
                new WantToJoinRetryErrorListener(this)
        );
        requestQueue.add(request);
    }

    // 创建订单
    final void createOrder(OrderTicket ticket, String num) {
        // An empty time list means no price/time data has arrived yet, so only a toast is shown
        // and no request is made.
        if (times.size() == 0) {
            Toast.makeText(this, "还没选择时间价格", Toast.LENGTH_SHORT).show();
        } else {
            progress.setVisibility(View.VISIBLE); // 加载进度框
            Map<String, Object> map = new HashMap<String, Object>();
            // The phone number is read as currently typed, so edits made after initLayout
            // prefilled it are sent.
            map.put("phone", shedulePhone.getEditableText().toString());
            map.put("ticket_id", ticket.getTicket_id());
            // coupon_id is sent only when onActivityResult stored a coupon; with no coupon the key
            // is absent rather than null.
            if (coupon != null) {
                map.put("coupon_id", coupon.getCoupon_id());
            }
            // num is passed on as the caller's string and is not parsed here.
            map.put("num", num);
            String params = RequestUtils.buildRequestBody("order", "requestCreateOrder", map);
            ApiRequest request = new ApiRequest(
                    params,
                    new WantToJoinSubmitListener(this),
                    new WantToJoinErrorListener(this)
            );
            requestQueue.add(request);
        }
    }

    // 显示方式为： 1月  第1周
    private void showDate(Calendar calendar) {
        // Calendar months are 0-based, hence the +1. WEEK_OF_MONTH depends on the locale's first
        // day of the week. A calendar in January's second week gives "1月  第2周".
        chooseDate.setText((calendar.get(Calendar.MONTH) + 1) + "月  " + "第" + calendar.get(Calendar.WEEK_OF_MONTH) + "周");
    }

    // 更新日历
    final void refreshCalendar() {

        // A fresh calendar is built each time, so the offset applies to the current month and does
        // not accumulate. With monthOffset 2 in November, add rolls into January of the next year.
        calendar = Calendar.getInstance(Locale.getDefault());
        calendar.add(Calendar.MONTH, monthOffset);
        robotoCalendarPicker.showMonth(calendar);


        ArrayList<Calendar> monthData = new ArrayList<Calendar>();// 当前显示月份中可选的日期

        // Keeps only dates whose year and month equal the shown month; comparing the year too
        // stops the same month of another year from being marked.
        if (dates.size() > 0) {
            for (int i = 0; i < dates.size(); i++) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(DateUtils.parseDate(dates.get(i)));
                if (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                        && calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                    monthData.add(cal);
                }
            }

        }


        if (monthData.size() > 0) {
            for (int i = 0; i < monthData.size(); i++) {
                robotoCalendarPicker.markDate(monthData.get(i).getTime());
                // The first matching date in list order sets the header text; the rest are only
                // marked.
                if (i == 0) {
                    showDate(monthData.get(i));
                }
            }
        } else {
            // With no bookable date in the shown month, the header falls back to today's week even
            // when the calendar shows another month.
            showDate(Calendar.getInstance(Locale.getDefault()));//默认选中当天
            Toast.makeText(this, "无日期了", Toast.LENGTH_SHORT).show();
        }

    }

    // 请求活动可预订的日期
    @Override
    protected final void initData() {
        tvTittle.setText(getString(R.string.want_to_join));


        // Without an activity id (no "_id" extra), no request is sent and the progress view is
        // left as it was.
        if (!TextUtils.isEmpty(activityId)) {

            progress.setVisibility(View.VISIBLE); // 加载进度框
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("activity_id", activityId);
            String params = RequestUtils.buildRequestBody("order", "requestActiveValidTime", map);
            ApiRequest request = new ApiRequest(
                    params,
                    new WantToJoinValidTimeListener(this),
                    new WantToJoinProgressErrorListener(this)
            );
            requestQueue.add(request);
        }

    }


    private Calendar calendar;

    @Override
    protected final void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_want_to_join);
        // Must follow setContentView, because binding looks up views in the inflated layout; every
        // view field used below is null until this runs.
        ButterKnife.bind(this);
        activityId = getIntent().getStringExtra("_id");
        // Expects a UserInfo cached under "userInfo"; its phone prefills the phone field.
        userInfo = CacheHelper.getObject("userInfo", UserInfo.class);
        shedulePhone.setText(userInfo.getPhone() + "");
        activityPicture = getIntent().getStringExtra("activity_picture");
        activityTitle = getIntent().getStringExtra("activity_title");
        activityAddress = getIntent().getStringExtra("activity_address");
        ImageLoader.getInstance().displayImage(activityPicture, productIcon, ImageOptions.createShopOptions());
        productAdress.setText(activityAddress + "");
        productTittle.setText(activityTitle + "");

    }

    @Override
    public final void onDateSelected(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        // Only dates in the bookable list react; a tap on any other day does nothing.
        if (dates.size() > 0 && dates.contains(DateUtils.formatDate(date, "yyyy-MM-dd"))) {
            robotoCalendarPicker.setVisibility(View.GONE);

            // The header becomes the year, month and day plus the weekday name from DateUtils,
            // replacing the month/week text set by showDate.
            chooseDate.setText(cal.get(Calendar.YEAR) + "年" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "  " + DateUtils.getWeekdayName(this, cal.get(Calendar.DAY_OF_WEEK)));


            progress.setVisibility(View.VISIBLE); // 加载进度框
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("activity_id", activityId);
            // The same yyyy-MM-dd form used for the lookup above is sent as selectedTime, and the
            // reply goes to TimeListSuccessListener.
            map.put("selectedTime", DateUtils.formatDate(date, "yyyy-MM-dd"));
            String params = RequestUtils.buildRequestBody("order", "requestActivePriceInfo", map);
            ApiRequest request = new ApiRequest(
                    params,
                    new TimeListSuccessListener(this),
                    new TimeListErrorListener(this)
            );
            requestQueue.add(request);
        }
    }


    @Override
    protected final void bindListeners() {

        back.setOnClickListener(new WantToJoinFinishClickListener(this));
        // Calendar callbacks (onDateSelected, onNextMonth, onPrevMonth) come back to this
        // activity. Each other control gets a listener object that holds this activity.
        robotoCalendarPicker.setRobotoCalendarListener(this);

        chooseDate.setOnClickListener(new WantToJoinCalendarShowClickListener(this));
        chooseTime.setOnClickListener(new WantToJoinTimeListToggleClickListener(this));
        listTime.setOnItemClickListener(new WantToJoinTimeItemClickListener(this));
        choosePrice.setOnClickListener(new WantToJoinPriceListToggleClickListener(this));
        listPrice.setOnItemClickListener(new WantToJoinPriceItemClickListener(this));
        orderAdd.setOnClickListener(new TicketCountIncreaseClickListener(this)); // 票数加
        orderDecrese.setOnClickListener(new TicketCountDecreaseClickListener(this)); // 票数减
        userTicket.setOnClickListener(new TicketSelectClickListener(this));
        confirm.setOnClickListener(new BookingSubmitClickListener(this));

    }

    @Override
    public final void onNextMonth() {
        // Shifts the shown month forward, then rebuilds the calendar and its marks from dates.
        monthOffset++;
        refreshCalendar();
    }

    @Override
    public final void onPrevMonth() {
        // Same as onNextMonth but one month back; the offset may go negative.
        monthOffset--;
        refreshCalendar();
    }

    //修改额外支付金额
    final void updateExtraPay() {
        // Nothing is computed until a ticket is chosen, so extraPay keeps its old text while
        // ticket is null.
        if (ticket != null) {
            // Price times count, both parsed as whole numbers; non-numeric text throws
            // NumberFormatException. For example, price "50" and count "2" give 100.
            int price = Integer.parseInt(ticket.getTicket_price()) * Integer.parseInt(chooseCount.getText().toString().trim());
            if (coupon != null) {
                // A coupon amount of "30" turns 100 into 70, shown as "￥70.00".
                price -= Integer.parseInt(coupon.getAmount());
            }
            // A coupon larger than the total, such as 120 against 100, gives 0 instead of a
            // negative amount.
            price = price < 0 ? 0 : price;
            totalPrice = price;
            extraPay.setText("￥" + price + ".00");
        }
    }

    // 默认选中第一个时间和价格，票数重置为1
    final void selectFirstTicket() {
        sheduleTime.setVisibility(View.VISIBLE);
        shedulePrice.setVisibility(View.VISIBLE);
        sheduleCount.setVisibility(View.VISIBLE);
        // Requires priceAndTimes, its first ticket list and times to be non-empty, since get(0) on
        // an empty list throws.
        tickets = priceAndTimes.get(0).getTickets();
        ticket = tickets.get(0);
        availableCount = Integer.parseInt(tickets.get(0).getAvailable());
        if (availableCount == 0) {
            availableCount = Integer.MAX_VALUE;
        }
        chooseTime.setText(times.get(0));
        // The label shows the amount and the ticket name; for example, price "50" and name "成人"
        // give "￥50(成人)".
        choosePrice.setText("￥" + tickets.get(0).getTicket_price() + "("
                + tickets.get(0).getTicket_name() + ")");
        // The count resets to 1, with the add button enabled and the minus button in its gray
        // image at the lowest count.
        chooseCount.setText("1");
        orderAdd.setClickable(true);
        orderAdd.setBackgroundResource(R.mipmap.order_add);
        orderDecrese.setBackgroundResource(R.mipmap.order_decrease_gray);
        listPrice.setVisibility(View.GONE);
        listTime.setVisibility(View.GONE);
        // Runs last, after chooseCount is set to 1, because updateExtraPay reads the count from
        // that text view.
        updateExtraPay();
    }

    /**
     * The ticket currently chosen. It is null until selectFirstTicket runs, and while it is null
     * updateExtraPay computes nothing.
     */
    OrderTicket ticket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The coupon the user picked. Null means none, so no coupon_id is sent and nothing is
     * subtracted.
     */
    CouponCenter coupon;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 18 is handled. A reply that has extras is read as a CouponCenter under
        // "object", and a reply without extras leaves the current coupon unchanged.
        if (requestCode == 18) {
            if (data != null && data.getExtras() != null) {
                coupon = (CouponCenter) data.getExtras().getSerializable("object");
                // The total is recomputed at once so extraPay shows the discount.
                userTicket.setText("减去 " + coupon.getAmount() + "元");
                updateExtraPay();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Read by requestPayCallback for its pay_id, so it must be set before that call.
     */
    PaySuccess paySuccess; //支付成功返回的数据
    /** How many times a failed pay callback has been sent again (at most 3). */
    int callbackRetries;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // SelectionState.position is static and outlives this activity, so it is reset to -1 when
        // the screen is destroyed.
        SelectionState.position = -1;
    }
}
