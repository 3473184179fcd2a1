/*
 * Binds the views of WXPayEntryActivity to its annotated fields and clears them again. bind looks
 * up each id in the source and casts it to the field's type, in the order the fields are declared;
 * unbind nulls the same seven fields.
 */
package com.elnenix.weekend.wxapi;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class WXPayEntryActivity$$ViewBinder<T extends com.elnenix.weekend.wxapi.WXPayEntryActivity> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails when the id is absent from the source, so every view listed here
    // must be in the layout being bound.
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.tv_tittle, "field 'tvTittle'");
    target.tvTittle = finder.castView(view, R.id.tv_tittle, "field 'tvTittle'");
    view = finder.findRequiredView(source, R.id.pay_result, "field 'payResult'");
    target.payResult = finder.castView(view, R.id.pay_result, "field 'payResult'");
    view = finder.findRequiredView(source, R.id.pay_info, "field 'payInfo'");
    target.payInfo = finder.castView(view, R.id.pay_info, "field 'payInfo'");
    // hint and progress use platform ids from android.R.id, not the app's R, so the layout must
    // declare them with those ids.
    view = finder.findRequiredView(source, android.R.id.hint, "field 'hint'");
    target.hint = finder.castView(view, android.R.id.hint, "field 'hint'");
    view = finder.findRequiredView(source, android.R.id.progress, "field 'progress'");
    target.progress = finder.castView(view, android.R.id.progress, "field 'progress'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
  }

  @Override public void unbind(T target) {
    target.back = null;
    target.tvTittle = null;
    target.payResult = null;
    target.payInfo = null;
    target.hint = null;
    target.progress = null;
    target.sure = null;
  }
}
