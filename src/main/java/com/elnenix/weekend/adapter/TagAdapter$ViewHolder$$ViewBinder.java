/*
 * Connects a TagAdapter.ViewHolder to the views of one row: bind looks up each view in source by
 * its id and assigns it to the holder's field, and unbind clears those same fields.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * Binds title, dividerBottom, rightLine by id; the layout must define each of them.
 */
public class TagAdapter$ViewHolder$$ViewBinder<T extends TagAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // The last argument names the target field; Finder uses it in the error it raises when the id
    // is missing or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.divider_bottom, "field 'dividerBottom'");
    target.dividerBottom = finder.castView(view, R.id.divider_bottom, "field 'dividerBottom'");
    view = finder.findRequiredView(source, R.id.right_line, "field 'rightLine'");
    target.rightLine = finder.castView(view, R.id.right_line, "field 'rightLine'");
  }

  /**
   * Nulling the fields drops the holder's references to the row views; every field set in bind is
   * cleared here.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.dividerBottom = null;
    target.rightLine = null;
  }
}
