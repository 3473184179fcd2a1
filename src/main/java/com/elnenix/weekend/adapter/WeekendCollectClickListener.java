/*
 * Toggles the collect state of one activity in the weekend list. A logged-in user gets a request
 * queued on the hosting BaseActivity's Volley queue, answered by CollectSuccessListener or
 * CollectErrorListener, which read this listener's adapter and position. Otherwise the state is
 * kept through CollectManager and the row updates at once.
 */
package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.RequestUtils;

import java.util.HashMap;
import java.util.Map;

/** 活动收藏点击事件 **/

final class WeekendCollectClickListener implements View.OnClickListener  {
	
	final WeekendAdapter adapter;
	
	final int position;
	
	final Activity activity;
	
	WeekendCollectClickListener(WeekendAdapter adapter, int position, Activity activity) {
		this.adapter = adapter;
		this.position = position;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		
		if(RequestUtils.isLoggedIn()) {
			
			Map<String, Object> param = new HashMap<String, Object>();
			
			// isLoggedIn has just returned true to enter this branch, so the value sent is "0"
			// unless the login state changes between the two calls.
			param.put("isAuto", RequestUtils.isLoggedIn() ? "0" : "1");
			
			// The id is read from the adapter list at position, while the local branch checks the
			// activity field, so both must refer to the same item.
			param.put("activity_id", adapter.activities.get(position).getActivity_id());
			
			String body = RequestUtils.buildRequestBody("active", "requestActiveCollectAction", param);
			
			ApiRequest request = new ApiRequest(body, new CollectSuccessListener(this), new CollectErrorListener(this));
			
			((BaseActivity) adapter.context).requestQueue.add(request);
			
		} else {
			
			// A missing entry is added and the flag set to "1", while an existing one is removed
			// and the flag set to "0".
			if(!CollectManager.isActivityCollected(activity)) {
				
				CollectManager.addActivityCollect(activity);
				
				adapter.activities.get(position).setIsCollect("1");
				
				Toast.makeText(adapter.context, adapter.context.getString(R.string.already_collect), Toast.LENGTH_SHORT).show();
				
			} else {
				
				CollectManager.removeActivityCollect(activity);
				
				adapter.activities.get(position).setIsCollect("0");
				
				Toast.makeText(adapter.context, adapter.context.getString(R.string.already_cancle_collect), Toast.LENGTH_SHORT).show();
				
			}
			
			adapter.notifyDataSetChanged();
			
		}
	}
	
}
