/*
 * Lets a user book a free activity. The screen shows the activity's picture, title and address
 * from the intent, asks the server for the bookable dates and marks them in a month calendar.
 * Tapping a bookable date asks for that day's times, prices and tickets. showFirstTicket
 * preselects the first time, price and ticket, and submitOrder sends the count and phone read from
 * their views together with the selected ticket. The lists, selectedTicket and availableCount are
 * package-visible, and each listener object is given this activity. Every request shows the
 * progress overlay before it is queued.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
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
import com.elnenix.weekend.entity.OrderTicket;
import com.elnenix.weekend.entity.OrderTicketPriceAndTime;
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

public class WantToJoinFreeActivity extends BaseActivity implements RobotoCalendarListener {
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
    @Bind(R.id.product_icon)
    ImageView productIcon;
    @Bind(R.id.product_tittle)
    TextView productTittle;
    @Bind(R.id.product_adress)
    TextView productAdress;
    @Bind(R.id.choose_date)
    TextView chooseDate;
    @Bind(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarPicker;
    @Bind(R.id.choose_time)
    TextView chooseTime;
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
    @Bind(R.id.confirm)
    TextView confirm;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    /**
     * The month currently shown. It is rebuilt from today's date plus monthOffset on each refresh.
     */
    private Calendar calendar;
    /**
     * Number of months away from the current month: 0 is this month and negative values go back.
     * There is no bound in either direction.
     */
    private int monthOffset = 0;
    private UserInfo userInfo;
    private String pictureUrl;
    private String activityTitle;
    private String activityAddress;
    private String activityId;
    /**
     * Empty until the valid-date request fills it; refreshCalendar and onDateSelected call size()
     * on it. onDateSelected matches entries against yyyy-MM-dd text, so they must use that format.
     */
    List<String> validDates = new ArrayList<>();
    List<String> validTimes = new ArrayList<>();
    /**
     * Tickets of the chosen time. showFirstTicket replaces this list with the first entry's ticket
     * list.
     */
    List<OrderTicket> tickets = new ArrayList<>();
    List<OrderTicketPriceAndTime> priceAndTimes = new ArrayList<>();
    /**
     * The ticket that submitOrder sends. It is null until a ticket is chosen and must be set
     * before submitOrder dereferences it.
     */
    OrderTicket selectedTicket;
    /**
     * Upper limit on the booking count. It starts at 1, and showFirstTicket sets it from the first
     * ticket's available value.
     */
    int availableCount = 1;

    /**
     * Calendar months are zero-based, hence the +1. For example, 15 March has MONTH 2 and shows as
     * 3 followed by 月. The week number that follows depends on the locale's first day of the week.
     */
    private void setDateText(Calendar c) {
        chooseDate.setText((c.get(Calendar.MONTH) + 1) + "月" + "  第" + c.get(Calendar.WEEK_OF_MONTH) + "周");
    }

    /**
     * Builds the month from the current date each time, so two calls with the same monthOffset
     * show the same month. For example, in November with monthOffset 2, add rolls over into
     * January of the next year. The month is drawn first, and the valid dates are marked on it
     * afterwards.
     */
    final void refreshCalendar() {
        calendar = Calendar.getInstance(Locale.getDefault());
        calendar.add(Calendar.MONTH, monthOffset);
        robotoCalendarPicker.showMonth(calendar);
        //标记日期
        List<Calendar> calendars = new ArrayList<>();
        if (validDates.size() > 0) {
            for (int i = 0; i < validDates.size(); i++) {
                Calendar cal = Calendar.getInstance();
                Date d = DateUtils.parseDate(validDates.get(i));
                cal.setTime(d);
                // only dates in the displayed month and year
                if (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR)
                        && calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
                    calendars.add(cal);
                }
            }
        }
        // Every valid date in the shown month is marked. The header takes its month and week from
        // the first such date in validDates order, which need not be the earliest one.
        if (calendars.size() > 0) {
            for (int i = 0; i < calendars.size(); i++) {
                robotoCalendarPicker.markDate(calendars.get(i).getTime());
                if (i == 0) {
                    setDateText(calendars.get(i));
                }
            }

        } else {
            // When the shown month has no valid date, the header falls back to today's month and
            // week rather than the displayed month, and a short toast is shown.
            setDateText(Calendar.getInstance(Locale.getDefault()));
            Toast.makeText(this, "无日期了", Toast.LENGTH_SHORT).show();
        }
    }

    // Sends the free appointment with the chosen count, phone and ticket
    static void submitOrder(WantToJoinFreeActivity activity) {
        // The overlay is shown first, so a parse failure on the next line leaves it visible with
        // no request sent.
        activity.progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // The count text is trimmed, parsed and printed again, so " 03" is sent as "3".
        // Non-numeric text throws NumberFormatException.
        map.put("num", String.valueOf(Integer.parseInt(activity.chooseCount.getText().toString().trim())));
        map.put("phone", activity.shedulePhone.getEditableText().toString());
        map.put("ticket_id", activity.selectedTicket.getTicket_id());
        String suburl = RequestUtils.buildRequestBody("order", "requestAppointFreeActive", map);
        ApiRequest request = new ApiRequest(suburl, new WantToJoinFreeOrderSuccessListener(activity), new WantToJoinFreeErrorListener(activity));
        // The reply goes to WantToJoinFreeOrderSuccessListener and failures go to
        // WantToJoinFreeErrorListener; both are given the activity.
        activity.requestQueue.add(request);
    }

    // Shows the first time, price and ticket of the loaded list as the default choice
    static void showFirstTicket(WantToJoinFreeActivity activity) {
        // Requires priceAndTimes, validTimes and the first entry's ticket list to be non-empty;
        // otherwise one of the get(0) calls throws.
        activity.tickets.clear();
        activity.tickets = activity.priceAndTimes.get(0).getTickets();
        activity.sheduleTime.setVisibility(View.VISIBLE);
        activity.shedulePrice.setVisibility(View.VISIBLE);
        activity.sheduleCount.setVisibility(View.VISIBLE);
        activity.chooseTime.setText(activity.validTimes.get(0));
        // A price of exactly "0" shows the free label; any other price string is shown unchanged.
        activity.choosePrice.setText(activity.tickets.get(0).getTicket_price().equals("0") ? activity.getString(R.string.free)
                : activity.tickets.get(0).getTicket_price());
        activity.chooseCount.setText("1");
        activity.selectedTicket = activity.tickets.get(0);
        // The first ticket's available text is parsed as an int. For example, "5" caps the count
        // at 5, and "0" becomes Integer.MAX_VALUE below.
        activity.availableCount = Integer.parseInt(activity.priceAndTimes.get(0).getTickets().get(0).getAvailable());
        // 0 means no limit
        if (activity.availableCount == 0) {
            activity.availableCount = Integer.MAX_VALUE;
        }
    }

    @Override
    protected final void initData() {
        // Relies on the views that initLayout bound.
        tvTittle.setText(getString(R.string.want_to_join));
        // Without an activity id, only the title is set and no date request is sent, so validDates
        // stays empty.
        if (!TextUtils.isEmpty(activityId)) {
            //显示loading
            progress.setVisibility(View.VISIBLE);
            Map<String, Object> map = new HashMap<>();
            map.put("activity_id", activityId);
            String suburl = RequestUtils.buildRequestBody("order", "requestActiveValidTime", map);
            // The reply goes to WantToJoinFreeValidTimeListener and failures go to
            // WantToJoinFreeLoadErrorListener.
            ApiRequest request = new ApiRequest(suburl, new WantToJoinFreeValidTimeListener(this), new WantToJoinFreeLoadErrorListener(this));
            requestQueue.add(request);
        }
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_want_to_join_free);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);

        activityId = getIntent().getStringExtra("_id");
        // getPhone is called directly on the cached object, so a UserInfo must be cached under
        // "userInfo".
        userInfo = CacheHelper.getObject("userInfo", UserInfo.class);
        shedulePhone.setText("" + userInfo.getPhone());
        pictureUrl = getIntent().getStringExtra("activity_picture");
        activityTitle = getIntent().getStringExtra("activity_title");
        activityAddress = getIntent().getStringExtra("activity_address");

        ImageLoader.getInstance().displayImage(pictureUrl, productIcon, ImageOptions.createShopOptions());
        // Concatenating with "" shows a missing extra as the text null instead of throwing.
        productAdress.setText("" + activityAddress);
        productTittle.setText("" + activityTitle);
    }


    @Override
    public final void onDateSelected(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Only dates whose yyyy-MM-dd text appears in validDates react. Taps on other dates leave
        // the calendar open and send nothing.
        if (validDates.size() > 0 && validDates.contains(DateUtils.formatDate(date, "yyyy-MM-dd"))) {
            // Closes the picker and replaces the header's month and week with the full date and
            // the weekday name.
            robotoCalendarPicker.setVisibility(View.GONE);
            chooseDate.setText(cal.get(Calendar.YEAR) + "年" +
                    (cal.get(Calendar.MONTH) + 1) + "月" +
                    cal.get(Calendar.DATE) + "  " +
                    DateUtils.getWeekdayName(this, cal.get(Calendar.DAY_OF_WEEK)));
            //显示loading
            progress.setVisibility(View.VISIBLE);
            Map<String, Object> map = new HashMap<>();
            map.put("activity_id", activityId);
            // The day is sent in the same yyyy-MM-dd form used for the match above.
            map.put("selectedTime", DateUtils.formatDate(date, "yyyy-MM-dd"));

            String suburl = RequestUtils.buildRequestBody("order", "requestActivePriceInfo", map);
            // The day's times and prices come back to WantToJoinFreeTimeListListener, and failures
            // go to WantToJoinFreeTimeErrorListener.
            ApiRequest request = new ApiRequest(suburl, new WantToJoinFreeTimeListListener(this), new WantToJoinFreeTimeErrorListener(this));
            requestQueue.add(request);
        }
    }

    @Override
    protected final void bindListeners() {
        // Each listener object is given this activity rather than being an inner class.
        back.setOnClickListener(new WantToJoinFreeFinishClickListener(this));
        robotoCalendarPicker.setRobotoCalendarListener(this);
        chooseDate.setOnClickListener(new WantToJoinFreeCalendarShowClickListener(this));
        //时间的选择
        chooseTime.setOnClickListener(new WantToJoinFreeTimeListToggleClickListener(this));
        listTime.setOnItemClickListener(new WantToJoinFreeTimeItemClickListener(this));
        //价格的选择
        choosePrice.setOnClickListener(new WantToJoinFreePriceListToggleClickListener(this));
        listPrice.setOnItemClickListener(new WantToJoinFreePriceItemClickListener(this));
        //人数的选择
        orderAdd.setOnClickListener(new WantToJoinFreeIncreaseClickListener(this));
        orderDecrese.setOnClickListener(new WantToJoinFreeDecreaseClickListener(this));
        //提交订单
        confirm.setOnClickListener(new WantToJoinFreeSubmitClickListener(this));
    }

    @Override
    public final void onNextMonth() {
        // Offsets accumulate, and each step redraws from today's date, so the shown month is
        // always the current month plus monthOffset.
        monthOffset++;
        refreshCalendar();
    }

    @Override
    public final void onPrevMonth() {
        monthOffset--;
        refreshCalendar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to BaseActivity's onCreate.
        super.onCreate(savedInstanceState);
    }
}
