/*
 * Binds the two TextViews of AboutActivity by resource id, and clears them again on unbind.
 * findRequiredView fails with the quoted field description when an id is absent from the layout,
 * and castView converts the view to the field's type.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.tv_version_name, "field 'tvVersionName'");
    target.tvVersionName = finder.castView(view, R.id.tv_version_name, "field 'tvVersionName'");
  }

  /**
   * Nulls the fields so the activity no longer references its views.
   */
  @Override public void unbind(T target) {
    target.tvContact = null;
    target.tvVersionName = null;
  }
}
