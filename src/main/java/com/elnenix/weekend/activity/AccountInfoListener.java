/*
 * Handles a successful account-info response for the income screen. It hides the progress view,
 * parses the JSON into an account object kept on the activity, and fills four balance and income
 * text fields from it.
 */
package com.elnenix.weekend.activity;

import android.util.Log;
import android.view.View;

import com.google.gson.JsonObject;
import com.android.volley.Response;
import com.elnenix.weekend.entity.UserAccountInfo;
import com.elnenix.weekend.util.JsonUtils;

final class AccountInfoListener implements Response.Listener<Object> {

	final MyIncomeActivity activity;

	AccountInfoListener(MyIncomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		Log.w("dyc", json.toString());

		activity.progress.setVisibility(View.GONE);
		if (json != null) {
			// The parsed account stays on the activity so WithdrawClickListener can later read its
			// fee rate.
			activity.account = JsonUtils.fromJsonElement(json.getAsJsonObject(), UserAccountInfo.class);
			// A null parse result leaves the text fields showing their earlier values.
			if (activity.account != null) {
				activity.myLeftMoney.setText(activity.account.getBalance());
				activity.yesterdayIncome.setText(activity.account.getLastIncome());
				activity.historyIncome.setText(activity.account.getHistoryIncome());
				activity.valueOfDayBoundsPool.setText(activity.account.getBonusPools());
			}
		}
	}

}
