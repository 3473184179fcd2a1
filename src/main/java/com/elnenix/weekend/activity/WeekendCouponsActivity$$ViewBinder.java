/*
 * Binds WeekendCouponsActivity's strategy text, its two radio buttons for unused and used coupons,
 * and its fragment container to fields. Each id must exist in the layout with a view of the
 * field's type, or binding stops with an error naming that field. unbind clears the same four
 * fields.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class WeekendCouponsActivity$$ViewBinder<T extends WeekendCouponsActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_strategy, "field 'tvStrategy'");
    target.tvStrategy = finder.castView(view, R.id.tv_strategy, "field 'tvStrategy'");
    view = finder.findRequiredView(source, R.id.rb_unused, "field 'rbUnused'");
    target.rbUnused = finder.castView(view, R.id.rb_unused, "field 'rbUnused'");
    view = finder.findRequiredView(source, R.id.rb_used, "field 'rbUsed'");
    target.rbUsed = finder.castView(view, R.id.rb_used, "field 'rbUsed'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override
  public void unbind(T target) {
    target.tvStrategy = null;
    target.rbUnused = null;
    target.rbUsed = null;
    target.content = null;
  }
}
