/*
 * Opens EventDetailActivity for an activity in the collect list, passing its id under "_id"
 * through launchActivity with request code 0.
 */
package com.elnenix.weekend.adapter;

import android.os.Bundle;
import android.view.View;

import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.activity.EventDetailActivity;
import com.elnenix.weekend.entity.Activity;

final class MyCollectEventClickListener implements View.OnClickListener {
	
	final MyCollectAdapter adapter;
	
	final Activity activity;
	
	/**
	 * The adapter's context must be a BaseActivity for the cast in onClick.
	 */
	MyCollectEventClickListener(MyCollectAdapter adapter, Activity activity) {
		
		this.adapter = adapter;
		
		this.activity = activity;
		
	}

	@Override
	public final void onClick(View v) {
		
		Bundle bundle = new Bundle();
		
		// The id is put with putSerializable under "_id", while other listeners opening the same
		// screen use putString for that key.
		bundle.putSerializable("_id", activity.getActivity_id());
		
		((BaseActivity) adapter.context).launchActivity(EventDetailActivity.class, bundle, 0);
		
	}
	
}
