/*
 * Wires MyCollectActivity's view fields to the views of its inflated layout, and releases them
 * again. bind looks up each id in source through the ButterKnife Finder, casts the found view to
 * the field's declared type and stores it on target. unbind sets the same fields back to null.
 * bind must run after the layout has been set, and the two methods must list the same fields so
 * that no view reference outlives unbind.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class MyCollectActivity$$ViewBinder<T extends MyCollectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of calls works the same way. findRequiredView fails with the quoted field
   * description if the id is absent from source. castView fails with that description if the view
   * is not of the field's type. So a layout change made without the matching field change shows up
   * here at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; only the target fields keep the views.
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
    // hint and progress use framework ids from android.R rather than app ids, so the layout must
    // declare those android ids for these two lookups to succeed.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.my_header, "field 'myHeader'");
    target.myHeader = finder.castView(view, R.id.my_header, "field 'myHeader'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.tab_activity, "field 'tabActivity'");
    target.tabActivity = finder.castView(view, R.id.tab_activity, "field 'tabActivity'");
    view = finder.findRequiredView(source, R.id.tab_host, "field 'tabHost'");
    target.tabHost = finder.castView(view, R.id.tab_host, "field 'tabHost'");
    view = finder.findRequiredView(source, R.id.float_tab_activity, "field 'floatTabActivity'");
    target.floatTabActivity = finder.castView(view, R.id.float_tab_activity, "field 'floatTabActivity'");
    view = finder.findRequiredView(source, R.id.float_tab_host, "field 'floatTabHost'");
    target.floatTabHost = finder.castView(view, R.id.float_tab_host, "field 'floatTabHost'");
    view = finder.findRequiredView(source, R.id.all_ui, "field 'allUi'");
    target.allUi = finder.castView(view, R.id.all_ui, "field 'allUi'");
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
    view = finder.findRequiredView(source, R.id.float_tabs, "field 'floatTabs'");
    target.floatTabs = finder.castView(view, R.id.float_tabs, "field 'floatTabs'");
    view = finder.findRequiredView(source, R.id.listview_host, "field 'listviewHost'");
    target.listviewHost = finder.castView(view, R.id.listview_host, "field 'listviewHost'");
    view = finder.findRequiredView(source, R.id.listview_activity, "field 'listviewActivity'");
    target.listviewActivity = finder.castView(view, R.id.listview_activity, "field 'listviewActivity'");
    view = finder.findRequiredView(source, R.id.icon_bg, "field 'iconBg'");
    target.iconBg = finder.castView(view, R.id.icon_bg, "field 'iconBg'");
  }

  /**
   * Clears every field bound in bind so the target no longer holds its views; a field added to
   * bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.hint = null;
    target.progress = null;
    target.emptyView = null;
    target.myHeader = null;
    target.name = null;
    target.area = null;
    target.scrollview = null;
    target.tabActivity = null;
    target.tabHost = null;
    target.floatTabActivity = null;
    target.floatTabHost = null;
    target.allUi = null;
    target.tabs = null;
    target.floatTabs = null;
    target.listviewHost = null;
    target.listviewActivity = null;
    target.iconBg = null;
  }
}
