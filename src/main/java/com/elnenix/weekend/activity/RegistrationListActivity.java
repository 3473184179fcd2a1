/*
 * Shows a paged list of applications for one event, whose id arrives in the intent extra "_id".
 * initData resets pageIndex to 0, reads the id and loads the first page. loadApplyList sends
 * whatever pageIndex holds at the time it is called, 30 rows per page. The response, error and
 * scroll listeners each get a reference to this activity.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.RegistrationAdapter;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

public class RegistrationListActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView mTitleView;

    @Bind(R.id.lv_registration)
    ListView mRegistrationView;

    RegistrationAdapter registrationAdapter;

    private String activityId;

    int pageIndex;

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_registration_list);
        ButterKnife.bind(this);

        // The adapter is attached only after ButterKnife.bind, because mRegistrationView is still
        // null before that call.
        registrationAdapter = new RegistrationAdapter(context);
        mRegistrationView.setAdapter(registrationAdapter);
    }

    @Override
    protected final void bindListeners() {

        mRegistrationView.setOnScrollListener(new RegistrationListScrollListener(RegistrationListActivity.this));
    }

    @Override
    protected final void initData() {
        pageIndex = 0;
        Bundle data = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, and this line would then
        // throw.
        activityId = data.getString("_id");

        loadApplyList();
    }

    /**
     * Builds the request from activityId and the current pageIndex, so callers that want another
     * page change pageIndex before calling this.
     */
    final void loadApplyList() {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 30);
        String requestBody = RequestUtils.buildRequestBody("active", "requestActiveApplyList", params);

        ApiRequest request = new ApiRequest(requestBody,
                new RegistrationListResponseListener(RegistrationListActivity.this),
                new RegistrationListErrorListener(RegistrationListActivity.this));

        request.setTag(context);
        requestQueue.add(request);
    }
}
