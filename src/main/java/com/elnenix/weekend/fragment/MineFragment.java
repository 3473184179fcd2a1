/*
 * Shows the user tab: a profile header, a month calendar with marked dates and a list of the
 * user's weekend orders. onCreateView inflates the layout, adds a footer and a header view to the
 * list, attaches listeners and then branches on login state. When logged in, loadUserInfo shows
 * the cached MyInfo at once and queues a user-info request and an order-list request on
 * MainActivity's request queue. When logged out, showTodayState shows the guest header and marks
 * today on the calendar. The shown month is the current month moved by monthOffset, and
 * onActivityResult and setUserVisibleHint re-run these paths after login, logout or profile
 * changes.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.adapter.MyWeekendActivityAdapter;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.entity.MyInfo;
import com.elnenix.weekend.entity.MyWeekend;
import com.elnenix.weekend.entity.ShopDetail;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.JsonUtils;
import com.elnenix.weekend.util.PrefStore;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.CircleImageView;
import com.elnenix.weekend.view.RobotoCalendarListener;
import com.elnenix.weekend.view.RobotoCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 我的界面
 */
public class MineFragment extends Fragment implements RobotoCalendarListener{

    /**
     * 显示的日历控件
     */
    @Bind(R.id.calendar_ui) RelativeLayout calendarUi;
    /**
     * Calendar picker; onCreateView registers this fragment as its listener, so month arrows and
     * date taps call onNextMonth, onPrevMonth and onDateSelected.
     */
    @Bind(R.id.robotoCalendarPicker) RobotoCalendarView robotoCalendarPicker;

    /**
     * Month and week title, written by showMonthTitle together with its copy in the list header,
     * dateInfoFloat.
     */
    @Bind(R.id.date_info) TextView dateInfo;

    @Bind(R.id.list_activity) ListView listActivity;
    @Bind(R.id.date_time) TextView dateTime;
    @Bind(R.id.date_show) LinearLayout dateShow;
    @Bind(R.id.show_date) LinearLayout showDate;

    /**
     * These views live in the list header, which is inflated apart from the fragment layout, so
     * onCreateView finds them by hand instead of binding them.
     */
    private RelativeLayout collectUi;
    private RelativeLayout showActivityUi;
    private RelativeLayout questionUi;
    private RelativeLayout weekendRollUi;
    private RelativeLayout calendarUiFloat;

    private CircleImageView headerImage;
    private ImageView settingIcon;
    private ImageView updateIcon;
    private ImageView headerBgImage;
    private TextView areaText;
    private TextView nameText;
    private TextView collectCountText;
    private TextView showActivityCountText;
    private TextView questionCountText;
    private TextView weekendRollCountText;
    private TextView incomeText;

    private LinearLayout dateShowFloat;
    private TextView dateInfoFloat;

    private LinearLayout noLoginLayout;
    private Button loginButton;
    LinearLayout noJoinLayout;

    // data field.
    MyWeekendActivityAdapter adapter;

    /**
     * Made visible by loadOrderList before the order request is queued.
     */
    @Bind(android.R.id.progress)
    LinearLayout progress;
    /**
     * Months relative to the current month for the calendar: 0 is this month, and -2 is two months
     * back. Only onNextMonth and onPrevMonth change it, by one each time.
     */
    private int monthOffset = 0;

    public MineFragment() {
        myWeekendList.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Must run before any bound field below is used; the matching unbind happens in
        // onDestroyView.
        ButterKnife.bind(this, view);

        // The footer is inflated with no parent and carries noDataView, the empty-list message
        // that showGuestInfo hides.
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.list_footer_view, null);
        noDataView = footerView.findViewById(R.id.no_data);
        // Header and footer are added before setAdapter, which older ListView versions require.
        listActivity.addFooterView(footerView);

        // header.
        View headerView = inflater.inflate(R.layout.mine_fragment_list_header, listActivity, false);

        // bind
        headerImage = (CircleImageView) headerView.findViewById(R.id.my_header);
        areaText = (TextView) headerView.findViewById(R.id.area);
        nameText = (TextView) headerView.findViewById(R.id.name);
        collectCountText = (TextView) headerView.findViewById(R.id.collect_count);
        showActivityCountText = (TextView) headerView.findViewById(R.id.show_activity_count);
        questionCountText = (TextView) headerView.findViewById(R.id.question_count);
        weekendRollCountText = (TextView) headerView.findViewById(R.id.weenkend_roll_count);

        settingIcon = (ImageView) headerView.findViewById(R.id.my_setting);
        updateIcon = (ImageView) headerView.findViewById(R.id.my_update);

        collectUi = (RelativeLayout)headerView.findViewById(R.id.collect_ui);
        showActivityUi = (RelativeLayout)headerView.findViewById(R.id.show_activity_ui);
        questionUi = (RelativeLayout)headerView.findViewById(R.id.question_ui);
        weekendRollUi = (RelativeLayout)headerView.findViewById(R.id.weekend_roll_ui);

