/*
 * Lists the coupons the user can apply and keeps the picked one in the static
 * SelectionState.position, so the choice outlives this screen instance. initLayout reads the
 * optional ticket id and shows the confirm area in the title bar. initData sets up the adapter
 * over the shared coupons list and queues the coupon request. Once coupons is filled,
 * onCouponsLoaded switches between the list and the empty view and restores the earlier pick. Item
 * clicks update the adapter highlight, selectedCoupon and SelectionState together.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.SelectionState;
import com.elnenix.weekend.adapter.AdapterUsableCoupon;
import com.elnenix.weekend.entity.CouponCenter;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 可用卡券
 */
public class UsableTicketsActivity extends BaseActivity implements AdapterView.OnItemClickListener {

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
    @Bind(R.id.usable_list)
    ListView usableList;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.empty_view)
    TextView emptyView;

    /**
     * The adapter holds this same list, so the list must be filled in place rather than replaced.
     */
    List<CouponCenter> coupons = new ArrayList<>();

    AdapterUsableCoupon couponAdapter;

    /**
     * Null until the user taps an item or onCouponsLoaded restores a stored position that fits the
     * loaded list.
     */
    CouponCenter selectedCoupon = null;

    private String ticketId;

    private int pageIndex = 0;

    private int pageSize = 30;

    int couponCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_usable_tickets);
        ButterKnife.bind(this);
        handlerFunction.setVisibility(View.VISIBLE);
        // Read before initData builds the request. A null or empty id leaves ticket_id out of the
        // parameters.
        ticketId = getIntent().getStringExtra("_id");
    }

    @Override
    protected final void initData() {
        tvTittle.setText(getString(R.string.usable_tickets));
        tvRightHandle.setText(getString(R.string.sure));
        // The adapter gets the stored position when it is created; later taps reach it through
        // setSelectedPosition.
        couponAdapter = new AdapterUsableCoupon(this, coupons, SelectionState.position);
        usableList.setAdapter(couponAdapter);

        progress.setVisibility(View.VISIBLE);

        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike.
        if(!TextUtils.isEmpty(ticketId)){
            params.put("ticket_id", ticketId);
        }
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        String url = RequestUtils.buildRequestBody("order", "requestCouponList", params);
        ApiRequest request = new ApiRequest(url, new UsableTicketsSuccessListener(this), new UsableTicketsErrorListener(this));
        requestQueue.add(request);
    }

    /**
     * 卡券加载完成后刷新列表，并恢复之前选中的卡券
     */
    void onCouponsLoaded() {
        // Expects coupons to already hold the loaded items; an empty list shows emptyView in place
        // of the list.
        progress.setVisibility(View.GONE);
        if(coupons.size() > 0){
            usableList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }else{
            usableList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
        // Restores only a stored position that is in range, and -1 means nothing is stored. With
        // position 2, a list of three coupons selects coupons.get(2), while a list of two leaves
        // selectedCoupon as it was.
        if(SelectionState.position != -1 && coupons.size() > SelectionState.position){
            selectedCoupon = coupons.get(SelectionState.position);
        }
        couponAdapter.notifyDataSetChanged();
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new UsableTicketsBackClickListener(this));
        handlerFunction.setOnClickListener(new UsableTicketsConfirmClickListener(this));
        usableList.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list has no header views, so position indexes coupons directly. All three updates
        // keep the highlight, the selected object and the stored index in step.
        couponAdapter.setSelectedPosition(position);
        selectedCoupon = coupons.get(position);
        SelectionState.position = position;
    }
}
