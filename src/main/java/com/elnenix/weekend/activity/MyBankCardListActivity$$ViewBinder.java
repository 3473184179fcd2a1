/*
 * Binds the bank card list screen's layout views to the matching fields of a
 * MyBankCardListActivity through ButterKnife's Finder. bind looks up and casts each of the twelve
 * views. unbind sets the same fields back to null.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elnenix.weekend.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MyBankCardListActivity$$ViewBinder<T extends MyBankCardListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is first found with findRequiredView, which fails if the id is missing from source.
   * castView then converts it to the field's type and fails on a mismatch. The quoted text names
   * the field in those failure messages.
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
    view = finder.findRequiredView(source, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    target.rotateHeaderListView = finder.castView(view, R.id.rotate_header_list_view, "field 'rotateHeaderListView'");
    // list is a PtrClassicFrameLayout from the pull-to-refresh library, not a ListView. The card
    // rows go into rotateHeaderListView.
    view = finder.findRequiredView(source, R.id.list, "field 'list'");
    target.list = finder.castView(view, R.id.list, "field 'list'");
    // hint and progress use the platform's android.R ids, so the layout must contain views with
    // those framework ids.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.add_card, "field 'addCard'");
    target.addCard = finder.castView(view, R.id.add_card, "field 'addCard'");
  }

  /**
   * Must null the same fields that bind sets, so no view references outlive the binding.
   */
  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.ivRigthIcon = null;
    target.tvRightHandle = null;
    target.handlerFunction = null;
    target.tittleBar = null;
    target.rotateHeaderListView = null;
    target.list = null;
    target.hint = null;
    target.progress = null;
    target.emptyView = null;
    target.addCard = null;
  }
}
