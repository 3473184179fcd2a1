/*
 * Shows the comments of one review in a pull-to-refresh list with paging fields. initData reads a
 * ShowActivityBean from the "object" extra. If one is present, it attaches DiscussItemAdapter over
 * comments with a footer and calls loadComments. loadComments shows the progress view and queues
 * an active/requesReviewDetail request whose replies go to DiscussShowResponseListener or
 * DiscussShowErrorListener. bindListeners wires the back button, refresh handler and scroll
 * listener. The static helpers let those classes reset the page and show the empty view.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.DiscussItemAdapter;
import com.elnenix.weekend.entity.Comment;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.RequestUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscussActivityShowActivity extends BaseActivity {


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


    @Bind(R.id.layout_listview_container)
    FrameLayout layoutListviewContainer;
    

    /**
     * Null when the intent has no "object" extra. loadComments dereferences it, so it must run
     * only after a non-null bean was read.
     */
    private ShowActivityBean activityBean;


    /**
     * Shared with DiscussItemAdapter as the same list object, so the adapter reads whatever is
     * placed here.
     */
    List<Comment> comments = new ArrayList<>();

    DiscussItemAdapter adapter;

    /**
     * Sent as the pageIndex parameter. resetPageIndex sets it back to 0.
     */
    int pageIndex = 0;

    private int pageSize = 30;

    int lastVisibleItem = 0;


    /**
     * On the first call the request carries pageIndex 0, pageSize 30 and the bean's review_id. The
     * progress view is made visible before queueing, and nothing in this method hides it again.
     */
    final void loadComments() {

        progress.setVisibility(View.VISIBLE);

        Map<String, Object> params = new HashMap<String, Object>();

        params.put("pageIndex", pageIndex);

        params.put("pageSize", pageSize);


        params.put("review_id", activityBean.getReview_id());

        String body = RequestUtils.buildRequestBody("active", "requesReviewDetail", params);

        ApiRequest request = new ApiRequest(body, new DiscussShowResponseListener(this), new DiscussShowErrorListener(this));

        requestQueue.add(request);
    }

    /**
     * Hides the list and shows the empty view, whose text initLayout sets to the no_comment
     * string.
     */
    static void showEmptyView(DiscussActivityShowActivity activity) {
        activity.rotateHeaderListView.setVisibility(View.GONE);
        activity.emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the stored value, 0, so a caller can reset and use the index in one expression.
     */
    static int resetPageIndex(DiscussActivityShowActivity activity) {
        activity.pageIndex = 0;
        return 0;
    }

    @Override
    protected final void initData() {
        activityBean = (ShowActivityBean) getIntent().getSerializableExtra("object");

        // Without a bean, no adapter is created and no request is sent, so the screen shows only
        // its initial layout.
        if (activityBean != null) {
            adapter = new DiscussItemAdapter(this, comments);


            // The footer is added before setAdapter, the order ListView requires on older Android
            // versions, where adding a footer after the adapter throws.
            View footView = LayoutInflater.from(this).inflate(R.layout.list_footer_view, null);
            rotateHeaderListView.addFooterView(footView);
            rotateHeaderListView.setAdapter(adapter);


            //第一次刷新数据
            loadComments();
        }
    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_discuss_activity_show);
        ButterKnife.bind(this);

        tvTittle.setText(getString(R.string.discuss));
        // Set here, once the views are bound, so showEmptyView only has to change visibility.
        emptyView.setText(getString(R.string.no_comment));
    }

    @Override
    protected final void bindListeners() {
        back.setOnClickListener(new DiscussShowCloseListener(this));


        list.setPtrHandler(new DiscussShowRefreshHandler(this));


        rotateHeaderListView.setOnScrollListener(new DiscussShowScrollListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
