/*
 * Opens EventDetailActivity for an activity in a shop's item list, passing its id under "_id"
 * through openActivity. The adapter's context must be a ShareBaseActivity, or the cast throws
 * ClassCastException.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.activity.ShareBaseActivity;
import com.elnenix.weekend.entity.ShopItem;

final class ShopItemClickListener implements View.OnClickListener {
	
	final ShopItemAdapter adapter;
	
	final ShopItem item;
	
	ShopItemClickListener(ShopItemAdapter adapter, ShopItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		bundle.putString("_id", item.getActivity_id());
		
		((ShareBaseActivity)(adapter.context)).openActivity(EventDetailActivity.class, bundle);
		
	}

}
