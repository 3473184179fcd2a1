/*
 * Wires the views of an EditPasswordActivity to its fields. bind finds each of five ids in the
 * source, casts the view and stores it in the matching target field. unbind sets the same five
 * fields back to null, so the activity stops holding the views.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.elnenix.weekend.R;

public class EditPasswordActivity$$ViewBinder<T extends com.elnenix.weekend.activity.EditPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // field in that error. castView likewise fails if the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.et_password_old, "field 'etPasswordOld'");
    target.etPasswordOld = finder.castView(view, R.id.et_password_old, "field 'etPasswordOld'");
    view = finder.findRequiredView(source, R.id.cb_visible_old, "field 'cbVisibleOld'");
    target.cbVisibleOld = finder.castView(view, R.id.cb_visible_old, "field 'cbVisibleOld'");
    view = finder.findRequiredView(source, R.id.et_password_new, "field 'etPasswordNew'");
    target.etPasswordNew = finder.castView(view, R.id.et_password_new, "field 'etPasswordNew'");
    view = finder.findRequiredView(source, R.id.cb_visible_new, "field 'cbVisibleNew'");
    target.cbVisibleNew = finder.castView(view, R.id.cb_visible_new, "field 'cbVisibleNew'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
  }

  @Override public void unbind(T target) {
    target.etPasswordOld = null;
    target.cbVisibleOld = null;
    target.etPasswordNew = null;
    target.cbVisibleNew = null;
    target.btnConfirm = null;
  }
}
