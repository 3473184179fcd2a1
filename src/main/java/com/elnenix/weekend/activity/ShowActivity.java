/*
 * Shows a paged, pull-to-refresh list of reviews: either the user's own reviews or the reviews of
 * one activity. initLayout binds the views and reads two intent extras, "_id" and
 * "show_detail_tip", which pick the mode. initData creates the handler before calling loadReviews,
 * because loadReviews posts message 17 to it first. initData then builds the adapter on the shared
 * activities list. The listener and handler classes receive this activity and use the static
 * helpers to switch between the list and the empty view and to reset pageIndex.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.ShowActivityAdapter;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 回顾点评
 */
public class ShowActivity extends BaseActivity {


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
    @Bind(R.id.rotate_header_list_view)
    ListView rotateHeaderListView;
    @Bind(R.id.list)
    PtrClassicFrameLayout list;
    /**
     * Created in initData rather than at construction, so loadReviews must not run before
     * initData.
     */
    Handler handler;
    ShowActivityAdapter adapter;
    /**
     * The adapter holds this same instance, so it must be filled in place for the adapter to see
     * changes.
     */
    ArrayList<ShowActivityBean> activities = new ArrayList<>();
    private boolean isMyReview = true;
    private String activityId;
    /**
     * Sent as "pageIndex" on each load; resetPageIndex sets it back to 0.
     */
    int pageIndex = 0;
    private int pageSize = 30;
    int lastVisiblePosition = 0;
    @Override
    protected final void initData() {
        handler = new Handler(new ShowActivityHandler(this));
        loadReviews();
        // The count is activities.size() at this moment, taken right after the request is queued.
        tvTittle.setText(getString(R.string.show_activity) + "(" + activities.size() + ")");
        adapter = new ShowActivityAdapter(this,activities,isMyReview);
        View view = LayoutInflater.from(this).inflate(R.layout.list_footer_view,null);
        rotateHeaderListView.addFooterView(view);
        rotateHeaderListView.setAdapter(adapter);

    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_show);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.show_activity));
        activityId = getIntent().getStringExtra("_id");
        // Defaults to true, so without the extra the user's own reviews are loaded and "_id" is
        // ignored.
        isMyReview = getIntent().getBooleanExtra("show_detail_tip", true);
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new ShowActivityBackClickListener(this));
        list.setPtrHandler(new ShowActivityRefreshHandler(this));
        rotateHeaderListView.setOnScrollListener(new ShowActivityScrollListener(this));

    }

    /**
     * showList and showEmptyView always set opposite visibilities, so exactly one of the list and
     * the empty view is shown.
     */
    static void showList(ShowActivity activity) {
        activity.rotateHeaderListView.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.GONE);
    }

    static void showEmptyView(ShowActivity activity) {
        activity.rotateHeaderListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Always returns 0, the new index, for the caller to use.
     */
    static int resetPageIndex(ShowActivity activity) {
        activity.pageIndex = 0;
        return 0;
    }

    /**
     * 加载活动回顾评论
     */
    final void loadReviews() {
        handler.sendEmptyMessage(17);
        Map<String, Object> param = new HashMap<>();
        // With pageSize 30, page 0 covers items 0 to 29 and page 1 covers items 30 to 59.
        param.put("pageIndex", pageIndex);
        param.put("pageSize", pageSize);
        String params;
        // activity_id is added only for one activity's reviews; the user's own review list is sent
        // with just the paging values.
        if (!isMyReview) {//关于我的评论 or 某次活动的回顾评论
            param.put("activity_id", activityId);
            params = RequestUtils.buildRequestBody("active", "requesActiveReviewList", param);
        } else {
            params = RequestUtils.buildRequestBody("active", "requestMyReviewList", param);
        }
        ApiRequest request = new ApiRequest(params,new ShowActivityResponseListener(ShowActivity.this), new ShowActivityErrorListener(ShowActivity.this));
        requestQueue.add(request);
    }


}
