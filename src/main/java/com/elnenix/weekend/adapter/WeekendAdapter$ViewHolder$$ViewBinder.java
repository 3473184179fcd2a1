/*
 * Fills a WeekendAdapter.ViewHolder from a row view: bind looks up eight views by id in source,
 * casts each to its field's type and stores it, and unbind sets all eight fields back to null.
 * bind has to run before the holder's fields are read, and after unbind they are null again.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * Binds itemBg, activtyTittle, activtyContent, activityCust, itemCollect, hasDiscount, shopHeader, shopInfo by id; the layout must define each of them.
 */
public class WeekendAdapter$ViewHolder$$ViewBinder<T extends WeekendAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, T target, Object source) {
    // One local is reused for every lookup; it holds the found view only until castView assigns it
    // to the field.
    View view;
    // findRequiredView raises an error rather than returning null, so each field is non-null once
    // bind returns.
    view = finder.findRequiredView(source, R.id.item_bg, "field 'itemBg'");
    target.itemBg = finder.castView(view, R.id.item_bg, "field 'itemBg'");
    view = finder.findRequiredView(source, R.id.activty_tittle, "field 'activtyTittle'");
    target.activtyTittle = finder.castView(view, R.id.activty_tittle, "field 'activtyTittle'");
    view = finder.findRequiredView(source, R.id.activty_content, "field 'activtyContent'");
    target.activtyContent = finder.castView(view, R.id.activty_content, "field 'activtyContent'");
    view = finder.findRequiredView(source, R.id.activity_cust, "field 'activityCust'");
    target.activityCust = finder.castView(view, R.id.activity_cust, "field 'activityCust'");
    view = finder.findRequiredView(source, R.id.item_collect, "field 'itemCollect'");
    target.itemCollect = finder.castView(view, R.id.item_collect, "field 'itemCollect'");
    view = finder.findRequiredView(source, R.id.has_discount, "field 'hasDiscount'");
    target.hasDiscount = finder.castView(view, R.id.has_discount, "field 'hasDiscount'");
    view = finder.findRequiredView(source, R.id.shop_header, "field 'shopHeader'");
    target.shopHeader = finder.castView(view, R.id.shop_header, "field 'shopHeader'");
    view = finder.findRequiredView(source, R.id.shop_info, "field 'shopInfo'");
    target.shopInfo = finder.castView(view, R.id.shop_info, "field 'shopInfo'");
  }

  /**
   * Clears every field bound above, the same eight in the same order.
   */
  @Override public void unbind(T target) {
    target.itemBg = null;
    target.activtyTittle = null;
    target.activtyContent = null;
    target.activityCust = null;
    target.itemCollect = null;
    target.hasDiscount = null;
    target.shopHeader = null;
    target.shopInfo = null;
  }
}
