/*
 * Shows the message list behind a login check. updateLoginState is the one switch: when logged in
 * it shows the list container, resets to page 0 and calls loadMessages, and when logged out it
 * shows the login prompt instead. onCreateView builds the list with a header of discussion and
 * notice entries and a footer, then checks login. setUserVisibleHint checks again each time the
 * fragment becomes visible, so each such switch while logged in reloads from page 0. Requests go
 * through MainActivity's shared queue, and responses, errors, clicks and pull-to-refresh are
 * handled by listener objects that receive this fragment.
 */
package com.elnenix.weekend.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.adapter.MainMsgAdapter;
import com.elnenix.weekend.entity.Message;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageFragment extends Fragment {

    @Bind(R.id.back)
    RelativeLayout back;
    @Bind(R.id.tv_tittle)
    TextView tvTittle;
    @Bind(R.id.tv_right_handle)
    TextView tvRightHandle;
    @Bind(android.R.id.hint)
    TextView hint;
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.msg_header_list_view)
    ListView rotateHeaderListView;
    @Bind(R.id.list)
    PtrClassicFrameLayout list;
    @Bind(R.id.no_login_ui)
    RelativeLayout noLoginUi;

    MainMsgAdapter adapter;
    @Bind(R.id.iv_rigth_icon)
    ImageView ivRigthIcon;
    @Bind(R.id.handler_function)
    RelativeLayout handlerFunction;
    @Bind(R.id.tittle_bar)
    RelativeLayout tittleBar;
    @Bind(R.id.layout_listview_container_msg)
    RelativeLayout layoutListviewContainerMsg;

    private RelativeLayout discussView;
    private RelativeLayout noticeView;
    private ImageView newDiscussIcon;
    ImageView newNoticeIcon;

    /**
     * Passed to MainMsgAdapter and cleared in place in updateLoginState rather than replaced.
     */
    List<Message> messages = new ArrayList<>();

    /**
     * Paging state sent by loadMessages; the page size stays at 30.
     */
    int pageIndex = 0;
    private int pageSize = 30;
    int notificationCount = 0;
    int totalCount = 0;
    @Bind(R.id.btn_login)
    Button btnLogin;
    View noDataView;

    public MessageFragment() {
    }


    /**
     * Shows progress first, then queues one page request on the host's shared queue, tagged with
     * the host so its onDestroy cancels it. getActivity() is cast without a check, so the fragment
     * must be attached to MainActivity.
     */
    final void loadMessages() {

        progress.setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        String requestBody = RequestUtils.buildRequestBody("active", "requesMessageList", params);
        Log.w("dyc", requestBody);
        ApiRequest request = new ApiRequest(requestBody, new MessageResponseListener(this), new MessageErrorListener(this));
        MainActivity activity = (MainActivity) getActivity();
        request.setTag(activity);
        activity.requestQueue.add(request);
    }

    /**
     * When logged in, each call restarts from page 0 with an emptied list, even if messages were
     * already loaded. When logged out, only the two containers swap, and messages and pageIndex
     * keep their values.
     */
    private void updateLoginState(boolean isLogin) {
        if (isLogin) {
            noLoginUi.setVisibility(View.GONE);
            layoutListviewContainerMsg.setVisibility(View.VISIBLE);
            pageIndex = 0;
            messages.clear();
            // The adapter is notified before loading, so old rows disappear at once instead of
            // when the response arrives.
            adapter.notifyDataSetChanged();
            loadMessages();
        } else {
            noLoginUi.setVisibility(View.VISIBLE);
            layoutListviewContainerMsg.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, view);
        // The title bar hides its back view on this screen and shows the message title.
        back.setVisibility(View.GONE);
        tvTittle.setText(getString(R.string.message));
        //footerview
        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.list_footer_view, null);
        noDataView = footerView.findViewById(R.id.no_data);

        //header view
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.main_msg_header, null);
        discussView = (RelativeLayout) headerView.findViewById(R.id.disscus_view);
        noticeView = (RelativeLayout) headerView.findViewById(R.id.notice_view);
        newDiscussIcon = (ImageView) headerView.findViewById(R.id.has_new_discuss);
        newNoticeIcon = (ImageView) headerView.findViewById(R.id.has_new_notice);

        // The header and footer are added before setAdapter, the order older ListView versions
        // require. With the header in place, positions passed to the item click listener count the
        // header as 0, so the first message is at 1.
        rotateHeaderListView.addHeaderView(headerView);
        rotateHeaderListView.addFooterView(footerView);

        adapter = new MainMsgAdapter(getActivity(), messages);
        rotateHeaderListView.setAdapter(adapter);

        //登录处理
        updateLoginState(RequestUtils.isLoggedIn());

        discussView.setOnClickListener(new MessageQuestionClickListener(this));
        noticeView.setOnClickListener(new NoticeClickListener(this));

        btnLogin.setOnClickListener(new LoginClickListener(this));
        //下拉刷新
        list.setPtrHandler(new MessageRefreshHandler(this));
        //设置条目监听
        rotateHeaderListView.setOnItemClickListener(new MessageItemClickListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only becoming visible triggers a check; hiding the fragment does nothing. The check uses
        // the bound views and the adapter, so it relies on onCreateView having already run.
        if (isVisibleToUser) {
            updateLoginState(RequestUtils.isLoggedIn());
        }
    }
}