        dateShowFloat = (LinearLayout)headerView.findViewById(R.id.date_show_float);
        dateInfoFloat = (TextView) headerView.findViewById(R.id.date_info_float);

        noLoginLayout = (LinearLayout)headerView.findViewById(R.id.no_login);
        loginButton = (Button)headerView.findViewById(R.id.btn_login);
        noJoinLayout = (LinearLayout)headerView.findViewById(R.id.no_join_activity);
        calendarUiFloat = (RelativeLayout) headerView.findViewById(R.id.calendar_ui_float);

        headerBgImage = (ImageView) headerView.findViewById(R.id.header_bg);
        incomeText = (TextView) headerView.findViewById(R.id.my_income);


        // As a header row, the header takes list position 0, so positions passed to the item click
        // listener count it.
        listActivity.addHeaderView(headerView);


        // init list.
        adapter = new MyWeekendActivityAdapter(getActivity(), myWeekendList);
        // The adapter wraps myWeekendList itself, so clearing that list and calling
        // notifyDataSetChanged empties the shown rows.
        listActivity.setAdapter(adapter);


        // load data.
        // 数据区域
        showDate.setVisibility(View.INVISIBLE);
        // Logged-in users get cached data and server requests; guests get the local guest state
        // with today marked.
        if (RequestUtils.isLoggedIn()){
            loadUserInfo();
        } else {
            showTodayState();
        }

        // event listener.
        settingIcon.setOnClickListener(new SettingClickListener(this));
        collectUi.setOnClickListener(new CollectClickListener(this));

        updateIcon.setOnClickListener(new LoginRefreshClickListener(this));
        showActivityUi.setOnClickListener(new ShowClickListener(this));
        questionUi.setOnClickListener(new MyQuestionClickListener(this));
        weekendRollUi.setOnClickListener(new WeekendRollClickListener(this));

        // The bound date bar and its copy in the list header get the same kind of click listener.
        dateShow.setOnClickListener(new DateShowClickListener(this));
        dateShowFloat.setOnClickListener(new DateShowClickListener(this));
        robotoCalendarPicker.setRobotoCalendarListener(this);
        loginButton.setOnClickListener(new LoginButtonClickListener(this));
        listActivity.setOnItemClickListener(new MyWeekendItemClickListener(this));

        headerImage.setOnClickListener(new UserInfoClickListener(this));

