/*
 * Binds the collect screen's layout views to the matching fields of a MineCollectActivity through
 * ButterKnife's Finder. bind looks up each required view by id and casts it to the field's type.
 * unbind sets the same thirteen fields back to null.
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

public class MineCollectActivity$$ViewBinder<T extends MineCollectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view takes two steps: findRequiredView looks up the id in source and fails if it is
   * absent, then castView converts it to the field's declared type and fails if the type differs.
   * The quoted text names the field in those failure messages. The fields are filled in the same
   * order the activity declares them.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    view = finder.findRequiredView(source, R.id.float_tab_activity, "field 'floatTabActivity'");
    target.floatTabActivity = finder.castView(view, R.id.float_tab_activity, "field 'floatTabActivity'");
    view = finder.findRequiredView(source, R.id.float_tab_host, "field 'floatTabHost'");
    target.floatTabHost = finder.castView(view, R.id.float_tab_host, "field 'floatTabHost'");
    view = finder.findRequiredView(source, R.id.listview_host, "field 'listviewHost'");
    target.listviewHost = finder.castView(view, R.id.listview_host, "field 'listviewHost'");
    view = finder.findRequiredView(source, R.id.listview_activity, "field 'listviewActivity'");
    target.listviewActivity = finder.castView(view, R.id.listview_activity, "field 'listviewActivity'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    // hint and progress come from the platform's android.R ids rather than the app's R. The
    // inflated layout must therefore contain views with those framework ids.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
  }

  /**
   * Clears exactly the fields set in bind, so the activity keeps no view references once unbound.
   * Any field added to bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.floatTabActivity = null;
    target.floatTabHost = null;
    target.listviewHost = null;
    target.listviewActivity = null;
    target.emptyView = null;
    target.hint = null;
    target.progress = null;
  }
}
