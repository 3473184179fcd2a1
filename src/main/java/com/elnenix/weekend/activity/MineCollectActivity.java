/*
 * Shows a user's collected activities and collected businesses as two tabs, each backed by its own
 * ListView and adapter. With a UserInfo passed in the intent, loadData sends two paged
 * collect-list requests through requestQueue. Their listener objects, built with this activity,
 * report back through markActivityLoaded, markBusinessLoaded and onCollectListLoaded. Without a
 * UserInfo, both lists are read from CacheHelper and the tab labels are set at once. The Handler
 * receives message 17 when the requests start and message 18 once both flags are set.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.CollectBusinessAdapter;
import com.elnenix.weekend.adapter.MyCollectAdapter;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.entity.Business;
import com.elnenix.weekend.entity.ShopDetail;
import com.elnenix.weekend.entity.UserInfo;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineCollectActivity extends BaseActivity {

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
    @Bind(R.id.float_tab_activity)
    TextView floatTabActivity;
    @Bind(R.id.float_tab_host)
    TextView floatTabHost;
    @Bind(R.id.listview_host)
    ListView listviewHost;
    @Bind(R.id.listview_activity)
    ListView listviewActivity;
    @Bind(R.id.empty_view)
    TextView emptyView;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    /**
     * Read from the intent extra "object" in initLayout. Null selects the local-cache branch of
     * loadData.
     */
    private UserInfo userInfo;

    MyCollectAdapter activityAdapter;
    CollectBusinessAdapter businessAdapter;

    /**
     * The adapters are built on these lists. The cache branch replaces activities with the list
     * CacheHelper returns, which may be null, so later reads null-check it.
     */
    ArrayList<Activity> activities = new ArrayList<>();
    ArrayList<Business> businesses = new ArrayList<>();
    /**
     * Sent as pageIndex in the two requests and reset to 0 in onRestart.
     */
    int activityPageIndex = 0;
    int businessPageIndex = 0;
    /**
     * Both requests ask for 30 items per page.
     */
    private int pageSize = 30;

    /**
     * Set by markActivityLoaded and markBusinessLoaded. onCollectListLoaded acts only when both
     * are true.
     */
    boolean activityLoaded = false;
    boolean businessLoaded = false;

    /**
     * Shown in the tab labels. businessCount is only assigned when cached shop data exists.
     */
    int activityCount = 0;
    int businessCount = 0;
    /**
     * Messages go to MineCollectHandler as the Handler.Callback. This activity sends it 17 and 18.
     */
    Handler handler = new Handler(new MineCollectHandler(this));

    @Override
    protected final void initData() {
        // Uses the views bound in initLayout, so it must run after it. The divider is removed only
        // on the activity list.
        activityAdapter = new MyCollectAdapter(this, activities);
        listviewActivity.setAdapter(activityAdapter);
        listviewActivity.setDividerHeight(0);
        businessAdapter = new CollectBusinessAdapter(this, businesses);
        listviewHost.setAdapter(businessAdapter);

        loadData();
    }

    private void loadData() {
        // The progress view is shown before branching. The cache branch hides it again at once
        // because it does not wait for any response.
        progress.setVisibility(View.VISIBLE);

        if (userInfo != null) {
            handler.sendEmptyMessage(17);
            // 收藏的活动
            String bodyString;
            // pageIndex and pageSize are always sent. user_id is added only when the user id is
            // non-empty.
            Map<String, Object> params = new HashMap<>();
            params.put("pageIndex", activityPageIndex);
            params.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(userInfo.getUserId()))
                params.put("user_id", userInfo.getUserId());

            // Both collect requests use the "active" module and differ only in method name and
            // listeners.
            bodyString = RequestUtils.buildRequestBody("active", "requestActiveCollectList",
                    params);

            Log.w("dyc", bodyString.toString());
            // Success and error listeners each hold this activity so they can update its lists and
            // views.
            ApiRequest request =
                    new ApiRequest(bodyString, new MineCollectActivityListener(this),
                            new MineCollectActivityErrorListener(this));
            requestQueue.add(request);

            // 收藏的商家
            Map<String, Object> paramsBusiness = new HashMap<>();
            paramsBusiness.put("pageIndex", businessPageIndex);
            paramsBusiness.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(userInfo.getUserId()))
                paramsBusiness.put("user_id", userInfo.getUserId());

            bodyString = RequestUtils.buildRequestBody("active", "requesBusinessCollectList",
                    paramsBusiness);

            ApiRequest requestBusiness =
                    new ApiRequest(bodyString, new MineCollectBusinessListener(this),
                            new MineCollectBusinessErrorListener(this));
            requestQueue.add(requestBusiness);
        } else {
            progress.setVisibility(View.GONE);
            // 收藏的活动
            activities = CacheHelper.getObjectList("collect_native_activty",
                    Activity.class);
            // Cleared before refilling, so a reload does not keep stale rows. Each cached
            // ShopDetail is copied into a new Business with id, signature, icon and name only.
            businesses.clear();
            List<ShopDetail> shopDetails = CacheHelper.getObjectList("collect_native_business", ShopDetail.class);
            if (shopDetails != null) {
                for (ShopDetail shop : shopDetails) {
                    Business business = new Business();
                    business.setShop_id(shop.getShop_id());
                    business.setSignature(shop.getSignature());
                    business.setShop_icon(shop.getShop_icon());
                    business.setShop_name(shop.getShop_name());
                    businesses.add(business);
                }

                businessCount = businesses.size();
                businessAdapter.setBusinesses(businesses);
            } else {
                // An empty view shown here can be replaced just below. For example, with no cached
                // shops but two cached activities, showActivityTab makes the activity list visible
                // again.
                showEmptyView();
            }

            if (activities != null && activities.size() > 0) {
                activityCount = activities.size();
                activityAdapter.setActivities(activities);
                showActivityTab();
            } else {
                activityCount = 0;
                showEmptyView();
            }
            // The count is passed as a string, e.g. 3 cached activities gives "3"; no cached
            // activities give "0". The business count keeps its value when nothing is cached.
            floatTabActivity.setText(String.format(getString(R.string.activity), String.valueOf(activityCount)));
            floatTabHost.setText(String.format(getString(R.string.host), String.valueOf(businessCount)));
        }
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks up every bound view in it.
        setContentView(R.layout.activity_mine_collect);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.my_collect));
        // userInfo must be read here, before loadData checks it.
        userInfo = getIntent().getParcelableExtra("object");

    }

    @Override
    protected final void bindListeners() {
        // Each listener is built with this activity so it can call back into it.
        back.setOnClickListener(new MineCollectBackClickListener(this));
        listviewHost.setOnItemClickListener(new MineCollectItemClickListener(this));
        floatTabActivity.setOnClickListener(new MineCollectActivityTabClickListener(this));
        floatTabHost.setOnClickListener(new MineCollectBusinessTabClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void onRestart() {
        // Lists are cleared and page indexes reset, so the reload starts from page 0. activities
        // can be null after a cache load.
        if (activities != null) activities.clear();
        businesses.clear();
        activityPageIndex = 0;
        businessPageIndex = 0;
        loadData();
        super.onRestart();
    }

    /**
     * Highlights the activity tab with main_blue at size 20, against 15 for the other tab;
     * setTextSize with one argument uses scaled sp units. A null or empty list shows the empty
     * view instead.
     */
    final void showActivityTab() {
        floatTabActivity.setTextColor(getResources().getColor(R.color.main_blue));
        floatTabHost.setTextColor(getResources().getColor(R.color.person_tab_text));
        floatTabActivity.setTextSize(20);
        floatTabHost.setTextSize(15);
        if (activities == null || activities.size() == 0) {
            showEmptyView();
        } else {
            listviewActivity.setVisibility(View.VISIBLE);
            listviewHost.setVisibility(View.GONE);
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Mirrors showActivityTab with the roles of the two tabs swapped.
     */
    final void showBusinessTab() {
        floatTabActivity.setTextColor(getResources().getColor(R.color.person_tab_text));
        floatTabHost.setTextColor(getResources().getColor(R.color.main_blue));
        floatTabActivity.setTextSize(15);
        floatTabHost.setTextSize(20);
        if (businesses != null && businesses.size() != 0) {
            listviewActivity.setVisibility(View.GONE);
            listviewHost.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            showEmptyView();
        }
    }

    /**
     * Hides both lists. Tab label styling is left unchanged.
     */
    final void showEmptyView() {
        listviewActivity.setVisibility(View.GONE);
        listviewHost.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Always returns true after setting the flag.
     */
    final boolean markActivityLoaded() {
        activityLoaded = true;
        return true;
    }

    final boolean markBusinessLoaded() {
        businessLoaded = true;
        return true;
    }

    // 两个收藏列表都加载完成后显示活动页
    final void onCollectListLoaded() {
        // Calls made while only one flag is set do nothing.
        if (activityLoaded && businessLoaded) {
            showActivityTab();
            handler.sendEmptyMessage(18);
        }
    }
}
