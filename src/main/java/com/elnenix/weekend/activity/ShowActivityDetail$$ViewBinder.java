/*
 * Copies each view the ShowActivityDetail screen needs from its layout into that activity's
 * package-visible fields, and clears those fields again. bind looks up every view by resource id
 * and casts it to the field's declared type. unbind sets the same fourteen fields back to null so
 * the activity no longer holds the view tree. Both methods must list the same fields, or a view
 * reference would outlive unbind.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The bound T extends ShowActivityDetail, so every assignment below goes to that class's fields
 * and needs them to be non-private.
 */
public class ShowActivityDetail$$ViewBinder<T extends ShowActivityDetail> implements ViewBinder<T> {
  /**
   * Each pair of lines finds a view and then casts it. ButterKnife's findRequiredView throws an
   * IllegalStateException naming the quoted field when source lacks the id. A layout missing any
   * of these ids therefore fails here, not later with a null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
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
    // hint and progress use the platform's android.R ids rather than app ids, so the layout must
    // declare them with @android:id.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    target.rotateHeaderListView = finder.castView(view, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.layout_listview_container, "field 'layoutListviewContainer'");
    target.layoutListviewContainer = finder.castView(view, R.id.layout_listview_container, "field 'layoutListviewContainer'");
    view = finder.findRequiredView(source, R.id.pulish_disscuss, "field 'pulishDisscuss'");
    target.pulishDisscuss = finder.castView(view, R.id.pulish_disscuss, "field 'pulishDisscuss'");
    view = finder.findRequiredView(source, R.id.publish, "field 'publish'");
    target.publish = finder.castView(view, R.id.publish, "field 'publish'");
  }

  /**
   * Drops every reference assigned in bind. After this, reading these fields through the activity
   * gives null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.hint = null;
    target.progress = null;
    target.emptyView = null;
    target.rotateHeaderListView = null;
    target.list = null;
    target.layoutListviewContainer = null;
    target.pulishDisscuss = null;
    target.publish = null;
  }
}
