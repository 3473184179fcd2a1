/*
 * Connects an AdapterSingleLineString row holder to its row view: bind looks up the required view
 * with id sort_item inside source, casts it to the field's type and stores it in sortItem, and
 * unbind sets that field back to null.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class AdapterSingleLineString$ViewHolder$$ViewBinder<T extends AdapterSingleLineString.ViewHolder> 
    implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sort_item, "field 'sortItem'");
    target.sortItem = finder.castView(view, R.id.sort_item, "field 'sortItem'");
  }

  @Override public void unbind(T target) {
    target.sortItem = null;
  }
}
