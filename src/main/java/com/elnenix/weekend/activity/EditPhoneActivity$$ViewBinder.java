/*
 * Binds four required views of EditPhoneActivity by id into its fields and clears them to null in
 * unbind. A missing id, or a view of the wrong type, makes bind throw with the quoted field name
 * in the message.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.elnenix.weekend.R;

public class EditPhoneActivity$$ViewBinder<T extends com.elnenix.weekend.activity.EditPhoneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // tv_phone fills mPhoneView, which initData later sets to the masked number.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhoneView'");
    target.mPhoneView = finder.castView(view, R.id.tv_phone, "field 'mPhoneView'");
    view = finder.findRequiredView(source, R.id.et_code, "field 'mCodeView'");
    target.mCodeView = finder.castView(view, R.id.et_code, "field 'mCodeView'");
    view = finder.findRequiredView(source, R.id.btn_get, "field 'mGetButton'");
    target.mGetButton = finder.castView(view, R.id.btn_get, "field 'mGetButton'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
  }

  @Override public void unbind(T target) {
    target.mPhoneView = null;
    target.mCodeView = null;
    target.mGetButton = null;
    target.btnNext = null;
  }
}
