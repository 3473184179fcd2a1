/*
 * Connects the two text views of a BillReordAdapter row holder to a row view: bind finds
 * record_content and record_status by id inside source, casts them and stores them, and unbind
 * sets both fields back to null.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class BillReordAdapter$ViewHolder$$ViewBinder<T extends BillReordAdapter.ViewHolder> 
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.record_content, "field 'recordContent'");
    target.recordContent = finder.castView(view, R.id.record_content, "field 'recordContent'");
    view = finder.findRequiredView(source, R.id.record_status, "field 'recordStatus'");
    target.recordStatus = finder.castView(view, R.id.record_status, "field 'recordStatus'");
  }

  @Override public void unbind(T target) {
    target.recordContent = null;
    target.recordStatus = null;
  }
}
