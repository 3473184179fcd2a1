/*
 * Shows a user's collected activities and businesses under a header with that user's name, sex
 * icon, avatar and address, with two tabs that switch between the two lists. initLayout binds the
 * views and reads the user from the intent, and initData attaches the adapters and requests user
 * info. loadData fetches both collect lists, or fills them from the local cache when there is no
 * user. Listener and handler objects receive this activity and drive it through the package-level
 * static helpers, while onScroll keeps a floating copy of the tab bar pinned once the inline one
 * scrolls past.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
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
import com.elnenix.weekend.view.CircleImageView;
import com.elnenix.weekend.view.ExpandableListView;
import com.elnenix.weekend.view.LisenerScrollView;
import com.elnenix.weekend.view.OnScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收藏的活动与商家列表
 * 
 */
public class MyCollectActivity extends BaseActivity implements OnScrollListener {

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
	@Bind(android.R.id.hint)
	TextView hint;
	@Bind(android.R.id.progress)
	LinearLayout progress;
	@Bind(R.id.empty_view)
	TextView emptyView;
	@Bind(R.id.my_header)
	CircleImageView myHeader;
	@Bind(R.id.name)
	TextView name;
	@Bind(R.id.area)
	TextView area;
	@Bind(R.id.scrollview)
	LisenerScrollView scrollview;
	@Bind(R.id.tab_activity)
	TextView tabActivity;
	@Bind(R.id.tab_host)
	TextView tabHost;
	@Bind(R.id.float_tab_activity)
	TextView floatTabActivity;
	@Bind(R.id.float_tab_host)
	TextView floatTabHost;
	@Bind(R.id.all_ui)
	LinearLayout allUi;
	@Bind(R.id.tabs)
	LinearLayout tabs;
	@Bind(R.id.float_tabs)
	LinearLayout floatTabs;
	@Bind(R.id.listview_host)
	ExpandableListView listviewHost;
	@Bind(R.id.listview_activity)
	ExpandableListView listviewActivity;
	@Bind(R.id.icon_bg)
	ImageView iconBg;

	/**
	 * Set from the intent extra "object" in initLayout; initData reads its id without a check, so
	 * the intent must carry it.
	 */
	UserInfo user;
	/**
	 * Shared with the adapters created in initData, so clearing or refilling these lists changes
	 * what the adapters hold; the cache path in loadData instead replaces activities with a new
	 * list and hands it over through setActivities.
	 */
	ArrayList<Activity> activities = new ArrayList<Activity>();
	ArrayList<Business> businesses = new ArrayList<Business>();
	MyCollectAdapter activityAdapter;
	CollectBusinessAdapter businessAdapter;

	/**
	 * Sent as pageIndex; both start at 0, and onRestart resets them to 0. pageSize asks for 30
	 * items per request.
	 */
	int activityPageIndex = 0;
	int businessPageIndex = 0;
	private int pageSize = 30;
	/**
	 * Set through setActivityReady and setBusinessReady; onListsLoaded acts only when both are
	 * true.
	 */
	boolean activityReady = false;
	boolean businessReady = false;
	int activityCount = 0;
	int businessCount = 0;
	/**
	 * Built while the activity is constructed on the main thread, so MyCollectHandler receives
	 * messages 17 and 18 on that thread.
	 */
	Handler handler = new Handler(new MyCollectHandler(this));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Empties both lists and rewinds paging before reloading, so the fresh first page is not added
	 * after stale rows.
	 */
	@Override
	protected void onRestart() {
		activities.clear();
		businesses.clear();
		activityPageIndex = 0;
		businessPageIndex = 0;
		loadData();
		super.onRestart();
	}

	/**
	 * Needs the views and adapters set up by initLayout and initData. With a user, the header is
	 * filled at once and two requests are queued, each with its own success and error listener.
	 * The first request is for collected activities and the second for collected businesses. This
	 * method hides progress only on the cache path.
	 */
	final void loadData() {
		progress.setVisibility(View.VISIBLE);

		if (user != null) {
			name.setText(user.getUser_name());
			// 性别
			if (user.getSex().equals("1")) {
				name.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.mipmap.icon_sex_boy), null);
			} else {
				name.setCompoundDrawablesWithIntrinsicBounds(null, null,
						getResources().getDrawable(R.mipmap.icon_sex_girl),
						null);
			}
			ImageLoader.getInstance().displayImage(user.getHead_icon(), myHeader);
			area.setText(user.getAddress());
			// Posts message 17 to MyCollectHandler before either list request is queued.
			handler.sendEmptyMessage(17);

