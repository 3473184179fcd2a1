/*
 * Opens AddShowActivity for one of the user's own weekend entries. The MyWeekend object goes as a
 * Parcelable under "object" through BaseActivity.launchActivity with request code 0.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.AddShowActivity;
import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.entity.MyWeekend;

/** 我的活动点击事件 **/

final class MyWeekendClickListener implements View.OnClickListener {
	
	final MyWeekendActivityAdapter adapter;
	
	final MyWeekend weekend;
	
	/**
	 * The adapter's context must be a BaseActivity for the cast in onClick.
	 */
	MyWeekendClickListener(MyWeekendActivityAdapter adapter, MyWeekend weekend) {
		this.adapter = adapter;
		this.weekend = weekend;
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		bundle.putParcelable("object", weekend);
		
		((BaseActivity) adapter.context).launchActivity(AddShowActivity.class, bundle, 0);
		
	}
	
}
