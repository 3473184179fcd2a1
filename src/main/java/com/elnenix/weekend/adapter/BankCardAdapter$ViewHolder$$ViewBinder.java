/*
 * Connects the three views of a BankCardAdapter row holder to a row view: bind looks up bank_icon,
 * bank_name and bank_info by id inside source, casts each one to its field's type and stores it.
 * unbind sets all three fields to null, so the holder drops those views.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class BankCardAdapter$ViewHolder$$ViewBinder<T extends BankCardAdapter.ViewHolder> 
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bank_icon, "field 'bankIcon'");
    target.bankIcon = finder.castView(view, R.id.bank_icon, "field 'bankIcon'");
    view = finder.findRequiredView(source, R.id.bank_name, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bank_name, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.bank_info, "field 'bankInfo'");
    target.bankInfo = finder.castView(view, R.id.bank_info, "field 'bankInfo'");
  }

  @Override public void unbind(T target) {
    target.bankIcon = null;
    target.bankName = null;
    target.bankInfo = null;
  }
}
