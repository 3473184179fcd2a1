/*
 * Connects the seven views of an AdapterUsableCoupon row holder to a row view. For each field in
 * turn (amount, header, title, code, period, selection mark and status image), bind finds the
 * required view by its id inside source, casts it to that field's type and assigns it. unbind sets
 * all seven fields back to null, so the holder no longer references those views.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class AdapterUsableCoupon$ViewHolder$$ViewBinder<T extends AdapterUsableCoupon.ViewHolder> 
    implements ViewBinder<T> {
  /**
   * The description passed with each id names the target field, and the lookup and cast use it in
   * the message of the error they raise when a view is missing or has the wrong type.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.coupon_tittle, "field 'couponTittle'");
    target.couponTittle = finder.castView(view, R.id.coupon_tittle, "field 'couponTittle'");
    view = finder.findRequiredView(source, R.id.coupon_id, "field 'couponId'");
    target.couponId = finder.castView(view, R.id.coupon_id, "field 'couponId'");
    view = finder.findRequiredView(source, R.id.coupon_period, "field 'couponPeriod'");
    target.couponPeriod = finder.castView(view, R.id.coupon_period, "field 'couponPeriod'");
    view = finder.findRequiredView(source, R.id.select_sign, "field 'selectSign'");
    target.selectSign = finder.castView(view, R.id.select_sign, "field 'selectSign'");
    view = finder.findRequiredView(source, R.id.tickect_status, "field 'tickectStatus'");
    target.tickectStatus = finder.castView(view, R.id.tickect_status, "field 'tickectStatus'");
  }

  @Override public void unbind(T target) {
    target.amount = null;
    target.header = null;
    target.couponTittle = null;
    target.couponId = null;
    target.couponPeriod = null;
    target.selectSign = null;
    target.tickectStatus = null;
  }
}
