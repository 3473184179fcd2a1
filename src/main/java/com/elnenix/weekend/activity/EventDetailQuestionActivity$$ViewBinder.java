/*
 * Binds the tv_title and list_view views of EventDetailQuestionActivity into tvTitle and listView.
 * bind throws with the quoted field name if either view is absent or of the wrong type. unbind
 * sets both fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.elnenix.weekend.R;

public class EventDetailQuestionActivity$$ViewBinder<T extends com.elnenix.weekend.activity.EventDetailQuestionActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.listView = null;
  }
}
