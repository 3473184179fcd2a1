/*
 * Binds the five settings-screen views into a SettingActivity's fields by id, and nulls those
 * fields on unbind.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here with the quoted
   * field name rather than leaving a field null.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_push, "field 'cbPush'");
    target.cbPush = finder.castView(view, R.id.cb_push, "field 'cbPush'");
    view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback'");
    target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
    view = finder.findRequiredView(source, R.id.tv_wipe_cache, "field 'tvWipeCache'");
    target.tvWipeCache = finder.castView(view, R.id.tv_wipe_cache, "field 'tvWipeCache'");
    view = finder.findRequiredView(source, R.id.tv_about, "field 'tvAbout'");
    target.tvAbout = finder.castView(view, R.id.tv_about, "field 'tvAbout'");
    view = finder.findRequiredView(source, R.id.btn_log_out, "field 'btnLogOut'");
    target.btnLogOut = finder.castView(view, R.id.btn_log_out, "field 'btnLogOut'");
  }

  /**
   * Clears exactly the fields that bind set, dropping the references to the views.
   */
  @Override public void unbind(T target) {
    target.cbPush = null;
    target.tvFeedback = null;
    target.tvWipeCache = null;
    target.tvAbout = null;
    target.btnLogOut = null;
  }
}
