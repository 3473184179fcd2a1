/*
 * Opens ShopDetailActivity for the shop of a collected activity. activity.getShop() goes as a
 * Serializable under "object" through BaseActivity.launchActivity with request code 0.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.ShopDetailActivity;
import com.elnenix.weekend.entity.Activity;

final class MyCollectShopClickListener implements View.OnClickListener {
	
	final MyCollectAdapter adapter;
	
	final Activity activity;
	
	/**
	 * The adapter's context must be a BaseActivity for the cast in onClick.
	 */
	MyCollectShopClickListener(MyCollectAdapter adapter, Activity activity) {
		
		this.adapter = adapter;
		
		this.activity = activity;
		
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		bundle.putSerializable("object", activity.getShop());
		
		((BaseActivity) adapter.context).launchActivity(ShopDetailActivity.class, bundle, 0);
		
	}

}
