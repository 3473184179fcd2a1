/*
 * Shows one page of coupons for a state chosen at creation. newInstance puts that state in the
 * arguments and onCreate reads it back. onCreateView binds the views, builds a Volley queue owned
 * by this view, attaches the adapter and requests page 0. Responses, errors and scrolling are
 * handled by listener objects that receive this fragment, and onDestroyView cancels and stops the
 * queue.
 */
package com.elnenix.weekend.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.CouponsAdapter;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Coupon List Fragment
 * 优惠卷列表界面
 */
public class CouponListFragment extends Fragment {

    public CouponListFragment() {
    }


    /**
     * Only state goes into the arguments bundle; handler is set straight on this instance, so
     * state is the only value onCreate can read back from the arguments.
     */
    public static CouponListFragment newInstance(Handler handler, int state) {
        CouponListFragment fragment = new CouponListFragment();
        fragment.handler = handler;
        Bundle args = new Bundle();
        args.putInt("state", state);
        fragment.setArguments(args);
        return fragment;
    }


    @Bind(R.id.lv_coupon)
    ListView mCouponsListView;
    @Bind(R.id.tv_no_coupon)
    TextView mNoCouponView;
    @Bind(R.id.ll_progress)
    LinearLayout llProgress;

    Context context;
    public RequestQueue requestQueue;
    Handler handler;
    CouponsAdapter adapter;

    int pageIndex;
    int state;

    /**
     * Sends state and pageIndex with a fixed page size of 30. The this tag is what cancelAll(this)
     * in onDestroyView matches, and requestQueue must already exist, so this must be called after
     * onCreateView has created it.
     */
    final void loadCoupons() {
        //参数列表
        Map<String, Object> params = new HashMap<>();
        params.put("state", state);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 30);
        //请求参数
        String requestBody = RequestUtils.buildRequestBody("active", "requestCouponList", params);
        //请求
        ApiRequest request = new ApiRequest(requestBody, new CouponListResponseListener(this), new CouponListErrorListener(this));
        request.setTag(this);
        requestQueue.add(request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, state keeps its default of 0.
        if (getArguments() != null) {
            state = getArguments().getInt("state");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coupon_list, container, false);
        ButterKnife.bind(this, view);
        context = getContext();
        // Each new view gets a fresh queue built from the application context, so the queue holds
        // no reference to the activity; onDestroyView stops it again.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        adapter = new CouponsAdapter(getContext());
        mCouponsListView.setAdapter(adapter);
        // Reset before the first request so that a recreated view starts from the first page, not
        // from the index the previous view reached.
        pageIndex = 0;
        loadCoupons();
        //滚动
        mCouponsListView.setOnScrollListener(new CouponListScrollListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels the requests tagged in loadCoupons, so none of them is delivered after unbind
        // has set the bound views to null, then stops the queue this view made.
        requestQueue.cancelAll(this);
        requestQueue.stop();
    }
}
