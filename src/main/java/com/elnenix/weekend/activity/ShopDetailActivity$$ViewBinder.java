/*
 * Connects the fields of a ShopDetailActivity to views inside the given source. bind looks up each
 * of six IDs, casts the view to the field's type and stores it. unbind clears the same six fields.
 * The lookup is ButterKnife's required kind, so any absent ID makes the whole bind fail instead of
 * leaving a field null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class ShopDetailActivity$$ViewBinder<T extends com.elnenix.weekend.activity.ShopDetailActivity> implements ViewBinder<T> {
  /**
   * Both android.R IDs and app R IDs are looked up the same way. The description string only names
   * the field in the error when a lookup or cast fails.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    target.rotateHeaderListView = finder.castView(view, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.layout_listview_container, "field 'layoutListviewContainer'");
    target.layoutListviewContainer = finder.castView(view, R.id.layout_listview_container, "field 'layoutListviewContainer'");
  }

  /**
   * Nulling every field that bind set drops the activity's references to the old view tree.
   */
  @Override public void unbind(T target) {
    target.hint = null;
    target.progress = null;
    target.emptyView = null;
    target.rotateHeaderListView = null;
    target.list = null;
    target.layoutListviewContainer = null;
  }
}
