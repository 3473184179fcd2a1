/*
 * Shows the bill detail list. initLayout sets the layout, binds the views, sets the title and
 * empty text, and builds the adapter over billList. initData attaches that adapter, shows the
 * progress view and queues one bill-detail request, whose outcome goes to the response and error
 * listener classes. showEmptyView swaps the list for the empty view. initLayout must run before
 * initData, because initData uses the bound views and the adapter.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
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
import com.elnenix.weekend.adapter.ExpenditureDetailListAdapter;
import com.elnenix.weekend.entity.BillList;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 支出明细
 */
public class ExpenditureDetailActivity extends BaseActivity {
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
    @Bind(R.id.rotate_header_list_view)
    ListView rotateHeaderListView;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.empty_view)
    TextView emptyView;
    ExpenditureDetailListAdapter adapter;
    List<BillList> billList = new ArrayList<>();
    /**
     * Nothing in this class changes it from 0, so initData always requests page 0.
     */
    private int pageIndex = 0;

    // 无数据时隐藏列表，显示空视图
    static void showEmptyView(ExpenditureDetailActivity activity) {
        // GONE, unlike INVISIBLE, frees the list's layout space while the empty view shows.
        activity.rotateHeaderListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void initData() {
        rotateHeaderListView.setAdapter(adapter);
        progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // pageIndex goes into the map as a String, while pageSize goes in as the Integer 30.
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", 30);
        String body = RequestUtils.buildRequestBody("user", "requestBillDetailInfo", map);
        Log.w("debug_log",body);
        ApiRequest apiRequest = new ApiRequest(body,new ExpenditureDetailResponseListener(this),
            new ExpenditureDetailErrorListener(this));
        requestQueue.add(apiRequest);
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        // Uses the activity_withdraw_record layout and sets the title and empty-view text from
        // string resources, so that layout serves this screen too.
        setContentView(R.layout.activity_withdraw_record);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.expenditure_details));
        emptyView.setText(getString(R.string.no_expenditure_details));
        adapter = new ExpenditureDetailListAdapter(this,billList);
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new ExpenditureDetailBackClickListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
