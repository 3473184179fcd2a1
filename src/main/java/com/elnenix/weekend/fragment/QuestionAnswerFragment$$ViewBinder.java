/*
 * Binds the four view fields of a QuestionAnswerFragment to views in an inflated layout and clears
 * them again. bind finds each id in source, failing when a required view is missing, and casts it
 * to the field's type; the quoted string names the field for that failure. unbind nulls every
 * field.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class QuestionAnswerFragment$$ViewBinder<T extends QuestionAnswerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_question, "field 'llQuestion'");
    target.llQuestion = finder.castView(view, R.id.ll_question, "field 'llQuestion'");
    view = finder.findRequiredView(source, R.id.btn_ask, "field 'btnAsk'");
    target.btnAsk = finder.castView(view, R.id.btn_ask, "field 'btnAsk'");
    view = finder.findRequiredView(source, R.id.tv_no_question, "field 'tvNoQuestion'");
    target.tvNoQuestion = finder.castView(view, R.id.tv_no_question, "field 'tvNoQuestion'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Reached through ButterKnife.unbind(this) in the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.llQuestion = null;
    target.btnAsk = null;
    target.tvNoQuestion = null;
    target.tvTitle = null;
  }
}
