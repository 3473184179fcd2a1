/*
 * Connects the views of WantToJoinFreeActivity's layout to the activity's package-visible fields,
 * and later disconnects them. bind looks up each view by resource id in source, casts it to the
 * type of the matching field and assigns it. unbind sets the same twenty-six fields back to null.
 * The two methods must stay in step with the field declarations and with the layout: every field
 * assigned in bind is cleared in unbind, and every id must exist in the inflated layout. The
 * activity reaches this class through ButterKnife.bind(this), which it calls after setContentView.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class WantToJoinFreeActivity$$ViewBinder<T extends WantToJoinFreeActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * Called once per bind, with a finder that searches source (here the activity). Each pair of
   * lines fetches a required view and casts it. A missing id or a view of the wrong type stops
   * binding with an error whose text carries the quoted field name, and the fields after the
   * failing one stay unassigned.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup; it only carries the found view from
    // findRequiredView to castView.
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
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
    view = finder.findRequiredView(source, R.id.product_icon, "field 'productIcon'");
    target.productIcon = finder.castView(view, R.id.product_icon, "field 'productIcon'");
    view = finder.findRequiredView(source, R.id.product_tittle, "field 'productTittle'");
    target.productTittle = finder.castView(view, R.id.product_tittle, "field 'productTittle'");
    view = finder.findRequiredView(source, R.id.product_adress, "field 'productAdress'");
    target.productAdress = finder.castView(view, R.id.product_adress, "field 'productAdress'");
    view = finder.findRequiredView(source, R.id.choose_date, "field 'chooseDate'");
    target.chooseDate = finder.castView(view, R.id.choose_date, "field 'chooseDate'");
    // The picker is cast to RobotoCalendarView, the field's type, so the layout must use that view
    // class for this id.
    view = finder.findRequiredView(source, R.id.robotoCalendarPicker, "field 'robotoCalendarPicker'");
    target.robotoCalendarPicker = finder.castView(view, R.id.robotoCalendarPicker, "field 'robotoCalendarPicker'");
    view = finder.findRequiredView(source, R.id.choose_time, "field 'chooseTime'");
    target.chooseTime = finder.castView(view, R.id.choose_time, "field 'chooseTime'");
    // list_time and list_price are cast to the app's own ExpandableListView, not the platform
    // widget of the same name.
    view = finder.findRequiredView(source, R.id.list_time, "field 'listTime'");
    target.listTime = finder.castView(view, R.id.list_time, "field 'listTime'");
    view = finder.findRequiredView(source, R.id.shedule_time, "field 'sheduleTime'");
    target.sheduleTime = finder.castView(view, R.id.shedule_time, "field 'sheduleTime'");
    view = finder.findRequiredView(source, R.id.choose_price, "field 'choosePrice'");
    target.choosePrice = finder.castView(view, R.id.choose_price, "field 'choosePrice'");
    view = finder.findRequiredView(source, R.id.list_price, "field 'listPrice'");
    target.listPrice = finder.castView(view, R.id.list_price, "field 'listPrice'");
    view = finder.findRequiredView(source, R.id.shedule_price, "field 'shedulePrice'");
    target.shedulePrice = finder.castView(view, R.id.shedule_price, "field 'shedulePrice'");
    view = finder.findRequiredView(source, R.id.shedule_count_tittle, "field 'sheduleCountTittle'");
    target.sheduleCountTittle = finder.castView(view, R.id.shedule_count_tittle, "field 'sheduleCountTittle'");
    view = finder.findRequiredView(source, R.id.order_decrese, "field 'orderDecrese'");
    target.orderDecrese = finder.castView(view, R.id.order_decrese, "field 'orderDecrese'");
    view = finder.findRequiredView(source, R.id.choose_count, "field 'chooseCount'");
    target.chooseCount = finder.castView(view, R.id.choose_count, "field 'chooseCount'");
    view = finder.findRequiredView(source, R.id.order_add, "field 'orderAdd'");
    target.orderAdd = finder.castView(view, R.id.order_add, "field 'orderAdd'");
    view = finder.findRequiredView(source, R.id.choose_count_view, "field 'chooseCountView'");
    target.chooseCountView = finder.castView(view, R.id.choose_count_view, "field 'chooseCountView'");
    view = finder.findRequiredView(source, R.id.shedule_count, "field 'sheduleCount'");
    target.sheduleCount = finder.castView(view, R.id.shedule_count, "field 'sheduleCount'");
    view = finder.findRequiredView(source, R.id.shedule_phone, "field 'shedulePhone'");
    target.shedulePhone = finder.castView(view, R.id.shedule_phone, "field 'shedulePhone'");
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    // The progress overlay is found by the platform id android.R.id.progress instead of an app id,
    // so the layout has to declare that id.
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
  }

  /**
   * Drops every reference that bind stored, in the same field order. After this, any access to
   * these fields throws NullPointerException, so code running after unbind must not touch the
   * views.
   */
  @Override
  public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.productIcon = null;
    target.productTittle = null;
    target.productAdress = null;
    target.chooseDate = null;
    target.robotoCalendarPicker = null;
    target.chooseTime = null;
    target.listTime = null;
    target.sheduleTime = null;
    target.choosePrice = null;
    target.listPrice = null;
    target.shedulePrice = null;
    target.sheduleCountTittle = null;
    target.orderDecrese = null;
    target.chooseCount = null;
    target.orderAdd = null;
    target.chooseCountView = null;
    target.sheduleCount = null;
    target.shedulePhone = null;
    target.confirm = null;
    target.progress = null;
  }
}
