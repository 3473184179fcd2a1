/*
 * Copies the ten views the SystemMessageDetail screen uses from its layout into that activity's
 * fields, and nulls them again in unbind. bind resolves each view by resource id and casts it to
 * the field's declared type. The message views come first, then the shared title bar and the
 * loading panel. unbind must clear exactly the fields bind sets.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * T must extend SystemMessageDetail, whose bound fields are package-visible so these assignments
 * compile.
 */
public class SystemMessageDetail$$ViewBinder<T extends SystemMessageDetail> implements ViewBinder<T> {
  /**
   * If an id is missing from source, ButterKnife raises an IllegalStateException that names the
   * quoted field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.msg_type, "field 'msgType'");
    target.msgType = finder.castView(view, R.id.msg_type, "field 'msgType'");
    view = finder.findRequiredView(source, R.id.msg_date, "field 'msgDate'");
    target.msgDate = finder.castView(view, R.id.msg_date, "field 'msgDate'");
    view = finder.findRequiredView(source, R.id.msg_content, "field 'msgContent'");
    target.msgContent = finder.castView(view, R.id.msg_content, "field 'msgContent'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    target.ivRigthIcon = finder.castView(view, R.id.iv_rigth_icon, "field 'ivRigthIcon'");
    view = finder.findRequiredView(source, R.id.tv_right_handle, "field 'tvRightHandle'");
    target.tvRightHandle = finder.castView(view, R.id.tv_right_handle, "field 'tvRightHandle'");
    view = finder.findRequiredView(source, R.id.handler_function, "field 'handlerFunction'");
    target.handlerFunction = finder.castView(view, R.id.handler_function, "field 'handlerFunction'");
    view = finder.findRequiredView(source, R.id.tittle_bar, "field 'tittleBar'");
    target.tittleBar = finder.castView(view, R.id.tittle_bar, "field 'tittleBar'");
    // progress is looked up by the platform id android.R.id.progress, not an app id.
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
  }

  /**
   * Clears every field set in bind, releasing the view tree held through the activity.
   */
  @Override public void unbind(T target) {
    target.msgType = null;
    target.msgDate = null;
    target.msgContent = null;
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.progress = null;
  }
}
