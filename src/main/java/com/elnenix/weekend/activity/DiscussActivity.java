/*
 * Shows a pull-to-refresh list of discussion entries. initLayout binds the views and sets the
 * title. initData attaches MainDiscussAdapter over the shared data list, then posts message 17
 * and, three seconds later, message 18 to DiscussHandler. bindListeners wires the back button and
 * the refresh handler. addDiscussItems is a static hook that fills data and swaps the empty view
 * for the list.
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
import com.elnenix.weekend.adapter.MainDiscussAdapter;
import com.elnenix.weekend.entity.MianDiscuss;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;

/*****
 *  评论/评价 页面主要用于展示评论/评价
 */
public class DiscussActivity extends BaseActivity {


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
     * The same list object is handed to the adapter in initData, so items appended here are what
     * the adapter reads.
     */
    ArrayList<MianDiscuss> data = new ArrayList<>();

    MainDiscussAdapter adapter;

    /**
     * Created with this activity during field initialisation, before any view is bound.
     */
    private Handler handler = new DiscussHandler(this);


    /**
     * Each call shows the list, hides the empty view and appends nine default-constructed
     * MianDiscuss objects without clearing data first, so two calls leave eighteen entries.
     */
    static void addDiscussItems(DiscussActivity activity) {
        activity.rotateHeaderListView.setVisibility(View.VISIBLE);
        activity.emptyView.setVisibility(View.GONE);
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
        activity.data.add(new MianDiscuss());
    }

    /**
     * Message 17 is sent immediately and 18 after 3000 ms, so the handler always receives 17
     * first.
     */
    final void sendLoadMessages() {
        handler.sendEmptyMessage(17);
        handler.sendEmptyMessageDelayed(18, 3000L);
    }

    /**
     * Uses rotateHeaderListView, so initLayout must have bound the views before this runs.
     */
    @Override
    protected final void initData() {
        adapter = new MainDiscussAdapter(this, data);

        rotateHeaderListView.setAdapter(adapter);

        sendLoadMessages();
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discuss);
        ButterKnife.bind(this);


        tvTittle.setText(getString(R.string.discuss));
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new DiscussCloseListener(this));

        list.setPtrHandler(new DiscussRefreshHandler(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
