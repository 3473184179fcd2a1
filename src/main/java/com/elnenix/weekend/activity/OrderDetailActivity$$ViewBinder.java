/*
 * Copies the twenty-six views of OrderDetailActivity into its fields and clears them again. bind
 * finds each one by id in source as a required view, so a missing view fails the whole bind. It
 * casts each view to the type of its target field and assigns it, and unbind sets the same fields
 * back to null in the same order.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;
import com.elnenix.weekend.view.ExpandableGridView;

// Generated code from Butter Knife. Do not modify!
public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ViewBinder<T> {
  /**
   * Lookups run one after another, so a failure stops the bind and leaves the later fields unset.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    // initLayout sets the order-detail title on tvTittle right after the bind.
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    target.ivRigthIcon = finder.castView(view, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    view = finder.findRequiredView(source, R.id.tv_right_handle, "field 'tvRightHandle'");
    target.tvRightHandle = finder.castView(view, R.id.tv_right_handle, "field 'tvRightHandle'");
    view = finder.findRequiredView(source, R.id.handler_function, "field 'handlerFunction'");
    target.handlerFunction = finder.castView(view, R.id.handler_function, "field 'handlerFunction'");
    view = finder.findRequiredView(source, R.id.tittle_bar, "field 'tittleBar'");
    target.tittleBar = finder.castView(view, R.id.tittle_bar, "field 'tittleBar'");
    // From here on, the views hold the product and order values that showOrderDetail fills in.
    view = finder.findRequiredView(source, R.id.product_icon, "field 'productIcon'");
    target.productIcon = finder.castView(view, R.id.product_icon, "field 'productIcon'");
    view = finder.findRequiredView(source, R.id.product_tittle, "field 'productTittle'");
    target.productTittle = finder.castView(view, R.id.product_tittle, "field 'productTittle'");
    view = finder.findRequiredView(source, R.id.product_adress, "field 'productAdress'");
    target.productAdress = finder.castView(view, R.id.product_adress, "field 'productAdress'");
    view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
    target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
    // showActivity is a TextView; the activity gives it ShareOrderClickListener and switches its
    // visibility.
    view = finder.findRequiredView(source, R.id.show_activity, "field 'showActivity'");
    target.showActivity = finder.castView(view, R.id.show_activity, "field 'showActivity'");
    // review is cast to ExpandableGridView, so the view with this id must be of that type or a
    // subtype, or the cast fails.
    view = finder.findRequiredView(source, R.id.review, "field 'review'");
    target.review = finder.castView(view, R.id.review, "field 'review'");
    view = finder.findRequiredView(source, R.id.order_date, "field 'orderDate'");
    target.orderDate = finder.castView(view, R.id.order_date, "field 'orderDate'");
    view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
    target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
    view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
    target.orderMoney = finder.castView(view, R.id.order_money, "field 'orderMoney'");
    // The order_* views show, in turn, the date with weekday, the time range, the cost, the count,
    // the phone and the order code.
    view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
    target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
    view = finder.findRequiredView(source, R.id.order_phone, "field 'orderPhone'");
    target.orderPhone = finder.castView(view, R.id.order_phone, "field 'orderPhone'");
    view = finder.findRequiredView(source, R.id.order_code, "field 'orderCode'");
    target.orderCode = finder.castView(view, R.id.order_code, "field 'orderCode'");
    // payTime and payMoney show the creation time and the cost with ".00" appended.
    view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
    target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
    view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
    target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
    // progress uses the platform id android.R.id.progress, so the layout must use that framework
    // id.
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    // cancleDeal and goPayment are the TextViews that the activity wires to the cancel and pay
    // click listeners.
    view = finder.findRequiredView(source, R.id.cancle_deal, "field 'cancleDeal'");
    target.cancleDeal = finder.castView(view, R.id.cancle_deal, "field 'cancleDeal'");
    view = finder.findRequiredView(source, R.id.go_payment, "field 'goPayment'");
    target.goPayment = finder.castView(view, R.id.go_payment, "field 'goPayment'");
    // This is the app's own R.id.content, not android.R.id.content.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // showAllShows and showActivityView are LinearLayouts whose visibility showOrderDetail
    // switches along with the review area.
    view = finder.findRequiredView(source, R.id.show_all_shows, "field 'showAllShows'");
    target.showAllShows = finder.castView(view, R.id.show_all_shows, "field 'showAllShows'");
    view = finder.findRequiredView(source, R.id.show_activity_view, "field 'showActivityView'");
    target.showActivityView = finder.castView(view, R.id.show_activity_view, "field 'showActivityView'");
  }

  /**
   * Setting each field to null releases the view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.productIcon = null;
    target.productTittle = null;
    target.productAdress = null;
    target.orderStatus = null;
    target.showActivity = null;
    target.review = null;
    target.orderDate = null;
    target.orderTime = null;
    target.orderMoney = null;
    target.orderNum = null;
    target.orderPhone = null;
    target.orderCode = null;
    target.payTime = null;
    target.payMoney = null;
    target.progress = null;
    target.cancleDeal = null;
    target.goPayment = null;
    target.content = null;
    target.showAllShows = null;
    target.showActivityView = null;
  }
}
