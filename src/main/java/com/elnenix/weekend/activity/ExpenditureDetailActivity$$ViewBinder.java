/*
 * Binds ten required views of ExpenditureDetailActivity by id into its fields. bind throws with
 * the quoted field name if an id is absent or a view has the wrong type. unbind sets all ten
 * fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.elnenix.weekend.R;

public class ExpenditureDetailActivity$$ViewBinder<T extends com.elnenix.weekend.activity.ExpenditureDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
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
    // rotate_header_list_view is the list that gets the bill adapter in initData.
    view = finder.findRequiredView(source, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    target.rotateHeaderListView = finder.castView(view, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    // hint and progress use the platform ids android.R.id.hint and android.R.id.progress, not app
    // ids. The layout must declare those views in the android: id namespace, or bind fails here.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    // empty_view is the view that showEmptyView makes visible when it hides the list.
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.rotateHeaderListView = null;
    target.hint = null;
    target.progress = null;
    target.emptyView = null;
  }
}
