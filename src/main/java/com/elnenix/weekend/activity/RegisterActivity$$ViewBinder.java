/*
 * Binds eight views of the register screen into the matching fields of a RegisterActivity. bind
 * looks each view up by resource id in the source and casts it to the type of its field. unbind
 * sets the same eight fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class RegisterActivity$$ViewBinder<T extends com.elnenix.weekend.activity.RegisterActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view with this id exists in the source, and the quoted field
    // name goes into that error's message; castView does the same when the view's type does not
    // match the field.
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mPhoneView'");
    target.mPhoneView = finder.castView(view, R.id.et_phone, "field 'mPhoneView'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mCloseView'");
    target.mCloseView = finder.castView(view, R.id.iv_close, "field 'mCloseView'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mCodeView'");
    target.mCodeView = finder.castView(view, R.id.et_code, "field 'mCodeView'");
    view = finder.findRequiredView(source, R.id.btn_get, "field 'mGetButton'");
    target.mGetButton = finder.castView(view, R.id.btn_get, "field 'mGetButton'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mPasswordView'");
    target.mPasswordView = finder.castView(view, R.id.et_password, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.cb_visible, "field 'mVisibleView'");
    target.mVisibleView = finder.castView(view, R.id.cb_visible, "field 'mVisibleView'");
    view = finder.findRequiredView(source, R.id.tv_agreement, "field 'mAgreementView'");
    target.mAgreementView = finder.castView(view, R.id.tv_agreement, "field 'mAgreementView'");
    view = finder.findRequiredView(source, R.id.btn_register, "field 'mRegisterButton'");
    target.mRegisterButton = finder.castView(view, R.id.btn_register, "field 'mRegisterButton'");
  }

  /**
   * Every field assigned in bind is cleared here, so a field added to one method must also be
   * added to the other.
   */
  @Override public void unbind(T target) {
    target.mPhoneView = null;
    target.mCloseView = null;
    target.mCodeView = null;
    target.mGetButton = null;
    target.mPasswordView = null;
    target.mVisibleView = null;
    target.mAgreementView = null;
    target.mRegisterButton = null;
  }
}
