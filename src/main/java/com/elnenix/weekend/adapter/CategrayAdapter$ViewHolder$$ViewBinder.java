/*
 * Connects a CategrayAdapter row holder to a row view. bind finds icon and title by id inside
 * source and casts them to their field types. The two dividers, divider_bottom and divider_right,
 * are stored as plain views with no cast. unbind sets all four fields back to null.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class CategrayAdapter$ViewHolder$$ViewBinder<T extends CategrayAdapter.ViewHolder> 
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
    target.dividerBottom = view;
    view = finder.findRequiredView(source, R.id.divider_right, "field 'dividerRight'");
    target.dividerRight = view;
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.title = null;
    target.dividerBottom = null;
    target.dividerRight = null;
  }
}
