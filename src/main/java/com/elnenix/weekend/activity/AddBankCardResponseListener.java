/*
 * Handles the bank list response by hiding the activity's progress view and storing the parsed
 * BankTypeList array as the activity's banks. It then appends each bank's name to the activity's
 * bankNames list, in the same order as the banks.
 */
package com.elnenix.weekend.activity;

import android.view.View;

import com.google.gson.JsonObject;
import com.android.volley.Response.Listener;
import com.elnenix.weekend.entity.Bank;
import com.elnenix.weekend.util.JsonUtils;

import java.util.Iterator;

final class AddBankCardResponseListener implements Listener {
	final AddBankCardActivity activity;

	public void onResponse(Object response) {
		JsonObject json = (JsonObject) response;
		this.activity.progress.setVisibility(View.GONE);
		this.activity.banks = JsonUtils.fromJsonArray(
				json.getAsJsonArray("BankTypeList"), Bank.class);
		// A null or empty list skips the loop, so bankNames gains nothing. Names are added to
		// whatever bankNames already holds rather than replacing it.
		if ((this.activity.banks != null) && (this.activity.banks.size() > 0)) {
			Iterator iterator = this.activity.banks.iterator();
			while (true) {
				if (!iterator.hasNext())
					return;
				Bank bank = (Bank) iterator.next();
				this.activity.bankNames.add(bank.getBankName());
			}
		}
	}

	AddBankCardResponseListener(AddBankCardActivity activity) {
		this.activity = activity;
	}
}
