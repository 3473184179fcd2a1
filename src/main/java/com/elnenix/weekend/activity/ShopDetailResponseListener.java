/*
 * Parses a page of shop detail from the server reply and merges it into the screen's state. The
 * parsed ShopDetail replaces activity.shopDetail, its activities are appended to shopItems, and
 * pageIndex advances only when a page brings items. Except on the early return for an empty later
 * page, message 18 is sent at the end to close the refresh.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.ShopDetail;
import com.elnenix.weekend.entity.ShopItem;
import com.elnenix.weekend.util.JsonUtils;

final class ShopDetailResponseListener implements Response.Listener<JsonObject> {

    final ShopDetailActivity activity;

    ShopDetailResponseListener(ShopDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JsonObject jsonMap) {
        Log.w("dyc", String.valueOf(jsonMap));
        if (jsonMap != null) {
            try {
                activity.shopDetail = JsonUtils
                        .fromJson(jsonMap.toString(), ShopDetail.class);

                // The parsed detail is stamped with the id of the shop this screen holds in
                // activity.shop.
                activity.shopDetail.setShop_id(activity.shop.getShop_id());

                // An empty page after the first means there is nothing more to load. For example,
                // with pageIndex 2 and zero items the user sees the toast, the list stays
                // unchanged, and the return skips message 18 below.
                if (activity.shopDetail.getActiveList().length == 0
                        && activity.pageIndex > 0) {
                    Toast.makeText(activity, activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
                    return;
                }

                if (activity.shopDetail != null
                        && activity.shopDetail.getActiveList().length > 0) {

                    // pageIndex counts pages that brought items: after the first non-empty page it
                    // goes from 0 to 1.
                    activity.pageIndex++;

                    ShopDetailActivity.showShopDetail(activity, activity.shopDetail);

                    for (ShopItem item : activity.shopDetail.getActiveList())
                        activity.shopItems.add(item);

                }
                // With pageIndex 0 and an empty first page, nothing was added, so the empty view
                // is shown instead of the adapter list.
                if (activity.shopItems.size() == 0) {
                    activity.emptyView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.emptyView.setText(R.string.shop_has_no_activity);

                } else {
                    activity.adapter.setItems(activity.shopItems);
                }

            } catch (Exception e) {
                // Parse failures are only logged, and execution falls through to send message 18.
                Log.w("dyc", String.valueOf(e));
            }
        }
        activity.messageHandler.sendEmptyMessage(18);
    }
}
