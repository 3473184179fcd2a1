/*
 * Looks up the three views that CouponListFragment marks with @Bind in the inflated layout, casts
 * each to its field's type and stores it on the fragment, and unbind clears the same three fields.
 * Each lookup is required, so a missing id or a view of the wrong type makes binding fail with the
 * quoted field name.
 */
package com.elnenix.weekend.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

public class CouponListFragment$$ViewBinder<T extends CouponListFragment> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_coupon, "field 'mCouponsListView'");
    target.mCouponsListView = finder.castView(view, R.id.lv_coupon, "field 'mCouponsListView'");
    view = finder.findRequiredView(source, R.id.tv_no_coupon, "field 'mNoCouponView'");
    target.mNoCouponView = finder.castView(view, R.id.tv_no_coupon, "field 'mNoCouponView'");
    view = finder.findRequiredView(source, R.id.ll_progress, "field 'llProgress'");
    target.llProgress = finder.castView(view, R.id.ll_progress, "field 'llProgress'");
  }

  @Override public void unbind(T target) {
    target.mCouponsListView = null;
    target.mNoCouponView = null;
    target.llProgress = null;
  }
}
