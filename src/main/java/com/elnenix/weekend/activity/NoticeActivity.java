/*
 * Shows the system messages in a list with pull-to-refresh. initData sets the title, puts a
 * MainMsgAdapter over the messages list and calls loadMessages. loadMessages sends message 17 to
 * handler, then queues a "requestSystemMessageList" request for page pageIndex of pageSize rows;
 * NoticeListener gets the reply and NoticeErrorListener the failure. showListView and
 * showEmptyView switch between the list and the empty hint. onResume redraws the rows and scrolls
 * back to selectedPosition.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.MainMsgAdapter;
import com.elnenix.weekend.entity.Message;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NoticeActivity extends BaseActivity {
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
    @Bind(R.id.list)
    PtrClassicFrameLayout list;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.empty_view)
    TextView emptyView;

    /**
     * Page number and page size sent with each request; the page starts at 0.
     */
    private int pageIndex = 0;
    private int pageSize = 30;

    /**
     * Built without a Looper, so it uses the looper of the thread that creates the activity;
     * NoticeHandlerCallback handles its messages.
     */
    Handler handler = new Handler(new NoticeHandlerCallback(this));

    /**
     * The same list instance backs the adapter, so changes to it appear after
     * notifyDataSetChanged.
     */
    ArrayList<Message> messages = new ArrayList<>();
    int selectedPosition = 0;
    MainMsgAdapter adapter;

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_notice);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new NoticeFinishClickListener(this));
        // Pull-to-refresh on the frame layout goes to NoticeRefreshHandler, and row taps on the
        // list go to NoticeItemClickListener.
        list.setPtrHandler(new NoticeRefreshHandler(this));
        rotateHeaderListView.setOnItemClickListener(new NoticeItemClickListener(this));
    }


    @Override
    protected final void initData() {
        tvTittle.setText(getString(R.string.notice));
        adapter = new MainMsgAdapter(this, messages);
        rotateHeaderListView.setAdapter(adapter);
        loadMessages();
    }

    final void loadMessages() {
        // Posted before the request is queued; NoticeHandlerCallback decides what message 17 does.
        handler.sendEmptyMessage(17);
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize",pageSize);
        String requestBody = RequestUtils.buildRequestBody("active", "requestSystemMessageList",params);
        ApiRequest apiRequest = new ApiRequest(requestBody,new NoticeListener(this),new NoticeErrorListener(this));
        requestQueue.add(apiRequest);
    }

    // Shows the message list and hides the empty hint.
    static void showListView(NoticeActivity activity) {
        activity.rotateHeaderListView.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.GONE);
    }

    // Hides the message list and shows the empty hint.
    static void showEmptyView(NoticeActivity activity) {
        activity.rotateHeaderListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needs adapter, which initData creates. Redraws the rows in case the list changed, then
        // scrolls to selectedPosition.
        adapter.notifyDataSetChanged();
        rotateHeaderListView.setSelection(selectedPosition);
    }
}
