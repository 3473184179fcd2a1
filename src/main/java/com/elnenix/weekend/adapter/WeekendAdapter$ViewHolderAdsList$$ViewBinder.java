/*
 * Ties a WeekendAdapter.ViewHolderAdsList to its row: bind finds the view with id viewpager in
 * source and stores it, and unbind clears that one field.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * Binds viewpager by id; the layout must define each of them.
 */
public class WeekendAdapter$ViewHolderAdsList$$ViewBinder<T extends WeekendAdapter.ViewHolderAdsList> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  /**
   * Clearing the field releases the holder's reference to the pager view.
   */
  @Override public void unbind(T target) {
    target.viewpager = null;
  }
}
