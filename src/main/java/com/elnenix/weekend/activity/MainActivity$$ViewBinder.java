/*
 * Binds the five navigation views of MainActivity. bind looks up each id in source through the
 * ButterKnife Finder, which fails with the quoted field description when a view is absent, then
 * casts the view to the field's type and stores it on the target. unbind clears the same five
 * fields, so the activity no longer holds the views.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_home, "field 'mHomeButton'");
    target.mHomeButton = finder.castView(view, R.id.rb_home, "field 'mHomeButton'");
    view = finder.findRequiredView(source, R.id.rb_search, "field 'mSearchButton'");
    target.mSearchButton = finder.castView(view, R.id.rb_search, "field 'mSearchButton'");
    view = finder.findRequiredView(source, R.id.rb_message, "field 'mMessageButton'");
    target.mMessageButton = finder.castView(view, R.id.rb_message, "field 'mMessageButton'");
    view = finder.findRequiredView(source, R.id.rb_mine, "field 'mMineButton'");
    target.mMineButton = finder.castView(view, R.id.rb_mine, "field 'mMineButton'");
    view = finder.findRequiredView(source, R.id.radio_group, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.radio_group, "field 'mRadioGroup'");
  }

  @Override
  public void unbind(T target) {
    // This must clear every field that bind assigns; a field added to bind but left out here keeps
    // its view after unbinding.
    target.mHomeButton = null;
    target.mSearchButton = null;
    target.mMessageButton = null;
    target.mMineButton = null;
    target.mRadioGroup = null;
  }
}
