/*
 * Shows one show-activity post as a list header and pages its replies beneath it in a
 * pull-to-refresh list. initLayout inflates the screen, binds its views and attaches a separately
 * inflated header. initData fills that header from the ShowActivityBean passed as the "object"
 * extra, attaches the adapter over the shared comments list and requests the first page of
 * replies. bindListeners wires the back, refresh, like, reply-count and publish actions. Each
 * listener receives the activity itself, which is why the fields and helper methods are
 * package-visible; pageIndex, pageSize and comments are the state they share with
 * loadReviewDetail.
 */
package com.elnenix.weekend.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.DiscussItemAdapter;
import com.elnenix.weekend.adapter.ReviewPhotoAdapter;
import com.elnenix.weekend.entity.Comment;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.ExpandableGridView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 秀活动详情页
 */
public class ShowActivityDetail extends BaseActivity {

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


    @Bind(android.R.id.hint)//绑定loading的文字
            TextView hint;
    @Bind(android.R.id.progress)//绑定loading
            LinearLayout progress;
    @Bind(R.id.empty_view)
    TextView emptyView;
    @Bind(R.id.rotate_header_list_view)//绑定listview
            ListView rotateHeaderListView;
    @Bind(R.id.list)
    PtrClassicFrameLayout list;
    @Bind(R.id.layout_listview_container)
    FrameLayout layoutListviewContainer;
    @Bind(R.id.publish)
    Button publish;
    @Bind(R.id.pulish_disscuss)
    EditText pulishDisscuss;
    /**
     * header相关，头像，用户名，时间，内容，图片列表（九宫格），评论数，点赞数
     */
    private View headerView;
    /**
     * These widgets live in headerView, not in the activity layout, so initLayout finds them with
     * headerView.findViewById instead of ButterKnife binding them.
     */
    private ImageView headerIcon;
    private TextView headerName;
    private TextView headerDate;
    private TextView headerContent;
    private ExpandableGridView reviewGrid;
    TextView discussCount;
    TextView supportCount;

    TextView agreeCount;

    /**
     * Stays null when the intent carries no "object" extra, and the header is then left unfilled.
     */
    ShowActivityBean activityBean;

    DiscussItemAdapter discussAdapter;


    /**
     * Zero-based page number sent with each reply request; at 0 with pageSize 30, the request asks
     * for the first 30 replies.
     */
    int pageIndex = 0;

    private int pageSize = 30;

    /**
     * The same list instance is handed to discussAdapter. Filling it and notifying the adapter
     * updates the list; assigning a new list to this field would leave the adapter on the old one.
     */
    List<Comment> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, which looks up views in the content
        // view just set.
        setContentView(R.layout.activity_show_activiy_detail);
        ButterKnife.bind(this);
        // Inflated without a parent, so the header root's layout_ attributes are ignored and the
        // ListView supplies its own header layout params.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_show_activity_item, null);
        headerIcon = (ImageView) headerView.findViewById(R.id.header);
        headerName = (TextView) headerView.findViewById(R.id.name);
        headerDate = (TextView) headerView.findViewById(R.id.date);
        headerContent = (TextView) headerView.findViewById(R.id.content);
        reviewGrid = (ExpandableGridView) headerView.findViewById(R.id.review);
        discussCount = (TextView) headerView.findViewById(R.id.discuss_count);
        supportCount = (TextView) headerView.findViewById(R.id.support_count);
        agreeCount = (TextView) headerView.findViewById(R.id.agree);
        // The header is added here, before initData sets the adapter; on older Android versions,
        // addHeaderView after setAdapter throws.
        rotateHeaderListView.addHeaderView(headerView);
        tvTittle.setText(getString(R.string.show_activity_detail));
    }


    @Override
    protected final void initData() {
        activityBean = (ShowActivityBean) getIntent().getSerializableExtra("object");
        if(activityBean != null){
            ImageLoader.getInstance().displayImage(activityBean.getUser().getIcon(), headerIcon, ImageOptions.createPhotoOptions());
            headerName.setText(activityBean.getUser().getNickname());
            headerDate.setText(activityBean.getCreatetime());
            headerContent.setText(activityBean.getComment());
            supportCount.setText(activityBean.getUseful());
            discussCount.setText(activityBean.getComment_count());
            // The string "1" selects the pressed like icon; any other value selects the normal
            // icon.
            if(activityBean.getUseful_marked().equals("1")){//已被点赞
                supportCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_my_good_pre), null, null, null );
            }else{
                supportCount.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_my_good_nor), null, null, null );
            }

            reviewGrid.setAdapter(new ReviewPhotoAdapter(this, activityBean.getThumbnail(), activityBean.getPics(), (byte) 0));
        }
        discussAdapter = new DiscussItemAdapter(this, comments);

        rotateHeaderListView.setAdapter(discussAdapter);
        loadReviewDetail();
    }

    /**
     * 拉取二级评论
     */
    final void loadReviewDetail(){
        // pageIndex is read when this map is filled, so callers must change it before calling. The
        // post's review_id is also sent, so activityBean must be non-null. Results go to
        // ShowDetailCommentsResponseListener and failures to ShowDetailErrorListener, and both
        // hold this activity.
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("review_id", activityBean.getReview_id());
        String url = RequestUtils.buildRequestBody("active", "requesReviewDetail", params);
        ApiRequest request = new ApiRequest(url, new ShowDetailCommentsResponseListener(this), new ShowDetailErrorListener(this));
        requestQueue.add(request);
    }

    /**
     * 收起评论输入框的软键盘
     */
    void hideSoftKeyboard(){
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(pulishDisscuss.getWindowToken(), 0);
    }

    @Override
    protected final void bindListeners() {
        // Each listener gets the activity so its callbacks can reach the fields and methods above.
        back.setOnClickListener(new ShowDetailBackClickListener(this));
        list.setPtrHandler(new ShowDetailRefreshHandler(this));
        supportCount.setOnClickListener(new ThumbUpClickListener(this));
        discussCount.setOnClickListener(new DiscussClickListener(this));
        publish.setOnClickListener(new PublishCommentClickListener(this));
    }
}
