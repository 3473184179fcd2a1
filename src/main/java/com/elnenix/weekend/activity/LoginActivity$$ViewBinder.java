/*
 * Binds the login screen's account and password fields and its register and forgot-password links
 * into the activity, and nulls them on unbind. Each view is required: a missing one is reported
 * with the quoted field name.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_account, "field 'mAccountView'");
    target.mAccountView = finder.castView(view, R.id.et_account, "field 'mAccountView'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mPasswordView'");
    target.mPasswordView = finder.castView(view, R.id.et_password, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
    target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
  }

  @Override public void unbind(T target) {
    target.mAccountView = null;
    target.mPasswordView = null;
    target.tvRegister = null;
    target.tvForget = null;
  }
}
