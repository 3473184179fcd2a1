/*
 * Binds nine views of ActionActivity, covering the title bar parts, the WebView, and a hint and
 * progress area. The last two come from framework ids (android.R.id.hint, android.R.id.progress)
 * rather than app ids, so the layout must declare them with those ids. Each findRequiredView
 * fails, quoting the field description, when its id is missing. castView converts the view to the
 * field's declared type. unbind nulls every field so the activity stops referencing its views.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class ActionActivity$$ViewBinder<T extends ActionActivity> implements ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    // Framework id, not an app resource id.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.webview = null;
    target.hint = null;
    target.progress = null;
  }
}
