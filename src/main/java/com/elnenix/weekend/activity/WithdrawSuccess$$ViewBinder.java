/*
 * ButterKnife binder for WithdrawSuccess: bind finds the six title-bar views by id in source,
 * casts each to its field type and assigns it to target, and unbind nulls those six fields.
 * ButterKnife.bind(this) in the activity locates this class by its $$ViewBinder name.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

public class WithdrawSuccess$$ViewBinder<T extends WithdrawSuccess> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView throws with the quoted field label if its id is absent, so the layout
   * must contain all six title-bar views.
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
  }

  /**
   * Drops the six view references that bind stored on the activity.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
  }
}
