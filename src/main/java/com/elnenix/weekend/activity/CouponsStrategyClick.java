/*
 * Opens WebActivity on a fixed strategy page, passing a title and the page address in the bundle
 * under the keys "title" and "url".
 */
package com.elnenix.weekend.activity;

import android.os.Bundle;
import android.view.View;

/**进入优惠券使用攻略界面
 */
final class CouponsStrategyClick implements View.OnClickListener {
	
	private final WeekendCouponsActivity activity;

	CouponsStrategyClick(WeekendCouponsActivity weekendCouponsActivity) {
		this.activity=weekendCouponsActivity;
	}

	@Override
	public void onClick(View v) {
		Bundle bundle = new Bundle();
		bundle.putString("title", "使用攻略");
		bundle.putString("url", "http://www.app-host.example/mobile/page/strategy");
		activity.launchActivity(WebActivity.class, bundle, 0);
	}
	
}
