/*
 * On pull-to-refresh, restarts shop detail paging: it resets the page index, empties the item
 * list, tells the adapter so the old rows disappear, and fetches the first page again.
 */
package com.elnenix.weekend.activity;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

final class ShopDetailRefreshHandler extends PtrDefaultHandler {
    final ShopDetailActivity activity;

    ShopDetailRefreshHandler(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        ShopDetailActivity.resetPageIndex(activity);
        activity.shopItems.clear();
        activity.adapter.notifyDataSetChanged();
        activity.fetchShopDetail();
    }
}
