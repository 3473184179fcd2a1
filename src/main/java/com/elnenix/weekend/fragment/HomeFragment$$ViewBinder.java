/*
 * Binds the five views HomeFragment marks with @Bind onto its fields and clears them in unbind.
 * Two of the ids, hint and progress, come from android.R rather than the app's R, so the layout
 * must use those framework ids. Each view is required, and a missing id or wrong type fails with
 * the quoted field name.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.btn_city, "field 'btnCity'");
    target.btnCity = finder.castView(view, R.id.btn_city, "field 'btnCity'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
  }

  @Override public void unbind(T target) {
    target.hint = null;
    target.progress = null;
    target.emptyView = null;
    target.btnCity = null;
    target.list = null;
  }
}
