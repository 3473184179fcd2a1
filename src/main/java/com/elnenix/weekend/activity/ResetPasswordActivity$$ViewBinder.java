/*
 * Binds the password field, the visibility checkbox and the confirm button of a
 * ResetPasswordActivity by resource id. unbind sets the same three fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class ResetPasswordActivity$$ViewBinder<T extends com.elnenix.weekend.activity.ResetPasswordActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_password, "field 'mPasswordView'");
    target.mPasswordView = finder.castView(view, R.id.et_password, "field 'mPasswordView'");
    view = finder.findRequiredView(source, R.id.cb_visible, "field 'mVisibleView'");
    target.mVisibleView = finder.castView(view, R.id.cb_visible, "field 'mVisibleView'");
    // As with the two lookups above, a missing id or a view of the wrong type makes bind throw
    // with this field name in the message.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mConfirmButton'");
    target.mConfirmButton = finder.castView(view, R.id.btn_confirm, "field 'mConfirmButton'");
  }

  @Override public void unbind(T target) {
    target.mPasswordView = null;
    target.mVisibleView = null;
    target.mConfirmButton = null;
  }
}
