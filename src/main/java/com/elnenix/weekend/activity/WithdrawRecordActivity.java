/*
 * Withdrawal history screen. initLayout binds the views and attaches a WithDrawListAdapter built
 * over the records list. initData shows progress and requests one page of money records, and
 * WithdrawRecordListener and WithdrawRecordErrorListener handle the reply. showEmptyView is a
 * static helper that swaps the list for the empty view.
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
import com.elnenix.weekend.adapter.WithDrawListAdapter;
import com.elnenix.weekend.entity.WithdrawList;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawRecordActivity extends BaseActivity {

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


    WithDrawListAdapter adapter;

    /**
     * This list instance is the one handed to the adapter in initLayout.
     */
    List<WithdrawList> records = new ArrayList<>();


    /**
     * Sent as the page number of the record request.
     */
    private int pageIndex = 0;

    // Hides the list and shows the empty view
    static void showEmptyView(WithdrawRecordActivity activity) {
        activity.rotateHeaderListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void initData() {
        progress.setVisibility(View.VISIBLE);
        Map<String, Object> map = new HashMap<>();
        // pageIndex is sent as a string while pageSize is sent as the integer 30, so the two
        // paging values reach the request builder as different types.
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", 30);
        String request = RequestUtils.buildRequestBody("user", "requestGetMoneyRecordInfo", map);

        // Logs the complete request body under the tag dyc.
        Log.w("dyc",request);

        // The request runs asynchronously, and progress stays visible until a callback changes it.
        ApiRequest apiRequest = new ApiRequest(request,
                new WithdrawRecordListener(this), new WithdrawRecordErrorListener(this));
        requestQueue.add(apiRequest);
    }

    @Override
    protected final void initLayout(Bundle bundle) {
        setContentView(R.layout.activity_withdraw_record);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.withdraw_record));
        // The adapter is created once over records, before any data request can fill that list.
        adapter = new WithDrawListAdapter(this, records);
        rotateHeaderListView.setAdapter(adapter);
    }

    @Override
    protected final void bindListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
