/*
 * Binds a WithdrawReordAdapter.ViewHolder: bind finds the record_content and record_status views
 * in source by id and casts each into its field, and unbind sets both fields to null.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * Binds recordContent, recordStatus by id; the layout must define each of them.
 */
public class WithdrawReordAdapter$ViewHolder$$ViewBinder<T extends WithdrawReordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // A missing id stops bind at this lookup, before recordStatus is assigned.
    view = finder.findRequiredView(source, R.id.record_content, "field 'recordContent'");
    target.recordContent = finder.castView(view, R.id.record_content, "field 'recordContent'");
    view = finder.findRequiredView(source, R.id.record_status, "field 'recordStatus'");
    target.recordStatus = finder.castView(view, R.id.record_status, "field 'recordStatus'");
  }

  /**
   * Clears exactly the fields assigned in bind.
   */
  @Override public void unbind(T target) {
    target.recordContent = null;
    target.recordStatus = null;
  }
}
