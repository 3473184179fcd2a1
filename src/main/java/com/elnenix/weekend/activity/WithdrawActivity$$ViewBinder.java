/*
 * ButterKnife binder for WithdrawActivity. bind looks up each required view by id inside source,
 * casts it and assigns it to the matching field of target. unbind sets those same fields back to
 * null. ButterKnife.bind(this) in the activity finds this class through its $$ViewBinder name
 * suffix, so the fields it writes must stay non-private and keep the names and types used here.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class WithdrawActivity$$ViewBinder<T extends WithdrawActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws with the quoted field label when an id is missing, so binding stops at
   * the first of these fourteen views absent from the layout, and the fields before it are already
   * set.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView receives the same id and label so that an error names the view. The explicit cast
    // on the next line then narrows the view to the field's declared type.
    view = finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'");
    target.back = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'"), R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_rigth_icon, "field 'ivRigthIcon'"), R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    target.ivRigthIcon = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_right_handle, "field 'tvRightHandle'"), R.id.tv_right_handle, "field 'tvRightHandle'");
    target.tvRightHandle = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.handler_function, "field 'handlerFunction'"), R.id.handler_function, "field 'handlerFunction'");
    target.handlerFunction = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tittle_bar, "field 'tittleBar'"), R.id.tittle_bar, "field 'tittleBar'");
    target.tittleBar = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.choose_bank, "field 'chooseBank'"), R.id.choose_bank, "field 'chooseBank'");
    target.chooseBank = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.input_withdraw, "field 'inputWithdraw'"), R.id.input_withdraw, "field 'inputWithdraw'");
    // input_withdraw is bound as a TextView, which matches the declared type of inputWithdraw.
    target.inputWithdraw = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.limit_withdraw, "field 'limitWithdraw'"), R.id.limit_withdraw, "field 'limitWithdraw'");
    target.limitWithdraw = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.submit, "field 'submit'"), R.id.submit, "field 'submit'");
    target.submit = (Button) view;
    // hint and progress use the framework ids android.R.id.hint and android.R.id.progress, so the
    // layout must give those views the android: ids rather than app ids.
    view = finder.castView((View) finder.findRequiredView(source, android.R.id.hint, "field 'hint'"), android.R.id.hint, "field 'hint'");
    target.hint = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, android.R.id.progress, "field 'progress'"), android.R.id.progress, "field 'progress'");
    target.progress = (LinearLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.input_password, "field 'inputPassword'"), R.id.input_password, "field 'inputPassword'");
    // inputPassword is cast to EditText, so a view of another type under input_password throws
    // ClassCastException here.
    target.inputPassword = (EditText) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.bank_host, "field 'bankHost'"), R.id.bank_host, "field 'bankHost'");
    target.bankHost = (TextView) view;
  }

  /**
   * unbind clears exactly the fourteen fields that bind set, which drops the activity's references
   * to these views.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.chooseBank = null;
    target.inputWithdraw = null;
    target.limitWithdraw = null;
    target.submit = null;
    target.hint = null;
    target.progress = null;
    target.inputPassword = null;
    target.bankHost = null;
  }
}
