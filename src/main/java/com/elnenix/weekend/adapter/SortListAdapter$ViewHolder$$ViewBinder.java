/*
 * Binds the sort_item text view into a SortListAdapter.ViewHolder, throwing with field 'sortItem'
 * if absent, and nulls it on unbind.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class SortListAdapter$ViewHolder$$ViewBinder<T extends SortListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sort_item, "field 'sortItem'");
    target.sortItem = finder.castView(view, R.id.sort_item, "field 'sortItem'");
  }

  @Override public void unbind(T target) {
    target.sortItem = null;
  }
}