        listActivity.setOnScrollListener(new MineScrollListener(this));
        incomeText.setOnClickListener(new MyIncomeClickListener(this));
        return view;
    }

    /**
     * 加载用户信息
     * 先显示本地缓存的用户信息，再从服务器获取。
     */
    final void loadUserInfo(){
        // Does nothing when logged out, so callers may invoke it in either state.
        if (RequestUtils.isLoggedIn()){
            // Cached info is shown first; without a cache entry under "userInfo", the guest header
            // stays until the server answers.
            MyInfo userInfo = CacheHelper.getObject("userInfo", MyInfo.class);
                if (userInfo != null) {
                    showUserInfo(userInfo);
                } else {
                    showGuestInfo();
                }
           // The request body is these string pairs as JSON: missing preferences are sent as empty
           // strings, and cityCode is always empty.
           Map<String, String> map = new HashMap<>();
           map.put("platform", PrefStore.getString("platform", ""));
           map.put("imei", PrefStore.getString("imei", ""));
           map.put("longitude", PrefStore.getString("longitude", ""));
           map.put("latitude", PrefStore.getString("latitude", ""));
           map.put("cityCode", "");
           map.put("checkuid", PrefStore.getString("checkuid", ""));
           map.put("model", "user");
           map.put("requestInterface", "requestUserInfo");
           String userRequestParam = JsonUtils.toJson(map);
           // The request goes on MainActivity's queue, so this fragment must be attached to a
           // MainActivity; tagged with it, it is cancelled when MainActivity is destroyed.
           ApiRequest userRequest = new ApiRequest(userRequestParam, new UserInfoResponseListener(this), new LogErrorListener(this));
           // Tagging with the Activity lets requests be cancelled together by that tag; the cast
           // requires the host to be a MainActivity.
           userRequest.setTag(getActivity());
           ((MainActivity) getActivity()).requestQueue.add(userRequest);

            // The order list is requested right after the user-info request, with no ordering
            // between their responses.
            loadOrderList();
            noLoginLayout.setVisibility(View.GONE);
            calendarUiFloat.setVisibility(View.VISIBLE);
            noJoinLayout.setVisibility(View.GONE);
        }
    }



    /**
     * 加载用户的头像
     * @param userInfo cache userInfo
     */
    void loadHeaderImage(MyInfo userInfo){
        // needsHeaderRefresh starts true and is cleared after one load, so the avatar reloads only
        // when a caller sets it again, as request code 102 does.
        if(needsHeaderRefresh) {
            String originUrl = userInfo.getHead_icon();
            ImageLoader.getInstance().displayImage(originUrl, headerImage);
            needsHeaderRefresh = false;
        }

    }

    /**
     * 显示日历的头部（xx月 第xx周）
     * @param date
     */
  void showMonthTitle(Calendar date){
        // MONTH counts from 0, hence the +1: a date on 15 March gives month 3. WEEK_OF_MONTH
        // depends on the locale's first day of week. Both title views get the same text, such as
        // "3月  第3周".
        dateInfo.setText(String.format("%d月  第%d周",date.get(Calendar.MONTH)+1,date.get(Calendar.WEEK_OF_MONTH)));
        dateInfoFloat.setText(String.format("%d月  第%d周",date.get(Calendar.MONTH)+1,date.get(Calendar.WEEK_OF_MONTH)));
  }

    /**
     * 显示未登录状态，并在日历上标记今天
     */
    private void showTodayState(){
        // The guest state shows the login prompt, disables taps on the date bar and hides the
        // header's copy of the calendar bar.
        noLoginLayout.setVisibility(View.VISIBLE);
        dateShow.setClickable(false);
        calendarUiFloat.setVisibility(View.GONE);
        // Each call appends today as yyyy-MM-dd, so repeated calls leave repeated entries, and
        // refreshCalendar marks each one.
        dateList.add(DateUtils.formatDate(new Date(System.currentTimeMillis()),"yyyy-MM-dd"));
        refreshCalendar();
        showGuestInfo();
        noJoinLayout.setVisibility(View.GONE);
    }

    /**
     * 显示用户名，余额，收藏数，晒单数，提问数，周末券。
     * @param userInfo MyInfo
     */
    final void showUserInfo(MyInfo userInfo){

        // An empty or null balance hides the balance text; it is still set below, and
        // showGuestInfo makes it visible again.
        if (TextUtils.isEmpty(userInfo.getBalance())){
            areaText.setVisibility(View.GONE);
        }
        // balance.
        areaText.setText(userInfo.getBalance() + "元");
        // name.
        nameText.setText(userInfo.getUser_name());
        // update
        nameText.setVisibility(View.VISIBLE);
        incomeText.setVisibility(View.VISIBLE);

        // collect count.
        collectCountText.setText(String.valueOf(Integer.parseInt(userInfo.getCollectNum())+Integer.parseInt(userInfo.getShopCollectNum())));
        // show success.
        showActivityCountText.setText(userInfo.getReviewNum());
        // show question.
        questionCountText.setText(userInfo.getQuestionNum());
        // show roll
        weekendRollCountText.setText(userInfo.getCouponNum());

        // A sex value of "0" shows the girl icon and any other value the boy icon; a null sex
        // throws here.
        if(userInfo.getSex().equals("0")){
            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_sex_girl), null);
        } else {
            nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.icon_sex_boy), null);
        }
    }

    /**
     * 显示无登录用户信息。
     */
    private void showGuestInfo(){
        // Resets avatar and background to the default images, since no user data exists.
        headerImage.setImageResource(R.mipmap.nopic_photo);
        headerBgImage.setImageResource(R.mipmap.bg_data);
        areaText.setText(getString(R.string.have_no_login));
        incomeText.setVisibility(View.GONE);

        // update
        areaText.setVisibility(View.VISIBLE);
        nameText.setVisibility(View.GONE);

        // collect count.
        int localActivityCollectCount=0;
        int localShopCollectCount=0;
        // activity
        List<Activity> localActivityCollect = CacheHelper.getObjectList("collect_native_activty", Activity.class);
        if(localActivityCollect!=null){
            localActivityCollectCount += localActivityCollect.size();
        }

        // shop
        List<ShopDetail> localShopCollect = CacheHelper.getObjectList("collect_native_business", ShopDetail.class);
        if(localShopCollect!=null){
            localShopCollectCount +=localShopCollect.size();
        }
        collectCountText.setText(String.valueOf(localActivityCollectCount+localShopCollectCount));

        // show success.
        showActivityCountText.setText("0");
        // show question.
        questionCountText.setText("0");
        // show roll
        weekendRollCountText.setText("0");
        // clear list and hide empty view.
        myWeekendList.clear();
        noDataView.setVisibility(View.INVISIBLE);
        adapter.notifyDataSetChanged();
    }

    /**
     * 请求获取我参加的活动约（order）
     * 我的活动列表
     */
    final void loadOrderList(){
        progress.setVisibility(View.VISIBLE);
        Map<String, Object> body = new HashMap<>();
        // pageIndex starts at 0 and is sent as is; the page size is fixed at 30.
        body.put("pageIndex", pageIndex);
        body.put("pageSize", 30);

        String bodyRequest = RequestUtils.buildRequestBody("order", "requestOrderList", body);
        // Logs the full request body at warn level.
        Log.w("dyc",bodyRequest);
        ApiRequest request = new ApiRequest(bodyRequest, new OrderListResponseListener(this), new OrderListErrorListener(this));
        // Same Activity tag as the user-info request, so both share one cancellation group.
        request.setTag(getActivity());
        ((MainActivity) getActivity()).requestQueue.add(request);
    }

    /**
     * 日历控件
     */
    final void refreshCalendar(){
        // refresh calendar.
        Calendar currentCalendar = Calendar.getInstance(Locale.getDefault());
        // Calendar.add moves the month and clamps the day: on 31 January an offset of 1 gives the
        // last day of February.
        currentCalendar.add(Calendar.MONTH, monthOffset);
        robotoCalendarPicker.showMonth(currentCalendar);
        // add day in current month.
        List<Calendar> dates = new ArrayList<>();
        if(dateList.size() > 0)
            for(int i=0;i<dateList.size();i++){
                Calendar parseDate = Calendar.getInstance();
                parseDate.setTime(DateUtils.parseDate(dateList.get(i)));
                // only dates in the shown month and year.
                if(currentCalendar.get(Calendar.YEAR) == parseDate.get(Calendar.YEAR)
                        && currentCalendar.get(Calendar.MONTH) == parseDate.get(Calendar.MONTH)){
                    dates.add(parseDate);
                }

            }
        // set calendar key.
        if(dates.size() > 0){
            for(int j=0;j<dates.size();j++){
                robotoCalendarPicker.markDate(dates.get(j).getTime());
                // The title comes from the first marked date, so its week number is that date's
                // week.
                if (j==0) {
                    showMonthTitle(dates.get(j));
                }
            }
        }else{
            // With no marked dates, the title uses today, not the shown month: after pressing next
            // month with no entries, it still names the current month.
            showMonthTitle(Calendar.getInstance(Locale.getDefault()));
        }
    }

    @Override
    public final void onDateSelected(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // Taps on dates not in dateList are ignored; tapping a listed date hides the calendar
        // picker.
        if(dateList.size() <=0 || !dateList.contains(DateUtils.formatDate(date, "yyyy-MM-dd"))){
            return ;
        } else {
            robotoCalendarPicker.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNextMonth() {
        // Each arrow tap moves one month and redraws the calendar, re-marking the dates of the new
        // month.
        monthOffset++;
        refreshCalendar();
    }

    @Override
    public final void onPrevMonth() {
        monthOffset--;
        refreshCalendar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields only; the header views found by hand keep their references.
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 登录操作
        if(requestCode == 100 && data != null){
             needsHeaderRefresh = data.getExtras().getBoolean("update_header", false);
             if(needsHeaderRefresh){
                 MyInfo userInfo = CacheHelper.getObject("userInfo", MyInfo.class);
                 loadHeaderImage(userInfo);
             }
        }

        // 退出登录之后
        if (requestCode == 101 && resultCode == 101){
            showTodayState();
        }

        // Code 102, whatever its result, forces an avatar reload and re-fetches user info and
        // orders.
        if (requestCode == 102){
            needsHeaderRefresh = true;
            loadUserInfo();
        }

        // After every result while logged in, the cached info is shown again; showUserInfo needs a
        // non-null cache entry.
        if(RequestUtils.isLoggedIn()){
            MyInfo userInfo = CacheHelper.getObject("userInfo", MyInfo.class);
            showUserInfo(userInfo);
        }
        // Code 103 re-shows the cached info even when logged out.
        if (requestCode == 103){
            MyInfo userInfo = CacheHelper.getObject("userInfo", MyInfo.class);
            showUserInfo(userInfo);
        }
    }

    //不同状态下的展示
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Each time the tab becomes visible while logged out, the guest state is redrawn, which
        // also appends today to dateList again.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser){
            // current fragment is visible
            if (!RequestUtils.isLoggedIn()) {
                showTodayState();
            }
        }
    }

    // data field.
    View noDataView;
    int pageIndex = 0;
    /**
     * Starts true so the first loadHeaderImage call loads the avatar.
     */
    boolean needsHeaderRefresh = true;
    int lastVisiblePosition = 0;
    /**
     * Shared with the adapter; only changes followed by notifyDataSetChanged reach the screen.
     */
    List<MyWeekend> myWeekendList = new ArrayList<>();
    /**
     * Dates as yyyy-MM-dd strings: refreshCalendar marks them, and onDateSelected accepts taps
     * only on them.
     */
    List<String> dateList = new ArrayList<>();

}
