/*
 * Connects MyIncomeActivity's view fields to its inflated wallet layout, and clears them again.
 * bind finds each id in source with the ButterKnife Finder, casts the view to the field's type and
 * assigns it to target. unbind nulls the same fields. bind must come after the layout exists, and
 * both methods must list the same fields.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class MyIncomeActivity$$ViewBinder<T extends MyIncomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from source.
   * castView fails with it when the view's type does not match the field, for example if withdraw
   * were not a Button.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable carries each found view into its cast; only the target fields keep
    // references.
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
    view = finder.findRequiredView(source, R.id.my_left_money, "field 'myLeftMoney'");
    target.myLeftMoney = finder.castView(view, R.id.my_left_money, "field 'myLeftMoney'");
    view = finder.findRequiredView(source, R.id.yesterday_income, "field 'yesterdayIncome'");
    target.yesterdayIncome = finder.castView(view, R.id.yesterday_income, "field 'yesterdayIncome'");
    view = finder.findRequiredView(source, R.id.history_income, "field 'historyIncome'");
    target.historyIncome = finder.castView(view, R.id.history_income, "field 'historyIncome'");
    view = finder.findRequiredView(source, R.id.value_of_day_bounds_pool, "field 'valueOfDayBoundsPool'");
    target.valueOfDayBoundsPool = finder.castView(view, R.id.value_of_day_bounds_pool, "field 'valueOfDayBoundsPool'");
    view = finder.findRequiredView(source, R.id.day_bouns_pool, "field 'dayBounsPool'");
    target.dayBounsPool = finder.castView(view, R.id.day_bouns_pool, "field 'dayBounsPool'");
    view = finder.findRequiredView(source, R.id.expenditure_details, "field 'expenditureDetails'");
    target.expenditureDetails = finder.castView(view, R.id.expenditure_details, "field 'expenditureDetails'");
    view = finder.findRequiredView(source, R.id.my_bank_cards, "field 'myBankCards'");
    target.myBankCards = finder.castView(view, R.id.my_bank_cards, "field 'myBankCards'");
    view = finder.findRequiredView(source, R.id.withdraw_record, "field 'withdrawRecord'");
    target.withdrawRecord = finder.castView(view, R.id.withdraw_record, "field 'withdrawRecord'");
    // progress is looked up by the framework id android.R.id.progress, so the layout must declare
    // that android id.
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.withdraw, "field 'withdraw'");
    target.withdraw = finder.castView(view, R.id.withdraw, "field 'withdraw'");
  }

  /**
   * Drops every reference taken in bind so the target no longer holds its views; each new field in
   * bind needs a line here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.myLeftMoney = null;
    target.yesterdayIncome = null;
    target.historyIncome = null;
    target.valueOfDayBoundsPool = null;
    target.dayBounsPool = null;
    target.expenditureDetails = null;
    target.myBankCards = null;
    target.withdrawRecord = null;
    target.progress = null;
    target.withdraw = null;
  }
}
