/*
 * Binds the title text and the web view of WebActivity's layout to its fields by id and cast, and
 * unbind nulls both. Each id must exist in the inflated layout, or binding fails.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class WebActivity$$ViewBinder<T extends WebActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.web_view, "field 'webView'");
    target.webView = finder.castView(view, R.id.web_view, "field 'webView'");
  }

  @Override
  public void unbind(T target) {
    target.tvTitle = null;
    target.webView = null;
  }
}
