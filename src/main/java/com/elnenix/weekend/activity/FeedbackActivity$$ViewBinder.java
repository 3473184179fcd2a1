/*
 * Binds et_content and btn_commit of FeedbackActivity into etContent and btnCommit. bind throws
 * with the quoted field name if either view is absent or of the wrong type. unbind sets both
 * fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.elnenix.weekend.R;

public class FeedbackActivity$$ViewBinder<T extends com.elnenix.weekend.activity.FeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
    target.btnCommit = finder.castView(view, R.id.btn_commit, "field 'btnCommit'");
  }

  @Override public void unbind(T target) {
    target.etContent = null;
    target.btnCommit = null;
  }
}
