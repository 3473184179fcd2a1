/*
 * Binds the eight view fields of a MineFragment to views in an inflated layout and clears them
 * again. bind looks up each id in source through the Finder, which fails when a required view is
 * missing, then casts the view to the field's declared type. The quoted string names the field for
 * that failure message. unbind sets every field back to null.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_activity, "field 'listActivity'");
    target.listActivity = finder.castView(view, R.id.list_activity, "field 'listActivity'");
    view = finder.findRequiredView(source, R.id.date_info, "field 'dateInfo'");
    target.dateInfo = finder.castView(view, R.id.date_info, "field 'dateInfo'");
    view = finder.findRequiredView(source, R.id.date_show, "field 'dateShow'");
    target.dateShow = finder.castView(view, R.id.date_show, "field 'dateShow'");
    view = finder.findRequiredView(source, R.id.calendar_ui, "field 'calendarUi'");
    target.calendarUi = finder.castView(view, R.id.calendar_ui, "field 'calendarUi'");
    view = finder.findRequiredView(source, R.id.robotoCalendarPicker, "field 'robotoCalendarPicker'");
    target.robotoCalendarPicker = finder.castView(view, R.id.robotoCalendarPicker, "field 'robotoCalendarPicker'");
    view = finder.findRequiredView(source, R.id.date_time, "field 'dateTime'");
    target.dateTime = finder.castView(view, R.id.date_time, "field 'dateTime'");
    view = finder.findRequiredView(source, R.id.show_date, "field 'showDate'");
    target.showDate = finder.castView(view, R.id.show_date, "field 'showDate'");
    // The progress field uses the platform id android.R.id.progress, not an app id, so the
    // fragment's layout must declare that platform id.
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
  }

  /**
   * ButterKnife.unbind(this) in the fragment's onDestroyView reaches this method, so the fragment
   * holds no bound views once its view is gone.
   */
  @Override public void unbind(T target) {
    target.listActivity = null;
    target.dateInfo = null;
    target.dateShow = null;
    target.calendarUi = null;
    target.robotoCalendarPicker = null;
    target.dateTime = null;
    target.showDate = null;
    target.progress = null;
  }
}
