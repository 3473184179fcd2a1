/*
 * Handles a coupon-list page returned by Volley. It reads the couponList array and, depending on
 * the fragment's pageIndex, either fills the list from scratch or appends a further page. The
 * first page also forwards totalNum to the fragment's handler and chooses between the list and the
 * empty view.
 */
package com.elnenix.weekend.fragment;

import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.elnenix.weekend.entity.Coupon;
import com.elnenix.weekend.util.JsonUtils;

import java.util.ArrayList;

final class CouponListResponseListener implements Response.Listener {
    final CouponListFragment fragment;

    CouponListResponseListener(final CouponListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
	public final void onResponse(final Object response) {
        final com.google.gson.JsonObject jsonObject = (com.google.gson.JsonObject)response;
        final ArrayList<Coupon> coupons = JsonUtils.fromJsonArray(jsonObject.get("couponList"), Coupon.class);
        // A pageIndex of 0 means the first page, and any later page only appends. An empty later
        // page leaves pageIndex where it was.
        if (this.fragment.pageIndex != 0) {
            if (coupons.size() > 0) {
                this.fragment.adapter.addList(coupons);
                ++this.fragment.pageIndex;
            }
        }
        else {
            this.fragment.llProgress.setVisibility(View.GONE);
            final String totalNum = jsonObject.get("totalNum").getAsString();
            final Bundle data = new Bundle();
            data.putString("count", totalNum);
            final android.os.Message message = new android.os.Message();
            // The message id is the fragment's state field, and the count travels as a string
            // under "count" in the message data.
            message.what = this.fragment.state;
            message.setData(data);
            this.fragment.handler.sendMessage(message);
            if (coupons.size() > 0) {
                this.fragment.mCouponsListView.setVisibility(View.VISIBLE);
                this.fragment.mNoCouponView.setVisibility(View.GONE);
                this.fragment.adapter.setList(coupons);
                // Example: a first page of 10 coupons replaces the adapter list and moves
                // pageIndex from 0 to 1. With 0 coupons, pageIndex stays 0 and the empty view is
                // shown instead of the list.
                ++this.fragment.pageIndex;
            }
            else {
                this.fragment.mCouponsListView.setVisibility(View.GONE);
                this.fragment.mNoCouponView.setVisibility(View.VISIBLE);
            }
        }
    }
}
