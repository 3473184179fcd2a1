/*
 * Shows one event's details. initData reads the "_id" extra and then either sends a detail request
 * or, when offline, reads a cached EventDetail and binds it directly; showDetail exposes the same
 * binding to other classes in the package. bindDetail writes text and images into the bound views,
 * hides rows that have nothing to show, and appends views it builds for requirements, rich content
 * and reviews. Listener objects are constructed with this activity, and the package-private static
 * helpers queue collect and thumb-up requests on the inherited request queue or open the photo
 * preview. initLayout must run before initData and bindListeners, because the view fields are null
 * until ButterKnife.bind.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.entity.Content;
import com.elnenix.weekend.entity.EventDetail;
import com.elnenix.weekend.entity.Point;
import com.elnenix.weekend.entity.QuestionAnswer;
import com.elnenix.weekend.entity.Requirements;
import com.elnenix.weekend.entity.Review;
import com.elnenix.weekend.entity.ShareInfo;
import com.elnenix.weekend.entity.Shop;
import com.elnenix.weekend.entity.ShowActivityBean;
import com.elnenix.weekend.entity.Ticket;
import com.elnenix.weekend.entity.TicketPrice;
import com.elnenix.weekend.entity.User;
import com.elnenix.weekend.fragment.QuestionAnswerFragment;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.DensityUtils;
import com.elnenix.weekend.util.ImageLoaderUtils;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventDetailActivity extends ShareBaseActivity {

    @Bind(R.id.iv_picture)
    ImageView ivPicture;

    @Bind(R.id.tv_tittle)
    TextView tvTittle;

    @Bind(R.id.tv_apply_num)
    TextView tvApplyNum;

    @Bind(R.id.tv_time)
    TextView tvTime;

    @Bind(R.id.tv_ticket_price)
    TextView tvTicketPrice;

    @Bind(R.id.iv_map_image)
    ImageView ivMapImage;

    @Bind(R.id.tv_point_title)
    TextView tvPointTitle;

    @Bind(R.id.tv_point_address)
    TextView tvPointAddress;

    @Bind(R.id.iv_shop_icon)
    ImageView ivShopIcon;

    @Bind(R.id.tv_shop_name)
    TextView tvShopName;

    @Bind(R.id.tv_signature)
    TextView tvSignature;

    @Bind(R.id.tv_desc)
    TextView tvDesc;

    @Bind(R.id.ll_content)
    LinearLayout llContent;

    @Bind(R.id.ll_show_tips)
    LinearLayout llShowTips;

    @Bind(R.id.tv_show_tips)
    TextView tvShowTips;

    @Bind(R.id.tv_requirements_title)
    TextView tvRequirementsTitle;

    @Bind(R.id.ll_requirements_content)
    LinearLayout llRequirementsContent;

    @Bind(R.id.iv_collect)
    ImageView ivCollect;

    @Bind(R.id.iv_share)
    ImageView ivShare;

    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Bind(R.id.tv_join)
    TextView tvJoin;

    @Bind(R.id.tv_review_title)
    TextView tvReviewTitle;

    @Bind(R.id.ll_review_list)
    LinearLayout llReviewList;

    @Bind(R.id.ll_reviews)
    LinearLayout llReviews;

    @Bind(R.id.ll_progress)
    LinearLayout llProgress;

    @Bind(R.id.ll_time)
    LinearLayout llTime;

    @Bind(R.id.ll_ticket_price)
    LinearLayout llTicketPrice;

    @Bind(R.id.iv_share_big)
    ImageView ivShareBig;

    /**
     * Set from the detail's title in bindDetail; null until a detail has been bound.
     */
    String title;

    String pictureUrl;

    /**
     * Taken from the "_id" extra. It is sent as "activity_id" in the detail request and used for
     * the cache lookup and the local collection check; bindDetail declares a local variable of the
     * same name that hides it.
     */
    String activityId;

    /**
     * Only assigned when the bound detail has a poi; otherwise it keeps its previous value.
     */
    String poiAddress;

    /**
     * Rebuilt on each bindDetail call from the detail's title, description, picture, share URL and
     * shop name.
     */
    ShareInfo shareInfo;

    /**
     * Decides which heart icon bindDetail shows: the server flag when logged in, the local
     * collection otherwise.
     */
    boolean isCollected;

    /**
     * True only when the ticket price's high price is the string "0"; it stays false when the
     * detail has no ticket price at all.
     */
    boolean isFree;

    Handler handler;

    /**
     * Created only when the intent has extras, so it stays null otherwise.
     */
    Runnable loadedTask;

    boolean shareIconPressed = false;

    @Override
    protected final void initLayout() {
        setContentView(R.layout.activity_event_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected final void initData() {
        // A Handler built with no arguments uses the looper of the thread running initData, so
        // tasks posted to it run on that thread.
        handler = new Handler();
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is requested or bound, and the progress view is left as the
        // layout declares it.
        if (extras != null) {
            activityId = extras.getString("_id");

            // Created before the branch so that the offline path can post it right after binding.
            loadedTask = new EventDetailShareBlinkRunnable(
                    this
            );

            // Online, the detail is always requested fresh; the cache below is read only when no
            // network is available.
            if (RequestUtils.isNetworkAvailable(this)) {
                Map<String, Object> params = new HashMap<>();
                params.put("activity_id", activityId);
                String body = RequestUtils.buildRequestBody("active", "requestActiveDetail", params);
                ApiRequest request = new ApiRequest(
                        body,
                        new EventDetailResponseListener(this),
                        new EventDetailErrorListener(this)
                );
                // Requests are tagged with the activity's context, the same tag requestCollect and
                // requestThumbUp use.
                request.setTag(context);
                requestQueue.add(request);
            } else {
                // Offline: fall back to the cached detail
                EventDetail eventDetail = CacheHelper.getEventDetail(activityId);
                // With no cached entry, the progress view stays visible and no view is filled.
                if (eventDetail != null) {
                    // The progress view is hidden before binding so the filled content is not
                    // covered by it.
                    llProgress.setVisibility(View.GONE);
                    bindDetail(eventDetail);
                    // Posting instead of running loadedTask directly defers it until after
                    // initData has returned.
                    handler.post(loadedTask);
                }
            }
        }
    }

    /**
     * Depends on the views bound in initLayout; each listener is constructed with this activity as
     * its first argument.
     */
    @Override
    protected final void bindListeners() {
        ivCollect.setOnClickListener(new EventDetailCollectListener(this));
        ivShare.setOnClickListener(new EventDetailShareListener(this));
        tvJoin.setOnClickListener(new EventDetailJoinListener(this));
        ivShareBig.setOnClickListener(new EventDetailShareBigListener(this));
        tvApplyNum.setOnClickListener(new EventDetailApplyListener(this));
    }

    /**
     * Fills the screen from one EventDetail. Rows for time, show tips and ticket price are hidden
     * when their values are empty or free. The requirement, content and review containers are only
     * ever appended to, never cleared, so each call adds another set of rows.
     */
    private void bindDetail(EventDetail eventDetail) {
        shareInfo = new ShareInfo();
        shareInfo.setTitle(
                eventDetail.getTitle()
        );

        shareInfo.setDescription(
                eventDetail.getDesc()
        );

        shareInfo.setImageUrl(
                eventDetail.getPicture()
        );

        shareInfo.setUrl(
                eventDetail.getShare_url()
        );

        // A detail without a shop shares an empty shop name rather than null.
        shareInfo.setShopName(
                eventDetail.getShop() == null ? "" : eventDetail.getShop().getShop_name()
        );

        pictureUrl = eventDetail.getPicture();

        ImageLoaderUtils.displayImage(
                pictureUrl,ivPicture
        );

        title = eventDetail.getTitle();
        tvTittle.setText(title);

        // The count is formatted with %s, so a value of "12" shows as "12人已报名", and a null count
        // prints as "null".
        tvApplyNum.setText(
                String.format(
                        "%s人已报名",
                        eventDetail.getApplyNum()
                )
        );

        tvDesc.setText(
                eventDetail.getDesc()
        );

        String activeTime = eventDetail.getActive_time();
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the whole time
        // row.
        if (TextUtils.isEmpty(activeTime)) {
            llTime.setVisibility(View.GONE);
        } else {
            tvTime.setText(activeTime);
        }

        String showTips = eventDetail.getShow_tips();
        if (TextUtils.isEmpty(showTips)) {
            llShowTips.setVisibility(View.GONE);
        } else {
            tvShowTips.setText(showTips);
        }

        // When logged in, isCollect must be non-null, since equals is called on it; only the exact
        // string "1" counts as collected.
        String isCollectStr = eventDetail.getIsCollect();
        if (RequestUtils.isLoggedIn()) {
            isCollected = isCollectStr.equals("1");
        } else {
            // Not logged in: look the activity up in the locally saved collection
            ArrayList<String> collectedIds = CacheHelper.getStringList("CollectActivity");
            boolean found = false;
            if (collectedIds != null) {
                for (String collectedId : collectedIds) {
                    if (activityId.equals(collectedId)) {
                        found = true;
                        break;
                    }
                }
            }
            isCollected = found;
            // The value that finally decides the icon comes from
            // CollectManager.isActivityCollected, called with an Activity that carries only this
            // screen's id.
            Activity activity = new Activity();
            activity.setActivity_id(activityId);
            isCollected = CollectManager.isActivityCollected(
                    activity
            );
        }

        if (isCollected) {
            ivCollect.setImageResource(R.mipmap.icon_love_pre);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_love_nor);
        }

        tvReviewTitle.setText(
                String.format(
                        "活动现场(%s)",
                        eventDetail.getReviewTotalNum()
                )
        );

        ImageLoaderUtils.displayImage(
                eventDetail.getMap_image(),
                ivMapImage
        );

        // Without a poi, the map image gets no click listener and the title and address views keep
        // their layout text.
        Point point = eventDetail.getPoi();
        if (point != null) {
            tvPointTitle.setText(
                    point.getTitle()
            );

            poiAddress = point.getAddress();

            tvPointAddress.setText(poiAddress);

            ivMapImage.setOnClickListener(
                    new EventDetailMapListener(
                            this, point
                    )
            );

        }

        // Without a shop, the icon, name and signature views keep their layout contents.
        Shop shop = eventDetail.getShop();
        if (shop != null) {
            ImageLoaderUtils.displayImage(
                    shop.getShop_icon(),
                    ivShopIcon
            );

            tvShopName.setText(
                    shop.getShop_name()
            );
            tvSignature.setText(shop.getSignature());
        }

        TicketPrice ticketPrice = eventDetail.getTicket_price();
        if (ticketPrice != null) {
            // The comparison is on the exact string, so only the literal "0" selects the free
            // branch; for example, "0.00" is shown as a price range.
            if (!ticketPrice.getHighPrice().equals("0")) {
                // With a low price of "50" and a high price of "120", the label reads "￥50~120".
                tvPrice.setText(
                        String.format(
                                "￥%s~%s",
                                ticketPrice.getLowPrice(),
                                ticketPrice.getHighPrice()
                        )
                );

                ArrayList<Ticket> ticketArray = ticketPrice.getTicketArray();
                if (ticketArray != null) {
                    String tips = "";

                    // Lines are joined with newlines but none is added after the last entry:
                    // tickets ("Adult", "50") and ("Child", "30") give "Adult 50\nChild 30".
                    for (int i=0;i < ticketArray.size();i++) {
                        Ticket item = ticketArray.get(i);
                        tips += item.getTitle()+" "+item.getValue();
                        if (i != ticketArray.size() - 1) {
                            tips += "\n";
                        }
                    }

                    tvTicketPrice.setText(tips);
                }

                isFree = false;

            } else {
                // A free event has no per-ticket breakdown, so the ticket price row is hidden.
                tvPrice.setText("免费");
                isFree = true;
                llTicketPrice.setVisibility(View.GONE);
            }

        }

        // The state must be a decimal integer string for parseInt. 0 makes the join button
        // clickable, 1 makes it unclickable with different text, and any other number leaves the
        // button as it was.
        String activeState = eventDetail.getActive_state();
        if (!TextUtils.isEmpty(activeState)) {
            switch (Integer.parseInt(activeState)) {
                case 0:
                    tvJoin.setText("我要参加");
                    tvJoin.setClickable(true);
                    break;
                case 1:
                    tvJoin.setText("无需报名预订");
                    tvJoin.setClickable(false);
                    break;
                default:
                    break;
            }
        }

        bindRequirements(
                eventDetail.getRequirements()
        );

        bindContents(
                eventDetail.getRich_content()
        );

        // This local hides the activityId field; the question fragment receives the id from the
        // detail itself, not the one from the intent.
        String activityId = eventDetail.getActivity_id();
        String questionTotalNum = eventDetail.getQuestionTotalNum();
        ArrayList<QuestionAnswer> question_answer = eventDetail.getQuestion_answer();

        // The fragment is looked up by id from the inflated layout and cast, so the layout must
        // contain a QuestionAnswerFragment with this id.
        QuestionAnswerFragment fragment = (QuestionAnswerFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_question_answer);
        fragment.showQuestions(
                activityId,
                questionTotalNum,
                question_answer
        );

        bindReviews(
                eventDetail.getReviewList()
        );
    }

    /**
     * A null Requirements leaves the title and the list untouched. Each non-empty line becomes a
     * 12sp TextView with a gray dot drawable on its left, appended in list order; null or empty
     * strings are skipped.
     */
    private void bindRequirements(Requirements requirements) {
        if (requirements != null) {
            tvRequirementsTitle.setText(
                    requirements.getTitle()
            );

            ArrayList<String> contents = requirements.getContent();

            if (contents != null) {
                for (String content : contents) {
                    if (!TextUtils.isEmpty(content)) {
                        TextView tvContent = new TextView(context);
                        tvContent.setTextSize(
                                TypedValue.COMPLEX_UNIT_SP,12.0F
                        );
                        tvContent.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.icon_title_dot_gray,0,0,0
                        );
                        tvContent.setText(content);

                        llRequirementsContent.addView(tvContent);

                    }
                }
            }
        }
    }

    /**
     * Each rich-content item becomes one view in llContent: type 1 is body text at 14sp, type 2 is
     * an image, and type 3 is a heading at 18sp. Null items, empty types and other type numbers
     * add nothing, and the type must parse as an integer.
     */
    private void bindContents(ArrayList<Content> contents) {
        if (contents != null) {

            for (Content content : contents) {
                View view = null;
                LinearLayout.LayoutParams layoutParams;

                if (content != null) {
                    if (!TextUtils.isEmpty(content.getType())) {

                        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                        );

                        // The 4 dp margin is applied to the top and bottom only, so blocks are
                        // separated vertically and run edge to edge horizontally.
                        int margin = DensityUtils.dpToPx(context,4.0F);
                        marginLayoutParams.setMargins(
                                0,margin,0,margin
                        );

                        // Building LinearLayout.LayoutParams from the MarginLayoutParams carries
                        // the margins over to the params that llContent uses.
                        layoutParams = new LinearLayout.LayoutParams(marginLayoutParams);

                        switch (Integer.parseInt(content.getType())) {

                            case 1:
                                TextView text = new TextView(context);
                                text.setLayoutParams(layoutParams);
                                text.setTextColor(
                                        getResources().getColor(R.color.text_color_666666)
                                );
                                text.setTextSize(
                                        TypedValue.COMPLEX_UNIT_SP,14.0F
                                );
                                text.setText(content.getContent());

                                view = text;

                                break;
                            case 2:
                                ImageView imageView = new ImageView(context);
                                // The width fills the parent. For example, with widthPixels 1080,
                                // a dpToPx result of 96 for the 32 dp and a sizeScale of "1.5",
                                // the height below is (1080 - 96) / 1.5 = 656 pixels. sizeScale
                                // must parse as a float.
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                // Height follows the available width and the image's aspect ratio
                                layoutParams.height = (int) ((context.getResources().getDisplayMetrics().widthPixels
                                        - DensityUtils.dpToPx(context,32.0F))
                                        / Float.parseFloat(content.getSizeScale()));
                                imageView.setLayoutParams(layoutParams);
                                ImageLoaderUtils.displayImage(
                                        content.getContent(),imageView
                                );

                                view = imageView;

                                break;
                            case 3:
                                TextView textH2 = new TextView(context);
                                textH2.setLayoutParams(layoutParams);
                                textH2.setTextColor(
                                        getResources().getColor(R.color.text_color_666666)
                                );
                                textH2.setTextSize(
                                        TypedValue.COMPLEX_UNIT_SP,18.0F
                                );
                                textH2.setText(content.getContent());

                                view = textH2;

                                break;
                            // An unrecognized type leaves view null, so the null check below skips
                            // it.
                            default:
                                break;
                        }

                    }
                }

                if (view != null) {
                    llContent.addView(view);
                }
            }
        }

    }

    /**
     * Builds one inflated row per non-null review in llReviewList and shows the reviews section. A
     * null or empty list hides the section and leaves the title without a click listener.
     */
    private void bindReviews(ArrayList<Review> reviews) {
        if (reviews != null && reviews.size() > 0) {
            llReviews.setVisibility(View.VISIBLE);
            for (Review review : reviews) {
                if (review != null) {

                    // Inflating with llReviewList as the parent but without attaching it gives the
                    // row that parent's layout params; the row is added only after it is fully
                    // filled.
                    View view = LayoutInflater.from(context)
                            .inflate(
                                    R.layout.view_review,
                                    llReviewList,
                                    false
                            );

                    ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_review_icon);
                    TextView tvNickname = (TextView) view.findViewById(R.id.tv_review_name);
                    TextView tvTime = (TextView) view.findViewById(R.id.tv_review_time);
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_review_content);

                    LinearLayout llPictures = (LinearLayout) view.findViewById(R.id.ll_review_pictures);

                    TextView tvComment = (TextView) view.findViewById(R.id.tv_comment);
                    TextView tvPraise = (TextView) view.findViewById(R.id.tv_praise);

                    // Without a user, the icon and nickname keep what the inflated layout shows.
                    User user = review.getUser();
                    if (user != null) {
                        ImageLoaderUtils.displayImageWithFallback(
                                user.getIcon(),
                                ivIcon
                        );
                        tvNickname.setText(user.getNickname());
                    }

                    tvTime.setText(review.getCreatetime());

                    tvContent.setText(review.getComment());

                    tvComment.setText(review.getComment_count());

                    tvPraise.setText(review.getUseful());

                    // useful_marked must be non-null. Only the exact string "1" shows the marked
                    // icon, and only unmarked reviews get a like listener, so a marked review
                    // cannot be liked again from here.
                    String isUseful = review.getUseful_marked();
                    if (isUseful.equals("1")) {
                        tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.icon_my_good_pre,
                                0,
                                0,
                                0
                        );
                    } else {
                        tvPraise.setCompoundDrawablesWithIntrinsicBounds(
                                R.mipmap.icon_my_good_nor,
                                0,
                                0,
                                0
                        );

                        tvPraise.setOnClickListener(
                                new EventDetailLikeListener(
                                        this,
                                        review,
                                        tvPraise
                                )
                        );

                    }

                    // Every row gets a comment listener, whether or not it is marked as useful.
                    tvComment.setOnClickListener(
                            new EventDetailDiscussListener(
                                    this,
                                    review
                            )
                    );

                    ArrayList<String> thumbnails = review.getThumbnail();
                    // The picture strip is shown only when there is at least one thumbnail; the
                    // thumbnails are what is displayed, while the click listeners get the full
                    // pictures.
                    if (thumbnails != null && thumbnails.size() > 0) {
                        ImageView ivPic1 = (ImageView)view.findViewById(R.id.iv_picture1);
                        ImageView ivPic2 = (ImageView)view.findViewById(R.id.iv_picture2);
                        ImageView ivPic3 = (ImageView)view.findViewById(R.id.iv_picture3);

                        llPictures.setVisibility(View.VISIBLE);

                        // One or two thumbnails hide the unused image slots. Three fill all slots.
                        // More than three show the first three plus a total count label.
                        if (thumbnails.size() == 1) {
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(0),
                                    ivPic1
                            );

                            ivPic2.setVisibility(View.GONE);
                            ivPic3.setVisibility(View.GONE);

                        } else if (thumbnails.size() == 2) {
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(0),
                                    ivPic1
                            );
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(1),
                                    ivPic2
                            );

                            ivPic3.setVisibility(View.GONE);

                        } else if (thumbnails.size() == 3) {
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(0),
                                    ivPic1
                            );
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(1),
                                    ivPic2
                            );
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(2),
                                    ivPic3
                            );
                        } else {
                            TextView tvCount = (TextView)view.findViewById(R.id.tv_image_count);

                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(0),
                                    ivPic1
                            );
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(1),
                                    ivPic2
                            );
                            ImageLoaderUtils.displayImage(
                                    thumbnails.get(2),
                                    ivPic3
                            );

                            // For 5 thumbnails, the label reads "共5张".
                            tvCount
                                    .setText(
                                            String.format("共%d张",thumbnails.size())
                                    );

                            tvCount.setVisibility(View.VISIBLE);
                        }

                        // pics must be non-null here. Its array is shared by the three listeners,
                        // each of which receives the same full list.
                        ArrayList<String> reviewPics = review.getPics();
                        String[] pictureUrls = reviewPics.toArray(
                                new String[reviewPics.size()]
                        );

                        ivPic1.setOnClickListener(
                                new EventDetailFirstPhotoListener(
                                        this,
                                        pictureUrls
                                )
                        );

                        ivPic2.setOnClickListener(
                                new EventDetailSecondPhotoListener(
                                        this,
                                        pictureUrls
                                )
                        );

                        ivPic3.setOnClickListener(
                                new EventDetailThirdPhotoListener(
                                        this,
                                        pictureUrls
                                )
                        );
                    } else {
                        llPictures.setVisibility(View.GONE);
                    }

                    // Clicking anywhere else in the row opens the review through its own listener,
                    // separate from the comment and like targets.
                    view.setOnClickListener(
                            new EventDetailReviewDetailListener(
                                    this,
                                    review
                            )
                    );

                    llReviewList.addView(view);

                }
            }

            // The title only becomes clickable when at least one review was present.
            tvReviewTitle.setOnClickListener(
                    new EventDetailShowListener(
                            this
                    )
            );

        } else {
            llReviews.setVisibility(View.GONE);
        }
    }

    // Copies a review into the bean used by the review detail screen
    static ShowActivityBean getCommentObject(Review review) {
        // The review's pics and thumbnails must be non-null, since both lists are turned into
        // arrays sized to their own length.
        ShowActivityBean bean = new ShowActivityBean();
        bean.setComment(review.getComment());
        bean.setComment_count(review.getComment_count());
        bean.setCreatetime(review.getCreatetime());
        ArrayList<String> pics = review.getPics();
        bean.setPics(pics.toArray(new String[pics.size()]));
        bean.setReview_id(review.getReview_id());
        ArrayList<String> thumbnails = review.getThumbnail();
        bean.setThumbnail(thumbnails.toArray(new String[thumbnails.size()]));
        bean.setUseful(review.getUseful());
        bean.setUseful_marked(review.getUseful_marked());
        bean.setUser(review.getUser());
        return bean;
    }

    /**
     * Gives other classes in the package access to the private bindDetail; the activity's views
     * must already be bound.
     */
    static void showDetail(EventDetailActivity activity, EventDetail eventDetail) {
        activity.bindDetail(eventDetail);
    }

    /**
     * Sends "activity_id" with "isAuto" set to "0". The request is tagged and queued through the
     * activity's inherited context and requestQueue, like the detail request in initData.
     */
    static void requestCollect(EventDetailActivity activity, String activityId) {
        Map<String, Object> params = new HashMap<>();
        params.put("activity_id", activityId);
        params.put("isAuto", "0");
        String body = RequestUtils.buildRequestBody("active", "requestActiveCollectAction", params);
        ApiRequest request = new ApiRequest(
                body,
                new EventDetailEmptyResponseListener(activity),
                new EventDetailCollectErrorListener(activity)
        );
        request.setTag(activity.context);
        activity.requestQueue.add(request);
    }

    /**
     * The praise view is handed to the response listener along with the activity, so that listener
     * can act on the same TextView that was tapped.
     */
    static void requestThumbUp(EventDetailActivity activity, String reviewId, TextView tvPraise) {
        Map<String, Object> params = new HashMap<>();
        params.put("review_id", reviewId);
        String body = RequestUtils.buildRequestBody("user", "requestReviewThumbUp", params);
        ApiRequest request = new ApiRequest(
                body,
                new EventDetailLikeResponseListener(activity, tvPraise),
                new EventDetailNetworkErrorListener(activity)
        );
        request.setTag(activity.context);
        activity.requestQueue.add(request);
    }

    /**
     * Opens PreviewImageActivity with the array under "photos" and the index to show under
     * "position"; position should lie within photos for the preview to have an image there.
     */
    static void previewPhotos(EventDetailActivity activity, String[] photos, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("photos", photos);
        bundle.putInt("position", position);
        activity.openActivity(PreviewImageActivity.class, bundle);
    }

}
