/*
 * Toggles whether an item in the collect list is collected. Without a network it only shows a
 * connection-failure toast. A logged-in user gets a collect request for the activity id, queued on
 * the hosting BaseActivity's Volley queue and answered by MyCollectSuccessListener or
 * MyCollectErrorListener. A user who is not logged in has the change stored through
 * CollectManager, and the item flag and list update at once.
 */
package com.elnenix.weekend.adapter;

import android.view.View;
import android.widget.Toast;

import com.elnenix.weekend.R;
import com.elnenix.weekend.activity.BaseActivity;
import com.elnenix.weekend.entity.Activity;
import com.elnenix.weekend.util.ApiRequest;
import com.elnenix.weekend.util.CacheHelper;
import com.elnenix.weekend.util.CollectManager;
import com.elnenix.weekend.util.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class MyCollectToggleClickListener implements View.OnClickListener {
	
	final MyCollectAdapter adapter;
	
	final Activity activity;

    final int position;
	
	MyCollectToggleClickListener(MyCollectAdapter adapter, Activity activity, int position) {
		this.adapter = adapter;
		this.activity = activity;
        this.position = position;
	}

	@Override
	public final void onClick(View v) {

        if(RequestUtils.isNetworkAvailable(adapter.context)) {

            if(RequestUtils.isLoggedIn()) {

                Map<String, Object> param = new HashMap<String, Object>();

                // This branch runs only when logged in, so "isAuto" is sent as "0".
                param.put("isAuto", "0");

                param.put("activity_id", activity.getActivity_id());

                String body = RequestUtils.buildRequestBody("active", "requestActiveCollectAction", param);

                ApiRequest request = new ApiRequest(body, new MyCollectSuccessListener(this), new MyCollectErrorListener(this));

                ((BaseActivity) adapter.context).requestQueue.add(request);

            } else {

                ArrayList<Activity> activities = CacheHelper.getObjectList("collect_native_activty", Activity.class);
                if(activities == null) {
                    activities = new ArrayList<Activity>();
                }
                // The current state here comes from CollectManager, not from the item's flag. A
                // missing entry is added and the flag set to "1", while a present one is removed
                // and the flag set to "0".
                if(!CollectManager.isActivityCollected(activity)) {

                    CollectManager.addActivityCollect(activity);

                    // position must be a valid index into adapter.activities, or get throws
                    // IndexOutOfBoundsException.
                    adapter.activities.get(position).setIsCollect("1");

                    Toast.makeText(adapter.context, adapter.context.getString(R.string.already_collect), Toast.LENGTH_SHORT).show();

                } else {

                    CollectManager.removeActivityCollect(activity);

                    adapter.activities.get(position).setIsCollect("0");

                    Toast.makeText(adapter.context, adapter.context.getString(R.string.already_cancle_collect), Toast.LENGTH_SHORT).show();

                }

                adapter.notifyDataSetChanged();

            }

        } else {
            // Without a network neither the server nor the local store is changed, so the flag
            // stays as it was.
            Toast.makeText(adapter.context, adapter.context.getString(R.string.net_connect_fail), Toast.LENGTH_SHORT).show();
        }

	}

}
