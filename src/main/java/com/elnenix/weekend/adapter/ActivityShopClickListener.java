/*
 * Opens ShopDetailActivity for the shop of one list entry when its view is clicked, passing that
 * shop in a Bundle.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.Activity;

/** 商家信息点击事件 **/

final class ActivityShopClickListener implements View.OnClickListener {
	
	/**
	 * The adapter's context must be a BaseActivity, or the cast in onClick throws
	 * ClassCastException.
	 */
	final WeekendAdapter adapter;
	
	final Activity activity;
	
	ActivityShopClickListener(WeekendAdapter adapter, Activity activity) {
		this.adapter = adapter;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		// The shop goes in as a Serializable under "object" and is sent through launchActivity
		// with request code 0.
		bundle.putSerializable("object", activity.getShop());
		
		((BaseActivity) adapter.context).launchActivity(ShopDetailActivity.class, bundle, 0);
		
		
	}

}
