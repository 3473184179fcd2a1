/*
 * Binds the two views of a question-answer row, the title text and the container list, into a
 * MyQuestionAnswerAdapter.ViewHolder. findRequiredView throws if an id is absent, and castView
 * converts the view to the field's type. unbind nulls both fields.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class MyQuestionAnswerAdapter$ViewHolder$$ViewBinder<T extends MyQuestionAnswerAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.ll_list, "field 'llList'");
        target.llList = finder.castView(view, R.id.ll_list, "field 'llList'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.llList = null;
    }
}
