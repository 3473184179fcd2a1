/*
 * Copies the two views of MyQuestionActivity into its fields and clears them again. bind finds
 * tv_title and list_view in source as required views, casts each to its field's type and assigns
 * it; unbind sets both fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

// Generated code from Butter Knife. Do not modify!
public class MyQuestionActivity$$ViewBinder<T extends MyQuestionActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitleView'");
    target.mTitleView = finder.castView(view, R.id.tv_title, "field 'mTitleView'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.list_view, "field 'mListView'");
  }

  @Override public void unbind(T target) {
    target.mTitleView = null;
    target.mListView = null;
  }
}
