/*
 * Loads one order by the id in the intent extra "_id" and lays it out. initLayout binds the views
 * and sets the title, and bindListeners attaches the share, cancel and pay click listeners.
 * initData shows the progress view and queues an "order"/"requestOrderDetail" request; the reply
 * goes to OrderDetailListener and a failure to OrderDetailErrorListener. showOrderDetail then
 * fills the views from the Order. The status code picks the status text and which buttons show,
 * and the canComment flag, the comment and the thumbnails decide the review area.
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
import com.elnenix.weekend.util.RequestUtils;
import com.elnenix.weekend.view.ExpandableGridView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity {
    /**
     * Order id that initData reads from the intent; it stays on the activity after the request is
     * sent.
     */
    String orderId ;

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
    @Bind(android.R.id.progress)
    LinearLayout progress;
    @Bind(R.id.cancle_deal)
    TextView cancleDeal;
    @Bind(R.id.go_payment)
    TextView goPayment;
    @Bind(R.id.content)
    TextView content;
    @Bind(R.id.show_all_shows)
    LinearLayout showAllShows;
    @Bind(R.id.show_activity_view)
    LinearLayout showActivityView;

    @Override
    protected final void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        tvTittle.setText(getString(R.string.order_detail));
    }

    @Override
    protected final void bindListeners() {
        // The three action views get their listeners here; showOrderDetail decides later whether
        // they show.
        showActivity.setOnClickListener(new ShareOrderClickListener(this));
        cancleDeal.setOnClickListener(new CancelOrderClickListener(this));
        goPayment.setOnClickListener(new PayClickListener(this));
    }


    @Override
    protected final void initData() {
        // Made visible before the request goes out.
        progress.setVisibility(View.VISIBLE);
        // getStringExtra returns null when the intent has no "_id", and that null is then put in
        // the params.
        orderId = getIntent().getStringExtra("_id");
        Map<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        // The body names the "order" module and the "requestOrderDetail" method, with order_id as
        // its only parameter; ApiRequest takes the result as its url.
        String requestBody = RequestUtils.buildRequestBody("order", "requestOrderDetail", params);
        ApiRequest apiRequest = new ApiRequest(requestBody,new OrderDetailListener(this),new OrderDetailErrorListener(this));
        requestQueue.add(apiRequest);
    }

    // Fills the views with the loaded order; status codes "0".."6" select the status text and actions.
    static void showOrderDetail(OrderDetailActivity activity, Order order) {
        // Status is compared as text, so it must be non-null. A code outside "0".."6" leaves
        // orderStatus and the buttons as they were.
        if (order.getStatus().equals("0")) {
            activity.orderStatus.setText(activity.context.getString(R.string.have_cancle));
            activity.cancleDeal.setVisibility(View.GONE);
        } else if (order.getStatus().equals("1")) {
            activity.orderStatus.setText(activity.context.getString(R.string.no_payment));
            activity.cancleDeal.setVisibility(View.VISIBLE);
            // total_cost must parse as an int, or parseInt throws NumberFormatException. For
            // example, "30" shows goPayment and "0" hides it.
            if (Integer.parseInt(order.getTotal_cost()) > 0) {
                activity.goPayment.setVisibility(View.VISIBLE);
            } else {
                activity.goPayment.setVisibility(View.GONE);
            }
        } else if (order.getStatus().equals("2")) {
            // goPayment is set only in the "1" branch; in every other status it keeps the
            // visibility it already had.
            activity.cancleDeal.setVisibility(View.GONE);
            activity.orderStatus.setText(activity.context.getString(R.string.pay_and_wait_confirm));
        } else if (order.getStatus().equals("3")) {
            activity.orderStatus.setText(activity.context.getString(R.string.pay_and_confirm));
            activity.cancleDeal.setVisibility(View.GONE);
        } else if (order.getStatus().equals("4")) {
            activity.orderStatus.setText(activity.context.getString(R.string.waiting_for_check));
            activity.cancleDeal.setVisibility(View.VISIBLE);
        } else if (order.getStatus().equals("5")) {
            activity.orderStatus.setText(activity.context.getString(R.string.order_success));
            activity.cancleDeal.setVisibility(View.GONE);
        } else if (order.getStatus().equals("6")) {
            activity.orderStatus.setText(activity.context.getString(R.string.activity_over));
            activity.cancleDeal.setVisibility(View.GONE);
        }
        // Universal Image Loader loads the picture into productIcon asynchronously, using the shop
        // display options.
        ImageLoader.getInstance().displayImage(order.getPicture(), activity.productIcon, ImageOptions.createShopOptions());
        activity.productTittle.setText(order.getTitle());
        activity.productAdress.setText(order.getAddress());
        Calendar calendar = Calendar.getInstance();
        // The date must match "yyyy-MM-dd". DAY_OF_WEEK gives 1 for Sunday up to 7 for Saturday,
        // and that is what getWeekdayName receives.
        calendar.setTime(DateUtils.parseDateWithPattern(order.getDate(), "yyyy-MM-dd"));
        activity.orderDate.setText(order.getDate() + " " + DateUtils.getWeekdayName(activity, calendar.get(Calendar.DAY_OF_WEEK)));
        // Shown as start, dash, end, exactly as the order gives them.
        activity.orderTime.setText(order.getTime_start() + "-" + order.getTime_end());
        // Only the exact text "0" picks the free tips; this is a text comparison, unlike the
        // numeric check for goPayment above.
        String priceTips = order.getTotal_cost().equals("0") ? activity.getString(R.string.free_price_tips)
                : activity.getString(R.string.pay_price_tips);
        // For a cost of "30" this shows "￥30" followed by the chosen tips, and payMoney below
        // shows "￥30.00".
        activity.orderMoney.setText("￥" + order.getTotal_cost() + priceTips);
        // Appends the unit character 份 to the count.
        activity.orderNum.setText(order.getNum() + "份");
        // Needs getBookinfo to return a non-null object.
        activity.orderPhone.setText(order.getBookinfo().getPhone());
        activity.orderCode.setText(order.getOrder_id());
        activity.payTime.setText(order.getCreate_time());
        activity.payMoney.setText("￥" + order.getTotal_cost() + ".00");
        // canComment "0" hides the share action and its view and shows only what was already
        // posted: the comment text if there is one, and the photo grid if there are thumbnails.
        if (order.getCanComment().equals("0")) {
            activity.showActivityView.setVisibility(View.GONE);
            activity.showActivity.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(order.getComment())) {
                activity.content.setText(order.getComment());
                activity.content.setVisibility(View.VISIBLE);
            } else {
                activity.content.setVisibility(View.GONE);
            }
            // getThumbnail must not return null; an empty array hides both the grid and
            // showAllShows.
            if (order.getThumbnail().length > 0) {
                activity.review.setVisibility(View.VISIBLE);
                activity.showAllShows.setVisibility(View.VISIBLE);
                // The thumbnail array is passed for both adapter arguments.
                activity.review.setAdapter(new ReviewPhotoAdapter(activity, order.getThumbnail(), order.getThumbnail()));
            } else {
                activity.review.setVisibility(View.GONE);
                activity.showAllShows.setVisibility(View.GONE);
            }
        } else {
            // Any other canComment value shows showActivityView; the check below then chooses
            // between the share action and the posted review.
            activity.showActivityView.setVisibility(View.VISIBLE);
            activity.showActivity.setVisibility(View.VISIBLE);
            // With no photos and no comment, this offers showActivity and hides the review area;
            // otherwise it shows the review area, with its photos and comment, instead. Either way
            // it overrides the showActivity visibility set just above.
            if (order.getThumbnail().length <= 0 && TextUtils.isEmpty(order.getComment())) {
                activity.review.setVisibility(View.GONE);
                activity.showAllShows.setVisibility(View.GONE);
                activity.showActivity.setVisibility(View.VISIBLE);
            } else {
                activity.review.setVisibility(View.VISIBLE);
                activity.review.setAdapter(new ReviewPhotoAdapter(activity, order.getThumbnail(), order.getThumbnail()));
                activity.content.setText(order.getComment());
                activity.content.setVisibility(TextUtils.isEmpty(order.getComment()) ? View.GONE : View.VISIBLE);
                activity.showAllShows.setVisibility(View.VISIBLE);
                activity.showActivity.setVisibility(View.GONE);
            }
        }
    }

    Order order;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
