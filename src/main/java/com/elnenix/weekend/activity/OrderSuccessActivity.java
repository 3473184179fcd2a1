/*
 * Shows the details of one booked order, taken from an Order passed in the launching intent, and
 * lets the user cancel it or open other screens. initLayout inflates the layout and binds the
 * views. initData reads the order, turns its status and comment state into texts and visibilities,
 * and queues a user-info request. bindListeners then attaches the click handlers. All three steps
 * share the bound views and the order field, so binding must come first, and requestCancelOrder
 * needs order to have been set by initData.
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.elnenix.weekend.R;
import com.elnenix.weekend.adapter.ReviewPhotoAdapter;
import com.elnenix.weekend.entity.Order;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.DateUtils;
import com.elnenix.weekend.util.ImageOptions;
import com.elnenix.weekend.util.JsonUtils;
import com.elnenix.weekend.util.PrefStore;
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.ExpandableGridView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class OrderSuccessActivity extends BaseActivity {

    /**
     * Fields are package-private because OrderSuccessActivity$$ViewBinder assigns and clears them
     * directly. Each one stays null until ButterKnife.bind runs in initLayout.
     */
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
    @Bind(R.id.over_order)
    TextView overOrder;
    @Bind(R.id.product_icon)
    ImageView productIcon;
    @Bind(R.id.product_tittle)
    TextView productTittle;
    @Bind(R.id.product_adress)
    TextView productAdress;
    @Bind(R.id.order_status)
    TextView orderStatus;
    @Bind(R.id.show_activity)
    TextView showActivity;
    @Bind(R.id.review)
    ExpandableGridView review;
    @Bind(R.id.order_date)
    TextView orderDate;
    @Bind(R.id.order_time)
    TextView orderTime;
    @Bind(R.id.order_money)
    TextView orderMoney;
    @Bind(R.id.order_num)
    TextView orderNum;
    @Bind(R.id.order_phone)
    TextView orderPhone;
    @Bind(R.id.order_code)
    TextView orderCode;
    @Bind(R.id.pay_time)
    TextView payTime;
    @Bind(R.id.pay_money)
    TextView payMoney;
    @Bind(R.id.more_activity)
    TextView moreActivity;
    @Bind(R.id.my_activity)
    TextView myActivity;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.show_all_shows)
    LinearLayout showAllShows;
    @Bind(R.id.show_activity_view)
    LinearLayout showActivityView;

    /**
     * Set once in initData from the intent extra "object". requestCancelOrder reads its id, so it
     * cannot run before initData.
     */
    Order order;

    // Sends the cancel request for the shown order
    static void requestCancelOrder(OrderSuccessActivity activity) {
        // The body names module "order" and interface "requestCancleOrder", with the order id as
        // its only parameter. When the queued request completes, its outcome reaches one of the
        // two listeners, both of which hold this activity.
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", activity.order.getOrder_id());
        String requestBody = RequestUtils.buildRequestBody("order", "requestCancleOrder", map);
        ApiRequest request = new ApiRequest(requestBody, new CancelFinishListener(activity), new CancelErrorListener(activity));
        activity.requestQueue.add(request);
    }

    @Override
    protected final void initData() {
        tvTittle.setText(getString(R.string.shedule_success));
        tvRightHandle.setText(getString(R.string.cancle_deal));

        // Precondition: the launching intent carries a parcelable Order under the key "object".
        // Every following step dereferences it without a check.
        order = getIntent().getParcelableExtra("object");

        // Each status code from "0" to "6" picks a status text. Only "1" and "4" make
        // handlerFunction visible. Any other code leaves orderStatus and handlerFunction as the
        // layout defined them.
        if (order.getStatus().equals("0")) {
            orderStatus.setText(context.getString(R.string.have_cancle));
            handlerFunction.setVisibility(View.GONE);
        } else if (order.getStatus().equals("1")) {
            orderStatus.setText(context.getString(R.string.no_payment));
            handlerFunction.setVisibility(View.VISIBLE);
        } else if (order.getStatus().equals("2")) {
            orderStatus.setText(context.getString(R.string.pay_and_wait_confirm));
            handlerFunction.setVisibility(View.GONE);
        } else if (order.getStatus().equals("3")) {
            orderStatus.setText(context.getString(R.string.pay_and_confirm));
            handlerFunction.setVisibility(View.GONE);
        } else if (order.getStatus().equals("4")) {
            orderStatus.setText(context.getString(R.string.waiting_for_check));
            handlerFunction.setVisibility(View.VISIBLE);
        } else if (order.getStatus().equals("5")) {
            orderStatus.setText(context.getString(R.string.order_success));
            handlerFunction.setVisibility(View.GONE);
        } else if (order.getStatus().equals("6")) {
            orderStatus.setText(context.getString(R.string.activity_over));
            handlerFunction.setVisibility(View.GONE);
        }

        ImageLoader.getInstance().displayImage(order.getPicture(), productIcon, ImageOptions.createShopOptions());
        productTittle.setText(order.getTitle());
        productAdress.setText(order.getAddress());

        // The date string must match yyyy-MM-dd and is parsed only to find its weekday.
        // Calendar.DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday, and getWeekdayName
        // receives that number. The original string is shown, followed by the weekday name.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateUtils.parseDateWithPattern(order.getDate(), "yyyy-MM-dd"));
        orderDate.setText(order.getDate() + " " + DateUtils.getWeekdayName(this, calendar.get(Calendar.DAY_OF_WEEK)));
        orderTime.setText(order.getTime_start() + "-" + order.getTime_end());
        String priceTips = null;
        // Only a total_cost of exactly "0" selects the free-price tip; any other string, "0.00"
        // included, selects the pay tip. For example, a cost of "25" shows as "￥25" plus the pay
        // tip here, and as "￥25.00" in payMoney.
        if (order.getTotal_cost().equals("0")) {
            priceTips = getString(R.string.free_price_tips);
        } else {
            priceTips = getString(R.string.pay_price_tips);
        }
        orderMoney.setText("￥" + order.getTotal_cost() + priceTips);
        // The count is followed by a fixed unit character, so a num of 2 shows as "2份".
        orderNum.setText(order.getNum() + "份");
        orderPhone.setText(order.getBookinfo().getPhone());
        orderCode.setText(order.getOrder_id());
        payTime.setText(order.getCreate_time());
        payMoney.setText("￥" + order.getTotal_cost() + ".00");


        // canComment "0": showActivity and showActivityView are hidden. The stored comment text
        // and the thumbnails are each shown only when non-empty. The grid gets a
        // ReviewPhotoAdapter that receives the thumbnail array as both of its arrays.
        if (order.getCanComment().equals("0")) {
            showActivityView.setVisibility(View.GONE);
            showActivity.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(order.getComment())) {
                content.setText(order.getComment());
                content.setVisibility(View.VISIBLE);
            } else {
                content.setVisibility(View.GONE);
            }
            if (order.getThumbnail().length > 0) {
                review.setVisibility(View.VISIBLE);
                showAllShows.setVisibility(View.VISIBLE);
                review.setAdapter(new ReviewPhotoAdapter(this, order.getThumbnail(), order.getThumbnail()));
            } else {
                review.setVisibility(View.GONE);
                showAllShows.setVisibility(View.GONE);
            }
        } else {
            // Any other canComment value: showActivity is hidden first, then the inner check
            // settles it. With thumbnails or comment text, the grid and showAllShows are shown.
            // Otherwise they are hidden and showActivity is shown instead. No adapter is set on
            // review in this branch.
            showActivityView.setVisibility(View.GONE);
            showActivity.setVisibility(View.GONE);
            if (order.getThumbnail().length > 0 || !TextUtils.isEmpty(order.getComment())) {
                review.setVisibility(View.VISIBLE);
                showAllShows.setVisibility(View.VISIBLE);
                showActivity.setVisibility(View.GONE);
            } else {
                review.setVisibility(View.GONE);
                showAllShows.setVisibility(View.GONE);
                showActivity.setVisibility(View.VISIBLE);
            }
        }

        //加载用户详细信息请求
        Map<String, String> requestParts = new HashMap<>();
        // Device and location values come from PrefStore, with an empty default for each key, and
        // cityCode is sent empty. Unlike the cancel request, this body is the flat map serialized
        // by JsonUtils.toJson, with model and requestInterface as ordinary keys.
        requestParts.put("platform", PrefStore.getString2("platform", ""));
        requestParts.put("imei", PrefStore.getString2("imei", ""));
        requestParts.put("longitude", PrefStore.getString2("longitude", ""));
        requestParts.put("latitude", PrefStore.getString2("latitude", ""));
        requestParts.put("cityCode", "");
        requestParts.put("checkuid", PrefStore.getString2("checkuid", ""));
        requestParts.put("model", "user");
        requestParts.put("requestInterface", "requestUserInfo");
        // initData returns without waiting. MyInfoListener or OrderSuccessErrorListener handles
        // the reply after the screen has already been filled from the order.
        ApiRequest request = new ApiRequest(JsonUtils.toJson(requestParts), new MyInfoListener(this), new OrderSuccessErrorListener(this));
        requestQueue.add(request);

    }

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        // ButterKnife.bind fills the @Bind fields through OrderSuccessActivity$$ViewBinder. It can
        // only find the views after setContentView has inflated this layout, so both calls must
        // come before anything that reads those fields.
        setContentView(R.layout.activity_order_success);
        ButterKnife.bind(this);
    }

    @Override
    protected final void bindListeners() {
        // handlerFunction is only made visible for statuses "1" and "4", so the cancel listener
        // can only be triggered for those orders. moreActivity and myActivity get their home and
        // mine-tab listeners for every order.
        handlerFunction.setOnClickListener(new OrderSuccessCancelClickListener(this));
        moreActivity.setOnClickListener(new HomeClickListener(this));
        myActivity.setOnClickListener(new MineTabClickListener(this));

    }



}
