/*
 * Binds the six views of the set-password screen into a SetPasswordActivity's fields, and clears
 * them again on unbind. bind looks up each view by id in the given source and casts it to its
 * field's type. unbind sets the same six fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class SetPasswordActivity$$ViewBinder<T extends SetPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhoneView'");
    target.mPhoneView = finder.castView(view, R.id.tv_phone, "field 'mPhoneView'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mCodeView'");
    target.mCodeView = finder.castView(view, R.id.et_code, "field 'mCodeView'");
    view = finder.findRequiredView(source, R.id.btn_get, "field 'mGetButton'");
    target.mGetButton = finder.castView(view, R.id.btn_get, "field 'mGetButton'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mPasswordView'");
    target.mPasswordView = finder.castView(view, R.id.et_password, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.cb_visible, "field 'mVisibleView'");
    target.mVisibleView = finder.castView(view, R.id.cb_visible, "field 'mVisibleView'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton'");
    target.mConfirmButton = finder.castView(view, R.id.btn_confirm, "field 'mConfirmButton'");
  }

  @Override public void unbind(T target) {
    target.mPhoneView = null;
    target.mCodeView = null;
    target.mGetButton = null;
    target.mPasswordView = null;
    target.mVisibleView = null;
    target.mConfirmButton = null;
  }
}