			Map<String, Object> params = new HashMap<String, Object>();
			params.put("pageIndex", activityPageIndex);
			params.put("pageSize", pageSize);
			// user_id is sent only when the id is non-empty; otherwise the request carries just
			// the paging values.
			if (!TextUtils.isEmpty(user.getUserId())) {
				params.put("user_id", user.getUserId());
			}
			String requestActivities = RequestUtils.buildRequestBody("active",
					"requestActiveCollectList", params);
			Log.w("xyz", requestActivities.toString());
			ApiRequest requestActivityList = new ApiRequest(requestActivities,
					new MyCollectActivityListener(this),
					new MyCollectActivityErrorListener(this));
			requestQueue.add(requestActivityList);

			Map<String, Object> listBusinessParams = new HashMap<String, Object>();
			listBusinessParams.put("pageIndex", businessPageIndex);
			listBusinessParams.put("pageSize", pageSize);
			if (!TextUtils.isEmpty(user.getUserId())) {
				listBusinessParams.put("user_id", user.getUserId());
			}
			String requestBusiness = RequestUtils.buildRequestBody("active",
					"requesBusinessCollectList", listBusinessParams);
			ApiRequest requestBusinessList = new ApiRequest(requestBusiness,
					new MyCollectBusinessListener(this),
					new MyCollectBusinessErrorListener(this));
			requestQueue.add(requestBusinessList);

		} else {// 没有用户信息时, 展示本地数据
			// With no user nothing is fetched, so progress is hidden at once and both lists come
			// from the cache.
			progress.setVisibility(View.GONE);
			activities = CacheHelper.getObjectList("collect_native_activty",
					Activity.class);
			businesses.clear();
			// Cached businesses are stored as ShopDetail and are converted to Business, copying
			// only the id, signature, icon and name.
			List<ShopDetail> shopDetails = CacheHelper.getObjectList(
					"collect_native_business", ShopDetail.class);
			if (shopDetails != null) {
				for (ShopDetail shopDetail : shopDetails) {
					Business business = new Business();
					business.setShop_id(shopDetail.getShop_id());
					business.setSignature(shopDetail.getSignature());
					business.setShop_icon(shopDetail.getShop_icon());
					business.setShop_name(shopDetail.getShop_name());
					businesses.add(business);
				}				
				// A cache that is present but empty gives a count of 0 and does not call
				// showEmptyView here.
				businessCount = businesses.size();
				businessAdapter.setBusinesses(businesses);
			} else {
				showEmptyView();
			}
			// When the cache holds no activities, activityCount keeps whatever value it already
			// had, and that value goes into the tab labels.
			if (activities != null && activities.size() > 0) {
				activityCount = activities.size();
				activityAdapter.setActivities(activities);
				showActivityTab();
			} else {
				showEmptyView();
			}
			// Both tab bars get the same labels, with the counts passed as strings; for example, 3
			// cached activities and 2 businesses pass "3" and "2" into the activity and host
			// format strings.
			tabActivity.setText(String.format(getString(R.string.activity),
					String.valueOf(activityCount)));
			tabHost.setText(String.format(getString(R.string.host),
					String.valueOf(businessCount)));
			floatTabActivity.setText(String.format(
					getString(R.string.activity),
					String.valueOf(activityCount)));
			floatTabHost.setText(String.format(getString(R.string.host),
					String.valueOf(businessCount)));
		}
	}

	/**
	 * Highlights the activity tab in both the inline and the floating bar and greys the host tab.
	 * It then shows the activity list, or the empty view when the list is null or empty.
	 */
	final void showActivityTab() {
		tabActivity.setTextColor(getResources().getColor(R.color.main_blue));
		floatTabActivity.setTextColor(getResources()
				.getColor(R.color.main_blue));
		tabHost.setTextColor(getResources().getColor(R.color.person_tab_text));
		floatTabHost.setTextColor(getResources().getColor(
				R.color.person_tab_text));
		if (activities == null || activities.size() == 0) {
			showEmptyView();
		} else {
			listviewActivity.setVisibility(View.VISIBLE);
			listviewHost.setVisibility(View.GONE);
			emptyView.setVisibility(View.GONE);
		}
	}

	final void showEmptyView() {
		listviewActivity.setVisibility(View.GONE);
		listviewHost.setVisibility(View.GONE);
		emptyView.setVisibility(View.VISIBLE);
	}

	/**
	 * These static helpers take the activity, so listener objects that hold only a reference can
	 * update its state; both setters always return true.
	 */
	static boolean setBusinessReady(MyCollectActivity activity) {
		activity.businessReady = true;
		return true;
	}

	// 两个列表都返回后显示活动页并通知 handler
	static void onListsLoaded(MyCollectActivity activity) {
		if (activity.activityReady && activity.businessReady) {
			activity.showActivityTab();
			// Any call made while one flag is still false does nothing, so the tab switch and
			// message 18 happen only once both lists have been marked ready.
			activity.handler.sendEmptyMessage(18);
		}
	}

	static boolean setActivityReady(MyCollectActivity activity) {
		activity.activityReady = true;
		return true;
	}

	/**
	 * Mirror of showActivityTab for businesses: the host tab is highlighted in both bars, the
	 * activity tab is greyed, and the business list or the empty view is shown.
	 */
	static void showHostTab(MyCollectActivity activity) {
		activity.tabActivity.setTextColor(activity.getResources().getColor(
				R.color.person_tab_text));
		activity.floatTabActivity.setTextColor(activity.getResources()
				.getColor(R.color.person_tab_text));
		activity.floatTabHost.setTextColor(activity.getResources().getColor(
				R.color.main_blue));
		activity.tabHost.setTextColor(activity.getResources().getColor(
				R.color.main_blue));
		if (activity.businesses != null && activity.businesses.size() != 0) {
			activity.listviewActivity.setVisibility(View.GONE);
			activity.listviewHost.setVisibility(View.VISIBLE);
			activity.emptyView.setVisibility(View.GONE);
		} else {
			activity.showEmptyView();
		}
	}

	/**
	 * Must follow initLayout, since it uses the bound list views and user. The adapters wrap the
	 * shared lists, and the only request here is for the user's info.
	 */
	@Override
	protected final void initData() {
		activityAdapter = new MyCollectAdapter(this, activities);
		listviewActivity.setAdapter(activityAdapter);
		listviewActivity.setDividerHeight(0);
		businessAdapter = new CollectBusinessAdapter(this, businesses);
		listviewHost.setAdapter(businessAdapter);

		progress.setVisibility(View.VISIBLE);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("userId", user.getUserId());
		String requestString = RequestUtils.buildRequestBody("user",
				"requestUserInfo", params);
		Log.w("xyz", requestString.toString());
		ApiRequest request = new ApiRequest(requestString,
				new MyCollectUserInfoListener(this),
				new MyCollectErrorListener(this));
		requestQueue.add(request);
	}

	/**
	 * Pins the floating tab bar: it sits at the inline bar's top until the scroll passes that
	 * point, then follows scrollY. With tabs.getTop() at 400, scrollY 100 places it at 400, and
	 * scrollY 650 places it at 650.
	 */
	@Override
	public final void onScroll(int scrollY) {
		int top = Math.max(scrollY, tabs.getTop());
		floatTabs.layout(0, top, floatTabs.getWidth(),
				top + floatTabs.getHeight());
	}

	@Override
	protected final void initLayout(Bundle savedInstanceState) {
		setContentView(R.layout.activity_my_collect);
		ButterKnife.bind(this);
		user = getIntent().getParcelableExtra("object");
		tvTittle.setText(user.getUser_name());
	}

	/**
	 * tabHost and floatTabHost have their own listeners, so taps on them are handled there. Other
	 * taps in the tabs or floatTabs bars reach the activity-tab listeners. The allUi listener runs
	 * after each global layout pass.
	 */
	@Override
	protected final void bindListeners() {
		back.setOnClickListener(new MyCollectBackClickListener(this));
		allUi.getViewTreeObserver().addOnGlobalLayoutListener(
				new ScrollLayoutListener(this));
		scrollview.setOnScrollListener(this);
		listviewHost.setOnItemClickListener(new MyCollectItemClickListener(this));
		tabs.setOnClickListener(new MyCollectActivityTabClickListener(this));
		floatTabs.setOnClickListener(new MyCollectFloatActivityTabClickListener(this));
		tabHost.setOnClickListener(new MyCollectHostTabClickListener(this));
		floatTabHost.setOnClickListener(new MyCollectFloatHostTabClickListener(this));
	}
}
