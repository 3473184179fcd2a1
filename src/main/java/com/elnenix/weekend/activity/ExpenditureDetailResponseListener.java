/*
 * Appends each page of dayList bills to the activity's billList and refreshes its adapter. When
 * nothing comes back, it either tells the user there is no more data or shows the empty view.
 */
package com.elnenix.weekend.activity;

import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.R;
import com.elnenix.weekend.entity.BillList;
import com.elnenix.weekend.util.JsonUtils;

import java.util.List;

final class ExpenditureDetailResponseListener implements Listener {
	final ExpenditureDetailActivity activity;

	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		this.activity.progress.setVisibility(View.GONE);
		if (json != null) {
			List bills = JsonUtils.fromJsonArray(
					json.getAsJsonArray("dayList"), BillList.class);
			// There are three outcomes. New bills are appended and the adapter is notified. An
			// empty page after earlier pages shows a no-more-data toast and keeps the list. An
			// empty first page shows the empty view.
			if (bills.size() > 0) {
				this.activity.billList.addAll(bills);
				this.activity.adapter.notifyDataSetChanged();
			} else if (this.activity.billList.size() > 0) {
				Toast.makeText(this.activity,
						this.activity.getString(R.string.no_more_data), Toast.LENGTH_SHORT)
						.show();
			} else {
				ExpenditureDetailActivity.showEmptyView(this.activity);
			}
		} else {
			// A null response body also shows the empty view.
			ExpenditureDetailActivity.showEmptyView(this.activity);
		}
	}

	ExpenditureDetailResponseListener(
			ExpenditureDetailActivity activity) {
		this.activity = activity;
	}
}
