/*
 * Binds the asker icon, name, time and content views and the reply container of a
 * QuestionAnswerAdapter row to its ViewHolder, and unbind clears those five fields. Every lookup
 * is required, so a row layout missing one of these ids fails when the holder is created.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class QuestionAnswerAdapter$ViewHolder$$ViewBinder<T extends QuestionAnswerAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_ask_icon, "field 'ivAskIcon'");
    target.ivAskIcon = finder.castView(view, R.id.iv_ask_icon, "field 'ivAskIcon'");
    view = finder.findRequiredView(source, R.id.tv_asker_name, "field 'tvAskerName'");
    target.tvAskerName = finder.castView(view, R.id.tv_asker_name, "field 'tvAskerName'");
    view = finder.findRequiredView(source, R.id.tv_asker_time, "field 'tvAskerTime'");
    target.tvAskerTime = finder.castView(view, R.id.tv_asker_time, "field 'tvAskerTime'");
    view = finder.findRequiredView(source, R.id.tv_asker_content, "field 'tvAskerContent'");
    target.tvAskerContent = finder.castView(view, R.id.tv_asker_content, "field 'tvAskerContent'");
    // llContent is the container that getView empties and refills on every bind.
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    target.ivAskIcon = null;
    target.tvAskerName = null;
    target.tvAskerTime = null;
    target.tvAskerContent = null;
    target.llContent = null;
  }
}
