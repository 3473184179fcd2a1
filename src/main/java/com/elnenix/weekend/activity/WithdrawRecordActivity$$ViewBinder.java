/*
 * ButterKnife binder for WithdrawRecordActivity. bind finds each of the ten required views by id
 * in source, casts it and stores it in the matching field of target. unbind nulls the same fields.
 * The activity's ButterKnife.bind(this) reaches this class through its $$ViewBinder name, so field
 * names and types here must match the activity's declarations.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class WithdrawRecordActivity$$ViewBinder<T extends WithdrawRecordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw with the quoted field label, which stops binding at
   * that view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'");
    target.back = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'"), R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.iv_rigth_icon, "field 'ivRigthIcon'"), R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    target.ivRigthIcon = (ImageView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tv_right_handle, "field 'tvRightHandle'"), R.id.tv_right_handle, "field 'tvRightHandle'");
    target.tvRightHandle = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.handler_function, "field 'handlerFunction'"), R.id.handler_function, "field 'handlerFunction'");
    target.handlerFunction = (RelativeLayout) view;
    view = finder.castView((View) finder.findRequiredView(source, R.id.tittle_bar, "field 'tittleBar'"), R.id.tittle_bar, "field 'tittleBar'");
    target.tittleBar = (RelativeLayout) view;
    // rotate_header_list_view is bound as a plain ListView, and the activity sets its adapter on
    // this field.
    view = finder.castView((View) finder.findRequiredView(source, R.id.rotate_header_list_view, "field 'rotateHeaderListView'"), R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    target.rotateHeaderListView = (ListView) view;
    // hint and progress rely on the framework ids android.R.id.hint and android.R.id.progress, so
    // the layout must use those ids for them.
    view = finder.castView((View) finder.findRequiredView(source, android.R.id.hint, "field 'hint'"), android.R.id.hint, "field 'hint'");
    target.hint = (TextView) view;
    view = finder.castView((View) finder.findRequiredView(source, android.R.id.progress, "field 'progress'"), android.R.id.progress, "field 'progress'");
    target.progress = (LinearLayout) view;
    // emptyView is cast to TextView, and showEmptyView toggles its visibility.
    view = finder.castView((View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'"), R.id.empty_view, "field 'emptyView'");
    target.emptyView = (TextView) view;
  }

  /**
   * Clears all ten references set by bind.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.rotateHeaderListView = null;
    target.hint = null;
    target.progress = null;
    target.emptyView = null;
  }
}
