/*
 * Shows a paged, pull-to-refresh list of activities for the current city. Data comes from a
 * request on MainActivity's shared queue or, when offline, from a cached list that onDestroy
 * writes under the same key. The handler built in the constructor with HomeHandlerCallback
 * receives message codes and posted runnables. onCreateView binds views, sets up the adapter over
 * the activities list, and hands location, city clicks, refresh and item clicks to listener
 * objects that receive this fragment. A city picked in another screen arrives in onActivityResult
 * and restarts paging from page 0.
 */
package com.elnenix.weekend.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.LocationManagerProxy;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.adapter.WeekendAdapter;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.PrefStore;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Weekend Fragment
 * 活动界面的Fragment
 */
public class HomeFragment extends Fragment {

    @Bind(R.id.btn_city)
    Button btnCity;

    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.empty_view)
    TextView emptyView;
    @Bind(R.id.list)
    PullToRefreshListView list;

    private String firstParam;
    private String secondParam;

    ArrayList<Activity> activities = new ArrayList<>();
    WeekendAdapter adapter;
    View noDataView;

    int pageIndex;
    private int pageSize;
    private String keyword;
    Handler handler;

    private int pendingIndex;

    /**
     * The handler is created here, before any view exists, so it can already take message 17 from
     * onCreateView. Paging starts at page 0 with 30 items per page.
     */
    public HomeFragment() {
        pageIndex = 0;
        pageSize = 30;
        pendingIndex = 0;
        handler = new Handler(new HomeHandlerCallback(this));
    }


    /**
     * Sends the current page, page size and keyword, the last under the key keyWrod. The request
     * is tagged with the host activity and added to its queue, so the fragment must be attached to
     * MainActivity when this runs, or the cast fails.
     */
    final void loadActivities() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("keyWrod", keyword);

        String requestBody = RequestUtils.buildRequestBody("active", "requestHomeActiveList", params);
        Log.w("dyc", requestBody);
        ApiRequest request = new ApiRequest(requestBody, new HomeActivityResponseListener(this), new HomeErrorListener(this));
        MainActivity activity = (MainActivity) getActivity();
        request.setTag(activity);
        activity.requestQueue.add(request);
    }

    // 有网络时请求数据，否则显示本地缓存
    static void loadActivitiesOrCache(HomeFragment fragment) {
        // In the offline branch, message 18 goes to the handler first, and then the cached list is
        // read from the same key that onDestroy saves to.
        if (RequestUtils.isNetworkAvailable(fragment.getContext())) {
            fragment.loadActivities();
        } else {
            fragment.handler.sendEmptyMessage(18);
            ArrayList<Activity> cached = CacheHelper.getObjectList("save_native_data", Activity.class);
            if (cached != null) {
                // Adding the cached items is posted to the handler, so it runs after this method
                // returns, while the visibility changes below take effect at once.
                fragment.handler.post(new HomeAddAllRunnable(fragment, cached));
                fragment.emptyView.setVisibility(View.INVISIBLE);
                fragment.list.setVisibility(View.VISIBLE);
            } else {
                // With no cache at all, only the empty view is shown, and the list's own
                // visibility is left as it was.
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on request code 9 with a non-empty city extra; other results, and a cancelled
        // pick with null data, are ignored.
        if (requestCode == 9 && data != null && !TextUtils.isEmpty(data.getStringExtra("city"))) {
            // Reloads only when the chosen name differs from the button's text, so picking the
            // same city again does not refetch page 0.
            if (!btnCity.getText().toString().equals(data.getStringExtra("city"))){
                PrefStore.putString2("cityCode", data.getStringExtra("city_code"));
                PrefStore.putString2("cityName", data.getStringExtra("city"));
                //城市切换了，重新加载
                pageIndex = 0;
                // Clearing the list and notifying the adapter before the request keeps rows of the
                // old city from showing while the new page loads.
                activities.clear();
                adapter.notifyDataSetChanged();
                loadActivities();
            }
            // This runs in both branches, so the button always ends up showing the chosen city
            // name.
            btnCity.setText(data.getStringExtra("city"));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // param1 and param2 are read only when arguments exist; otherwise both stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weekend, container, false);
        ButterKnife.bind(this, view);
        adapter = new WeekendAdapter(getActivity(), activities);
        //footerview
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.list_footer_view, null);
        // noDataView keeps a handle to the footer's no-data row.
        noDataView = footerView.findViewById(R.id.no_data);
        list.setAdapter(adapter);
        //刷新模式
        list.setMode(PullToRefreshBase.Mode.BOTH);
        // The footer is added as not selectable, so taps on it are not treated as list items.
        list.getRefreshableView().addFooterView(footerView, "", false);
        handler.sendEmptyMessage(17);
        //定位
        LocationManagerProxy instance = LocationManagerProxy.getInstance(getContext());
        instance.requestLocationData("lbs", -1, 10, new HomeLocationListener(this));
        //手动选择城市
        btnCity.setOnClickListener(new HomeCityClickListener(this));
        //刷新
        list.setOnRefreshListener(new HomeRefreshListener(this));
        //条目点击监听
        list.setOnItemClickListener(new HomeActivityItemClickListener(this));
        return view;
    }

    @Override
    public void onDestroy() {
        //保存数据
        CacheHelper.putObject("save_native_data", activities);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
