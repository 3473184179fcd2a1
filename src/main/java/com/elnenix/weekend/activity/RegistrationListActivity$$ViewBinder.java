/*
 * Binds the title text and the registration list view of a RegistrationListActivity by resource
 * id. unbind clears both fields again.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class RegistrationListActivity$$ViewBinder<T extends com.elnenix.weekend.activity.RegistrationListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.tv_title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.lv_registration, "field 'mRegistrationView'");
    target.mRegistrationView = finder.castView(view, R.id.lv_registration, "field 'mRegistrationView'");
  }

  /**
   * Clears exactly the two fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mTitleView = null;
    target.mRegistrationView = null;
  }
}
