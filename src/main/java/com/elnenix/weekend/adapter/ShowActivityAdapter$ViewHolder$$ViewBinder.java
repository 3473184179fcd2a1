/*
 * Binds the ten views of a ShowActivityAdapter row into its ViewHolder by id, and releases them
 * all on unbind.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class ShowActivityAdapter$ViewHolder$$ViewBinder<T extends ShowActivityAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field name if the row layout has no view with that
    // id. castView then casts it to the field's type, for example ExpandableGridView for review
    // and LinearLayout for itemUi.
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.show_detail, "field 'showDetail'");
    target.showDetail = finder.castView(view, R.id.show_detail, "field 'showDetail'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.review, "field 'review'");
    target.review = finder.castView(view, R.id.review, "field 'review'");
    view = finder.findRequiredView(source, R.id.discuss_count, "field 'discussCount'");
    target.discussCount = finder.castView(view, R.id.discuss_count, "field 'discussCount'");
    // supportCount is the like-count view whose text and icon getView refreshes on every bind.
    view = finder.findRequiredView(source, R.id.support_count, "field 'supportCount'");
    target.supportCount = finder.castView(view, R.id.support_count, "field 'supportCount'");
    view = finder.findRequiredView(source, R.id.agree, "field 'agree'");
    target.agree = finder.castView(view, R.id.agree, "field 'agree'");
    view = finder.findRequiredView(source, R.id.item_ui, "field 'itemUi'");
    target.itemUi = finder.castView(view, R.id.item_ui, "field 'itemUi'");
  }

  /**
   * Unbinding nulls the same ten fields bind set, so the holder stops pointing at the row's views;
   * any later use of them through the holder would see null.
   */
  @Override public void unbind(T target) {
    target.header = null;
    target.name = null;
    target.date = null;
    target.showDetail = null;
    target.content = null;
    target.review = null;
    target.discussCount = null;
    target.supportCount = null;
    target.agree = null;
    target.itemUi = null;
  }
}
