/*
 * Connects the ten views of a QuestionAdapter row to the matching ViewHolder fields, five for the
 * asker and five for the answer. bind resolves each id inside the source view and casts it to the
 * field's declared type. A layout whose view type differs from a field therefore fails here rather
 * than later in getView. unbind nulls every field that bind set.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class QuestionAdapter$ViewHolder$$ViewBinder<T extends QuestionAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.asker_header, "field 'askerHeader'");
    target.askerHeader = finder.castView(view, R.id.asker_header, "field 'askerHeader'");
    view = finder.findRequiredView(source, R.id.asker_name, "field 'askerName'");
    target.askerName = finder.castView(view, R.id.asker_name, "field 'askerName'");
    view = finder.findRequiredView(source, R.id.asker_what, "field 'askerWhat'");
    target.askerWhat = finder.castView(view, R.id.asker_what, "field 'askerWhat'");
    view = finder.findRequiredView(source, R.id.asker_date, "field 'askerDate'");
    target.askerDate = finder.castView(view, R.id.asker_date, "field 'askerDate'");
    view = finder.findRequiredView(source, R.id.asker_ui, "field 'askerUi'");
    target.askerUi = finder.castView(view, R.id.asker_ui, "field 'askerUi'");
    // The answer views are bound even for rows whose answer block getView later hides, so the
    // layout must contain them for every row.
    view = finder.findRequiredView(source, R.id.answer_header, "field 'answerHeader'");
    target.answerHeader = finder.castView(view, R.id.answer_header, "field 'answerHeader'");
    view = finder.findRequiredView(source, R.id.answer_name, "field 'answerName'");
    target.answerName = finder.castView(view, R.id.answer_name, "field 'answerName'");
    view = finder.findRequiredView(source, R.id.answer_data, "field 'answerData'");
    target.answerData = finder.castView(view, R.id.answer_data, "field 'answerData'");
    view = finder.findRequiredView(source, R.id.answer_what, "field 'answerWhat'");
    target.answerWhat = finder.castView(view, R.id.answer_what, "field 'answerWhat'");
    view = finder.findRequiredView(source, R.id.answer_ui, "field 'answerUi'");
    target.answerUi = finder.castView(view, R.id.answer_ui, "field 'answerUi'");
  }

  /**
   * Nulling the fields lets the row's views be released even while the holder object itself is
   * still referenced.
   */
  @Override public void unbind(T target) {
    target.askerHeader = null;
    target.askerName = null;
    target.askerWhat = null;
    target.askerDate = null;
    target.askerUi = null;
    target.answerHeader = null;
    target.answerName = null;
    target.answerData = null;
    target.answerWhat = null;
    target.answerUi = null;
  }
}
