/*
 * Binds the eight views of a collection row into a MyCollectAdapter.ViewHolder and clears them
 * again. bind looks up each id under the source with findRequiredView, which throws with the given
 * field description if the id is absent. castView then converts the found view to the field's
 * declared type. unbind nulls the same eight fields, so the holder no longer references the row's
 * views.
 */
package com.elnenix.weekend.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.elnenix.weekend.R;

/**
 * T is bounded by the holder type so the generic target can be assigned to its package-private
 * fields directly.
 */
public class MyCollectAdapter$ViewHolder$$ViewBinder<T extends MyCollectAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each pair of lines finds one view and then stores
        // it cast to its field.
        View view;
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

    @Override
    public void unbind(T target) {
        // Clears exactly the fields set in bind, in the same order.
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
