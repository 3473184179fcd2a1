/*
 * Binds the thirteen views MessageFragment marks with @Bind onto its fields in a fixed order, and
 * unbind sets the same thirteen to null, so the fragment holds no views after onDestroyView. Every
 * lookup is required: a missing id or a view of the wrong type makes binding fail, and the message
 * names the field.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // hint and progress use framework ids from android.R; all the others use the app's R.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    // Field names need not match ids: rotateHeaderListView comes from msg_header_list_view, and
    // list comes from the id list.
    view = finder.findRequiredView(source, R.id.msg_header_list_view, "field 'rotateHeaderListView'");
    target.rotateHeaderListView = finder.castView(view, R.id.msg_header_list_view, "field 'rotateHeaderListView'");
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    // noLoginUi, bound here, and layoutListviewContainerMsg, bound last, are the two containers
    // the fragment swaps according to login state.
    view = finder.findRequiredView(source, R.id.no_login_ui, "field 'noLoginUi'");
    target.noLoginUi = finder.castView(view, R.id.no_login_ui, "field 'noLoginUi'");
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
    view = finder.findRequiredView(source, R.id.layout_listview_container_msg, "field 'layoutListviewContainerMsg'");
    target.layoutListviewContainerMsg = finder.castView(view, R.id.layout_listview_container_msg, "field 'layoutListviewContainerMsg'");
  }

  /**
   * Fields are cleared in the same order they were bound. In bind, castView infers each field's
   * type from the assignment, so no explicit cast is written there.
   */
  @Override public void unbind(T target) {
    target.hint = null;
    target.progress = null;
    target.rotateHeaderListView = null;
    target.list = null;
    target.btnLogin = null;
    target.noLoginUi = null;
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.layoutListviewContainerMsg = null;
  }
}
