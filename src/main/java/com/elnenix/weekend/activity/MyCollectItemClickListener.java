/*
 * Item click listener that opens ShopDetailActivity for the tapped collected business. It passes a
 * new Shop, built from the business's id, name, signature and icon, under the key "object".
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.elnenix.weekend.entity.Shop;

class MyCollectItemClickListener implements AdapterView.OnItemClickListener {
    final MyCollectActivity activity;

    MyCollectItemClickListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Bundle bundle = new Bundle();
        Shop shop = new Shop();
        // position indexes businesses with no offset, so the list's rows must line up with that
        // list.
        shop.setShop_id(this.activity.businesses.get(position).getShop_id());
        shop.setShop_name(this.activity.businesses.get(position).getShop_name());
        shop.setSignature(this.activity.businesses.get(position).getSignature());
        shop.setShop_icon(this.activity.businesses.get(position).getShop_icon());
        bundle.putSerializable("object", shop);
        this.activity.launchActivity(ShopDetailActivity.class, bundle, 0);
    }
}
