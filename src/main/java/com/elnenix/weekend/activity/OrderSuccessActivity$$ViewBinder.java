/*
 * Connects every view field of OrderSuccessActivity to its layout view by resource id, and clears
 * those fields again. bind goes through the ids in a fixed order. For each one it looks the view
 * up in the source with findRequiredView, casts it to the field's type with castView, and assigns
 * it on the target. unbind sets the same 26 fields back to null. Both methods must cover the same
 * fields, so a field added to one also belongs in the other.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * T is bounded by OrderSuccessActivity, so an instance of that class or any subclass can be the
 * target. The binder writes the target's fields directly, so those fields must be visible from
 * this package and cannot be private.
 */
public class OrderSuccessActivity$$ViewBinder<T extends com.elnenix.weekend.activity.OrderSuccessActivity> implements ViewBinder<T> {
    /**
     * source is the object the views are searched in, and finder decides how that search runs. The
     * local view only carries each lookup into the cast that follows it.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the quoted description when the id is not found, and
        // binding stops at that id. Fields assigned before it keep their views, and the fields
        // after it stay unset.
        view = finder.findRequiredView(source, R.id.back, "field 'back'");
        // castView returns the view typed as the field's declared type, a RelativeLayout for back.
        // If the layout holds a view of an incompatible class, it throws with the same
        // description.
        target.back = finder.castView(view, R.id.back, "field 'back'");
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
        view = finder.findRequiredView(source, R.id.over_order, "field 'overOrder'");
        target.overOrder = finder.castView(view, R.id.over_order, "field 'overOrder'");
        view = finder.findRequiredView(source, R.id.product_icon, "field 'productIcon'");
        target.productIcon = finder.castView(view, R.id.product_icon, "field 'productIcon'");
        view = finder.findRequiredView(source, R.id.product_tittle, "field 'productTittle'");
        target.productTittle = finder.castView(view, R.id.product_tittle, "field 'productTittle'");
        view = finder.findRequiredView(source, R.id.product_adress, "field 'productAdress'");
        target.productAdress = finder.castView(view, R.id.product_adress, "field 'productAdress'");
        view = finder.findRequiredView(source, R.id.order_status, "field 'orderStatus'");
        target.orderStatus = finder.castView(view, R.id.order_status, "field 'orderStatus'");
        view = finder.findRequiredView(source, R.id.show_activity, "field 'showActivity'");
        target.showActivity = finder.castView(view, R.id.show_activity, "field 'showActivity'");
        // review is declared as an ExpandableGridView in the activity, so the layout view with
        // this id must be that widget class or a subclass of it.
        view = finder.findRequiredView(source, R.id.review, "field 'review'");
        target.review = finder.castView(view, R.id.review, "field 'review'");
        view = finder.findRequiredView(source, R.id.order_date, "field 'orderDate'");
        target.orderDate = finder.castView(view, R.id.order_date, "field 'orderDate'");
        view = finder.findRequiredView(source, R.id.order_time, "field 'orderTime'");
        target.orderTime = finder.castView(view, R.id.order_time, "field 'orderTime'");
        view = finder.findRequiredView(source, R.id.order_money, "field 'orderMoney'");
        target.orderMoney = finder.castView(view, R.id.order_money, "field 'orderMoney'");
        view = finder.findRequiredView(source, R.id.order_num, "field 'orderNum'");
        target.orderNum = finder.castView(view, R.id.order_num, "field 'orderNum'");
        view = finder.findRequiredView(source, R.id.order_phone, "field 'orderPhone'");
        target.orderPhone = finder.castView(view, R.id.order_phone, "field 'orderPhone'");
        view = finder.findRequiredView(source, R.id.order_code, "field 'orderCode'");
        target.orderCode = finder.castView(view, R.id.order_code, "field 'orderCode'");
        view = finder.findRequiredView(source, R.id.pay_time, "field 'payTime'");
        target.payTime = finder.castView(view, R.id.pay_time, "field 'payTime'");
        view = finder.findRequiredView(source, R.id.pay_money, "field 'payMoney'");
        target.payMoney = finder.castView(view, R.id.pay_money, "field 'payMoney'");
        view = finder.findRequiredView(source, R.id.more_activity, "field 'moreActivity'");
        target.moreActivity = finder.castView(view, R.id.more_activity, "field 'moreActivity'");
        view = finder.findRequiredView(source, R.id.my_activity, "field 'myActivity'");
        target.myActivity = finder.castView(view, R.id.my_activity, "field 'myActivity'");
        view = finder.findRequiredView(source, R.id.content, "field 'content'");
        target.content = finder.castView(view, R.id.content, "field 'content'");
        view = finder.findRequiredView(source, R.id.show_all_shows, "field 'showAllShows'");
        target.showAllShows = finder.castView(view, R.id.show_all_shows, "field 'showAllShows'");
        // This is the last of the 26 lookups. Every field that unbind clears below is assigned
        // somewhere in this method.
        view = finder.findRequiredView(source, R.id.show_activity_view, "field 'showActivityView'");
        target.showActivityView = finder.castView(view, R.id.show_activity_view, "field 'showActivityView'");
    }

    /**
     * Drops the references to all 26 views so the activity no longer holds them. From then on, any
     * code reading these fields gets null. Listeners already set on the views are left attached.
     */
    @Override public void unbind(T target) {
        target.back = null;
        target.tvTittle = null;
        target.ivRigthIcon = null;
        target.tvRightHandle = null;
        target.handlerFunction = null;
        target.tittleBar = null;
        target.overOrder = null;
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
        target.moreActivity = null;
        target.myActivity = null;
        target.content = null;
        target.showAllShows = null;
        target.showActivityView = null;
    }
}
