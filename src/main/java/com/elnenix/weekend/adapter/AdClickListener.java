/*
 * Routes a tap on an advertising page to one of three screens by the ad's type string. Type "1"
 * opens EventDetailActivity with the ad id. Type "2" opens ShopDetailActivity with a small Shop
 * built from the ad. Any other type opens ActionActivity with the ad's title and link. The AdList
 * is read from the tag of the page view each time it is needed.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.ActionActivity;
import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.MainActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.AdList;
import com.elnenix.weekend.entity.Shop;

/** 广告事件点击事件 **/

final class AdClickListener implements View.OnClickListener {
	
	final MyViewPagerAdapter adapter;
	
	final int position;
	
	AdClickListener(MyViewPagerAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		
		// The position is taken modulo the number of page views, so position 7 with 3 views reads
		// views.get(1). Every view's tag must be an AdList, and a null type throws
		// NullPointerException on equals.
		if(((AdList)(adapter.views.get(position % adapter.views.size()).getTag())).getType().equals("1")) {
			
			Bundle bundle = new Bundle();
			
			// The id goes under "_id". The context must be a MainActivity in this branch and in
			// the last one, but only a BaseActivity in the shop branch.
			bundle.putString("_id", ((AdList)(adapter.views.get(position % adapter.views.size()).getTag())).getAd_id());
			
			((MainActivity) adapter.context).launchActivity(EventDetailActivity.class, bundle, 0);
			
		} else if(((AdList)(adapter.views.get(position % adapter.views.size()).getTag())).getType().equals("2")) {
			
			Bundle bundle = new Bundle();
			
			// Only the shop id, taken from the ad id, and the name, taken from the ad title, are
			// set on this Shop.
			Shop shop = new Shop();
			
			shop.setShop_id(((AdList)(adapter.views.get(position % adapter.views.size()).getTag())).getAd_id());
			
			shop.setShop_name(((AdList)(adapter.views.get(position % adapter.views.size()).getTag())).getTitle());
			
			bundle.putSerializable("object", shop);
			
			((BaseActivity) adapter.context).launchActivity(ShopDetailActivity.class, bundle, 0);
			
		} else {
			
			Bundle bundle = new Bundle();
			
			// The title goes under the key "tittle" and the link under "action".
			bundle.putString("tittle", ((AdList)(adapter.views.get(position % adapter.views.size()).getTag())).getTitle());
			
			bundle.putString("action", ((AdList)(adapter.views.get(position % adapter.views.size()).getTag())).getLink());
			
			((MainActivity) adapter.context).launchActivity(ActionActivity.class, bundle, 0);
			
		}
		
	}
	
}
