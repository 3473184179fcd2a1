/*
 * Binds a WithDrawListAdapter.ViewHolder to a row view: bind looks up record_time and list_record
 * in source, casts them to the field types and assigns them, and unbind nulls both fields.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * Binds recordTime, listRecord by id; the layout must define each of them.
 */
public class WithDrawListAdapter$ViewHolder$$ViewBinder<T extends WithDrawListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.record_time, "field 'recordTime'");
    target.recordTime = finder.castView(view, R.id.record_time, "field 'recordTime'");
    view = finder.findRequiredView(source, R.id.list_record, "field 'listRecord'");
    target.listRecord = finder.castView(view, R.id.list_record, "field 'listRecord'");
  }

  /**
   * Mirrors bind: both fields it set are reset to null.
   */
  @Override public void unbind(T target) {
    target.recordTime = null;
    target.listRecord = null;
  }
}
