/*
 * Finds each view the add-bank-card screen needs in the given source and stores it in the matching
 * field of the target activity. unbind sets those same fields back to null.
 * ButterKnife.bind(activity) reaches bind with the activity as the source, so the content view
 * must already be set. Every lookup is required, so a missing id or a view of the wrong class
 * stops binding with an error that names the field in quotes.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class AddBankCardActivity$$ViewBinder<T extends com.elnenix.weekend.activity.AddBankCardActivity> implements ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and castView throws when the found
   * view's class does not fit the field's declared type. Each call passes the quoted field
   * description so the error message can name the field. Lookups run in field order, and each
   * result is stored before the next lookup, so a failure part way through leaves the earlier
   * fields already set.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    target.ivRigthIcon = finder.castView(view, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    view = finder.findRequiredView(source, R.id.tv_right_handle, "field 'tvRightHandle'");
    target.tvRightHandle = finder.castView(view, R.id.tv_right_handle, "field 'tvRightHandle'");
    view = finder.findRequiredView(source, R.id.handler_function, "field 'handlerFunction'");
    target.handlerFunction = finder.castView(view, R.id.handler_function, "field 'handlerFunction'");
    view = finder.findRequiredView(source, R.id.tittle_bar, "field 'tittleBar'");
    target.tittleBar = finder.castView(view, R.id.tittle_bar, "field 'tittleBar'");
    view = finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = finder.findRequiredView(source, R.id.close_bank_name, "field 'closeBankName'");
    target.closeBankName = finder.castView(view, R.id.close_bank_name, "field 'closeBankName'");
    view = finder.findRequiredView(source, R.id.text_card, "field 'textCard'");
    target.textCard = finder.castView(view, R.id.text_card, "field 'textCard'");
    view = finder.findRequiredView(source, R.id.close_bank_card, "field 'closeBankCard'");
    target.closeBankCard = finder.castView(view, R.id.close_bank_card, "field 'closeBankCard'");
    view = finder.findRequiredView(source, R.id.text_owner, "field 'textOwner'");
    target.textOwner = finder.castView(view, R.id.text_owner, "field 'textOwner'");
    view = finder.findRequiredView(source, R.id.close_bank_owner, "field 'closeBankOwner'");
    target.closeBankOwner = finder.castView(view, R.id.close_bank_owner, "field 'closeBankOwner'");
    view = finder.findRequiredView(source, R.id.tv_select_city, "field 'tvSelectCity'");
    target.tvSelectCity = finder.castView(view, R.id.tv_select_city, "field 'tvSelectCity'");
    view = finder.findRequiredView(source, R.id.close_bank_city, "field 'closeBankCity'");
    target.closeBankCity = finder.castView(view, R.id.close_bank_city, "field 'closeBankCity'");
    view = finder.findRequiredView(source, R.id.text_area_deail, "field 'textAreaDeail'");
    target.textAreaDeail = finder.castView(view, R.id.text_area_deail, "field 'textAreaDeail'");
    view = finder.findRequiredView(source, R.id.close_bank_area_detail, "field 'closeBankAreaDetail'");
    target.closeBankAreaDetail = finder.castView(view, R.id.close_bank_area_detail, "field 'closeBankAreaDetail'");
    view = finder.findRequiredView(source, R.id.submit, "field 'submit'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    // hint and progress use the framework ids from android.R, not app ids, so the layout must
    // declare these two views with android:id/hint and android:id/progress.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
  }

  /**
   * Clears the same nineteen fields that bind filled, so the activity no longer holds the view
   * tree. Listener code that reads these fields after this point gets null.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.textName = null;
    target.closeBankName = null;
    target.textCard = null;
    target.closeBankCard = null;
    target.textOwner = null;
    target.closeBankOwner = null;
    target.tvSelectCity = null;
    target.closeBankCity = null;
    target.textAreaDeail = null;
    target.closeBankAreaDetail = null;
    target.submit = null;
    target.hint = null;
    target.progress = null;
  }
}
