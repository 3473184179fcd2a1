/*
 * Handles one page of withdraw records. It hides the spinner, parses the "dayList" array and
 * appends it to the activity's records, then refreshes the adapter. An empty page shows a
 * no-more-data toast if earlier pages loaded, or the empty view if none did. A null response also
 * shows the empty view.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.WithdrawList;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

/**加载提现记录成功监听器
 */
final class WithdrawRecordListener implements Response.Listener<com.google.gson.JsonObject>{
	
	private final WithdrawRecordActivity activity;

	WithdrawRecordListener(WithdrawRecordActivity withdrawRecordActivity) {
		this.activity=withdrawRecordActivity;
		
	}

	@Override
	public void onResponse(com.google.gson.JsonObject response) {
		activity.progress.setVisibility(View.GONE);
		if(response!=null){
			List<WithdrawList> records = JsonUtils.fromJsonArray(response.getAsJsonArray("dayList"), WithdrawList.class);
			if(records.size()>0){
				// Appending instead of replacing lets repeated loads build up one paged list.
				activity.records.addAll(records);
				activity.adapter.notifyDataSetChanged();
			}else{
				// The earlier count decides the message: with 20 records already shown, an empty
				// page means the end; with 0, it means there are no records.
				if(activity.records.size()>0){
					Toast.makeText(activity, activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT).show();
				}else{
					WithdrawRecordActivity.showEmptyView(activity);
				}
			}
		}else{
			WithdrawRecordActivity.showEmptyView(activity);
		}
	}
	
}
